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

/**
 * Drag-and-drop counting screen. The player drags the five elements onto the toaster until the
 * number of drops equals the target shown in the question, then returns to the games list.
 */
public class Toaster_Activity extends Activity implements OnClickListener,OnTouchListener,AnimationListener{

	RelativeLayout rootView;
	ImageView element1,element2,element3,element5,element4,toaster,bukanetost3,bukanetost5,bukanetost4,bukanetost6;
	float y=0,x,Xelement1,Yelement1,Xelement2,Yelement2,Xelement3,Yelement3,Xelement5,Yelement5,Xelement4,Yelement4;
	boolean element1_correctPlace,element2_correctPlace,status;
	int sparkle=0,fantastike=0;
	boolean element4_correctPlace=false;
	Animation move;
	SoundPool sp;
	SoundPool sp1;
	final Context context = this;
	Typeface regularTypeface;
	TextView kuzhina_teksti_pyetja_toast;
	
	InterstitialAd mInterstitialAd;
	AdView mAdView;
	
	Random r=new Random();
	/**
	 * Target slice count, drawn once per activity instance. nextInt(3) gives 0..2, so the target
	 * is 2..4. It is set before onCreate runs, so the question text and checkIf_Finished always
	 * use the same value.
	 */
	int random= r.nextInt(3)+2;
	int counter=0;

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_toaster_);

	 mInterstitialAd = new InterstitialAd(this);
		// The ad unit id comes from resources. Loading starts immediately so an ad may be ready by
		// the time this screen pauses.
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		requestNewInterstitial();
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
			}
		});
	
	element1=findViewById(R.id.element1);
	element2=findViewById(R.id.element2);
	element3=findViewById(R.id.element3);
	element5=findViewById(R.id.element5);
	element4=findViewById(R.id.element4);
	
	bukanetost3=findViewById(R.id.buka_ne_tost3);
	bukanetost5=findViewById(R.id.buka_ne_tost5);
	bukanetost4=findViewById(R.id.buka_ne_tost4);
	bukanetost6=findViewById(R.id.buka_ne_tost6);
	
	rootView=findViewById(R.id.rootView_Tost);
	toaster=findViewById(R.id.recycleBin);
	
	kuzhina_teksti_pyetja_toast=findViewById(R.id.kuzhina_teksti_pyetja_toaster);
	
	// The number in the question is the same random value that checkIf_Finished compares against.
	kuzhina_teksti_pyetja_toast.setText("A mund t'i b\u00EBni tost "+random+" feta buke?");
	
	ImageView prapa=findViewById(R.id.btnPrapa);
	prapa.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try
			{
				Intent myIntent = new Intent(Toaster_Activity.this, Luaj_Meso_All_Games_Activity.class);
				// NEW_TASK together with CLEAR_TASK empties the task, so the games list becomes
				// its only activity. Back from there does not return here.
				myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				Toaster_Activity.this.startActivity(myIntent);
				overridePendingTransition(R.anim.activity_push_up_in, R.anim.push_up_out);
	            System.gc();
			}
			catch(Exception es)
			{
					
			}
			
		}
	});
	
	 prapa.setOnTouchListener(new View.OnTouchListener() {
	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	            if(event.getAction()==MotionEvent.ACTION_DOWN )

	            {                         
	                // Enlarge by 5% while pressed and restore on release, as touch feedback only.
	                prapa.setScaleX(1.05f);
	                prapa.setScaleY(1.05f);
	            }

	            else if(event.getAction()==MotionEvent.ACTION_UP )
	            {

	                prapa.setScaleX(1f);
	                prapa.setScaleY(1f);
	            }


	            // Returning false leaves the event unconsumed, so the click listener above still
	            // runs after the press scaling.
	            return false;
	        }
	    });
	 // Up to 5 sounds can overlap on the music stream. load is asynchronous, and play does nothing
	 // until the sample has finished loading.
	 sp = new SoundPool(5,AudioManager.STREAM_MUSIC,0);
	  sparkle = sp.load(this, R.raw.sparkle, 1);
	  
	  move = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
	    move.setAnimationListener(this);
	 
	  sp1 = new SoundPool(5,AudioManager.STREAM_MUSIC,0);
	  fantastike = sp1.load(this, R.raw.fantastike, 1);
	  
	// Each call attaches a drag listener to one element. The order of these calls does not matter,
	// since the listeners share only counter and the x/y scratch fields.
	movingElement1();
	movingElement2();
	movingElement4();
	movingElement3();
	movingElement5();
	
	 mAdView = findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	  
	    setupFont();
}

