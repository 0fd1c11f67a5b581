/*
 * Presents a six-page illustrated story, each page with a picture, text and an audio clip, plus
 * back and forward arrows, a play/stop toggle, a home button, and banner and interstitial ads. One
 * counter (1 to 6) drives everything: nextPage and previousPage move it and redraw the page, then
 * each arrow tap releases the current MediaPlayer and builds a new one whose clip setSoundOfPage
 * picks from the counter. Playback is steered through ivPause, whose tag names its next action.
 * The prepared callback clicks it to start a clip, and the completion callback clicks it again to
 * pause, closing the screen after page 6. onPause releases the player and drops both callbacks,
 * and onRestart rebuilds them for the current page.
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

public class Perralla_Rrushi_i_papjekur_Activity extends Activity {

    private Button btnFullscreenAd;
    ImageView btnLeft, btnRight, storyImage, ivHome, ivPause;
    TextView tv_story_text;
    int result;
    boolean isLanguageEnglish;
    Typeface regularTypeface;
    /**
     * Set only by resume, pause and release, not by the player itself, so after a clip ends it
     * stays true until the completion callback's click runs pause().
     */
    private boolean isPlaying = false;
    MediaPlayer mediaPlayer;
    /**
     * Current page, kept within 1..6 by nextPage and previousPage. setSoundOfPage, showPage and
     * the arrow checks all read it, and on page 6 the end of the clip closes the screen.
     */
    int counter = 1;
    private boolean isReleased = false;
    InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.perralla_layout);
        // FindViews must run first, because every later step here uses the views it fills in.
        FindViews();
        onTouchs();
        setupFullscreenAd();
        setupVisibilityOfLeftRightButton();
        ClickListeners();
        // Builds the page-1 player, since counter still holds its initial 1.
        startAndControlMediaPlayer();
        setupFont();
        // Page 1 content is set directly here, because showPage is only called after the counter
        // changes.
        storyImage.setImageResource(R.drawable.p4_sk1);
        tv_story_text.setText(getResources().getString(R.string.p4_sk1));
    }

    private void setupFont() {
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/chalkboard_se_regular.ttf");
        tv_story_text.setTypeface(regularTypeface);
    }


    private void startAndControlMediaPlayer() {
        // When already on the UI thread, as in onCreate, the click handlers and onRestart,
        // runOnUiThread runs the runnable at once, so the new player exists when this method
        // returns.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mediaPlayer = new MediaPlayer();
                isReleased = false; // a new player has not been released yet
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                prepare();
                // Assigned after prepare() has attached its listeners; the prepared listener reads
                // this field only when it fires. Its click on ivPause starts the clip only if the
                // tag reads "play", which the arrow handlers set before calling here.
                mediaPlayerIsPrepared = new Poem_Activity.MediaPlayerIsPrepared() {
                    @Override
                    public void mediaPlayerIsPrepared() {
                        ivPause.callOnClick();
                    }
                };
                videoFinishedPlaying = new Poem_Activity.VideoFinishedPlaying() {
                    @Override
                    public void onFinished() {
                        // The tag reads "pause" while the clip is shown as playing, and clicking
                        // then runs pause() and flips the tag and icon back to play. If the user
                        // had already paused, nothing happens.
                        if (ivPause.getTag().toString().equalsIgnoreCase("pause")) {
                            ivPause.callOnClick();
                            // Only the last page closes the screen when its clip ends. For
                            // example, when the page-3 clip ends, the icon returns to play and the
                            // reader stays on page 3.
                            if(counter == 6) {
                                finish();
                                overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
                            }
                        }
                    }
                };
            }
        });
    }

    public void prepare() {
        try {
            // Holds the bare player built in startAndControlMediaPlayer, so it can be released
            // once setSoundOfPage swaps in the page's clip. For a counter outside 1..6 both
            // references stay the same and nothing is released.
            MediaPlayer blankPlayer = mediaPlayer;
            setSoundOfPage();
            if (mediaPlayer != blankPlayer) blankPlayer.release(); // the page's clip replaced it
            // If MediaPlayer.create returned null, this call throws and the catch below swallows
            // it. No listeners are then set and mediaPlayer stays null, which resume, pause and
            // release all check for.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The field is read when the event fires, so the callback assigned after
                    // prepare() returns is the one used. onPause sets it to null, so it no longer
                    // acts once the screen has paused.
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
            // Both listeners are attached before this call, so the prepared and completion events
            // find them in place.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * The isPlaying guard makes a repeated call a no-op instead of restarting, and a null player
     * after release is ignored.
     */
    public void resume() {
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
     * Unlike the other controls, this needs a non-null player; after release() it would throw.
     */
    public void reset() {
        mediaPlayer.stop();
        mediaPlayer.reset();
    }

    /**
     * isReleased is set here and cleared when a new player is built. Callers test it so the
     * player is not released twice.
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

    public boolean getIsReleased() {
        return this.isReleased;
    }

    /**
     * Maps page 1..6 to its audio clip. Any other counter leaves the bare player from
     * startAndControlMediaPlayer in place, with no data source.
     */
    private void setSoundOfPage() {
        switch (counter){
            case 1:
                // MediaPlayer.create returns a player already loaded with the clip, or null if it
                // cannot be created.
                mediaPlayer = MediaPlayer.create(Perralla_Rrushi_i_papjekur_Activity.this, R.raw.p4_sk1_audio);
                break;
            case 2:
                mediaPlayer = MediaPlayer.create(Perralla_Rrushi_i_papjekur_Activity.this, R.raw.p4_sk2_audio);
                break;
            case 3:
                mediaPlayer = MediaPlayer.create(Perralla_Rrushi_i_papjekur_Activity.this, R.raw.p4_sk3_audio);
                break;
            case 4:
                mediaPlayer = MediaPlayer.create(Perralla_Rrushi_i_papjekur_Activity.this, R.raw.p4_sk4_audio);
                break;
            case 5:
                mediaPlayer = MediaPlayer.create(Perralla_Rrushi_i_papjekur_Activity.this, R.raw.p4_sk5_audio);
                break;
            case 6:
                mediaPlayer = MediaPlayer.create(Perralla_Rrushi_i_papjekur_Activity.this, R.raw.p4_sk6_audio);
                break;
        }
    }

    /**
     * Gives each of the four buttons a 5% grow on press and restores it on lift. Returning false
     * leaves the event unconsumed, so the click listeners from ClickListeners still fire.
     */
    private void onTouchs() {
        btnLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    btnLeft.setScaleX(1.05f);
                    btnLeft.setScaleY(1.05f);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    btnLeft.setScaleX(1f);
                    btnLeft.setScaleY(1f);
                }
                return false;
            }
        });

        btnRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    btnRight.setScaleX(1.05f);
                    btnRight.setScaleY(1.05f);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    btnRight.setScaleX(1f);
                    btnRight.setScaleY(1f);
                }
                return false;
            }
        });

        ivHome.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    ivHome.setScaleX(1.05f);
                    ivHome.setScaleY(1.05f);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    ivHome.setScaleX(1f);
                    ivHome.setScaleY(1f);
                }
                return false;
            }
        });
        ivPause.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    ivPause.setScaleX(1.05f);
                    ivPause.setScaleY(1.05f);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    ivPause.setScaleX(1f);
                    ivPause.setScaleY(1f);
                }
                return false;
            }
        });
    }

    private void ClickListeners() {
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter must change before startAndControlMediaPlayer runs, because
                // setSoundOfPage picks the clip from it.
                previousPage();
                // Frees the old page's player and clears isPlaying, so the new player's prepared
                // callback can start playback through resume.
                release();
                // Setting "play" makes the prepared callback's click start the new clip rather
                // than pause it, whatever state the previous page was left in.
                ivPause.setTag("play");
                startAndControlMediaPlayer();
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence as the back arrow. On page 6 nextPage leaves the counter
                // unchanged, but the forward arrow is hidden there.
                nextPage();
                release();
                ivPause.setTag("play");
                startAndControlMediaPlayer();
            }
        });

        ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial shows only if one has finished loading; otherwise navigation
                // goes ahead without it.
                if(mInterstitialAd.isLoaded())
                    mInterstitialAd.show();

                if(!getIsReleased())
                    release();

                // Launches the story list and finishes this screen, so pressing back from the list
                // does not return here.
                Intent intent = new Intent(getApplicationContext(),List_Perralla_Activity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
            }
        });

        ivPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the action the next click takes. "play" starts or resumes and
                // switches to the stop icon; any other tag pauses and shows the play icon.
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
     * Page 1 hides the back arrow, page 6 hides the forward arrow, and any page in between shows
     * both. With counter at its initial 1, only the forward arrow is visible.
     */
    private void setupVisibilityOfLeftRightButton() {
        if (counter <= 1) {
            btnLeft.setVisibility(View.INVISIBLE);
            btnRight.setVisibility(View.VISIBLE);
        }
        else if(counter == 6){
            btnRight.setVisibility(View.INVISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }
        else {
            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }
    }

    private void setupFullscreenAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // Each time the interstitial is closed, a fresh one is requested, so a later home tap or
        // pause has one to show.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner uses a plain request, while requestNewInterstitial adds a test-device entry
        // to the interstitial's request.
        mAdView.loadAd(adRequest);
    }

    private void FindViews() {
        // btnLeft and btnRight are the back and forward arrows, and ivPause is the play/stop
        // toggle.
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
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * nextPage calls this after the counter moves. It applies the same arrow rules as
     * setupVisibilityOfLeftRightButton, then sets picture, crop mode and text for pages 1..6; any
     * other counter leaves the page as it was.
     */
    public void showPage() {
        if (counter <= 1) {
            btnLeft.setVisibility(View.INVISIBLE);
            btnRight.setVisibility(View.VISIBLE);
        }
        else if(counter == 6){
            btnRight.setVisibility(View.INVISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }
        else {
            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }

        switch (counter) {
            case 1:
                storyImage.setImageResource(R.drawable.p4_sk1);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.p4_sk1));
                break;
            case 2:
                storyImage.setImageResource(R.drawable.p4_sk2);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.p4_sk2));
                break;
            case 3:
                storyImage.setImageResource(R.drawable.p4_sk3);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.p4_sk3));
                break;
            case 4:
                storyImage.setImageResource(R.drawable.p4_sk4);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.p4_sk4));
                break;
            case 5:
                storyImage.setImageResource(R.drawable.p4_sk5);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.p4_sk5));
                break;
            case 6:
                storyImage.setImageResource(R.drawable.p4_sk6);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.p4_sk6));
                break;
        }
    }

    /**
     * Stops at 6: on page 6 the counter and the page stay unchanged.
     */
    public void nextPage() {
        if (counter < 6) {
            counter++;
            showPage();
        }
    }

    /**
     * Clamps at 1, then redraws the page even when the counter did not move, repeating showPage's
     * picture, text and arrow logic inline. For example, from page 2 it goes to 1, sets the first
     * image and text and hides the back arrow.
     */
    public void previousPage() {
        if (counter > 1) {
            counter--;
        }
        switch (counter) {
            case 1:
                storyImage.setImageResource(R.drawable.p4_sk1);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.p4_sk1));
                break;
            case 2:
                storyImage.setImageResource(R.drawable.p4_sk2);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.p4_sk2));
                break;
            case 3:
                storyImage.setImageResource(R.drawable.p4_sk3);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.p4_sk3));
                break;
            case 4:
                storyImage.setImageResource(R.drawable.p4_sk4);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.p4_sk4));
                break;
            case 5:
                storyImage.setImageResource(R.drawable.p4_sk5);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.p4_sk5));
                break;
            case 6:
                storyImage.setImageResource(R.drawable.p4_sk6);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.p4_sk6));
                break;
        }
        if (counter <= 1) {
            btnLeft.setVisibility(View.INVISIBLE);
            btnRight.setVisibility(View.VISIBLE);
        }
        else if(counter == 6){
            btnRight.setVisibility(View.INVISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }
        else {
            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }
    }

    public interface VideoFinishedPlaying {
        void onFinished();
    }

    /**
     * These are typed as Poem_Activity's callback interfaces, so the listeners in
     * startAndControlMediaPlayer must implement those.
     */
    public Poem_Activity.VideoFinishedPlaying videoFinishedPlaying;
    public Poem_Activity.MediaPlayerIsPrepared mediaPlayerIsPrepared;

    public interface MediaPlayerIsPrepared {
        void mediaPlayerIsPrepared();
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        // The banner is paused before super.onPause.
        super.onPause();

        // An interstitial is shown on any pause while one is loaded.
        if(mInterstitialAd.isLoaded())
            mInterstitialAd.show();

        try {
            if (!getIsReleased()) {
                // Both callbacks are cleared before release, so neither can click ivPause or
                // finish the screen once the player is gone.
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
        // mediaPlayer is null after onPause has released it, so the icon is only updated when a
        // player exists. onRestart runs before onResume, so a player rebuilt there is the one
        // checked.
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
        // Activity's default back handling already finishes the screen, and the release, list
        // launch and fade below still run in this same call.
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
        // onPause released the player and cleared both callbacks, so this builds a new player for
        // the current counter and assigns the callbacks again.
        startAndControlMediaPlayer();
    }
}
