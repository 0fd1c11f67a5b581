package com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.plattysoft.leonids.ParticleSystem;

import java.util.Random;

// Drag the fruits into the refrigerator
public class Frigoriferi_Activity extends Activity implements
		OnClickListener,
		OnTouchListener,
		Animation.AnimationListener {


	SoundPool sp, sp1;
	int		    sparkle = 0, fantastike = 0;
	String 		Refrigerator1_Imagename, Refrigerator2_Imagename, Refrigerator3_Imagename, Refrigerator4_Imagename, Refrigerator5_Imagename;
	Animation 	move;
	RelativeLayout rootView;
	Typeface 	regularTypeface;
	ImageView 	element1, element2,element3,element4,element5, element6, refrigerator, btnDone, rrushi, pomfriti;
	float 		xElement1, yElement1, xElement2, yElement2, xElement3, yElement3, xElement5, yElement5,xElement4,yElement4,yElement6,xElement6,yrrushi,xrrushi,ypomfriti,xpomfriti;
	/**
	 * x and y are shared by every drag listener. Each ACTION_MOVE overwrites them before use, so
	 * no value carries from one view to another.
	 */
	float		x, y = 0 ;
	/**
	 * Only these four flags decide completion. element2, element3, element6 and pomfriti snap back
	 * on release and never count.
	 */
	boolean 	rrushi_correctPlace = false, element1_correctPlace, element4_correctPlace, element5_correctPlace;
	final 		Context context = this;
	TextView 	tvQuestion;
	InterstitialAd mInterstitialAd;
	AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frigoriferi_);
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen)); //Interstitial Full Screen
		// Loading starts at creation so an ad may be ready by the time onPause tries to show it.
		requestNewInterstitial();
		mInterstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {

			}
		});

		element1 = findViewById(R.id.element1);
		element2 = findViewById(R.id.element2);
		element3 = findViewById(R.id.element3);
		element4 = findViewById(R.id.element4);
		element5 = findViewById(R.id.element5);
		element6 = findViewById(R.id.element6);

		refrigerator 		= findViewById(R.id.recycleBin);
		rrushi = findViewById(R.id.rrushi);
		pomfriti = findViewById(R.id.pomfrit);

		tvQuestion		 = (TextView) 	 findViewById(R.id.textView3);
		rootView         = findViewById(R.id.rootView_Refrigirator);

		setupFont();

		/////// Prapa
		final ImageView btnPrapa = findViewById(R.id.btnPrapa);
		btnPrapa.setOnClickListener(new OnClickListener () {
			@Override
			public void onClick(View v) {

				try {
					Intent intent = new Intent(Frigoriferi_Activity.this, Luaj_Meso_All_Games_Activity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					// Transaction Animation from one activity to another
					Frigoriferi_Activity.this.overridePendingTransition(R.anim.activity_push_up_in, R.anim.push_up_out);
					System.gc();    ///Resurce Garbage Collector

				} catch (Exception e) {

				}

			}
		});
		// Returning false leaves the event unconsumed, so the click listener above still fires
		// after this press scale effect.
		btnPrapa.setOnTouchListener(new OnTouchListener ()  	{
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Scales up while pressed and back on release. A cancelled gesture sends no
				// ACTION_UP and leaves the button at 1.05.
				if (event.getAction() == MotionEvent.ACTION_DOWN  ) {
					btnPrapa.setScaleX(1.05f);
					btnPrapa.setScaleY(1.05f);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnPrapa.setScaleX(1.0f);
					btnPrapa.setScaleY(1.0f);
				}
				return false;
			}
		});
		///////////// Move Animation
		move = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.move); // Move AN

		move.setAnimationListener(this);

		///////////// SOUND
		sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

		sparkle = sp.load(this,R.raw.sparkle, 1);

		sp1 = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		fantastike = sp1.load(this, R.raw.fantastike, 1);

		final ImageView btnSound = findViewById(R.id.btnSoundKuzhina);
		// Press feedback only. Returning false lets any other handling of the touch go ahead.
		btnSound.setOnTouchListener(new OnTouchListener ()  	{
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN  ) {
					btnSound.setScaleX(1.05f);
					btnSound.setScaleY(1.05f);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnSound.setScaleX(1.0f);
					btnSound.setScaleY(1.0f);
				}
				return false;
			}
		});

		// Images must be assigned here, after the views are found, since setNextQuestion writes
		// to element1, element5, rrushi and element4.
		setNextQuestion();

		////////////////////////
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Each call attaches the drag listener to one view. Views without a call here cannot be
		// dragged.
		movingElement1();
		movingElement2();
		movingElement3();
		movingElement6();
		movingElement4();
		movingElement5();
		movingRrushi();
		movingPomfrit();

	}
	private void requestNewInterstitial() { // Interstitial AD
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
				.build();

		mInterstitialAd.loadAd(adRequest);
	}

	/**
	 * Finishes only once element1, element4, element5 and rrushi have each been dropped on the
	 * refrigerator. The flags are only set to true and never cleared, so the last of the four
	 * drops, in any order, is the one that leaves.
	 */
	public void checkIf_Finished() {
		if (element1_correctPlace 		== true &&
				element4_correctPlace 	== true &&
				element5_correctPlace 	== true && rrushi_correctPlace ==true)
		{
			try {
				// The sound is played just before leaving this screen. It is a separate pool from
				// the per-drop sparkle so both can sound together.
				sp1.play(fantastike, 1.0f, 1.0f, 0, 0, 1.0f);
				Intent intent = new Intent(Frigoriferi_Activity.this, Luaj_Meso_All_Games_Activity.class);
				// NEW_TASK with CLEAR_TASK starts the games list as the only activity of a fresh
				// task, so this screen is not left on the back stack.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				// Transaction Animation from one activity to another
				Frigoriferi_Activity.this.overridePendingTransition(R.anim.activity_push_up_in, R.anim.push_up_out);
				System.gc();    ///Resurce Garbage Collector
			}
			catch (Exception e) {

			}

		}

	}

	@Override
	public void onClick(View v) {


	}
	@Override
	public void onBackPressed()
	{
		// super.onBackPressed() finishes this activity first. The games list is then started in a
		// cleared task, so back never returns to the system's previous screen.
		super.onBackPressed();
		try {
			Intent intent = new Intent(Frigoriferi_Activity.this, Luaj_Meso_All_Games_Activity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			// Transaction Animation from one activity to another
			Frigoriferi_Activity.this.overridePendingTransition(R.anim.activity_push_up_in, R.anim.push_up_out);
			System.gc();    ///Resurce Garbage Collector
		} catch (Exception e) {

		}

	}

	public void movingElement1()
	{
		// One particle system per draggable view, reused on each successful drop: at most 50
		// particles, each living 400 ms.
		final ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
		element1.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {

				switch(event.getAction()) {

					/// Recording where the image is, when the user first touches it
					case MotionEvent.ACTION_DOWN:
						// getLeft/getTop are the layout position and ignore translation. Restoring
						// them with setX/setY on release sets translation back to zero, so the
						// view returns to where the layout placed it.
						xElement1= element1.getLeft();
						yElement1= element1.getTop();
						break;

					case MotionEvent.ACTION_MOVE:

						// getX/getY plus the event's coordinates, which are relative to the view,
						// give the finger in the parent's coordinates that setX/setY take, so the
						// finger sits on the centre wherever the parent is. Example: finger at
						// (500, 800) on a 200 by 100 view gives x = 400, y = 750.
						x = element1.getX() + event.getX() - element1.getWidth()/2; 	/// Getting the user's location and getting it relative to the centre of the ImageView
						y = element1.getY() + event.getY() - element1.getHeight() /2; 	/// so the imageView is directly under the user's finger

						element1.setX(x);
						element1.setY(y);
						break;

					case MotionEvent.ACTION_UP:
						Rect r1 = new Rect(); //Creating a new reference point (rectangle)-used to locate the image
						/// gets the ImageView's dimensions location and copies to the rectangle point
						element1.getHitRect(r1);
						Rect r2 = new Rect(); //CHECKING FOR TOUCH
						refrigerator.getHitRect(r2);

						//Compares the two pictures to see if they intersect
						if (Rect.intersects(r1, r2))
						{
							// The view is hidden before being moved back, so it never visibly
							// jumps to its start position.
							element1.setVisibility(View.INVISIBLE); ///DISAPPEARS THE IMAGE
							sp.play(sparkle, 1.0f, 1.0f, 0, 0, 1.0f);

							ps.setScaleRange(0.7f, 1.3f);
							ps.setAcceleration(0.0001f, 90);
							ps.setRotationSpeedRange(90, 180);
							ps.setFadeOut(200, new AccelerateInterpolator());
							ps.setSpeedRange(0.2f, 0.5f);
							// Bursts 100 particles from the dragged view, which is still at the
							// drop point here because its reset comes below.
							ps.oneShot(view, 100);

							// The flag must be set before checkIf_Finished, or the final drop
							// would not be counted.
							element1_correctPlace=true;
							checkIf_Finished();

							element1.setX(xElement1);
							element1.setY(yElement1);
						}
						else
						{
							element1.setX(xElement1);
							element1.setY(yElement1);
						}
						break;
				}
				// Returning true claims the gesture after ACTION_DOWN, so this listener keeps
				// getting ACTION_MOVE and ACTION_UP.
				return true;
			}//END OF ONTOUCH
		}); ///END OF OnTouchListener

	}
	public void movingRrushi()
	{
		final ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
		rrushi.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {

				switch(event.getAction()) {

					/// Recording where the image is, when the user first touches it
					case MotionEvent.ACTION_DOWN:
						xrrushi= rrushi.getLeft();
						yrrushi= rrushi.getTop();
						break;

					case MotionEvent.ACTION_MOVE:

						x = rrushi.getX() + event.getX() - rrushi.getWidth()/2; 	/// Getting the user's location and getting it relative to the centre of the ImageView
						y = rrushi.getY() + event.getY() - rrushi.getHeight() /2; 	/// so the imageView is directly under the user's finger

						rrushi.setX(x);
						rrushi.setY(y);
						break;

					case MotionEvent.ACTION_UP:
						Rect r1 = new Rect(); //Creating a new reference point (rectangle)-used to locate the image
						/// gets the ImageView's dimensions location and copies to the rectangle point
						rrushi.getHitRect(r1);
						Rect r2 = new Rect(); //CHECKING FOR TOUCH
						refrigerator.getHitRect(r2);

						//Compares the two pictures to see if they intersect
						if (Rect.intersects(r1, r2))
						{
							rrushi.setVisibility(View.INVISIBLE); ///DISAPPEARS THE IMAGE
							sp.play(sparkle, 1.0f, 1.0f, 0, 0, 1.0f);

							ps.setScaleRange(0.7f, 1.3f);
							ps.setAcceleration(0.0001f, 90);
							ps.setRotationSpeedRange(90, 180);
							ps.setFadeOut(200, new AccelerateInterpolator());
							ps.setSpeedRange(0.2f, 0.5f);
							ps.oneShot(view, 100);

							rrushi_correctPlace=true;
							checkIf_Finished();

							rrushi.setX(xrrushi);
							rrushi.setY(yrrushi);
						}
						else
						{
							rrushi.setX(xrrushi);
							rrushi.setY(yrrushi);
						}
						break;
				}
				return true;
			}//END OF ONTOUCH
		}); ///END OF OnTouchListener

	}

	public void movingElement4()
	{
		final ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
		element4.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {

				switch(event.getAction()) {

					/// Recording where the image is, when the user first touches it
					case MotionEvent.ACTION_DOWN:
						xElement4= element4.getLeft();
						yElement4= element4.getTop();
						break;

					case MotionEvent.ACTION_MOVE:

						x = element4.getX() + event.getX() - element4.getWidth()/2; 	/// Getting the user's location and getting it relative to the centre of the ImageView
						y = element4.getY() + event.getY() - element4.getHeight() /2; 	/// so the imageView is directly under the user's finger

						element4.setX(x);
						element4.setY(y);
						break;

					case MotionEvent.ACTION_UP:
						Rect r1 = new Rect(); //Creating a new reference point (rectangle)-used to locate the image
						/// gets the ImageView's dimensions location and copies to the rectangle point
						element4.getHitRect(r1);
						Rect r2 = new Rect(); //CHECKING FOR TOUCH
						refrigerator.getHitRect(r2);

						//Compares the two pictures to see if they intersect
						if (Rect.intersects(r1, r2))
						{
							element4.setVisibility(View.INVISIBLE); ///DISAPPEARS THE IMAGE
							sp.play(sparkle, 1.0f, 1.0f, 0, 0, 1.0f);

							ps.setScaleRange(0.7f, 1.3f);
							ps.setAcceleration(0.0001f, 90);
							ps.setRotationSpeedRange(90, 180);
							ps.setFadeOut(200, new AccelerateInterpolator());
							ps.setSpeedRange(0.2f, 0.5f);
							ps.oneShot(view, 100);

							element4_correctPlace=true;
							checkIf_Finished();

							element4.setX(xElement4);
							element4.setY(yElement4);
						}
						else
						{
							element4.setX(xElement4);
							element4.setY(yElement4);
						}
						break;
				}
				return true;
			}//END OF ONTOUCH
		}); ///END OF OnTouchListener

	}
	public void movingElement5()
	{
		final ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
		element5.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {

				switch(event.getAction()) {

					/// Recording where the image is, when the user first touches it
					case MotionEvent.ACTION_DOWN:
						xElement5= element5.getLeft();
						yElement5= element5.getTop();
						break;

					case MotionEvent.ACTION_MOVE:

						x = element5.getX() + event.getX() - element5.getWidth()/2; 	/// Getting the user's location and getting it relative to the centre of the ImageView
						y = element5.getY() + event.getY() - element5.getHeight() /2; 	/// so the imageView is directly under the user's finger

						element5.setX(x);
						element5.setY(y);
						break;

					case MotionEvent.ACTION_UP:
						Rect r1 = new Rect(); //Creating a new reference point (rectangle)-used to locate the image
						/// gets the ImageView's dimensions location and copies to the rectangle point
						element5.getHitRect(r1);
						Rect r2 = new Rect(); //CHECKING FOR TOUCH
						refrigerator.getHitRect(r2);

						//Compares the two pictures to see if they intersect
						if (Rect.intersects(r1, r2))
						{
							element5.setVisibility(View.INVISIBLE); ///DISAPPEARS THE IMAGE
							sp.play(sparkle, 1.0f, 1.0f, 0, 0, 1.0f);

							ps.setScaleRange(0.7f, 1.3f);
							ps.setAcceleration(0.0001f, 90);
							ps.setRotationSpeedRange(90, 180);
							ps.setFadeOut(200, new AccelerateInterpolator());
							ps.setSpeedRange(0.2f, 0.5f);
							ps.oneShot(view, 100);

							element5_correctPlace=true;
							checkIf_Finished();

							element5.setX(xElement5);
							element5.setY(yElement5);
						}
						else
						{
							element5.setX(xElement5);
							element5.setY(yElement5);
						}
						break;
				}
				return true;
			}//END OF ONTOUCH
		}); ///END OF OnTouchListener

	}

	/**
	 * element2 is a distractor: it can be dragged but always snaps back and never affects
	 * completion.
	 */
	public void movingElement2()
	{
		final ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.confeti2, 800);
		element2.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {

				switch(event.getAction()) {

					/// Recording where the image is, when the user first touches it
					case MotionEvent.ACTION_DOWN:
						xElement2= element2.getLeft();
						yElement2= element2.getTop();
						break;

					case MotionEvent.ACTION_MOVE:

						x = element2.getX() + event.getX() - element2.getWidth()/2; 	/// Getting the user's location and getting it relative to the centre of the ImageView
						y = element2.getY() + event.getY() - element2.getHeight() /2; 	/// so the imageView is directly under the user's finger

						element2.setX(x);
						element2.setY(y);
						break;

					// No hit test here: a drop on the refrigerator is ignored.
					case MotionEvent.ACTION_UP:
						element2.setX(xElement2);
						element2.setY(yElement2);
						break;
				}
				return true;
			}//END OF ONTOUCH
		}); ///END OF OnTouchListener

	}

	public void movingElement3()
	{
		final ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.confeti2, 800);
		element3.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {

				switch(event.getAction()) {

					/// Recording where the image is, when the user first touches it
					case MotionEvent.ACTION_DOWN:
						xElement3= element3.getLeft();
						yElement3= element3.getTop();
						break;

					case MotionEvent.ACTION_MOVE:

						x = element3.getX() + event.getX() - element3.getWidth()/2; 	/// Getting the user's location and getting it relative to the centre of the ImageView
						y = element3.getY() + event.getY() - element3.getHeight() /2; 	/// so the imageView is directly under the user's finger

						element3.setX(x);
						element3.setY(y);
						break;

					case MotionEvent.ACTION_UP:
						element3.setX(xElement3);
						element3.setY(yElement3);
						break;
				}
				return true;
			}//END OF ONTOUCH
		}); ///END OF OnTouchListener

	}
	public void movingPomfrit()
	{
		final ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.confeti2, 800);
		pomfriti.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {

				switch(event.getAction()) {

					/// Recording where the image is, when the user first touches it
					case MotionEvent.ACTION_DOWN:
						xpomfriti= pomfriti.getLeft();
						ypomfriti= pomfriti.getTop();
						break;

					case MotionEvent.ACTION_MOVE:

						x = pomfriti.getX() + event.getX() - pomfriti.getWidth()/2; 	/// Getting the user's location and getting it relative to the centre of the ImageView
						y = pomfriti.getY() + event.getY() - pomfriti.getHeight() /2; 	/// so the imageView is directly under the user's finger

						pomfriti.setX(x);
						pomfriti.setY(y);
						break;

					// pomfriti is a distractor as well. Releasing it anywhere only restores its
					// position.
					case MotionEvent.ACTION_UP:
						pomfriti.setX(xpomfriti);
						pomfriti.setY(ypomfriti);
						break;
				}
				return true;
			}//END OF ONTOUCH
		}); ///END OF OnTouchListener

	}
	public void movingElement6()
	{
		final ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.confeti2, 800);
		element6.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {

				switch(event.getAction()) {

					/// Recording where the image is, when the user first touches it
					case MotionEvent.ACTION_DOWN:
						xElement6= element6.getLeft();
						yElement6= element6.getTop();
						break;

					case MotionEvent.ACTION_MOVE:

						x = element6.getX() + event.getX() - element6.getWidth()/2; 	/// Getting the user's location and getting it relative to the centre of the ImageView
						y = element6.getY() + event.getY() - element6.getHeight() /2; 	/// so the imageView is directly under the user's finger

						element6.setX(x);
						element6.setY(y);
						break;

					case MotionEvent.ACTION_UP:
						element6.setX(xElement6);
						element6.setY(yElement6);
						break;
				}
				return true;
			}//END OF ONTOUCH
		}); ///END OF OnTouchListener

	}
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		System.gc();///Resurce Garbage Collector
		// This runs on every pause, including when leaving after completion or through back. A
		// loaded interstitial is shown then. If none is loaded yet, nothing appears.
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}

	}

	@Override
	protected void onDestroy() {
		sp.release();
		sp1.release();
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}
	/**
	 * A new Random on each call. The result is always 1, 2 or 3.
	 */
	public int randomNumber()
	{

		Random rand = new Random();
		return rand.nextInt(3) + 1;//IT'LL RETURN 1, 2 OR 3

	}
	/**
	 * Every else-if test calls randomNumber() again, so each test is a fresh draw. The first set
	 * is picked with chance 1/3, the second 2/9, the third 4/27, and the final else runs whenever
	 * all three draws miss, 8/27 of the time.
	 */
	public void setNextQuestion()
	{


		if (randomNumber()==1 )
		{
			Refrigerator1_Imagename = "strawberry";
			Refrigerator2_Imagename = "orange";
			Refrigerator3_Imagename = "grapes";
			Refrigerator4_Imagename = "chery";

		}
		else
			if (randomNumber()==2 )
			{
				Refrigerator1_Imagename = "chery";
				Refrigerator2_Imagename = "apple";
				Refrigerator3_Imagename = "grapes";
				Refrigerator4_Imagename = "strawberry";

			}
		else
			if (randomNumber()==3 )
			{
				Refrigerator1_Imagename = "greenapple";
				Refrigerator2_Imagename = "grapes";
				Refrigerator3_Imagename = "apple";
				Refrigerator4_Imagename = "strawberry";

			}
			else
				{
					Refrigerator1_Imagename = "grapes";
					Refrigerator2_Imagename = "orange";
					Refrigerator3_Imagename = "strawberry";
					Refrigerator4_Imagename = "apple";

				}


		// Name-to-image mapping: set 1 goes to element1, set 2 to element5, set 3 to rrushi and
		// set 4 to element4. These four are the refrigerator targets. getIdentifier returns 0 when
		// no drawable has the name.
		int resId = getResources().getIdentifier(Refrigerator1_Imagename, "drawable", getPackageName());
		element1.setImageResource(resId);
		int resId2 = getResources().getIdentifier(Refrigerator2_Imagename, "drawable", getPackageName());
		element5.setImageResource(resId2);
		int resId3 = getResources().getIdentifier(Refrigerator3_Imagename, "drawable", getPackageName());
		rrushi.setImageResource(resId3);
		int resId4 = getResources().getIdentifier(Refrigerator4_Imagename, "drawable", getPackageName());
		element4.setImageResource(resId4);
	}

	private void setupFont() {
		regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/chalkboard_se_regular.ttf");
		tvQuestion.setTypeface(regularTypeface);
	}

	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {



		return false;
	}
} // END OF CLASS
