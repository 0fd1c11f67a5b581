/*
 * Plays an eight-scene illustrated story, where each scene pairs an image, a text string and an
 * audio clip chosen by the shared counter field. The arrow buttons move counter through nextPage
 * or previousPage, which redraw the scene. The click handler then releases the current
 * MediaPlayer, and startAndControlMediaPlayer builds one for the new scene through prepare and
 * setSoundOfPage. The player's prepared and completion listeners forward to two callback fields,
 * which drive playback by clicking the play/stop button; that button's tag string records whether
 * audio is playing. Lifecycle methods release the player on pause, rebuild it on restart and keep
 * the banner and interstitial ads in step, and leaving by Home or Back opens
 * List_Perralla_Activity.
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
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;
import com.velnelia.vjersha_dhe_perralla_shqip.vjersha.Poem_Activity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Perralla_Bricjapet_Budallenj_Activity extends Activity {

    public interface MediaPlayerIsPrepared {
        void mediaPlayerIsPrepared();
    }

    public interface VideoFinishedPlaying {
        void onFinished();
    }

    /**
     * Invoked from the player's onPrepared listener. onPause sets it to null, so the listener's
     * null check skips it once the activity has paused.
     */
    public Poem_Activity.MediaPlayerIsPrepared mediaPlayerIsPrepared;
    /**
     * Invoked from the player's onCompletion listener when a scene's clip ends. It is also cleared
     * in onPause, for the same reason as the field above.
     */
    public Poem_Activity.VideoFinishedPlaying videoFinishedPlaying;
    /**
     * Shared by the Home button and onPause, which both show it only when isLoaded() is true.
     * setupFullscreenAd requests a fresh one after each close.
     */
    InterstitialAd mInterstitialAd;
    private Button btnFullscreenAd;
    /**
     * Current scene, kept within 1..8 by nextPage and previousPage; it drives the image, text, audio and
     * arrow visibility.
     */
    int counter = 1;
    int result;
    TextView tv_story_text;
    ImageView ivPause, ivHome;
    /**
     * Tracks whether resume() last started the player. resume and pause check it so neither
     * repeats itself, and release() sets it false so a freshly built player can be started.
     */
    private boolean isPlaying = false;
    private boolean isReleased = false;
    private AdView mAdView;
    ImageView btnLeft, btnRight, storyImage;
    MediaPlayer mediaPlayer;
    boolean isLanguageEnglish;
    Typeface regularTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.perralla_layout);

        // FindViews must run first, because every later step, including the banner load in
        // setupFullscreenAd, uses the view fields it fills.
        FindViews();
        onTouchs();
        setupFullscreenAd();
        setupVisibilityOfLeftRightButton();
        ClickListeners();
        // Runs after ClickListeners because the prepared callback starts audio through
        // ivPause.callOnClick(), which needs the pause listener already attached.
        startAndControlMediaPlayer();
        setupFont();
        // Scene 1 is shown directly because showPage is not called on startup.
        storyImage.setImageResource(R.drawable.p9_sk1);
        tv_story_text.setText(getResources().getString(R.string.p9_sk1));
        storyImage.setScaleType(ScaleType.CENTER_CROP);
    }

    private void setupFont() {
        regularTypeface = Typeface.createFromAsset(getAssets(),
                "fonts/chalkboard_se_regular.ttf");
        tv_story_text.setTypeface(regularTypeface);
    }

    private void startAndControlMediaPlayer() {
        // Every caller here (onCreate, the arrow handlers and onRestart) is on the UI thread, so
        // runOnUiThread runs the Runnable at once and the new player exists when this method
        // returns.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mediaPlayer = new MediaPlayer();
                isReleased = false; // a new player has not been released yet
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Replaces mediaPlayer via setSoundOfPage for counters 1..8, so the player
                // created just above is only kept for an out-of-range counter.
                Perralla_Bricjapet_Budallenj_Activity.this.prepare();
                // Assigned after prepare() has registered the listeners, which works because those
                // listeners read this field only when they fire. Clicking ivPause resumes playback
                // when the tag reads play, as the arrow handlers set it, and pauses otherwise.
                mediaPlayerIsPrepared = new Poem_Activity.MediaPlayerIsPrepared() {
                    @Override
                    public void mediaPlayerIsPrepared() {
                        ivPause.callOnClick();
                    }
                };
                videoFinishedPlaying = new Poem_Activity.VideoFinishedPlaying() {
                    @Override
                    public void onFinished() {
                        // Tag pause means audio is playing, so clicking the button pauses it and
                        // restores the play icon. On the last scene, counter 8, the end of the
                        // clip also closes the activity. On earlier scenes nothing here advances
                        // counter, so the reader must press the right arrow.
                        if (ivPause.getTag().toString().equalsIgnoreCase("pause")) {
                            ivPause.callOnClick();
                            if (counter == 8) {
                                finish();
                                overridePendingTransition(R.anim.animation_fade_in,
                                        R.anim.animation_fade_out);
                            }
                        }
                    }
                };
            }
        });
    }

    public void prepare() {
        try {
            // Holds on to the player made by startAndControlMediaPlayer so it can be released once
            // setSoundOfPage swaps in the scene's clip. For counter 1..8, mediaPlayer then refers
            // to that clip.
            MediaPlayer blankPlayer = mediaPlayer;
            setSoundOfPage();
            if (mediaPlayer != blankPlayer) blankPlayer.release(); // the page's clip replaced it
            mediaPlayer
                    .setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            if (mediaPlayerIsPrepared != null) {
                                mediaPlayerIsPrepared.mediaPlayerIsPrepared();
                            }
                        }
                    });
            mediaPlayer
                    .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mp) {

                            if (videoFinishedPlaying != null) {
                                videoFinishedPlaying.onFinished();
                            }
                        }
                    });
            // Any exception thrown in this block lands in the empty catch, so a failure here is
            // not reported anywhere. If MediaPlayer.create returned null, the blank player has
            // already been released, and the listener call above throws into that catch.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {

        }
    }

    public void resume() {
        // Starts only from the not-playing state, so a second call while isPlaying is true does
        // nothing.
        if (mediaPlayer != null && !isPlaying) {
            isPlaying = true;
            mediaPlayer.start();
        }
    }

    public void pause() {
        // Mirror of resume: it pauses only when isPlaying is true, so repeated pause requests are
        // ignored.
        if (mediaPlayer != null && isPlaying) {
            isPlaying = false;
            mediaPlayer.pause();
        }
    }

    public void reset() {
        mediaPlayer.stop();
        mediaPlayer.reset();
    }

    /**
     * Sets isReleased, which startAndControlMediaPlayer clears for its new player, so the
     * getIsReleased() guards skip a second release of the same player.
     */
    public void release() {
        // The null check makes a second call a no-op, since the field is cleared at the end of the
        // block.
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
        // Each scene number maps to its own clip; for example, counter 3 loads p9_sk3_audio.
        // MediaPlayer.create returns null if the player cannot be created.
        switch (counter) {
            case 1:
                mediaPlayer = MediaPlayer.create(this, R.raw.p9_sk1_audio);
                break;
            case 2:
                mediaPlayer = MediaPlayer.create(this, R.raw.p9_sk2_audio);
                break;
            case 3:
                mediaPlayer = MediaPlayer.create(this, R.raw.p9_sk3_audio);
                break;
            case 4:
                mediaPlayer = MediaPlayer.create(this, R.raw.p9_sk4_audio);
                break;
            case 5:
                mediaPlayer = MediaPlayer.create(this, R.raw.p9_sk5_audio);
                break;
            case 6:
                mediaPlayer = MediaPlayer.create(this, R.raw.p9_sk6_audio);
                break;
            case 7:
                mediaPlayer = MediaPlayer.create(this, R.raw.p9_sk7_audio);
                break;
            case 8:
                mediaPlayer = MediaPlayer.create(this, R.raw.p9_sk8_audio);
                break;
            // Any other counter leaves mediaPlayer unchanged, so prepare() keeps the blank player.
            default:
                break;
        }
    }

    private void onTouchs() {
        // Each of the four buttons grows to 105% while pressed and returns to full size when
        // released. Returning false leaves the event unconsumed, so the click listeners set in
        // ClickListeners still fire.
        btnLeft.setOnTouchListener(new OnTouchListener() {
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
        btnRight.setOnTouchListener(new OnTouchListener() {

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
        ivHome.setOnTouchListener(new OnTouchListener() {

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
        ivPause.setOnTouchListener(new OnTouchListener() {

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

    private void ClickListeners() {
        btnLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: move the scene, release the current audio, then set the tag to
                // "play" so the new player's prepared callback starts playback.
                previousPage();
                release();
                ivPause.setTag("play");
                startAndControlMediaPlayer();
            }
        });
        // At counter 8, nextPage changes nothing, but this handler still releases and rebuilds the
        // player for scene 8. The left arrow behaves the same way at scene 1.
        btnRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                nextPage();
                release();
                ivPause.setTag("play");
                startAndControlMediaPlayer();
            }
        });
        ivHome.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no interstitial has loaded yet, the user goes straight to the list without an
                // ad.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                }
                // The guard skips release() when the player has already been freed and nothing has
                // rebuilt it since.
                if (!getIsReleased()) {
                    release();
                }
                Intent intent = new Intent(getApplicationContext(),
                        List_Perralla_Activity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.animation_fade_in,
                        R.anim.animation_fade_out);

            }
        });
        ivPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the action the button will take. Play means audio is paused, so
                // the handler resumes it and switches to the stop icon; any other tag pauses audio
                // and switches back to the play icon.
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

    private void setupVisibilityOfLeftRightButton() {
        // The left arrow is hidden on scene 1 and the right arrow on scene 8, with both shown in
        // between; for example, counter 5 shows both. showPage and previousPage apply this same
        // rule.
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

    private void setupFullscreenAd() {

        // Because onAdClosed requests a new ad, a fresh interstitial is loading after each
        // showing, ready for the next Home press or pause.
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

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Redraws the arrows and the scene for the current counter but does not touch audio, which the
     * arrow handlers rebuild separately. A counter outside 1..8 updates only the arrows.
     */
    public void showPage() {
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
                storyImage.setImageResource(R.drawable.p9_sk1);
                tv_story_text.setText(getResources().getString(R.string.p9_sk1));
                storyImage.setScaleType(ScaleType.CENTER_CROP);
                break;

            case 2:
                storyImage.setImageResource(R.drawable.p9_sk2);
                tv_story_text.setText(getResources().getString(R.string.p9_sk2));
                storyImage.setScaleType(ScaleType.CENTER_CROP);
                break;
            case 3:
                storyImage.setImageResource(R.drawable.p9_sk3);
                tv_story_text.setText(getResources().getString(R.string.p9_sk3));
                storyImage.setScaleType(ScaleType.CENTER_CROP);
                break;

            case 4:
                storyImage.setImageResource(R.drawable.p9_sk4);
                tv_story_text.setText(getResources().getString(R.string.p9_sk4));
                storyImage.setScaleType(ScaleType.CENTER_CROP);
                break;
            case 5:
                storyImage.setImageResource(R.drawable.p9_sk5);
                tv_story_text.setText(getResources().getString(R.string.p9_sk5));
                storyImage.setScaleType(ScaleType.CENTER_CROP);
                break;

            case 6:
                storyImage.setImageResource(R.drawable.p9_sk6);
                tv_story_text.setText(getResources().getString(R.string.p9_sk6));
                storyImage.setScaleType(ScaleType.CENTER_CROP);
                break;
            case 7:
                storyImage.setImageResource(R.drawable.p9_sk7);
                tv_story_text.setText(getResources().getString(R.string.p9_sk7));
                storyImage.setScaleType(ScaleType.CENTER_CROP);
                break;

            case 8:
                storyImage.setImageResource(R.drawable.p9_sk8);
                tv_story_text.setText(getResources().getString(R.string.p9_sk8));
                storyImage.setScaleType(ScaleType.CENTER_CROP);
                break;

            default:
                break;
        }
    }

    public void nextPage() {

        // At the last scene, counter stays 8 and showPage is skipped, so the screen is left as it
        // is.
        if (counter < 8) {
            counter = counter + 1;
            showPage();
        }

    }

    public void previousPage() {

        // Unlike nextPage, this redraws even at the first scene, repeating showPage's content and
        // arrow logic inline. For example, counter 1 stays 1 and scene 1 is drawn again.
        if (counter > 1) {
            counter = counter - 1;
        }

        switch (counter) {

            case 1:
                storyImage.setImageResource(R.drawable.p9_sk1);
                tv_story_text.setText(getResources().getString(R.string.p9_sk1));
                storyImage.setScaleType(ScaleType.CENTER_CROP);
                break;

            case 2:
                storyImage.setImageResource(R.drawable.p9_sk2);
                tv_story_text.setText(getResources().getString(R.string.p9_sk2));
                storyImage.setScaleType(ScaleType.CENTER_CROP);
                break;
            case 3:
                storyImage.setImageResource(R.drawable.p9_sk3);
                tv_story_text.setText(getResources().getString(R.string.p9_sk3));
                storyImage.setScaleType(ScaleType.CENTER_CROP);
                break;

            case 4:
                storyImage.setImageResource(R.drawable.p9_sk4);
                tv_story_text.setText(getResources().getString(R.string.p9_sk4));
                storyImage.setScaleType(ScaleType.CENTER_CROP);
                break;
            case 5:
                storyImage.setImageResource(R.drawable.p9_sk5);
                tv_story_text.setText(getResources().getString(R.string.p9_sk5));
                storyImage.setScaleType(ScaleType.CENTER_CROP);
                break;

            case 6:
                storyImage.setImageResource(R.drawable.p9_sk6);
                tv_story_text.setText(getResources().getString(R.string.p9_sk6));
                storyImage.setScaleType(ScaleType.CENTER_CROP);
                break;
            case 7:
                storyImage.setImageResource(R.drawable.p9_sk7);
                tv_story_text.setText(getResources().getString(R.string.p9_sk7));
                storyImage.setScaleType(ScaleType.CENTER_CROP);
                break;

            case 8:
                storyImage.setImageResource(R.drawable.p9_sk8);
                tv_story_text.setText(getResources().getString(R.string.p9_sk8));
                storyImage.setScaleType(ScaleType.CENTER_CROP);
                break;

            default:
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
        // This shows a loaded interstitial on every pause, not only when Home is pressed.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

        try {
            if (!getIsReleased()) {
                // The callbacks are cleared before release so no listener acts while the activity
                // is paused. onRestart reassigns both through startAndControlMediaPlayer.
                mediaPlayerIsPrepared = null;
                videoFinishedPlaying = null;
                release();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        // On first start and after onRestart, the player exists but has not been started, so the
        // play icon is shown. After a pause with no restart, release() has left the field null and
        // the icon is not changed.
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
        // super.onBackPressed() finishes this activity by default. The code below still releases
        // the audio, opens the story list and applies the fade transition.
        super.onBackPressed();
        if (!getIsReleased()) {
            release();

        }
        startActivity(new Intent(getApplicationContext(),
                List_Perralla_Activity.class));
        finish();
        overridePendingTransition(R.anim.animation_fade_in,
                R.anim.animation_fade_out);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onPause released the player, so a new one is built for the scene the user left, since
        // counter is unchanged.
        startAndControlMediaPlayer();

    }
}