private void setupFont() {
	// createFromAsset throws if the font file is missing from assets. This runs last in onCreate,
	// after the views and listeners are already set up.
	regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/chalkboard_se_regular.ttf"); 
	kuzhina_teksti_pyetja_toast.setTypeface(regularTypeface);
	}

private void requestNewInterstitial() {
	AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
		.build();
	mInterstitialAd.loadAd(adRequest);
	}

public int randomNumber()
    {
        Random r = new Random();
        // nextInt(4) gives 0..3, so the result is 1..4.
        return r.nextInt(4)+1;
    }

public void checkIf_Finished()
{
	// Only exact equality ends the game. It fires on the drop that brings counter up to random.
	// With random = 3, the third drop onto the toaster plays the sound and leaves.
	if (counter==random)
	{
		
		try
		{
			// The sound comes from sp1, which belongs to this activity, and is started just before
			// leaving.
			sp1.play(fantastike, 1, 1, 0, 0, 1);
			Intent myIntent = new Intent(Toaster_Activity.this, Luaj_Meso_All_Games_Activity.class);
			myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			Toaster_Activity.this.startActivity(myIntent);
			overridePendingTransition(R.anim.activity_push_up_in, R.anim.push_up_out);
            System.gc();
		}
		catch(Exception es)
		{
			
		}
		
	}
}

public void VendosSipasPozitave()
{
	// Each successful drop reveals the next toast slice, in the order 3, 6, 5, 4 for counts 1..4.
	// A count of 0 or above 4 changes nothing on screen.
	if (counter==1)
	{
		bukanetost3.setVisibility(ImageView.VISIBLE);
	}
	else if(counter==2)
	{
		bukanetost6.setVisibility(ImageView.VISIBLE);
	}
	else if (counter==3)
	{
		bukanetost5.setVisibility(ImageView.VISIBLE);
	}
	else if(counter==4)
	{
		bukanetost4.setVisibility(ImageView.VISIBLE);
	}
}
@Override
public void onBackPressed() {
	// super.onBackPressed finishes this activity first. The games list is then started in a
	// cleared task.
	super.onBackPressed();
	try
	{
	Intent myIntent = new Intent(Toaster_Activity.this, Luaj_Meso_All_Games_Activity.class);
	myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
	Toaster_Activity.this.startActivity(myIntent);
	overridePendingTransition(R.anim.activity_push_up_in, R.anim.push_up_out);
    System.gc();
	}
	catch(Exception es)
	{
		
	}
	}

@Override
public void onClick(View v) {
	
}

