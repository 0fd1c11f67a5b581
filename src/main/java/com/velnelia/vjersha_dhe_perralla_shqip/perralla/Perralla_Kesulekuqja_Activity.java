/*
 * Displays an eight-page illustrated story with narration, a banner ad and an interstitial ad. The
 * arrow buttons change counter and redraw the image and text, then free the current MediaPlayer
 * and build a new one for that page's clip. Playback state is split between the isPlaying and
 * isReleased flags and the pause button's tag ("play" or "pause"). The prepared and completion
 * callbacks act on that state by simulating a click on the pause button. The player is freed in
 * onPause and rebuilt in onRestart; the home and back buttons open the story list activity.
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

/**
 * Shows one eight-page story with an image, text and narration per page. counter is the current
 * page and stays within 1..8, which nextPage and previousPage enforce.
 */
public class Perralla_Kesulekuqja_Activity extends Activity{

    /**
     * Shared interstitial, loaded during setup and again after each close; the home button and
     * onPause show it only when it is loaded.
     */
    InterstitialAd mInterstitialAd;
    int result;

    private AdView mAdView;
    private Button btnFullscreenAd;
    /**
     * Starts at 1, so the page onCreate shows by default and the first clip built both belong to
     * page 1.
     */
    int counter = 1;
    ImageView btnLeft, btnRight, storyImage, ivHome;
    TextView tv_story_text;
    /**
     * Records whether start was last called, so repeat resume or pause calls do nothing; it is set
     * here, not read from the player, and release clears it.
     */
    private boolean isPlaying = false;
    /**
     * Set by release and cleared when a new player is built; home, back and onPause check it so
     * each player is released at most once through those paths.
     */
    private boolean isReleased = false;
    MediaPlayer mediaPlayer;


    /*Interfaces*/
    public Poem_Activity.VideoFinishedPlaying videoFinishedPlaying;
    /**
     * Both callback fields are reassigned for every new player and set to null in onPause; the
     * player listeners check for null before calling them.
     */
    public Poem_Activity.MediaPlayerIsPrepared mediaPlayerIsPrepared;

