/*
 * Shows a seven-page illustrated story with one narration clip per page, plus a banner ad and a
 * full-screen ad. The int counter holds the current page. nextPage and previousPage move it within
 * 1..7 and redraw the image, text and arrows. Each arrow click then releases the current
 * MediaPlayer and builds one for the new page through startAndControlMediaPlayer, prepare and
 * setSoundOfPage. The pause button's tag, "play" or "pause", is the playback state the player
 * callbacks read: the prepared callback clicks that button, and the completion callback clicks it
 * again to stop and, on page 7, closes the screen. onPause releases the player and onRestart
 * rebuilds it for the current page.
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

public class Perralla_Sorra_e_Etur_Activity extends Activity {

    /**
     * Full-screen ad. It is shown from the home button and from onPause whenever one has loaded,
     * and it is reloaded after each close.
     */
    InterstitialAd mInterstitialAd;
    ImageView btnLeft, btnRight, storyImage, ivHome;
    /**
     * Narration player for the current page. It is null after release() until
     * startAndControlMediaPlayer builds the next one.
     */
    MediaPlayer mediaPlayer;
    int result;
    /**
     * Typed with Poem_Activity's interfaces. Both are built in startAndControlMediaPlayer and set
     * to null in onPause, so the player listeners in prepare check them for null before calling.
     */
    public Poem_Activity.MediaPlayerIsPrepared mediaPlayerIsPrepared;
    public Poem_Activity.VideoFinishedPlaying videoFinishedPlaying;
    /**
     * isPlaying records whether resume last started the player, not the player's own state, so
     * resume and pause each act at most once in a row. isReleased turns true in release and back
     * to false when a new player is built.
     */
    private boolean isPlaying = false, isReleased = false;
    TextView tv_story_text;
    /**
     * The current page, kept within 1..7 by nextPage and previousPage. It also decides which arrow is
     * hidden and which audio file loads.
     */
    int counter = 1;
    private Button btnFullscreenAd;
    boolean isLanguageEnglish;
    /**
     * Play/pause toggle. Its tag is "play" while audio is paused and "pause" while it plays. The
     * click listener and the completion callback read it with getTag().toString(), so it must
     * carry a tag before either runs.
     */
    ImageView ivPause;
    private AdView mAdView;
    Typeface regularTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.perralla_layout);

        // Views are looked up first because every step below reads them.
        FindViews();

        onTouchs();

        setupFullscreenAd();

        // counter is still 1 here, so the previous arrow starts hidden.
        setupVisibilityOfLeftRightButton();

        ClickListeners();

        // Builds the player for page 1; the arrow clicks and onRestart later build each new player
        // through the same method.
        startAndControlMediaPlayer();

        setupFont();

        // Page 1 is drawn directly here; keep it in step with case 1 in showPage and previousPage.
        storyImage.setImageResource(R.drawable.p3_sk1);
        tv_story_text.setText(getResources().getString(R.string.p3_sk1));
        storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    private void setupFont() {
        // Loads the font from the app's assets and applies it to the story text only.
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/chalkboard_se_regular.ttf");
        tv_story_text.setTypeface(regularTypeface);
    }

    private void startAndControlMediaPlayer() {
        // Every caller here is already on the UI thread, where runOnUiThread runs the block at
        // once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                mediaPlayer = new MediaPlayer();
                isReleased = false; // a new player has not been released yet
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // prepare swaps in the current page's clip and attaches its listeners before the
                // two callbacks below exist. Those listeners read the callback fields only when
                // they fire, and they skip any field that is still null.
                prepare();

                mediaPlayerIsPrepared = new Poem_Activity.MediaPlayerIsPrepared() {
                    @Override
                    public void mediaPlayerIsPrepared() {
                        // Acts as a tap on the toggle. With tag "play", as both arrow clicks set
                        // it, this resumes playback and flips the button to stop.
                        ivPause.callOnClick();
                    }
                };

                videoFinishedPlaying = new Poem_Activity.VideoFinishedPlaying() {
                    @Override
                    public void onFinished() {
                        // Tag "pause" means audio was playing, and the click pauses it and sets
                        // the button back to play. Finishing on page 7 sits inside this check, so
                        // the screen closes only if the clip ended while the button showed it
                        // playing.
                        if (ivPause.getTag().toString().equalsIgnoreCase("pause")) {
                                ivPause.callOnClick();

                                if (counter == 7) {
                                    // Ends this activity without starting the story list, unlike
                                    // the home button and the back key.
                                    finish();
                                    overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
                                }
                        }
                    }
                };
            }
        });
    }

    public interface MediaPlayerIsPrepared {
        void mediaPlayerIsPrepared();
    }

    public interface VideoFinishedPlaying {
        void onFinished();
    }

    /**
     * Loads the clip for counter into mediaPlayer, hooks its prepared and completion events to the
     * callback fields and starts async preparation. Every exception is caught and dropped. If
     * MediaPlayer.create returns null, the placeholder player is released and the next call
     * throws, which leaves mediaPlayer null for resume and pause to skip.
     */
    public void prepare() {
        try {

                // This replaces the player just built in startAndControlMediaPlayer; when counter
                // is outside 1..7, that player is kept as it is.
                MediaPlayer blankPlayer = mediaPlayer;
                setSoundOfPage();
                if (mediaPlayer != blankPlayer) blankPlayer.release(); // the page's clip replaced it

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


                mediaPlayer.prepareAsync();

        } catch (Exception ex) {
        }
    }

    /**
     * Starts the player only when isPlaying says it is stopped; a second call, or a call with a
     * null player, does nothing.
     */
    public void resume() {
        if (mediaPlayer != null && !isPlaying) {
            isPlaying = true;
            mediaPlayer.start();
        }
    }

    /**
     * Pauses only when isPlaying is true, then clears that flag so the next resume starts the
     * player again.
     */
    public void pause() {
        if (mediaPlayer != null && isPlaying) {
            isPlaying = false;
            mediaPlayer.pause();
        }
    }

    /**
     * Unlike the other controls it has no null check, so it needs a live player.
     */
    public void reset() {
        mediaPlayer.stop();
        mediaPlayer.reset();
    }

    /**
     * Reset and release free the player. Nulling the field lets resume, pause and onResume see
     * that there is none, and the null check makes a second call do nothing.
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
        return this.isPlaying;
    }

    /**
     * Read by the home button, the back key and onPause before they call release.
     */
    public boolean getIsReleased() {
        return this.isReleased;
    }

    /**
     * One audio file per page; keep these cases aligned with the page switch in showPage and previousPage.
     */
    private void setSoundOfPage() {
        // Example: counter 3 loads p3_sk3_audio. MediaPlayer.create builds a new player, so
        // prepare releases the one it replaced.
        switch (counter) {
            case 1:
                mediaPlayer = MediaPlayer.create(this, R.raw.p3_sk1_audio);
                break;
            case 2:
                mediaPlayer = MediaPlayer.create(this, R.raw.p3_sk2_audio);
                break;
            case 3:
                mediaPlayer = MediaPlayer.create(this, R.raw.p3_sk3_audio);
                break;
            case 4:
                mediaPlayer = MediaPlayer.create(this, R.raw.p3_sk4_audio);
                break;
            case 5:
                mediaPlayer = MediaPlayer.create(this, R.raw.p3_sk5_audio);
                break;
            case 6:
                mediaPlayer = MediaPlayer.create(this, R.raw.p3_sk6_audio);
                break;
            case 7:
                mediaPlayer = MediaPlayer.create(this, R.raw.p3_sk7_audio);
                break;
        }
    }

    /**
     * Each of the four buttons grows to 105% on touch down and returns to full size on touch up.
     * Returning false leaves the event unconsumed, so the click listeners still fire.
     */
    private void onTouchs() {

        btnLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    btnLeft.setScaleX(1.05F);
                    btnLeft.setScaleY(1.05F);

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    btnLeft.setScaleX(1.0F);
                    btnLeft.setScaleY(1.0F);
                }

                return false;
            }
        });

        btnRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    btnRight.setScaleX(1.05F);
                    btnRight.setScaleY(1.05F);

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    btnRight.setScaleX(1.0F);
                    btnRight.setScaleY(1.0F);
                }
                return false;
            }
        });

        ivHome.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ivHome.setScaleX(1.05F);
                    ivHome.setScaleY(1.05F);

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ivHome.setScaleX(1.0F);
                    ivHome.setScaleY(1.0F);
                }

                return false;
            }
        });

        ivPause.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ivPause.setScaleX(1.05F);
                    ivPause.setScaleY(1.05F);

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ivPause.setScaleX(1.0F);
                    ivPause.setScaleY(1.0F);
                }

                return false;
            }
        });
    }

    private void ClickListeners() {

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page changes first. The old player is then released and the tag set to "play",
                // so the new player's prepared callback resumes playback.
                previousPage();
                release();
                ivPause.setTag("play");
                startAndControlMediaPlayer();
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At page 7 nextPage returns without redrawing, but the steps below still reload
                // page 7's clip.
                nextPage();
                release();
                ivPause.setTag("play");
                startAndControlMediaPlayer();
            }
        });

        ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad is shown only if it has already loaded; going to the list does not wait
                // for it.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                // The player is released before leaving, so the narration stops with this screen.
                if (!getIsReleased())
                    release();
                Intent intent = new Intent(getApplicationContext(), List_Perralla_Activity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
            }
        });

        ivPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tag "play" starts playback and shows the stop icon. Any other tag pauses
                // playback and shows the play icon.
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
     * Page 1 hides the previous arrow and page 7 hides the next arrow; showPage and previousPage repeat the
     * same rule.
     */
    private void setupVisibilityOfLeftRightButton() {
        // Example: counter 1 hides the left arrow, 4 shows both arrows and 7 hides the right
        // arrow.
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
     * onAdClosed loads a fresh interstitial, so an ad is ready for the next show. The banner gets
     * one plain request.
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

        AdRequest adRequest = new AdRequest.Builder().build();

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
     * Called once at setup and again after each interstitial closes.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Sets arrow visibility from counter, then the page's image, scale type and text, and leaves
     * the audio to the caller. Pages 1, 3 and 5 use FIT_XY; pages 2, 4, 6 and 7 use CENTER_CROP.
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
                storyImage.setImageResource(R.drawable.p3_sk1);
                storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
                tv_story_text.setText(getResources().getString(R.string.p3_sk1));
                break;
            case 2:

                storyImage.setImageResource(R.drawable.p3_sk2);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.p3_sk2));
                break;

            case 3:

                storyImage.setImageResource(R.drawable.p3_sk3);
                storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
                tv_story_text.setText(getResources().getString(R.string.p3_sk3));
                break;

            case 4:

                storyImage.setImageResource(R.drawable.p3_sk4);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.p3_sk4));
                break;

            case 5:

                storyImage.setImageResource(R.drawable.p3_sk5);
                storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
                tv_story_text.setText(getResources().getString(R.string.p3_sk5));
                break;

            case 6:

                storyImage.setImageResource(R.drawable.p3_sk6);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.p3_sk6));
                break;

            case 7:

                storyImage.setImageResource(R.drawable.p3_sk7);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.p3_sk7));
                break;

        }
    }

    /**
     * At page 7 counter stays 7 and nothing is redrawn; otherwise counter steps up and showPage
     * draws the new page.
     */
    public void nextPage() {

        if (counter < 7)
            counter++;
        else
            return;

        showPage();

    }

    /**
     * At page 1 counter stays 1, but page 1 is still redrawn. This method repeats showPage's page
     * switch and arrow rule in the opposite order, and it also leaves the audio to the caller.
     */
    public void previousPage() {

        if (counter > 1)
            counter--;

        switch (counter) {

            case 1:
                storyImage.setImageResource(R.drawable.p3_sk1);
                storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
                tv_story_text.setText(getResources().getString(R.string.p3_sk1));
                break;
            case 2:

                storyImage.setImageResource(R.drawable.p3_sk2);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.p3_sk2));
                break;

            case 3:

                storyImage.setImageResource(R.drawable.p3_sk3);
                storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
                tv_story_text.setText(getResources().getString(R.string.p3_sk3));
                break;

            case 4:

                storyImage.setImageResource(R.drawable.p3_sk4);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.p3_sk4));
                break;

            case 5:

                storyImage.setImageResource(R.drawable.p3_sk5);
                storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
                tv_story_text.setText(getResources().getString(R.string.p3_sk5));
                break;

            case 6:

                storyImage.setImageResource(R.drawable.p3_sk6);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.p3_sk6));
                break;

            case 7:

                storyImage.setImageResource(R.drawable.p3_sk7);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.p3_sk7));
                break;

        }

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

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
        // Besides pausing the banner, this shows a loaded interstitial each time the screen
        // pauses.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

        // The callbacks are cleared before release, so no listener drives the pause button once
        // the player is gone. Any exception here is printed and ignored.
        try {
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
        // After a pause without a stop, the player is still null and the icon is left as it is.
        // After a stop, onRestart has already built a new player, and the icon follows whether
        // that player is playing.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                ivPause.setImageResource(R.drawable.stop);
            } else {
                ivPause.setImageResource(R.drawable.play);
            }
        }
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy runs.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Called when the back key is pressed; returns to the story list.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity. The lines after it still run: they
        // release the player and open the story list with a fade.
        super.onBackPressed();
        if (!getIsReleased())
            release();
        startActivity(new Intent(getApplicationContext(), List_Perralla_Activity.class));
        finish();
        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
    }

    @Override
    protected void onRestart() {
        // onPause released the player, so a new one is built for the current page. On the first
        // start onRestart is not called, and onCreate builds the player instead.
        super.onRestart();
        startAndControlMediaPlayer();

    }
}