public void movingElement1()
{
	 
	// One particle system per element, created once and reused on every successful drop. It holds
	// a pool of at most 50 particles, each living 400 ms.
	final ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

	element1.setOnTouchListener(new OnTouchListener() {
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			int action = event.getAction();

		    // getAction is compared unmasked, so multi-touch pointer actions fall through without
		    // effect.
		    switch(action){
		        case MotionEvent.ACTION_DOWN:
		        	// getLeft/getTop are layout positions, unaffected by earlier setX calls. A
		        	// second drag therefore still returns to the original slot.
		        	Xelement1=element1.getLeft();
		        	Yelement1=element1.getTop();
		        break;
		        case MotionEvent.ACTION_MOVE:

		            // X and Y is automatically calculated 
		            // from the events passed in by the system.

		            // This calculation makes it so that 
		            // the touch(clicked) point is always 
		            // at the center of the imageview.


		           x = element1.getX() + event.getX() - element1.getWidth()/2;
		           y = element1.getY() + event.getY() - element1.getHeight()/2;

		           element1.setX(x);
		           element1.setY(y);
		        break;
		        case MotionEvent.ACTION_UP:
		        	
		        	Rect elementRect = new Rect();
		    		element1.getHitRect(elementRect);

		    		Rect toasterRect = new Rect();
		    		toaster.getHitRect(toasterRect);

		    	    // Any overlap between the two hit rectangles counts as a drop, even a corner
		    	    // touching. getHitRect reports parent coordinates including translation. The
		    	    // comparison only holds if the element and the toaster share a parent.
		    	    if (Rect.intersects(elementRect,toasterRect)) {
		    	      
		    	      // Views that are not VISIBLE receive no touch events, so hiding the element
		    	      // means it can be counted at most once.
		    	      element1.setVisibility(ImageView.INVISIBLE);
		    	      
		    	      // Increment before VendosSipasPozitave and checkIf_Finished, so both see the
		    	      // count that includes this drop.
		    	      counter++;
						
					  VendosSipasPozitave();
						
					  sp.play(sparkle, 1, 1, 0, 0, 1);
		    	    	
						 //setting the scale rate range
				        ps.setScaleRange(0.7f, 1.3f);

				        //with a 90 degree acceleration
				        ps.setAcceleration(0.0001f, 90);

				        //rotation speed between 90 and 180 degrees per second
				        ps.setRotationSpeedRange(90, 180);

				        //Fading out the particles in 0.2 seconds with an AccelerateInterpolator
				        ps.setFadeOut(200, new AccelerateInterpolator());

				        //creating a range for the initial speed
				        ps.setSpeedRange(0.2f, 0.5f);

				        //emitting 100 particles from the dropped view
				        ps.oneShot(view, 100);
				        // Called last, so the slice, sound and confetti are all triggered before
				        // any navigation starts.
				        checkIf_Finished();

		    	    } else {
		    	    	// setX(left) resets the translation to zero, so a missed drop snaps the
		    	    	// element back to its layout position. That is the position recorded on
		    	    	// ACTION_DOWN.
		    	    	element1.setX(Xelement1);
		    	    	element1.setY(Yelement1);
		    	    }
		            
		             
		          break;
		    }
			// Returning true claims the gesture. Without it, no ACTION_MOVE or ACTION_UP would
			// reach this listener after ACTION_DOWN.
			return true;
		}                                 
	});
}


public void movingElement3()
{
	 
	final ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

	element3.setOnTouchListener(new OnTouchListener() {
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			int action = event.getAction();

		    switch(action){
		        case MotionEvent.ACTION_DOWN:
		        	Xelement3=element3.getLeft();
		        	Yelement3=element3.getTop();
		        break;
		        case MotionEvent.ACTION_MOVE:

		            // X and Y is automatically calculated 
		            // from the events passed in by the system.

		            // This calculation makes it so that 
		            // the touch(clicked) point is always 
		            // at the center of the imageview.


		           x = element3.getX() + event.getX() - element3.getWidth()/2;
		           y = element3.getY() + event.getY() - element3.getHeight()/2;

		           element3.setX(x);
		           element3.setY(y);
		        break;
		        case MotionEvent.ACTION_UP:
		        	
		        	Rect elementRect = new Rect();
		    		element3.getHitRect(elementRect);

		    		Rect toasterRect = new Rect();
		    		toaster.getHitRect(toasterRect);

		    	    if (Rect.intersects(elementRect,toasterRect)) {
		    	      
		    	      element3.setVisibility(ImageView.INVISIBLE);
		    	      
		    	      counter++;
						
					  VendosSipasPozitave();
						
					  sp.play(sparkle, 1, 1, 0, 0, 1);
		    	    	
						 //setting the scale rate range
				        ps.setScaleRange(0.7f, 1.3f);

				        //with a 90 degree acceleration
				        ps.setAcceleration(0.0001f, 90);

				        //rotation speed between 90 and 180 degrees per second
				        ps.setRotationSpeedRange(90, 180);

				        //Fading out the particles in 0.2 seconds with an AccelerateInterpolator
				        ps.setFadeOut(200, new AccelerateInterpolator());

				        //creating a range for the initial speed
				        ps.setSpeedRange(0.2f, 0.5f);

				        //emitting 100 particles from the dropped view
				        ps.oneShot(view, 100);
				        checkIf_Finished();

		    	    } else {
		    	    	element3.setX(Xelement3);
		    	    	element3.setY(Yelement3);
		    	    }
		            
		             
		          break;
		    }
			return true;
		}                                 
	});
}

