/*
 * Shows a seven-page illustrated story, one picture, one text and one narration clip per page,
 * with previous, next, play/pause and home controls, a banner ad and a full-screen ad. The counter
 * field is the shared page state: nextPage and previousPage move it, showPage and previousPage
 * redraw the picture, text and arrow visibility from it, and setSoundOfPage picks the clip for it.
 * Each page turn releases the current player and calls startAndControlMediaPlayer. Its prepared
 * callback clicks the play/pause view to start narration, and its completion callback clicks it
 * again to stop, closing the screen after the last page. onPause releases the player and onRestart
 * builds a new one for the same page.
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

public class Perralla_Luani_Lakmitar_Activity extends Activity{

    ImageView btnLeft, btnRight;
    ImageView storyImage;
    TextView tv_story_text;
    ImageView ivPause;
    ImageView ivHome;

    private AdView mAdView;
    private Button btnFullscreenAd;
    /**
     * Shown from the home button and from onPause when an ad has loaded, and reloaded after each
     * close by the listener set in setupFullscreenAd.
     */
    InterstitialAd mInterstitialAd;

    boolean isLanguageEnglish;
    int result;
    /**
     * Kept within 1..7 by nextPage and previousPage; the switch statements do nothing for values outside
     * that range.
     */
    int counter = 1;
    Typeface regularTypeface;

    MediaPlayer mediaPlayer;
    /**
     * Tracks whether start was called on the current player. resume and pause check it so neither
     * call is repeated, and release clears it so a new page's player starts from the not-playing
     * state.
     */
    private boolean isPlaying = false;
    /**
     * True from release until the next startAndControlMediaPlayer. The home button, back press and
     * onPause read it so they call release only while a player is still held.
     */
    private boolean isReleased = false;

    /**
     * Read by the listeners set in prepare only when a prepared or completion event arrives.
     * onPause sets both to null so a late event does not click the play/pause view.
     */
    public Poem_Activity.VideoFinishedPlaying videoFinishedPlaying;
    public Poem_Activity.MediaPlayerIsPrepared mediaPlayerIsPrepared;

    public interface VideoFinishedPlaying {
        public void onFinished();
    }

    public interface MediaPlayerIsPrepared {
        public void mediaPlayerIsPrepared();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.perralla_layout);
        FindViews();
        onTouchs();
        setupFullscreenAd();
        setupVisibilityOfLeftRightButton();
        ClickListeners();
        startAndControlMediaPlayer();
        setupFont();
        storyImage.setImageResource(R.drawable.p8_sk1);
        tv_story_text.setText(getResources().getString(R.string.p8_sk1));
        storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    private void setupFont() {
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/chalkboard_se_regular.ttf");
        tv_story_text.setTypeface(regularTypeface);
    }

    private void startAndControlMediaPlayer() {
        // When called from the UI thread, as from onCreate, the click handlers and onRestart, the
        // Runnable runs at once. The callback fields are therefore set in the same pass as
        // prepare, before any listener event is delivered.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mediaPlayer = new MediaPlayer();
                isReleased = false; // a new player has not been released yet
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                prepare();
                mediaPlayerIsPrepared = new Poem_Activity.MediaPlayerIsPrepared() {
                    @Override
                    public void mediaPlayerIsPrepared() {
                        // The page-turn handlers set the tag to "play" before this runs, so the
                        // click goes to resume and narration starts without a user tap.
                        ivPause.callOnClick();
                    }
                };
                videoFinishedPlaying = new Poem_Activity.VideoFinishedPlaying() {
                    @Override
                    public void onFinished() {
                        // A "pause" tag means narration is playing. The click pauses it and flips
                        // the tag back to "play". If the user had already paused, nothing happens.
                        // On page 7 the activity closes with a fade and opens no other screen.
                        if (ivPause.getTag().toString().equalsIgnoreCase("pause")) {
                            ivPause.callOnClick();
                            if(counter == 7){
                                finish();
                                overridePendingTransition(R.anim.animation_fade_in,R.anim.animation_fade_out);
                            }
                        }
                    }
                };
            }
        });
    }

    /**
     * The blank player made by startAndControlMediaPlayer is swapped for the page's clip by
     * setSoundOfPage. Listeners are then attached that only forward to the callback fields, and
     * asynchronous preparation starts. If counter is outside 1..7 the blank player is kept. Any
     * exception in these steps is caught and ignored.
     */
    public void prepare()
    {
        try {
            MediaPlayer blankPlayer = mediaPlayer;
            setSoundOfPage();
            if (mediaPlayer != blankPlayer) blankPlayer.release(); // the page's clip replaced it

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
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

            mediaPlayer.prepareAsync();
        }
        catch (Exception e) {

        }
    }
    /**
     * Calls start only while isPlaying is false, so a second call in a row does nothing.
     */
    public void resume()
    {
        if (mediaPlayer != null) {
            if ( !isPlaying) {
                isPlaying = true;
                mediaPlayer.start();
            }
        }
    }

    /**
     * Mirrors resume: pauses only while isPlaying is true and clears the flag.
     */
    public void pause()
    {
        if (mediaPlayer != null) {
            if ( isPlaying) {
                isPlaying = false;
                mediaPlayer.pause();
            }
        }
    }

    /**
     * Stops and then resets the current player. Unlike the other player methods it has no null
     * check, so it needs a live player.
     */
    public void reset()
    {
        mediaPlayer.stop();
        mediaPlayer.reset();
    }

    /**
     * The player is reset before release, then the field is set to null so resume, pause and
     * onResume skip it until startAndControlMediaPlayer builds the next one.
     */
    public void release()
    {
        if (mediaPlayer != null) {
            isPlaying = false;
            isReleased = true;
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    public boolean getIsPlaying(){
        return isPlaying;
    }

    public boolean getIsReleased(){
        return isReleased;
    }

    /**
     * Maps the page number to its narration clip, for example counter 3 gives p8_sk3_audio, and
     * stores the new player in mediaPlayer in place of the previous reference.
     */
    private void setSoundOfPage() {
        switch (counter){
            case 1:
                mediaPlayer = MediaPlayer.create(this, R.raw.p8_sk1_audio);
                break;
            case 2:
                mediaPlayer = MediaPlayer.create(this, R.raw.p8_sk2_audio);
                break;
            case 3:
                mediaPlayer = MediaPlayer.create(this, R.raw.p8_sk3_audio);
                break;
            case 4:
                mediaPlayer = MediaPlayer.create(this, R.raw.p8_sk4_audio);
                break;
            case 5:
                mediaPlayer = MediaPlayer.create(this, R.raw.p8_sk5_audio);
                break;
            case 6:
                mediaPlayer = MediaPlayer.create(this, R.raw.p8_sk6_audio);
                break;
            case 7:
                mediaPlayer = MediaPlayer.create(this, R.raw.p8_sk7_audio);
                break;
        }
    }

    /**
     * Each of the four controls grows to 105% on press and returns to full size on release.
     * Returning false leaves the event unconsumed, so the click listeners still fire.
     */
    private void onTouchs() {
        btnLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    btnLeft.setScaleX(1.05f);
                    btnLeft.setScaleY(1.05f);
                }else if (event.getAction() == MotionEvent.ACTION_UP) {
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
                }else if (event.getAction() == MotionEvent.ACTION_UP) {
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
                }else if (event.getAction() == MotionEvent.ACTION_UP) {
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
                }else if (event.getAction() == MotionEvent.ACTION_UP) {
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
                // The counter moves and the page is redrawn before the player is rebuilt, so
                // setSoundOfPage picks the clip for the new page.
                previousPage();
                // Frees the old page's player before the new one is built and clears isPlaying.
                // Otherwise resume() would skip start() on the new page's player.
                release();
                ivPause.setTag("play");
                startAndControlMediaPlayer();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextPage();
                release();
                // A "play" tag makes the prepared callback's click start narration on the new
                // page.
                ivPause.setTag("play");
                startAndControlMediaPlayer();
            }
        });

        ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial appears only if one has finished loading; otherwise the screen
                // changes without an ad.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                if(!getIsReleased()){
                    release();
                }
                Intent in = new Intent(getApplicationContext(), List_Perralla_Activity.class);
                startActivity(in);
                finish();
                overridePendingTransition(R.anim.animation_fade_in,R.anim.animation_fade_out);
            }
        });
        ivPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A "play" tag means narration is paused or not yet started. The click starts it,
                // shows the stop icon and sets the tag to "pause"; otherwise it pauses and
                // restores the play icon and tag.
                if (ivPause.getTag().toString().equalsIgnoreCase("play")){
                    resume();
                    ivPause.setTag("pause");
                    ivPause.setImageResource(R.drawable.stop);
                }else {
                    pause();
                    ivPause.setTag("play");
                    ivPause.setImageResource(R.drawable.play);
                }
            }
        });
    }

    /**
     * Page 1 hides the left arrow, page 7 hides the right arrow, and any other page shows both.
     * showPage and previousPage apply the same rule after each page change.
     */
    private void setupVisibilityOfLeftRightButton(){
        if(counter <= 1){
            btnLeft.setVisibility(View.INVISIBLE);
            btnRight.setVisibility(View.VISIBLE);
        }else if(counter == 7){
            btnRight.setVisibility(View.INVISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }else {
            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requesting a new ad in onAdClosed keeps one loaded for the next home press or pause. The
     * banner is loaded once with a plain request.
     */
    private void setupFullscreenAd(){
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
     * Builds a request with a test-device entry and loads it into the same interstitial object,
     * replacing whatever ad it held.
     */
    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Sets the arrows and then the page's picture and text. Page 2 uses FIT_XY scaling and all
     * other pages use CENTER_CROP; for example, counter 7 hides the right arrow and shows the
     * p8_sk7 picture and text.
     */
    public void showPage()
    {
        if(counter <= 1){
            btnLeft.setVisibility(View.INVISIBLE);
            btnRight.setVisibility(View.VISIBLE);
        }else if(counter == 7){
            btnRight.setVisibility(View.INVISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }else {
            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }
        switch (counter){
            case 1:
                storyImage.setImageResource(R.drawable.p8_sk1);
                tv_story_text.setText(getResources().getString(R.string.p8_sk1));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 2:
                storyImage.setImageResource(R.drawable.p8_sk2);
                tv_story_text.setText(getResources().getString(R.string.p8_sk2));
                storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
                break;
            case 3:
                storyImage.setImageResource(R.drawable.p8_sk3);
                tv_story_text.setText(getResources().getString(R.string.p8_sk3));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 4:
                storyImage.setImageResource(R.drawable.p8_sk4);
                tv_story_text.setText(getResources().getString(R.string.p8_sk4));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 5:
                storyImage.setImageResource(R.drawable.p8_sk5);
                tv_story_text.setText(getResources().getString(R.string.p8_sk5));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 6:
                storyImage.setImageResource(R.drawable.p8_sk6);
                tv_story_text.setText(getResources().getString(R.string.p8_sk6));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 7:
                storyImage.setImageResource(R.drawable.p8_sk7);
                tv_story_text.setText(getResources().getString(R.string.p8_sk7));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
        }

    }

    /**
     * On page 7 the counter stays put and the page is not redrawn.
     */
    public void nextPage()
    {
        if(counter < 7)
        {
            counter++;
            showPage();
        }
    }
    /**
     * Unlike nextPage, this redraws and resets the arrows even when counter is already 1, using
     * the same per-page values and arrow rule as showPage.
     */
    public void previousPage()
    {
        if(counter > 1 )
        {
            counter--;
        }
        switch (counter){
            case 1:
                storyImage.setImageResource(R.drawable.p8_sk1);
                tv_story_text.setText(getResources().getString(R.string.p8_sk1));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 2:
                storyImage.setImageResource(R.drawable.p8_sk2);
                tv_story_text.setText(getResources().getString(R.string.p8_sk2));
                storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
                break;
            case 3:
                storyImage.setImageResource(R.drawable.p8_sk3);
                tv_story_text.setText(getResources().getString(R.string.p8_sk3));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 4:
                storyImage.setImageResource(R.drawable.p8_sk4);
                tv_story_text.setText(getResources().getString(R.string.p8_sk4));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 5:
                storyImage.setImageResource(R.drawable.p8_sk5);
                tv_story_text.setText(getResources().getString(R.string.p8_sk5));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 6:
                storyImage.setImageResource(R.drawable.p8_sk6);
                tv_story_text.setText(getResources().getString(R.string.p8_sk6));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 7:
                storyImage.setImageResource(R.drawable.p8_sk7);
                tv_story_text.setText(getResources().getString(R.string.p8_sk7));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
        }
        if(counter <= 1){
            btnLeft.setVisibility(View.INVISIBLE);
            btnRight.setVisibility(View.VISIBLE);
        }else if(counter == 7){
            btnRight.setVisibility(View.INVISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }else {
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

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        try {
            // The callbacks are cleared before release so no late prepared or completion event
            // clicks the play/pause view after the player is gone. Exceptions here are printed and
            // not rethrown.
            if(!getIsReleased()){
                mediaPlayerIsPrepared = null;
                videoFinishedPlaying = null;
                release();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        if(mediaPlayer!= null){
            if(mediaPlayer.isPlaying()){
                ivPause.setImageResource(R.drawable.stop);
            }else{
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
        super.onBackPressed();

        if(!getIsReleased()){
            release();
        }
        startActivity(new Intent(getApplicationContext(),List_Perralla_Activity.class));
        finish();
        overridePendingTransition(R.anim.animation_fade_in,R.anim.animation_fade_out);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        startAndControlMediaPlayer();
    }
}