    boolean isLanguageEnglish;
    Typeface regularTypeface;
    /**
     * Its tag holds "play" when a press would start audio and "pause" when a press would stop it;
     * the callbacks read this tag, not the player.
     */
    ImageView ivPause;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.perralla_layout);

        // Views must be found first, because every later setup step reads them.
        FindViews();
        onTouchs();
        setupFullscreenAd();
        setupVisibilityOfLeftRightButton();
        ClickListeners();
        // Builds the player for page 1; once it is prepared, its callback clicks the pause button,
        // and the tag decides whether that click starts audio.
        startAndControlMediaPlayer();
        setupFont();

        //Default Page
        storyImage.setImageResource(R.drawable.sk1);
        // Page 1 is set directly here rather than through showPage; the arrow visibility for page
        // 1 was already set above.
        tv_story_text.setText(getResources().getString(R.string.sk1_kk));

    }

    /**
     * Setup fonts
     */
    private void setupFont() {
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/chalkboard_se_regular.ttf");
        tv_story_text.setTypeface(regularTypeface);
    }

    private void startAndControlMediaPlayer() {
        // Posted to the UI thread so the player, its callbacks and the clicks they simulate all
        // run there; when called on the UI thread, runOnUiThread runs it at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                /*------------Setup Media Player-------------*/
                mediaPlayer = new MediaPlayer();
                isReleased = false; // a new player has not been released yet
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                prepare();

                // Simulates a pause-button click. The arrow buttons set the tag to "play" just
                // before this, so the click starts playback and flips the tag to "pause".
                mediaPlayerIsPrepared = new Poem_Activity.MediaPlayerIsPrepared() {
                    @Override
                    public void mediaPlayerIsPrepared() {
                        ivPause.callOnClick();
                    }
                };

                // Runs when a clip ends. It acts only when the tag reads "pause", meaning audio
                // was started, and clicks the button back to idle. On page 8 it also closes the
                // activity with a fade. Example: when the clip ends on page 3, the icon turns back
                // to play and page 3 stays on screen.
                videoFinishedPlaying = new Poem_Activity.VideoFinishedPlaying() {
                    @Override
                    public void onFinished() {
                        if (ivPause.getTag().toString().equalsIgnoreCase("pause")) {
                            ivPause.callOnClick();

                            if (counter == 8) {
                                finish();
                                overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
                            }

                        }
                    }
                };
            }
        });
    }

    /**
     * Start Music and Listen when it's prepared to play
     */
    public void prepare() {
        try {
            // Keeps the fresh player so it can be released if setSoundOfPage puts another instance
            // in the field. If counter matches no case, the two are the same and nothing is
            // released.
            MediaPlayer blankPlayer = mediaPlayer;
            setSoundOfPage();
            if (mediaPlayer != blankPlayer) blankPlayer.release(); // the page's clip replaced it

            // The listeners delegate to the fields, so the callbacks can be swapped or cleared
            // without touching the player.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mediaPlayerIsPrepared != null)
                        mediaPlayerIsPrepared.mediaPlayerIsPrepared();
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (videoFinishedPlaying != null)
                        videoFinishedPlaying.onFinished();
                }
            });

            // An exception from this call or the steps above is caught and dropped, so nothing
            // after the failing step runs and nothing is reported.
            mediaPlayer.prepareAsync();


        } catch (Exception ex) {
        }
    }

    public void resume() {
        // The flag check turns repeat calls into no-ops; it also ignores the null player left
        // after release.
        if (mediaPlayer != null && !isPlaying) {
            isPlaying = true;
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null && isPlaying) {
            isPlaying = false;
            mediaPlayer.pause();
        }
    }

    /**
     * Unlike resume, pause and release, this needs a non-null player and leaves isPlaying
     * unchanged.
     */
    public void reset() {
        mediaPlayer.stop();
        mediaPlayer.reset();
    }

    public void release() {
        // Resets before releasing, then sets the field to null so resume and pause see no player,
        // and records the release in the flags.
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

    /*--Get Specific Sound To Play */
    private void setSoundOfPage() {
        // Each page from 1 to 8 maps to its own raw clip; any other counter value leaves
        // mediaPlayer unchanged.
        switch (counter) {
            case 1:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk1_kk);
                break;
            case 2:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk2_kk);
                break;
            case 3:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk3_kk);
                break;
            case 4:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk4_kk);
                break;
            case 5:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk5_kk);
                break;
            case 6:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk6_kk);
                break;
            case 7:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk7_kk);
                break;
            case 8:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk8_kk);
                break;
        }
    }

    /**
     * Press feedback for the four buttons: each grows by 5% on touch-down and returns to normal
     * size on touch-up. Returning false leaves the event unconsumed, so the click listeners still
     * fire.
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

        ivPause.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ivPause.setScaleX(1.05f);
                    ivPause.setScaleY(1.05f);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    ivPause.setScaleX(1.0f);
                    ivPause.setScaleY(1.0f);
                }
                return false;
            }
        });
    }

    /**
     * Click Listeners
     */
    private void ClickListeners() {
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changes the page first, then releases the current player. The tag is set to "play"
                // so the new player's prepared callback resumes playback.
                previousPage();
                release();
                ivPause.setTag("play");
                startAndControlMediaPlayer();
            }
        });

        // Same order as the left arrow. On page 8, nextPage changes nothing, so the same clip
        // would be rebuilt, but the visibility logic hides this button there.
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextPage();
                release();
                ivPause.setTag("play");
                startAndControlMediaPlayer();
            }
        });

        // Shows the interstitial if one is ready, frees the player unless it is already freed,
        // then opens the story list and closes this screen.
        ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                if (!getIsReleased()) {
                    release();
                }
                Intent intent = new Intent(getApplicationContext(), List_Perralla_Activity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
            }
        });

        // Toggles on the tag, not the player's state, so the tag, the icon and the isPlaying flag
        // change together on each press.
        ivPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivPause.getTag().toString().equalsIgnoreCase("play")) {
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
     * Handle visibility while clicking around the pages
     */
    private void setupVisibilityOfLeftRightButton() {
        // Page 1 hides the back arrow and page 8 hides the forward arrow; showPage and
        // previousPage repeat this same check after each page change.
        if (counter <= 1) {
            btnLeft.setVisibility(View.INVISIBLE);
            btnRight.setVisibility(View.VISIBLE);
        } else if (counter == 8) {
            btnRight.setVisibility(View.INVISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        } else {
            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Setup the interstitial ad and load the banner ad
     */
    private void setupFullscreenAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // Requests a new ad after each close so the next show call can find one loaded.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();

        // AdView
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner uses a plain request, and mAdView must already have been found by FindViews.
        mAdView.loadAd(adRequest);

    }

    /**
     * Find all views according xml
     */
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
     * Each call builds a fresh request and loads it into the shared interstitial; it is called
     * once at setup and again after each close.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /*---------- GET THE INFO FOR THE NEXT PAGE-------------*/
    public void showPage() {
        // Sets arrow visibility first, then the image and text for counter; a counter outside 1..8
        // leaves the previous page on screen.
        if (counter <= 1) {
            btnLeft.setVisibility(View.INVISIBLE);
            btnRight.setVisibility(View.VISIBLE);
        } else if (counter == 8) {
            btnRight.setVisibility(View.INVISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        } else {
            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }
        switch (counter) {
            case 1:
                storyImage.setImageResource(R.drawable.sk1);
                tv_story_text.setText(getResources().getString(R.string.sk1_kk));
                break;
            case 2:
                storyImage.setImageResource(R.drawable.sk2);
                tv_story_text.setText(getResources().getString(R.string.sk2_kk));
                break;
            case 3:
                storyImage.setImageResource(R.drawable.sk3);
                tv_story_text.setText(getResources().getString(R.string.sk3_kk));
                break;
            case 4:
                storyImage.setImageResource(R.drawable.sk4);
                tv_story_text.setText(getResources().getString(R.string.sk4_kk));
                break;
            case 5:
                storyImage.setImageResource(R.drawable.sk5);
                tv_story_text.setText(getResources().getString(R.string.sk5_kk));
                break;
            case 6:
                storyImage.setImageResource(R.drawable.sk6);
                tv_story_text.setText(getResources().getString(R.string.sk6_kk));
                break;
            case 7:
                storyImage.setImageResource(R.drawable.sk7);
                tv_story_text.setText(getResources().getString(R.string.sk7_kk));
                break;
            case 8:
                storyImage.setImageResource(R.drawable.sk8);
                tv_story_text.setText(getResources().getString(R.string.sk8_kk));
                break;
        }
    }

    public void nextPage() {
        // Capped at 8, so on the last page neither counter nor the view changes. Example: counter
        // 3 becomes 4, and showPage draws page 4.
        if (counter < 8) {
            counter++;
            showPage();
        }
    }

    public void previousPage() {
        // At page 1 counter stays 1, but the page is still redrawn. The redraw and arrow logic
        // below repeat showPage inline, in the reverse order.
        if (counter > 1) {
            counter--;
        }
        switch (counter) {
            case 1:
                storyImage.setImageResource(R.drawable.sk1);
                tv_story_text.setText(getResources().getString(R.string.sk1_kk));
                break;
            case 2:
                storyImage.setImageResource(R.drawable.sk2);
                tv_story_text.setText(getResources().getString(R.string.sk2_kk));
                break;
            case 3:
                storyImage.setImageResource(R.drawable.sk3);
                tv_story_text.setText(getResources().getString(R.string.sk3_kk));
                break;
            case 4:
                storyImage.setImageResource(R.drawable.sk4);
                tv_story_text.setText(getResources().getString(R.string.sk4_kk));
                break;
            case 5:
                storyImage.setImageResource(R.drawable.sk5);
                tv_story_text.setText(getResources().getString(R.string.sk5_kk));
                break;
            case 6:
                storyImage.setImageResource(R.drawable.sk6);
                tv_story_text.setText(getResources().getString(R.string.sk6_kk));
                break;
            case 7:
                storyImage.setImageResource(R.drawable.sk7);
                tv_story_text.setText(getResources().getString(R.string.sk7_kk));
                break;
            case 8:
                storyImage.setImageResource(R.drawable.sk8);
                tv_story_text.setText(getResources().getString(R.string.sk8_kk));
                break;
        }
        if (counter <= 1) {
            btnLeft.setVisibility(View.INVISIBLE);
            btnRight.setVisibility(View.VISIBLE);
        } else if (counter == 8) {
            btnRight.setVisibility(View.INVISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        } else {
            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();

        // Any loaded interstitial is shown whenever this screen pauses.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

        try {
            // The callbacks are cleared before release so a late prepared or completion event
            // cannot click the pause button. release then sets isReleased, so later home or back
            // presses skip releasing again.
            if (!getIsReleased()) {
                mediaPlayerIsPrepared = null;
                videoFinishedPlaying = null;
                release();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        // After onPause has freed the player, the field is null and the icon stays as it was;
        // otherwise the icon follows the player's own playing state.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                ivPause.setImageResource(R.drawable.stop);
            } else {
                ivPause.setImageResource(R.drawable.play);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity; the player is then freed, the story list opened and a fade
        // applied.
        super.onBackPressed();
        if (!getIsReleased()) {
            release();
        }

        startActivity(new Intent(getApplicationContext(), List_Perralla_Activity.class));
        finish();
        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onPause freed the player, so a new one is built for the current page. Its prepared
        // callback clicks the pause button, and whether that starts audio depends on the tag left
        // from before the pause.
        startAndControlMediaPlayer();
    }

    /**
     * These nested interfaces have the same shape as the Poem_Activity types, but the callback
     * fields above are declared with the Poem_Activity types.
     */
    public interface MediaPlayerIsPrepared {
        void mediaPlayerIsPrepared();
    }

    public interface VideoFinishedPlaying {
        void onFinished();
    }
}