public void movingElement5()
{
	 
	final ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

	element5.setOnTouchListener(new OnTouchListener() {
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			int action = event.getAction();

		    switch(action){
		        case MotionEvent.ACTION_DOWN:
		        	Xelement5=element5.getLeft();
		        	Yelement5=element5.getTop();
		        break;
		        case MotionEvent.ACTION_MOVE:

		            // X and Y is automatically calculated 
		            // from the events passed in by the system.

		            // This calculation makes it so that 
		            // the touch(clicked) point is always 
		            // at the center of the imageview.


		           x = element5.getX() + event.getX() - element5.getWidth()/2;
		           y = element5.getY() + event.getY() - element5.getHeight()/2;

		           element5.setX(x);
		           element5.setY(y);
		        break;
		        case MotionEvent.ACTION_UP:
		        	
		        	Rect elementRect = new Rect();
		    		element5.getHitRect(elementRect);

		    		Rect toasterRect = new Rect();
		    		toaster.getHitRect(toasterRect);

		    	    if (Rect.intersects(elementRect,toasterRect)) {
		    	      
		    	      element5.setVisibility(ImageView.INVISIBLE);
		    	      
		    	      counter++;
						
					  VendosSipasPozitave();
						
					  sp.play(sparkle, 1, 1, 0, 0, 1);
		    	    	
						 //setting the scale rate range
				        ps.setScaleRange(0.7f, 1.3f);

				        //with a 90 degree acceleration
				        ps.setAcceleration(0.0001f, 90);

				        //rotation speed between 90 and 180 degrees per second
				        ps.setRotationSpeedRange(90, 180);

				        //Fading out the particles in 0.2 seconds with an AccelerateInterpolator
				        ps.setFadeOut(200, new AccelerateInterpolator());

				        //creating a range for the initial speed
				        ps.setSpeedRange(0.2f, 0.5f);

				        //emitting 100 particles from the dropped view
				        ps.oneShot(view, 100);
				        checkIf_Finished();

		    	    } else {
		    	    	element5.setX(Xelement5);
		    	    	element5.setY(Yelement5);
		    	    }
		            
		             
		          break;
		    }
			return true;
		}                                 
	});
}
public void movingElement2()
{
	 
	final ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

	element2.setOnTouchListener(new OnTouchListener() {
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			int action = event.getAction();

		    switch(action){
		        case MotionEvent.ACTION_DOWN:
		        	Xelement2=element2.getLeft();
		        	Yelement2=element2.getTop();
		        break;
		        case MotionEvent.ACTION_MOVE:

		            // X and Y is automatically calculated 
		            // from the events passed in by the system.

		            // This calculation makes it so that 
		            // the touch(clicked) point is always 
		            // at the center of the imageview.


		           x = element2.getX() + event.getX() - element2.getWidth()/2;
		           y = element2.getY() + event.getY() - element2.getHeight()/2;

		           element2.setX(x);
		           element2.setY(y);
		        break;
		        case MotionEvent.ACTION_UP:
		        	
		        	Rect elementRect = new Rect();
		    		element2.getHitRect(elementRect);

		    		Rect toasterRect = new Rect();
		    		toaster.getHitRect(toasterRect);

		    	    if (Rect.intersects(elementRect,toasterRect)) {
		    	      
		    	      element2.setVisibility(ImageView.INVISIBLE);
		    	      
		    	      counter++;
						
					  VendosSipasPozitave();
						
					  sp.play(sparkle, 1, 1, 0, 0, 1);
		    	    	
						 //setting the scale rate range
				        ps.setScaleRange(0.7f, 1.3f);

				        //with a 90 degree acceleration
				        ps.setAcceleration(0.0001f, 90);

				        //rotation speed between 90 and 180 degrees per second
				        ps.setRotationSpeedRange(90, 180);

				        //Fading out the particles in 0.2 seconds with an AccelerateInterpolator
				        ps.setFadeOut(200, new AccelerateInterpolator());

				        //creating a range for the initial speed
				        ps.setSpeedRange(0.2f, 0.5f);

				        //emitting 100 particles from the dropped view
				        ps.oneShot(view, 100);
				        checkIf_Finished();

		    	    } else {
		    	    	element2.setX(Xelement2);
		    	    	element2.setY(Yelement2);
		    	    }
		            
		             
		          break;
		    }
			return true;
		}                                 
	});
}

