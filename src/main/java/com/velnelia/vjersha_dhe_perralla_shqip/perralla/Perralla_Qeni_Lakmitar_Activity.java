/*
 * Shows an eight-scene illustrated story, with one image, one text and one audio clip per scene.
 * Left and right buttons step between scenes, and there is a play and pause toggle, a home button,
 * a banner ad and a full-screen ad. counter picks the scene: showPage, nextPage and previousPage
 * draw it, and each scene click then releases the old MediaPlayer and builds a new one through
 * startAndControlMediaPlayer and prepare. Playback state is shared through isPlaying, isReleased
 * and the ivPause tag. The player's prepared and completion listeners forward to two callback
 * fields that click ivPause, and the completion path closes the activity after the last scene.
 * onPause frees the player and onRestart builds it again.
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

public class Perralla_Qeni_Lakmitar_Activity extends Activity {
    /**
     * 1-based scene index. nextPage and previousPage keep it within 1 to 8. Scene 1 hides the left button
     * and scene 8 hides the right one.
     */
    int counter = 1;
    int result;
    ImageView btnLeft, btnRight, ivHome, ivPause;
    private AdView mAdView;
    /**
     * Assigned in startAndControlMediaPlayer and set to null in onPause. The listeners installed
     * by prepare check this field and the next one for null before calling, so an event that
     * arrives after onPause does nothing.
     */
    public Poem_Activity.MediaPlayerIsPrepared mediaPlayerIsPrepared;
    public Poem_Activity.VideoFinishedPlaying videoFinishedPlaying;
    Typeface regularTypeface;
    TextView tv_story_text;
    ImageView storyImage;
    boolean isLanguageEnglish;
    //Media Player
    MediaPlayer mediaPlayer;
    /**
     * True only between a resume() that started the player and the next pause() or release().
     * resume and pause test this flag, not the player's own state, so a second call in a row has
     * no effect.
     */
    private boolean isPlaying = false;
    /**
     * Set once release() has run and cleared when a new player is built, so getIsReleased()
     * stops a second release of the same player.
     */
    private boolean isReleased = false;
    /**
     * Loaded once at setup and again each time it is closed. It is shown from the home button and
     * from onPause, but only after a load has completed.
     */
    InterstitialAd mInterstitialAd;
    private Button btnFullscreenAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.perralla_layout);

        // FindViews must run first, because every later setup step dereferences the view fields it
        // fills, including the banner load in setupFullscreenAd.
        FindViews();

        onTouchs();

        setupFullscreenAd();

        // counter is still 1 at this point, so this hides the left button and shows the right one.
        setupVisibilityOfLeftRightButton();

        ClickListeners();

        // Builds the player for scene 1's audio. counter must already hold the scene, because
        // setSoundOfPage reads it to pick the clip.
        startAndControlMediaPlayer();

        setupFont();

        //First scene
        storyImage.setImageResource(R.drawable.p7_sk1);
        tv_story_text.setText(getResources().getString(R.string.p7_sk1));
        storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

    }

    private void setupFont() {
        // The font must exist under assets/fonts. Typeface.createFromAsset throws when the asset
        // is missing, which would abort onCreate.
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/chalkboard_se_regular.ttf");
        tv_story_text.setTypeface(regularTypeface);
    }

    private void startAndControlMediaPlayer() {
        // runOnUiThread runs the block at once when it is called on the UI thread. onCreate, the
        // click handlers and onRestart all call from there, so the player and both callbacks are
        // in place before this method returns.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // This bare player is only a placeholder. prepare() swaps in the current scene's
                // own clip and releases this one.
                mediaPlayer = new MediaPlayer();
                isReleased = false; // a new player has not been released yet
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

                // prepare() runs before the two callbacks below are assigned. Its listeners read
                // the callback fields only when they fire, and that happens later on the main
                // looper, after this block has finished.
                prepare();

                mediaPlayerIsPrepared = new Poem_Activity.MediaPlayerIsPrepared() {

                    @Override
                    public void mediaPlayerIsPrepared() {
                        // The click handlers set the tag to play before rebuilding the player.
                        // This simulated click therefore takes the resume branch, starts the new
                        // scene's audio and flips the tag to pause.
                        ivPause.callOnClick();
                    }

                };

                videoFinishedPlaying = new Poem_Activity.VideoFinishedPlaying() {

                    @Override
                    public void onFinished() {

                        // The tag reads pause only while audio was started by the toggle. When a
                        // clip ends in that state, the click returns the toggle to play. At scene
                        // 8 the activity then finishes with a fade, so the story closes itself
                        // after its last clip. ivPause must carry a tag here, because toString()
                        // is called on it.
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
     * Replaces the placeholder with the current scene's clip, wires the prepared and completion
     * listeners to the callback fields, and requests asynchronous preparation. Any exception from
     * these steps is caught and discarded, so callers never see one.
     */
    public void prepare() {
        try {
            // Keeps the placeholder reference, because setSoundOfPage overwrites mediaPlayer and
            // the placeholder must still be released afterwards.
            MediaPlayer blankPlayer = mediaPlayer;
            setSoundOfPage();
            // When counter lies outside 1 to 8, setSoundOfPage leaves mediaPlayer unchanged. The
            // two references then match, and the placeholder is kept as the active player instead
            // of being released.
            if (mediaPlayer != blankPlayer) blankPlayer.release(); // the page's clip replaced it
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // This is null after onPause has cleared it, so a late prepared event is
                    // ignored.
                    if (mediaPlayerIsPrepared != null) {
                        mediaPlayerIsPrepared.mediaPlayerIsPrepared();
                    }
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Cleared in onPause like the prepared callback, so a completion that arrives
                    // after the pause neither clicks the toggle nor finishes the activity.
                    if (videoFinishedPlaying != null) {
                        videoFinishedPlaying.onFinished();
                    }

                }
            });
            mediaPlayer.prepareAsync();

        } catch (Exception e) {

        }
    }

    /**
     * Starts playback only when a player exists and this class has not already started it. After
     * release() mediaPlayer is null, so the call does nothing.
     */
    public void resume() {
        if (mediaPlayer != null && !isPlaying) {
            isPlaying = true;
            mediaPlayer.start();
        }
    }

    /**
     * Mirrors resume(). It pauses only what resume() started, and it is a no-op once the player
     * has been released.
     */
    public void pause() {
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
     * Clears isPlaying and sets isReleased before dropping the player. Later resume and pause
     * calls become no-ops, and the getIsReleased checks in the home, back and onPause paths skip a
     * second release. A repeated call finds mediaPlayer null and does nothing.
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

    /**
     * Maps counter values 1 to 8 to that scene's raw audio clip, building a new player with
     * MediaPlayer.create. Any other counter value leaves mediaPlayer as it was.
     */
    private void setSoundOfPage() {
        switch (counter) {
            case 1:
                mediaPlayer = MediaPlayer.create(this, R.raw.p7_sk1_audio);
                break;
            case 2:
                mediaPlayer = MediaPlayer.create(this, R.raw.p7_sk2_audio);
                break;
            case 3:
                mediaPlayer = MediaPlayer.create(this, R.raw.p7_sk3_audio);
                break;
            case 4:
                mediaPlayer = MediaPlayer.create(this, R.raw.p7_sk4_audio);
                break;
            case 5:
                mediaPlayer = MediaPlayer.create(this, R.raw.p7_sk5_audio);
                break;
            case 6:
                mediaPlayer = MediaPlayer.create(this, R.raw.p7_sk6_audio);
                break;
            case 7:
                mediaPlayer = MediaPlayer.create(this, R.raw.p7_sk7_audio);
                break;
            case 8:
                mediaPlayer = MediaPlayer.create(this, R.raw.p7_sk8_audio);
                break;

            default:
                break;
        }
    }


    /**
     * Enlarges each of the four buttons by 5 percent on ACTION_DOWN and restores it on ACTION_UP.
     * Every listener returns false, so the touch is not consumed and the click listener set in
     * ClickListeners still fires.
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
     * Each scene button follows the same order: change counter and redraw, release the old player,
     * set the toggle tag to play, then build the new scene's player. The tag has to be play before
     * the build, so that the prepared callback's click starts the audio.
     */
    private void ClickListeners() {
        btnLeft.setOnClickListener(new View.OnClickListener() {

            // At scene 1, previousPage keeps counter at 1 but still redraws it, and this handler
            // still releases and restarts scene 1's audio.
            public void onClick(View v) {
                // Showing the previous scene
                previousPage();
                // release() frees the current player and clears isPlaying before the reference is
                // replaced. Otherwise resume() would see isPlaying still true and never start the new
                // scene's audio.
                release();
                // play records that the toggle's next click should resume. That is the click the
                // prepared callback performs.
                ivPause.setTag("play");
                startAndControlMediaPlayer();
            }
        });
        // Listening to button event
        btnRight.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Showing the next scene
                nextPage();
                // At scene 8, nextPage leaves counter unchanged, but this handler still releases and
                // restarts that scene's audio.
                release();
                ivPause.setTag("play");
                startAndControlMediaPlayer();
            }
        });

        ivHome.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // The ad appears only if its load has finished. Otherwise navigation goes on
                // without it.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                // Skips the release when onPause or an earlier path has already freed the player.
                if (getIsReleased() == false) {
                    release();
                }
                // Opens the story list as a new activity and finishes this one, instead of
                // returning to whatever lies below it in the stack.
                Intent i = new Intent(getApplicationContext(),
                        List_Perralla_Activity.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
            }
        });

        ivPause.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Toggle between playing and paused
                if (ivPause.getTag().toString().equalsIgnoreCase("play")) {
                    resume();
                    ivPause.setTag("pause");
                    // The icon shows the opposite action: the stop image while playing and the
                    // play image while paused.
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
     * Scene 1 shows only the right button, scene 8 shows only the left button, and every other
     * scene shows both. showPage and previousPage repeat the same rule after changing counter.
     */
    private void setupVisibilityOfLeftRightButton() {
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
     * Needs mAdView to be filled by FindViews first. Reloading in onAdClosed means a fresh
     * interstitial starts loading after each display, ready for the next home press or pause. The
     * banner gets a plain request.
     */
    private void setupFullscreenAd() {
        //Fullscreen Ad
        // Create an interstitial ad.
        mInterstitialAd = new InterstitialAd(this);
        // Set the ad unit ID.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // Set an AdListener so you can start loading a new ad after the prior
        // ad closes.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
        // Create an ad request.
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
     * Starts an asynchronous load. isLoaded() stays false until it completes, which is why callers
     * check it before show().
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Sets button visibility with the same rule as setupVisibilityOfLeftRightButton, then the
     * image, text and crop mode for counter. A counter outside 1 to 8 leaves the image and text
     * unchanged.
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
                storyImage.setImageResource(R.drawable.p7_sk1);
                tv_story_text.setText(getResources().getString(R.string.p7_sk1));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 2:
                storyImage.setImageResource(R.drawable.p7_sk2);
                tv_story_text.setText(getResources().getString(R.string.p7_sk2));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 3:
                storyImage.setImageResource(R.drawable.p7_sk3);
                tv_story_text.setText(getResources().getString(R.string.p7_sk3));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 4:
                storyImage.setImageResource(R.drawable.p7_sk4);
                tv_story_text.setText(getResources().getString(R.string.p7_sk4));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 5:
                storyImage.setImageResource(R.drawable.p7_sk5);
                tv_story_text.setText(getResources().getString(R.string.p7_sk5));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 6:
                storyImage.setImageResource(R.drawable.p7_sk6);
                tv_story_text.setText(getResources().getString(R.string.p7_sk6));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 7:
                storyImage.setImageResource(R.drawable.p7_sk7);
                tv_story_text.setText(getResources().getString(R.string.p7_sk7));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 8:
                storyImage.setImageResource(R.drawable.p7_sk8);
                tv_story_text.setText(getResources().getString(R.string.p7_sk8));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            default:
                break;
        }
    }

    /**
     * Advances and redraws only below scene 8, so at scene 8 the screen stays as it is. Example:
     * counter 7 becomes 8, showPage hides the right button and shows scene 8's image and text.
     */
    public void nextPage() {
        if (counter < 8) {
            counter++;
            showPage();
        }
    }

    /**
     * Unlike nextPage, this redraws even when counter is already 1, setting scene 1 again.
     * Example: counter 2 becomes 1, the switch shows scene 1, and the visibility step below hides
     * the left button.
     */
    public void previousPage() {
        if (counter > 1) {
            counter--;
        }

        switch (counter) {
            case 1:
                storyImage.setImageResource(R.drawable.p7_sk1);
                tv_story_text.setText(getResources().getString(R.string.p7_sk1));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 2:
                storyImage.setImageResource(R.drawable.p7_sk2);
                tv_story_text.setText(getResources().getString(R.string.p7_sk2));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 3:
                storyImage.setImageResource(R.drawable.p7_sk3);
                tv_story_text.setText(getResources().getString(R.string.p7_sk3));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 4:
                storyImage.setImageResource(R.drawable.p7_sk4);
                tv_story_text.setText(getResources().getString(R.string.p7_sk4));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 5:
                storyImage.setImageResource(R.drawable.p7_sk5);
                tv_story_text.setText(getResources().getString(R.string.p7_sk5));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 6:
                storyImage.setImageResource(R.drawable.p7_sk6);
                tv_story_text.setText(getResources().getString(R.string.p7_sk6));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 7:
                storyImage.setImageResource(R.drawable.p7_sk7);
                tv_story_text.setText(getResources().getString(R.string.p7_sk7));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 8:
                storyImage.setImageResource(R.drawable.p7_sk8);
                tv_story_text.setText(getResources().getString(R.string.p7_sk8));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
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


    /**
     * Runs every time the activity leaves the foreground, including while it is finishing after
     * the home or back handlers.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
        // A loaded interstitial is shown on any pause, not only from the home button.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        try {
            if (getIsReleased() == false) {
                // The callbacks are cleared before release. Any listener event still queued for
                // the old player then finds null, and neither clicks ivPause nor finishes the
                // activity.
                mediaPlayerIsPrepared = null;
                videoFinishedPlaying = null;
                release();
            }
        } catch (Exception e) {
            // An exception from release is printed and dropped so that onPause still completes.
            e.printStackTrace();
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        // After onPause, mediaPlayer is null unless onRestart has since built a new one, so the
        // icon is refreshed only when a player exists. The icon follows mediaPlayer.isPlaying(),
        // the player's own state, rather than the isPlaying field.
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
        // Only the banner is torn down here. The audio player was already released in onPause,
        // which always runs before destruction.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity. The rest mirrors the home button without the
        // ad: release audio if still held, open the story list, and fade out.
        super.onBackPressed();
        if (getIsReleased() == false) {
            release();
        }

        Intent i = new Intent(getApplicationContext(), List_Perralla_Activity.class);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);

    }

    @Override
    protected void onRestart() {
        // Coming back from the stopped state, the player released in onPause is rebuilt for the
        // current counter, so the audio resumes at the scene the user left.
        super.onRestart();
        startAndControlMediaPlayer();
    }

    public interface VideoFinishedPlaying {
        void onFinished();
    }

    public interface MediaPlayerIsPrepared {
        void mediaPlayerIsPrepared();
    }
}
