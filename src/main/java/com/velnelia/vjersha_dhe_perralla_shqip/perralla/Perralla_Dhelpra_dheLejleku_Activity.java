/*
 * Shows a seven-page illustrated story with one picture, text and narration clip per page, plus
 * previous and next arrows, a play/stop toggle, a home button, and banner and interstitial ads.
 * The counter field, kept between 1 and 7, is the shared state: showPage, previousPage and
 * setSoundOfPage each map it to a drawable, a string or a raw clip. Each page change releases the
 * current player and calls startAndControlMediaPlayer, which builds a new player through prepare
 * and installs the callbacks that the player's prepared and completion listeners forward to. The
 * ivPause view's tag, "play" or "pause", records what its next click does, and both callbacks
 * drive playback by clicking that view. Pausing the activity releases the player, and onRestart
 * rebuilds it.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.perralla;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;
import com.velnelia.vjersha_dhe_perralla_shqip.vjersha.Poem_Activity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Perralla_Dhelpra_dheLejleku_Activity extends Activity {

    ImageView btnLeft;
    ImageView btnRight;
    InterstitialAd mInterstitialAd;
    ImageView ivPause;
    boolean isLanguageEnglish;
    MediaPlayer mediaPlayer;
    ImageView ivHome;
    ImageView storyImage;
    Typeface regularTypeface;
    TextView tv_story_text;
    int result;
    /**
     * Current page, kept between 1 and 7 by nextPage and previousPage; it selects the image, text
     * and clip, and on page 7 the completion callback finishes the activity.
     */
    int counter = 1;
    /**
     * Set by resume and cleared by pause and release, so repeated resume or pause calls never
     * start or pause the player twice.
     */
    private boolean isPlaying = false;
    /**
     * True once release has run, and false again after startAndControlMediaPlayer makes a new
     * player; the home, back and onPause paths check it so they release only once.
     */
    private boolean isReleased = false;
    private AdView mAdView;
    private Button btnFullscreenAd;
    /**
     * Callback that the player's prepared listener forwards to; it is assigned in
     * startAndControlMediaPlayer and set to null in onPause.
     */
    public Poem_Activity.MediaPlayerIsPrepared mediaPlayerIsPrepared;
    /**
     * Callback that the player's completion listener forwards to; it has the same lifetime as
     * mediaPlayerIsPrepared.
     */
    public Poem_Activity.VideoFinishedPlaying videoFinishedPlaying;

    public interface MediaPlayerIsPrepared {
        public void mediaPlayerIsPrepared();
    }

    public interface VideoFinishedPlaying {
        public void onFinished();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.perralla_layout);
        // FindViews must run first, because the touch, ad, visibility and click setup all use the
        // views it looks up.
        FindViews();
        onTouchs();
        setupFullscreenAd();
        setupVisibilityOfLeftRightButton();
        ClickListeners();
        startAndControlMediaPlayer();
        setupFont();

        // Draws page 1 directly, to match the starting counter of 1 and the clip chosen for it.
        storyImage.setImageResource(R.drawable.p5_sk1);
        tv_story_text.setText(getResources().getString(R.string.p5_sk1));
        storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

    }

    private void setupFont() {

        regularTypeface = Typeface.createFromAsset(getAssets(),
                "fonts/chalkboard_se_regular.ttf");
        tv_story_text.setTypeface(regularTypeface);
    }

    private void startAndControlMediaPlayer() {

        // Every caller (onCreate, the arrow handlers and onRestart) runs on the UI thread, so
        // runOnUiThread runs the body at once instead of posting it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This bare player is only a fallback: prepare swaps in the page's clip and
                // releases this one when it does.
                mediaPlayer = new MediaPlayer();
                isReleased = false; // a new player has not been released yet
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                prepare();


                // Assigned after prepare has already set the listeners; this still works because
                // the listeners read the field when they fire, not when they are set.
                mediaPlayerIsPrepared = new Poem_Activity.MediaPlayerIsPrepared() {
                    @Override
                    public void mediaPlayerIsPrepared() {
                        ivPause.callOnClick();
                    }
                };

                videoFinishedPlaying = new Poem_Activity.VideoFinishedPlaying() {
                    @Override
                    public void onFinished() {
                        // A "pause" tag means the clip was playing, so the click pauses it and
                        // restores "play"; with a "play" tag nothing happens, so page 7 closes the
                        // activity only in the playing case.
                        if (ivPause.getTag().toString().equalsIgnoreCase("pause")) {
                            ivPause.callOnClick();
                            if (counter == 7) {
                                Perralla_Dhelpra_dheLejleku_Activity.this.finish();
                                overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
                            }
                        }
                    }
                };

            }
        });
    }
    // Media Player things

    public void prepare() {
        // Every exception in here is swallowed by the empty catch. If MediaPlayer.create returns
        // null, the field becomes null and the next call throws; resume, pause, release and
        // onResume then skip the player because they check for null.
        try {
            MediaPlayer blankPlayer = mediaPlayer;
            setSoundOfPage();
            if (mediaPlayer != blankPlayer) blankPlayer.release(); // the page's clip replaced it
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The callback is null after onPause clears it, so the check keeps this call
                    // from throwing.
                    if (mediaPlayerIsPrepared != null) {
                        mediaPlayerIsPrepared.mediaPlayerIsPrepared();
                    }
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (videoFinishedPlaying != null) {
                        videoFinishedPlaying.onFinished();
                    }
                }
            });
            // Asks for asynchronous preparation; any exception it throws ends in the empty catch
            // below.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
        }
    }

    /**
     * The isPlaying flag, not the player's own state, decides here, so release must clear it
     * whenever a new player is built.
     */
    public void resume() {
        if (mediaPlayer != null) {
            if (!isPlaying) {
                isPlaying = true;
                mediaPlayer.start();
            }
        }
    }

    /**
     * Pauses only if isPlaying says the clip was started, then clears the flag so a later resume
     * continues from the paused position.
     */
    public void pause() {
        if (mediaPlayer != null) {
            if (isPlaying) {
                isPlaying = false;
                mediaPlayer.pause();
            }
        }
    }

    public void reset() {
        mediaPlayer.stop();
        mediaPlayer.reset();
    }

    /**
     * Resets and frees the player, then sets the field to null so the null checks elsewhere skip
     * it; a second call does nothing.
     */
    public void release() {
        if (mediaPlayer != null) {
            isPlaying = false;
            isReleased = true;
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;

        }
    }

    public boolean getIsPlaying() {
        return isPlaying;
    }
    public boolean getIsReleased() {
        return isReleased;
    }


    private void setSoundOfPage() {

        switch (counter) {
            case 1:
                // MediaPlayer.create builds a new player that replaces the one made in
                // startAndControlMediaPlayer, so the clip follows counter. A counter outside 1 to
                // 7 keeps the player that has no source.
                mediaPlayer = MediaPlayer.create(this, R.raw.p5_sk1_audio);
                break;
            case 2:
                mediaPlayer = MediaPlayer.create(this, R.raw.p5_sk2_audio);
                break;
            case 3:
                mediaPlayer = MediaPlayer.create(this, R.raw.p5_sk3_audio);
                break;
            case 4:
                mediaPlayer = MediaPlayer.create(this, R.raw.p5_sk4_audio);
                break;
            case 5:
                mediaPlayer = MediaPlayer.create(this, R.raw.p5_sk5_audio);
                break;
            case 6:
                mediaPlayer = MediaPlayer.create(this, R.raw.p5_sk6_audio);
                break;
            case 7:
                mediaPlayer = MediaPlayer.create(this, R.raw.p5_sk7_audio);
                break;

            default:
                break;
        }
    }


    /**
     * Each of the four buttons grows to 105 percent while pressed and returns to full size on
     * release. Returning false leaves the event unconsumed, so the click listeners still fire.
     */
    private void onTouchs() {
        btnLeft.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    btnLeft.setScaleX(1.05f);
                    btnLeft.setScaleY(1.05f);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    btnLeft.setScaleX(1f);
                    btnLeft.setScaleY(1f);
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
                    btnRight.setScaleX(1f);
                    btnRight.setScaleY(1f);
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
                    ivHome.setScaleX(1f);
                    ivHome.setScaleY(1f);
                }
                return false;
            }
        });

        ivPause.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ivPause.setScaleX(1.05f);
                    ivPause.setScaleY(1.05f);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    ivPause.setScaleX(1f);
                    ivPause.setScaleY(1f);
                }

                return false;
            }
        });
    }

    private void ClickListeners() {
        btnLeft.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // previousPage updates counter and the view before the release and rebuild, so
                // setSoundOfPage picks the clip of the new page. On page 1 counter stays 1, and
                // the page 1 clip is rebuilt.
                previousPage();
                release();
                // The "play" tag matches the fresh, stopped player, so the next click on ivPause
                // starts it.
                ivPause.setTag("play");
                startAndControlMediaPlayer();
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // nextPage moves counter forward and redraws the page, so the clip built below
                // belongs to the new page.
                nextPage();
                // Release runs before startAndControlMediaPlayer replaces the mediaPlayer field,
                // so the clip of the page being left is the one released. It also clears
                // isPlaying, so resume() will start the new clip.
                release();
                ivPause.setTag("play");
                startAndControlMediaPlayer();
            }
        });

        ivHome.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // try to show ad
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                // clear media player
                if (!getIsReleased()) {
                    release();
                }
                // Opens the story list and finishes this activity, so it does not stay on the back
                // stack.
                Intent i = new Intent(getApplicationContext(),
                        List_Perralla_Activity.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
            }
        });


        ivPause.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The tag is the toggle's state and must be set before the first click, since
                // toString is called on it without a null check. Example: with tag "play", resume
                // starts the clip, the tag becomes "pause" and the stop icon shows; the next click
                // pauses the clip and shows the play icon.
                String pauseOrPlay = ivPause.getTag().toString();
                if (pauseOrPlay.equalsIgnoreCase("play")) {
                    resume();
                    ivPause.setTag("pause");
                    ivPause.setImageResource(R.drawable.stop);
                } else {
                    pause();
                    ivPause.setTag("play");
                    ivPause.setImageResource(R.drawable.play);
                }
            }
        });
    }

    /**
     * Page 1 hides the left arrow, page 7 hides the right one, and pages in between show both;
     * showPage and previousPage repeat the same rule.
     */
    private void setupVisibilityOfLeftRightButton() {
        // Set visibility of left and right button according to counter
        if (counter <= 1) {
            btnLeft.setVisibility(View.INVISIBLE);
            btnRight.setVisibility(View.VISIBLE);
        } else if (counter == 7) {
            btnRight.setVisibility(View.INVISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        } else {
            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses mAdView, so FindViews must run first. Each time an interstitial is closed the listener
     * loads a new one, so one can be ready for the next home click or pause.
     */
    private void setupFullscreenAd() {
        // Create the interstitial.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewInterstitial();
            }
        });
        // Create ad request.
        requestNewInterstitial();
        // The banner gets its own plain request, separate from the interstitial's.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load ads into Banner Ads.
        mAdView.loadAd(adRequest);
    }

    private void FindViews() {
        btnLeft = findViewById(R.id.iv_previous);
        btnRight = findViewById(R.id.iv_next);
        storyImage = findViewById(R.id.iv_story);
        tv_story_text = findViewById(R.id.tv_story);
        ivPause = findViewById(R.id.iv_stop);
        ivHome = findViewById(R.id.iv_home);
        mAdView = findViewById(R.id.adView);
    }

    /**
     * Builds a request with a test device entry and starts loading it into the shared
     * interstitial; isLoaded stays false until that load completes.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Refreshes the arrows and then the picture and text for counter; a value outside 1 to 7
     * changes only the arrows.
     */
    public void showPage() {
        if (counter <= 1) {
            btnLeft.setVisibility(View.INVISIBLE);
            btnRight.setVisibility(View.VISIBLE);
        } else if (counter == 7) {
            btnRight.setVisibility(View.INVISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        } else {
            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }
        switch (counter) {
            case 1:
                storyImage.setImageResource(R.drawable.p5_sk1);
                tv_story_text.setText(getResources().getString(R.string.p5_sk1));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 2:
                storyImage.setImageResource(R.drawable.p5_sk2);
                tv_story_text.setText(getResources().getString(R.string.p5_sk2));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 3:
                storyImage.setImageResource(R.drawable.p5_sk3);
                tv_story_text.setText(getResources().getString(R.string.p5_sk3));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 4:
                storyImage.setImageResource(R.drawable.p5_sk4);
                tv_story_text.setText(getResources().getString(R.string.p5_sk4));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 5:
                storyImage.setImageResource(R.drawable.p5_sk5);
                tv_story_text.setText(getResources().getString(R.string.p5_sk5));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 6:
                storyImage.setImageResource(R.drawable.p5_sk6);
                tv_story_text.setText(getResources().getString(R.string.p5_sk6));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 7:
                storyImage.setImageResource(R.drawable.p5_sk7);
                tv_story_text.setText(getResources().getString(R.string.p5_sk7));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;

            default:
                break;
        }
    }

    /**
     * Stops at 7, so on the last page a call leaves counter and the view unchanged.
     */
    public void nextPage() {
        if (counter < 7) {
            counter = counter + 1;
            showPage();
        }
    }

    /**
     * Unlike nextPage, this redraws the page even when counter is already 1. It also repeats the
     * content and arrow logic of showPage inline.
     */
    public void previousPage() {
        if (counter > 1) {
            counter = counter - 1;
        }

        switch (counter) {
            // 1st image
            case 1:
                storyImage.setImageResource(R.drawable.p5_sk1);
                tv_story_text.setText(getResources().getString(R.string.p5_sk1));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 2:
                storyImage.setImageResource(R.drawable.p5_sk2);
                tv_story_text.setText(getResources().getString(R.string.p5_sk2));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 3:
                storyImage.setImageResource(R.drawable.p5_sk3);
                tv_story_text.setText(getResources().getString(R.string.p5_sk3));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 4:
                storyImage.setImageResource(R.drawable.p5_sk4);
                tv_story_text.setText(getResources().getString(R.string.p5_sk4));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 5:
                storyImage.setImageResource(R.drawable.p5_sk5);
                tv_story_text.setText(getResources().getString(R.string.p5_sk5));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 6:
                storyImage.setImageResource(R.drawable.p5_sk6);
                tv_story_text.setText(getResources().getString(R.string.p5_sk6));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 7:
                storyImage.setImageResource(R.drawable.p5_sk7);
                tv_story_text.setText(getResources().getString(R.string.p5_sk7));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;

            default:
                break;
        }
        // Set visibility of left and right button according to counter
        if (counter <= 1) {
            btnLeft.setVisibility(View.INVISIBLE);
            btnRight.setVisibility(View.VISIBLE);
        } else if (counter == 7) {
            btnRight.setVisibility(View.INVISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        } else {
            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();

        // A loaded interstitial is shown whenever the activity pauses, not only on the home
        // button.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

        // The callbacks are cleared before release, so the listeners find null and skip them. Any
        // exception from the release is only printed.
        try {
            if (!getIsReleased()) {
                mediaPlayerIsPrepared = null;
                videoFinishedPlaying = null;
                release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        // After onPause the field is null and the icon is left as it was. On a return from the
        // background, onRestart has already built a new player that is not playing, so the play
        // icon shows.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {

                ivPause.setImageResource(R.drawable.stop);

            } else {

                ivPause.setImageResource(R.drawable.play);
            }
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The release, list launch and finish below repeat the home button's steps, without the
        // interstitial.
        super.onBackPressed();
        if (!getIsReleased()) {
            release();
        }
        Intent i = new Intent(getApplicationContext(), List_Perralla_Activity.class);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
    }

    @Override
    protected void onRestart() {
        // onPause released the player, so on return the player is rebuilt for the current counter,
        // along with the callbacks that onPause cleared.
        super.onRestart();
        // refresh media player
        startAndControlMediaPlayer();
    }

}