public void movingElement4()
{
	 
	final ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

	element4.setOnTouchListener(new OnTouchListener() {
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			int action = event.getAction();

		    switch(action){
		        case MotionEvent.ACTION_DOWN:
		        	Xelement4=element4.getLeft();
		        	Yelement4=element4.getTop();
		        break;
		        case MotionEvent.ACTION_MOVE:

		            // X and Y is automatically calculated 
		            // from the events passed in by the system.

		            // This calculation makes it so that 
		            // the touch(clicked) point is always 
		            // at the center of the imageview.


		           x = element4.getX() + event.getX() - element4.getWidth()/2;
		           y = element4.getY() + event.getY() - element4.getHeight()/2;

		           element4.setX(x);
		           element4.setY(y);
		        break;
		        case MotionEvent.ACTION_UP:
		        	
		        	Rect elementRect = new Rect();
		    		element4.getHitRect(elementRect);

		    		Rect toasterRect = new Rect();
		    		toaster.getHitRect(toasterRect);

		    	    if (Rect.intersects(elementRect,toasterRect)) {
		    	      
		    	      element4.setVisibility(ImageView.INVISIBLE);
		    	      
		    	      counter++;
						
					  VendosSipasPozitave();
						
					  sp.play(sparkle, 1, 1, 0, 0, 1);
		    	    	
						 //setting the scale rate range
				        ps.setScaleRange(0.7f, 1.3f);

				        //with a 90 degree acceleration
				        ps.setAcceleration(0.0001f, 90);

				        //rotation speed between 90 and 180 degrees per second
				        ps.setRotationSpeedRange(90, 180);

				        //Fading out the particles in 0.2 seconds with an AccelerateInterpolator
				        ps.setFadeOut(200, new AccelerateInterpolator());

				        //creating a range for the initial speed
				        ps.setSpeedRange(0.2f, 0.5f);

				        //emitting 100 particles from the dropped view
				        ps.oneShot(view, 100);
				        checkIf_Finished();

		    	    } else {
		    	    	element4.setX(Xelement4);
		    	    	element4.setY(Yelement4);
		    	    }
		            
		             
		          break;
		    }
			return true;
		}                                 
	});
}
@Override
protected void onResume() {
	super.onResume();
}


@Override
protected void onPause() {
	super.onPause();
	System.gc();
	 // The interstitial is loaded only once, in onCreate. It appears whenever this screen pauses
	 // with an ad ready, including right after the game ends or the back arrow is pressed.
	 if(mInterstitialAd.isLoaded()){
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
@Override
public boolean onTouch(View v, MotionEvent event) {
	return false;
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
}
