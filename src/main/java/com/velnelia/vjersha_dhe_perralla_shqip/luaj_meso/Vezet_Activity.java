/*
 * A counting game in which the child drags eggs onto the target view ferrtere until the number
 * asked for in the on-screen question has been reached. Each of the five eggs has its own touch
 * listener. The listener moves the egg with the finger. On release over the target, it hides the
 * egg, raises the shared counter, reveals the next broken-egg image, plays a sparkle and fires
 * confetti. checkIf_Finished compares that counter with the random target and, on a match, opens
 * the game list as a fresh task. onCreate also sets up the banner and interstitial ads, two sound
 * pools, the back button and the font.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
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
 * The activity-level click, touch and animation callbacks all have empty bodies; the drag logic
 * lives in the anonymous listeners that movingElement1 to movingElement5 attach to each egg.
 */
@SuppressLint("InlinedApi")
public class Vezet_Activity extends Activity implements OnClickListener,
		OnTouchListener, AnimationListener {

	/**
	 * Loaded in onCreate with this activity as its listener, whose animation callbacks do nothing.
	 */
	Animation move;
	/**
	 * element1 to element5 are the draggable eggs; a drop only counts when an egg's hit rectangle
	 * overlaps the hit rectangle of ferrtere.
	 */
	ImageView element1, element2, element3, element4, element5, ferrtere;
	/**
	 * These start hidden; VendosSipasPozitave reveals one per successful drop, choosing by drop
	 * count rather than by which egg was dropped.
	 */
	ImageView vezaThyer1, vezaThyer2, vezaThyer3, vezaThyer4, vezaThyer5;

	ImageView btnDone;
	TextView kuzhina_teksti_pyetja;
	/**
	 * Scratch position shared by every egg's ACTION_MOVE handler; it only holds the latest
	 * computed value.
	 */
	float x, y = 0;

	
	/**
	 * One flag per egg, set true in onCreate and cleared when that egg lands on the target, after
	 * which its listener ignores moves and releases, so each egg can add to counter at most once.
	 */
	boolean movingEgg1, movingEgg2, movingEgg3, movingEgg4, movingEgg5;
	boolean element1_correctPlace, element2_correctPlace, element3_correctPlace;
	boolean continueBGMusic;
	private MediaPlayer mp;

	RelativeLayout rootView;
	/**
	 * sp plays the sparkle on each drop; sp1 plays te_lumte both on completion and from the sound
	 * button; each pool allows up to 5 simultaneous streams.
	 */
	SoundPool sp;
	SoundPool sp1;
	/**
	 * Sound ids returned by SoundPool.load in onCreate; they stay 0 until then.
	 */
	int sparkle = 0;
	int teLumte = 0;
	InterstitialAd mInterstitialAd;
	AdView mAdView;

	/**
	 * Each egg's layout left and top, captured on ACTION_DOWN and written back with setX/setY when
	 * the egg is released away from the target.
	 */
	float xElement1, yElement1, xElement2, yElement2, xElement3, yElement3,
			xElement4, yElement4, xElement5, yElement5, xElement6, yElement6;
	boolean element4_correctPlace = false;

	Typeface regularTypeface;


	final Context context = this;
	boolean status;

	Random r = new Random();
	/**
	 * nextInt(4) returns 0 to 3, so the target is 2 to 5; for example, 2 gives 4 eggs. It is fixed
	 * once, when the instance is constructed, before onCreate runs.
	 */
	int random = r.nextInt(4) + 2;
	/**
	 * The number of eggs dropped on the target so far; only the ACTION_UP branches increase it,
	 * and both VendosSipasPozitave and checkIf_Finished read it.
	 */
	int counter = 0;

	
	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vezet_);

		// Interstitial Ads.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

		requestNewInterstitial();

		mInterstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {

			}

		});
		// Interstitial Ads.

		movingEgg1 = true;
		movingEgg2 = true;
		movingEgg3 = true;
		movingEgg4 = true;
		movingEgg5 = true;

		// Every egg was marked draggable just above; the views are looked up only after
		// setContentView, because the touch handlers set up at the end of onCreate dereference
		// them.
		element1 = findViewById(R.id.element1);
		element2 = findViewById(R.id.element2);
		element3 = findViewById(R.id.element3);
		element4 = findViewById(R.id.element4);
		element5 = findViewById(R.id.element5);

		vezaThyer1 = findViewById(R.id.vezathyer1);
		vezaThyer2 = findViewById(R.id.vezathyer2);
		vezaThyer3 = findViewById(R.id.vezathyer3);
		vezaThyer4 = findViewById(R.id.vezathyer4);
		vezaThyer5 = findViewById(R.id.vezathyer5);

		ferrtere = findViewById(R.id.recycleBin);

		rootView = findViewById(R.id.rootView_Eggs);

		kuzhina_teksti_pyetja = findViewById(R.id.kuzhina_teksti_pyetja_eggs);
		// The question shows random, so the count displayed is the same one checkIf_Finished waits
		// for.
		kuzhina_teksti_pyetja.setText("A mund t’i fërgoni " + random + " vezë?");

		// backPress
		ImageView btnPrapa = findViewById(R.id.btnPrapa);
		// Returns to the game list as a new task with the old task cleared; any exception from
		// starting it is swallowed.
		btnPrapa.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Intent intent = new Intent(Vezet_Activity.this,
							Luaj_Meso_All_Games_Activity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					overridePendingTransition(R.anim.activity_push_up_in,
							R.anim.push_up_out);
					System.gc();
				} catch (Exception e) {
				}
			}

		});
		// Returning false lets the click listener still run after this scale-up press feedback.
		btnPrapa.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnPrapa.setScaleX(1.05f);
					btnPrapa.setScaleY(1.05f);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnPrapa.setScaleX(1f);
					btnPrapa.setScaleY(1f);
				}
				return false;
			}

		});
		move = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.move);
		move.setAnimationListener(this);
		// sound
		sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		// The returned ids are what play() later uses; sp1 is set up the same way for te_lumte.
		sparkle = sp.load(this, R.raw.sparkle, 1);

		sp1 = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		teLumte = sp1.load(this, R.raw.te_lumte, 1);

		ImageView btnSoundKuzhina = findViewById(R.id.btnSoundKuzhina);

		btnSoundKuzhina.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnSoundKuzhina.setScaleX(1.05f);
					btnSoundKuzhina.setScaleY(1.05f);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnSoundKuzhina.setScaleX(1f);
					btnSoundKuzhina.setScaleY(1f);
				}
				return false;
			}

		});

		btnSoundKuzhina.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				sp1.play(teLumte, 1, 1, 0, 0, 1);
			}

		});
		// sound

		// Ads
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// Ads

		movingElement1();
		// The listeners are attached after the views, sound pools and ids exist, because each
		// handler uses them.
		movingElement2();
		movingElement3();
		movingElement4();
		movingElement5();

		// Runs after kuzhina_teksti_pyetja has been looked up, since it applies the typeface to
		// that view.
		setupFont();
	}

	private void setupFont() {
		regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/chalkboard_se_regular.ttf");

		kuzhina_teksti_pyetja.setTypeface(regularTypeface);

	}

	// Ads
	private void requestNewInterstitial() {
		// The request registers a test device id before loading the interstitial that onPause may
		// show.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();

		mInterstitialAd.loadAd(adRequest);
	}

	// Ads

	public void checkIf_Finished() {
		// An equality check, so with random 3 the third successful drop leaves the screen and
		// earlier drops do nothing here.
		if (random == counter) {
			// finish check
			sp1.play(teLumte, 1, 1, 0, 0, 1);
			try {
				Intent intent = new Intent(Vezet_Activity.this,
						Luaj_Meso_All_Games_Activity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				overridePendingTransition(R.anim.activity_push_up_in,
						R.anim.push_up_out);
				System.gc();

			} catch (Exception e) {
			}

		}
	}

	// sipas pozitave

	public void VendosSipasPozitave() {
		// Maps counter values 1 to 5 onto vezaThyer1 to vezaThyer5; any other value reveals
		// nothing.
		if (counter == 1) {
			vezaThyer1.setVisibility(View.VISIBLE);
		} else if (counter == 2) {
			vezaThyer2.setVisibility(View.VISIBLE);
		} else if (counter == 3) {
			vezaThyer3.setVisibility(View.VISIBLE);
		} else if (counter == 4) {
			vezaThyer4.setVisibility(View.VISIBLE);
		} else if (counter == 5) {
			vezaThyer5.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onBackPressed() {
		// The super call handles the back press as usual, and then the game list is started as a
		// new, cleared task.
		super.onBackPressed();
		try {
			Intent intent = new Intent(Vezet_Activity.this,
					Luaj_Meso_All_Games_Activity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			overridePendingTransition(R.anim.activity_push_up_in,
					R.anim.push_up_out);
			System.gc();
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {
	}

	// moving element1

	public void movingElement1() {
		// Built once per egg and captured by the listener: up to 50 particles of the confetti
		// drawable, each living 400 ms, reused for that egg's burst.
		final ParticleSystem ps = new ParticleSystem(this, 50,
				R.drawable.confeti2, 400);

		element1.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				int action = event.getAction();
				switch (action) {

				case MotionEvent.ACTION_DOWN:
					// getLeft/getTop give the layout position without translation, so restoring
					// them with setX puts the egg back at its layout spot, not where an earlier
					// drag left it.
					xElement1 = element1.getLeft();
					yElement1 = element1.getTop();
					break;

				case MotionEvent.ACTION_MOVE:
					if (movingEgg1) {
						// Keeps the egg centred under the finger, whose place in the parent is
						// getX() plus the event's x. For example, a 100 px wide egg touched at
						// x 400 is placed at x 350.
						x = element1.getX() + event.getX() - element1.getWidth() / 2;
						y = element1.getY() + event.getY() - element1.getHeight() / 2; 
						element1.setX(x);
						element1.setY(y);
					}
					break;
				case MotionEvent.ACTION_UP:
					// Egg placement is judged only on release; hit rectangles are in the parent's
					// coordinates, the same frame for both views.
					if (movingEgg1) {
						Rect element1Rect = new Rect();
						element1.getHitRect(element1Rect);
						Rect ferrtere_rect = new Rect();
						ferrtere.getHitRect(ferrtere_rect);
						// Any overlap, even a corner, counts as a drop on the target.
						if (Rect.intersects(element1Rect, ferrtere_rect)) {

							// Cleared before anything else, so events still arriving for this
							// gesture are ignored.
							movingEgg1 = false;
							element1.setVisibility(View.INVISIBLE);
							// Raised before VendosSipasPozitave, so the first successful drop
							// reveals vezaThyer1.
							counter++;
							VendosSipasPozitave();
							sp.play(sparkle, 1, 1, 0, 0, 1);

							ps.setScaleRange(0.7f, 1.3f);
							ps.setAcceleration(0.0001f, 90);
							ps.setRotationSpeedRange(90, 180);
							ps.setFadeOut(200, new AccelerateInterpolator());
							ps.setSpeedRange(0.2f, 0.5f);
							// Emits 100 particles from the egg view's position.
							ps.oneShot(v, 100);

							// Checked last, so the sound and confetti have started before the
							// screen may be left.
							checkIf_Finished();

						}
						else
						{
							// A miss sends the egg back to the position captured on ACTION_DOWN.
							element1.setX(xElement1);
							element1.setY(yElement1);
						}
					}
					break;
				default:
					break;
				}
				// Returning true consumes ACTION_DOWN, so the rest of the gesture keeps coming to
				// this listener.
				return true;
			}
		});
	}

	// moving element4

	public void movingElement4() {

		// Same drag and drop flow as movingElement1; here the sparkle and confetti come before
		// counter is raised, which still happens before the broken-egg reveal and the finish
		// check.
		final ParticleSystem ps = new ParticleSystem(this, 50,
				R.drawable.confeti2, 400);

		element4.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				int action = event.getAction();
				switch (action) {

				case MotionEvent.ACTION_DOWN:
					xElement4 = element4.getLeft();
					yElement4 = element4.getTop();
					break;

				case MotionEvent.ACTION_MOVE:
					if (movingEgg4) {
						x = element4.getX() + event.getX() - element4.getWidth() / 2;
						y = element4.getY() + event.getY() - element4.getHeight() / 2;
						element4.setX(x);
						element4.setY(y);

					}
					break;
				case MotionEvent.ACTION_UP:
					if (movingEgg4) {
						Rect element4Rect = new Rect();
						element4.getHitRect(element4Rect);
						Rect ferrtere_rect = new Rect();
						ferrtere.getHitRect(ferrtere_rect);
						if (Rect.intersects(element4Rect, ferrtere_rect)) {

							movingEgg4 = false;
							element4.setVisibility(View.INVISIBLE);
							sp.play(sparkle, 1, 1, 0, 0, 1);

							ps.setScaleRange(0.7f, 1.3f);
							ps.setAcceleration(0.0001f, 90);
							ps.setRotationSpeedRange(90, 180);
							ps.setFadeOut(200, new AccelerateInterpolator());
							ps.setSpeedRange(0.2f, 0.5f);
							ps.oneShot(v, 100);

							counter++;
							VendosSipasPozitave();
							checkIf_Finished();
						}
						else
						{
							element4.setX(xElement4);
							element4.setY(yElement4);
						}
					}
					break;
				default:
					break;
				}
				return true;
			}
		});
	}

	// moving element 5

	public void movingElement5() {

		// Same drag and drop flow for element5, using xElement5/yElement5 as its return position.
		final ParticleSystem ps = new ParticleSystem(this, 50,
				R.drawable.confeti2, 400);

		element5.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				int action = event.getAction();
				switch (action) {

				case MotionEvent.ACTION_DOWN:
					xElement5 = element5.getLeft();
					yElement5 = element5.getTop();
					break;

				case MotionEvent.ACTION_MOVE:
					if (movingEgg5) {
						x = element5.getX() + event.getX() - element5.getWidth() / 2;
						y = element5.getY() + event.getY() - element5.getHeight() / 2;
						element5.setX(x);
						element5.setY(y);

					}
					break;
				case MotionEvent.ACTION_UP:
					if (movingEgg5) {
						Rect element5Rect = new Rect();
						element5.getHitRect(element5Rect);
						Rect ferrtere_rect = new Rect();
						ferrtere.getHitRect(ferrtere_rect);
						if (Rect.intersects(element5Rect, ferrtere_rect)) {

							movingEgg5 = false;
							element5.setVisibility(View.INVISIBLE);
							sp.play(sparkle, 1, 1, 0, 0, 1);

							ps.setScaleRange(0.7f, 1.3f);
							ps.setAcceleration(0.0001f, 90);
							ps.setRotationSpeedRange(90, 180);
							ps.setFadeOut(200, new AccelerateInterpolator());
							ps.setSpeedRange(0.2f, 0.5f);
							ps.oneShot(v, 100);

							counter++;
							VendosSipasPozitave();
							checkIf_Finished();
						}
						else
						{
							element5.setX(xElement5);
							element5.setY(yElement5);
						}
					}
					break;
				default:
					break;
				}
				return true;
			}
		});
	}

	// moving element 2

	public void movingElement2() {

		// Same drag and drop flow for element2, using xElement2/yElement2 as its return position.
		final ParticleSystem ps = new ParticleSystem(this, 50,
				R.drawable.confeti2, 400);

		element2.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				int action = event.getAction();
				switch (action) {

				case MotionEvent.ACTION_DOWN:
					xElement2 = element2.getLeft();
					yElement2 = element2.getTop();
					break;

				case MotionEvent.ACTION_MOVE:
					if (movingEgg2) {
						x = element2.getX() + event.getX() - element2.getWidth() / 2;
						y = element2.getY() + event.getY() - element2.getHeight() / 2;
						element2.setX(x);
						element2.setY(y);

					}
					break;
				case MotionEvent.ACTION_UP:
					if (movingEgg2) {
						Rect element2Rect = new Rect();
						element2.getHitRect(element2Rect);
						Rect ferrtere_rect = new Rect();
						ferrtere.getHitRect(ferrtere_rect);
						if (Rect.intersects(element2Rect, ferrtere_rect)) {

							movingEgg2 = false;
							element2.setVisibility(View.INVISIBLE);
							sp.play(sparkle, 1, 1, 0, 0, 1);

							ps.setScaleRange(0.7f, 1.3f);
							ps.setAcceleration(0.0001f, 90);
							ps.setRotationSpeedRange(90, 180);
							ps.setFadeOut(200, new AccelerateInterpolator());
							ps.setSpeedRange(0.2f, 0.5f);
							ps.oneShot(v, 100);

							counter++;
							VendosSipasPozitave();
							checkIf_Finished();
						}
						else
						{
							element2.setX(xElement2);
							element2.setY(yElement2);
						}
					}
					break;
				default:
					break;
				}
				return true;
			}
		});
	}

	// moving element 3

	public void movingElement3() {

		// Same drag and drop flow for element3, using xElement3/yElement3 as its return position.
		final ParticleSystem ps = new ParticleSystem(this, 50,
				R.drawable.confeti2, 400);

		element3.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				int action = event.getAction();
				switch (action) {

				case MotionEvent.ACTION_DOWN:
					xElement3 = element3.getLeft();
					yElement3 = element3.getTop();
					break;

				case MotionEvent.ACTION_MOVE:
					if (movingEgg3) {
						x = element3.getX() + event.getX() - element3.getWidth() / 2;
						y = element3.getY() + event.getY() - element3.getHeight() / 2;
						element3.setX(x);
						element3.setY(y);

					}
					break;
				case MotionEvent.ACTION_UP:
					if (movingEgg3) {
						Rect element3Rect = new Rect();
						element3.getHitRect(element3Rect);
						Rect ferrtere_rect = new Rect();
						ferrtere.getHitRect(ferrtere_rect);
						if (Rect.intersects(element3Rect, ferrtere_rect)) {

							movingEgg3 = false;
							element3.setVisibility(View.INVISIBLE);
							sp.play(sparkle, 1, 1, 0, 0, 1);

							ps.setScaleRange(0.7f, 1.3f);
							ps.setAcceleration(0.0001f, 90);
							ps.setRotationSpeedRange(90, 180);
							ps.setFadeOut(200, new AccelerateInterpolator());
							ps.setSpeedRange(0.2f, 0.5f);
							ps.oneShot(v, 100);

							counter++;
							VendosSipasPozitave();
							checkIf_Finished();
						}
						else
						{
							element3.setX(xElement3);
							element3.setY(yElement3);
						}
					}
					break;
				default:
					break;
				}
				return true;
			}
		});
	}

	/**
	 * This activity is not registered as a touch listener on any view in this class, so this is
	 * not part of the drag handling.
	 */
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

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pausing includes leaving through the back button or on completion, so a loaded
		// interstitial appears as the player exits.
		System.gc();
		// Interstitial Ads
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
		// Interstitial Ads
	}

	@Override
	protected void onDestroy() {
		// Both sound pools and the banner are released here, as onCreate created them for this
		// activity's lifetime.
		sp.release();
		sp1.release();
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}

}
