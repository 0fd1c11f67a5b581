/*
 * Pages through a 21-page illustrated story in which each page pairs a picture, a text string and
 * an audio clip. The counter field is the page position that all methods share: the arrow click
 * handlers call nextPage or previousPage to stop the current clip, move the counter and redraw the
 * picture, text and arrows, and then call soundsInAlbanian to start the clip for the new counter.
 * A play/stop image pauses the clip or restarts it, and isPlaying records which of the two it did
 * last. A banner ad loads once, and an interstitial is requested again after each close and shown,
 * if one is ready, on home or on pause. onPause releases the player and sets it to null, and the
 * code that runs after it checks for null or catches the failure.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.perralla;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Perralla extends Activity {

	TextView tv_story_text;
	ImageView storyImage, btnLeft, btnRight, ivPlay, ivHome;
	/**
	 * The player for the current page's clip. soundsInAlbanian replaces it on every page change
	 * and play tap, and it stays null from onPause until the next call to soundsInAlbanian.
	 */
	MediaPlayer mediaPlayer;
	boolean isLanguageEnglish;
	InterstitialAd mInterstitialAd;
	int result;
	private AdView mAdView;
	/**
	 * The 1-based page number, kept within 1 to 21 by the bounds checks in nextPage and
	 * previousPage. Page n uses drawable scene_(n-1), string skn and raw clip skn, so page 1 uses
	 * scene_0, sk1 and sk1.
	 */
	int counter = 1;
	private Button btnFullscreenAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// FindViews has to run before every other setup step, because each later step reads view
		// fields, and setupFullscreenAd reads mAdView, which FindViews fills in.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_perralla);
		FindViews();
		onTouchs();
		setupFullscreenAd();
		setupVisibilityOfLeftRightButton();	
		ClickListeners();
		// This first player is never started: the soundsInAlbanian call below releases it and
		// builds a new one for page 1.
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		// Page 1 is drawn directly here rather than through showPage, and it must match case 1 there.
		storyImage.setImageResource(R.drawable.scene_0);
		tv_story_text.setText(getResources().getString(R.string.sk1));
		// The clip starts at once, which matches isPlaying starting as true and the stop icon.
		soundsInAlbanian();
	}

	/**
	 * Gives each of the four buttons a press effect: it grows to 105% on finger down and returns
	 * to 100% on finger up. Each listener returns false so that the event is not consumed and the
	 * click listeners below still get the tap.
	 */
	private void onTouchs() {
		btnLeft.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnLeft.setScaleX(1.05f);
					btnLeft.setScaleY(1.05f);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnLeft.setScaleX(1.0f);
					btnLeft.setScaleY(1.0f);
				}
				return false;
			}
		});
		btnRight.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnRight.setScaleX(1.05f);
					btnRight.setScaleY(1.05f);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnRight.setScaleX(1.0f);
					btnRight.setScaleY(1.0f);
				}
				return false;
			}
		});
		ivHome.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					ivHome.setScaleX(1.05f);
					ivHome.setScaleY(1.05f);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					ivHome.setScaleX(1.0f);
					ivHome.setScaleY(1.0f);
				}
				return false;
			}
		});
		ivPlay.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					ivPlay.setScaleX(1.05f);
					ivPlay.setScaleY(1.05f);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					ivPlay.setScaleX(1.0f);
					ivPlay.setScaleY(1.0f);
				}
				return false;
			}
		});
	}

	private void ClickListeners() {
		btnLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// previousPage stops the old clip and moves the page before the new page's clip is
				// started.
				Perralla.this.previousPage();
				soundsInAlbanian();

			}
		});
		btnRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// If the page is already 21, nextPage leaves the counter as it is, and this call
				// restarts the same page's clip from the start.
				Perralla.this.nextPage();
				soundsInAlbanian();
			}
		});
		ivHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The interstitial is shown only when one has finished loading; the screen closes
				// in either case.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				finish();
			}
		});
		ivPlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Pausing keeps the player paused. Un-pausing calls soundsInAlbanian, which starts
				// the current page's clip over from the beginning, also after onPause released it.
				if (isPlaying) {
					ivPlay.setImageResource(R.drawable.play);
					if (mediaPlayer != null)
						mediaPlayer.pause();
					isPlaying = false;
				} else {
					ivPlay.setImageResource(R.drawable.stop);
					soundsInAlbanian();
					isPlaying = true;
				}
			}
		});
	}

	/**
	 * True while the clip counts as playing and the stop icon is shown. It starts true because
	 * onCreate starts page 1's clip. nextPage and previousPage set it to true, and the pause
	 * branch and onPause set it to false.
	 */
	boolean isPlaying = true;

	/**
	 * Called once from onCreate while counter is still 1, so at start it hides the back arrow and
	 * shows the next arrow.
	 */
	private void setupVisibilityOfLeftRightButton() {
		// Page 1 hides the back arrow and page 21 hides the next arrow. showPage and previousPage repeat
		// this same rule, so all three must change together.
		if (counter <= 1) {
			btnLeft.setVisibility(View.INVISIBLE);
			btnRight.setVisibility(View.VISIBLE);
		} else if (counter == 21) {
			btnRight.setVisibility(View.INVISIBLE);
			btnLeft.setVisibility(View.VISIBLE);
		} else {
			btnRight.setVisibility(View.VISIBLE);
			btnLeft.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Needs mAdView, so FindViews must already have run. The close listener asks for a new
	 * interstitial each time one is dismissed, so one can be loading for the next home tap or
	 * pause. The call just after it requests the first one.
	 */
	private void setupFullscreenAd() {
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
		requestNewInterstitial();

		// Request for Ads
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	private void FindViews() {
		btnLeft = findViewById(R.id.back_ImageView);
		btnRight = findViewById(R.id.next_ImageView);
		storyImage = findViewById(R.id.story_ImageView);
		tv_story_text = findViewById(R.id.story_TextView);
		ivPlay = findViewById(R.id.play_ImageView);
		ivHome = findViewById(R.id.home_ImageView);
		mAdView = findViewById(R.id.adView);
	}

	/**
	 * Builds a request marked with a test device entry and loads it into mInterstitialAd. isLoaded
	 * turns true only after the load completes, and the show calls check for that.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
		mInterstitialAd.loadAd(adRequest);
	}

	// ---------------- showPage -----------------
	@SuppressWarnings("deprecation")
	public void showPage() {

		// Redraws the page for the current counter: first the arrow visibility, then the picture,
		// its scale type and the text. For example, counter 7 shows scene_6 stretched with FIT_XY
		// and the text sk7. The switch has no default branch, so a counter outside 1 to 21 would
		// leave the picture and text unchanged.
		if (counter <= 1) {
			btnLeft.setVisibility(View.INVISIBLE);
			btnRight.setVisibility(View.VISIBLE);
		} else if (counter == 21) {
			btnRight.setVisibility(View.INVISIBLE);
			btnLeft.setVisibility(View.VISIBLE);
		} else {
			btnRight.setVisibility(View.VISIBLE);
			btnLeft.setVisibility(View.VISIBLE);
		}

		// Pages 7, 11, 12, 13, 19 and 21 stretch their picture with FIT_XY, and every other page
		// crops it to fill the view with CENTER_CROP. previousPage holds a copy of this table, so
		// a change to one page has to be made in both places.
		switch (counter) {
		case 1:
			storyImage.setImageResource(R.drawable.scene_0);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk1));
			break;

		case 2:
			storyImage.setImageResource(R.drawable.scene_1);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk2));
			break;

		case 3:
			storyImage.setImageResource(R.drawable.scene_2);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk3));
			break;

		case 4:
			storyImage.setImageResource(R.drawable.scene_3);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk4));
			break;

		case 5:
			storyImage.setImageResource(R.drawable.scene_4);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk5));
			break;

		case 6:
			storyImage.setImageResource(R.drawable.scene_5);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk6));
			break;

		case 7:
			storyImage.setImageResource(R.drawable.scene_6);
			storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
			tv_story_text.setText(getResources().getString(R.string.sk7));
			break;

		case 8:
			storyImage.setImageResource(R.drawable.scene_7);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk8));
			break;

		case 9:
			storyImage.setImageResource(R.drawable.scene_8);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk9));
			break;

		case 10:
			storyImage.setImageResource(R.drawable.scene_9);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk10));
			break;

		case 11:
			storyImage.setImageResource(R.drawable.scene_10);
			storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
			tv_story_text.setText(getResources().getString(R.string.sk11));
			break;

		case 12:
			storyImage.setImageResource(R.drawable.scene_11);
			storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
			tv_story_text.setText(getResources().getString(R.string.sk12));
			break;

		case 13:
			storyImage.setImageResource(R.drawable.scene_12);
			storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
			tv_story_text.setText(getResources().getString(R.string.sk13));
			break;

		case 14:
			storyImage.setImageResource(R.drawable.scene_13);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk14));
			break;

		case 15:
			storyImage.setImageResource(R.drawable.scene_14);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk15));
			break;

		case 16:
			storyImage.setImageResource(R.drawable.scene_15);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk16));
			break;

		case 17:
			storyImage.setImageResource(R.drawable.scene_16);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk17));
			break;

		case 18:
			storyImage.setImageResource(R.drawable.scene_17);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk18));
			break;

		case 19:
			storyImage.setImageResource(R.drawable.scene_18);
			storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
			tv_story_text.setText(getResources().getString(R.string.sk19));
			break;

		case 20:
			storyImage.setImageResource(R.drawable.scene_19);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk20));
			break;

		case 21:
			storyImage.setImageResource(R.drawable.scene_20);
			storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
			tv_story_text.setText(getResources().getString(R.string.sk21));
			break;
		}
	}

	// --------------- nextPage -----------------
	public void nextPage() {
		// The counter moves forward only while it is below 21, so page 21 is the last one. The
		// clip is stopped whether or not the page moved.
		if (counter < 21) {
			counter++;
			showPage();
		}

		// stop followed by reset leaves the player idle. The caller's soundsInAlbanian then
		// releases it and replaces it. The null check covers the time after onPause has cleared
		// the field.
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.reset();
		}
		// The icon and the flag are set to the playing state ahead of time, because each caller
		// starts the new page's clip right after this returns.
		ivPlay.setImageResource(R.drawable.stop);
		isPlaying = true;
	}

	// ---------------------- previousPage ---------------------
	@SuppressWarnings("deprecation")
	public void previousPage() {

		// The old clip is stopped before the counter changes, in the same way nextPage does it, so
		// the caller can start the new clip on a player that is not running.
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.reset();
		}

		ivPlay.setImageResource(R.drawable.stop);
		isPlaying = true;

		// The counter cannot go below 1. Going back from page 2 gives counter 1, which shows
		// scene_0 and sk1 and hides the back arrow.
		if (counter > 1)
			counter--;

		// A copy of the picture, scale and text table in showPage, drawn for the counter after it
		// has been decremented.
		switch (counter) {
		case 1:
			storyImage.setImageResource(R.drawable.scene_0);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk1));
			break;

		case 2:
			storyImage.setImageResource(R.drawable.scene_1);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk2));
			break;

		case 3:
			storyImage.setImageResource(R.drawable.scene_2);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk3));
			break;

		case 4:
			storyImage.setImageResource(R.drawable.scene_3);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk4));
			break;

		case 5:
			storyImage.setImageResource(R.drawable.scene_4);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk5));
			break;

		case 6:
			storyImage.setImageResource(R.drawable.scene_5);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk6));
			break;

		case 7:
			storyImage.setImageResource(R.drawable.scene_6);
			storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
			tv_story_text.setText(getResources().getString(R.string.sk7));
			break;

		case 8:
			storyImage.setImageResource(R.drawable.scene_7);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk8));
			break;

		case 9:
			storyImage.setImageResource(R.drawable.scene_8);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk9));
			break;

		case 10:
			storyImage.setImageResource(R.drawable.scene_9);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk10));
			break;

		case 11:
			storyImage.setImageResource(R.drawable.scene_10);
			storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
			tv_story_text.setText(getResources().getString(R.string.sk11));
			break;

		case 12:
			storyImage.setImageResource(R.drawable.scene_11);
			storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
			tv_story_text.setText(getResources().getString(R.string.sk12));
			break;

		case 13:
			storyImage.setImageResource(R.drawable.scene_12);
			storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
			tv_story_text.setText(getResources().getString(R.string.sk13));
			break;

		case 14:
			storyImage.setImageResource(R.drawable.scene_13);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk14));
			break;

		case 15:
			storyImage.setImageResource(R.drawable.scene_14);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk15));
			break;

		case 16:
			storyImage.setImageResource(R.drawable.scene_15);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk16));
			break;

		case 17:
			storyImage.setImageResource(R.drawable.scene_16);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk17));
			break;

		case 18:
			storyImage.setImageResource(R.drawable.scene_17);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk18));
			break;

		case 19:
			storyImage.setImageResource(R.drawable.scene_18);
			storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
			tv_story_text.setText(getResources().getString(R.string.sk19));
			break;

		case 20:
			storyImage.setImageResource(R.drawable.scene_19);
			storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tv_story_text.setText(getResources().getString(R.string.sk20));
			break;

		case 21:
			storyImage.setImageResource(R.drawable.scene_20);
			storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
			tv_story_text.setText(getResources().getString(R.string.sk21));
			break;
		}

		// The arrow visibility depends only on counter, so doing it here after the redraw gives
		// the same result as showPage doing it before.
		if (counter <= 1) {
			btnLeft.setVisibility(View.INVISIBLE);
			btnRight.setVisibility(View.VISIBLE);
		} else if (counter == 21) {
			btnRight.setVisibility(View.INVISIBLE);
			btnLeft.setVisibility(View.VISIBLE);
		} else {
			btnRight.setVisibility(View.VISIBLE);
			btnLeft.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onPause() {
		// Pauses the banner's activity while this screen is in the background; onResume resumes
		// it.
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();

		// Fullscreen Ads PopUp
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}

		// Stopping and then releasing frees the player, and setting the field to null lets the
		// null checks in nextPage, previousPage and onResume skip it. The try stops a failure in
		// stop or release from ending onPause.
		try {
			if (mediaPlayer != null) {
				mediaPlayer.stop();
				mediaPlayer.release();
				mediaPlayer = null;
				// Nothing plays now, so the next tap on the button starts the clip again.
				isPlaying = false;
				// The play icon matches isPlaying being false, so the next tap goes to the branch
				// that restarts the clip.
				ivPlay.setImageResource(R.drawable.play);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// Resumes the banner paused in onPause. The null check covers the case where the view was
		// not found.
		if (mAdView != null) {
			mAdView.resume();
		}

		// After onPause the player is null, so the icon keeps the play state onPause gave it.
		if (mediaPlayer != null) {
			// The icon follows the player's real state whenever a player exists, so it shows stop
			// while the clip is running and play otherwise.
			if (mediaPlayer.isPlaying()) {
				ivPlay.setImageResource(R.drawable.stop);
			} else {
				ivPlay.setImageResource(R.drawable.play);
			}
		}

	}

	@Override
	public void onDestroy() {
		// Destroys the banner before the activity is torn down by the superclass.
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// The fade animations replace the default transition when this screen closes.
		super.onBackPressed();
		finish();
		overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
	}

	// ---------------- Sounds in Albanian ------------------
	@SuppressWarnings("deprecation")
	public void soundsInAlbanian() {
		// Builds a new player for the clip that matches the current counter and starts it from the
		// beginning; for example, counter 3 loads R.raw.sk3. Both arrow handlers and the play
		// branch of the play button end here, so every page change and every un-pause begins the
		// clip from its start instead of resuming it.
		try {
			// In a try because the player may already be null after onPause. That should not block
			// starting the new clip. Releasing also stops the old clip.
			mediaPlayer.release();
		} catch (Exception e) {
			// The exception is swallowed, so the new clip is still created below.
			e.getMessage();
		}

		// While this screen is in front, the hardware volume keys control the media stream that
		// the clips play on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// One raw clip per page, using the same numbers as the text strings sk1 to sk21.
		switch (counter) {
		case 1:
			mediaPlayer = MediaPlayer.create(Perralla.this, R.raw.sk1);
			break;
		case 2:
			mediaPlayer = MediaPlayer.create(Perralla.this, R.raw.sk2);
			break;
		case 3:
			mediaPlayer = MediaPlayer.create(Perralla.this, R.raw.sk3);
			break;
		case 4:
			mediaPlayer = MediaPlayer.create(Perralla.this, R.raw.sk4);
			break;
		case 5:
			mediaPlayer = MediaPlayer.create(Perralla.this, R.raw.sk5);
			break;
		case 6:
			mediaPlayer = MediaPlayer.create(Perralla.this, R.raw.sk6);
			break;

		case 7:
			mediaPlayer = MediaPlayer.create(Perralla.this, R.raw.sk7);
			break;
		case 8:
			mediaPlayer = MediaPlayer.create(Perralla.this, R.raw.sk8);
			break;
		case 9:
			mediaPlayer = MediaPlayer.create(Perralla.this, R.raw.sk9);
			break;
		case 10:
			mediaPlayer = MediaPlayer.create(Perralla.this, R.raw.sk10);
			break;
		case 11:
			mediaPlayer = MediaPlayer.create(Perralla.this, R.raw.sk11);
			break;
		case 12:
			mediaPlayer = MediaPlayer.create(Perralla.this, R.raw.sk12);
			break;
		case 13:
			mediaPlayer = MediaPlayer.create(Perralla.this, R.raw.sk13);
			break;
		case 14:
			mediaPlayer = MediaPlayer.create(Perralla.this, R.raw.sk14);
			break;
		case 15:
			mediaPlayer = MediaPlayer.create(Perralla.this, R.raw.sk15);
			break;
		case 16:
			mediaPlayer = MediaPlayer.create(Perralla.this, R.raw.sk16);
			break;
		case 17:
			mediaPlayer = MediaPlayer.create(Perralla.this, R.raw.sk17);
			break;
		case 18:
			mediaPlayer = MediaPlayer.create(Perralla.this, R.raw.sk18);
			break;

		case 19:
			mediaPlayer = MediaPlayer.create(Perralla.this, R.raw.sk19);
			break;
		case 20:
			mediaPlayer = MediaPlayer.create(Perralla.this, R.raw.sk20);
			break;
		case 21:
			mediaPlayer = MediaPlayer.create(Perralla.this, R.raw.sk21);
			break;
		}
		// A player from MediaPlayer.create comes back already prepared, so it can start without a
		// prepare call.
		mediaPlayer.start();
	}
}
