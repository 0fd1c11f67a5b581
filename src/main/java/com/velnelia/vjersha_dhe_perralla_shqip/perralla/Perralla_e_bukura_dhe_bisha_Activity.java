/*
 * Plays a 21-scene illustrated story with narration, where the int counter (1 to 21) picks the
 * scene image, the story text and the audio clip, and decides which arrow is visible. The arrow
 * clicks change counter and redraw through nextPage/showPage or previousPage. They then release
 * the old MediaPlayer and build one for the new counter through startAndControlMediaPlayer,
 * prepare and setSoundOfPage. The play/pause image keeps its state in its view tag, which its
 * click handler and both player callbacks read. onPause releases the player and onRestart rebuilds
 * it; banner and interstitial ads load at creation.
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
 * counter stays within 1..21 because nextPage and previousPage clamp it, and each per-scene switch
 * (setSoundOfPage, showPage, previousPage) covers exactly these 21 values.
 */
public class Perralla_e_bukura_dhe_bisha_Activity extends Activity {

    /**
     * btnLeft and btnRight are the previous and next arrows, bound to iv_previous and iv_next in
     * FindViews; their visibility is set from counter after each page change.
     */
    ImageView btnLeft;
    ImageView btnRight;
    ImageView storyImage;
    TextView tv_story_text;
    /**
     * The tag of this image is the toggle state: "play" means the next click starts audio, "pause"
     * means audio is running and the next click pauses it.
     */
    ImageView ivPause;
    ImageView ivHome;
    //ad variables
    private AdView mAdView;
    private Button btnFullscreenAd;
    /**
     * Loaded by setupFullscreenAd and loaded again after each close; shown only when isLoaded() is
     * true, from the home click and from onPause.
     */
    InterstitialAd mInterstitialAd;
    Typeface regularTypeface;
    /**
     * 1-based scene number: scene n uses drawable scene_(n-1), string sk n and raw clip sk n, so
     * counter 1 is scene_0 with sk1.
     */
    int counter = 1;
    //variables for the media player
    MediaPlayer mediaPlayer;
    /**
     * Tracks whether resume() has started the current player; pause() and resume() use it to skip
     * repeated calls, and release() clears it so a new player starts cleanly.
     */
    private boolean isPlaying = false;
    /**
     * True from release() until the next startAndControlMediaPlayer; the home, back and onPause
     * paths check it before calling release().
     */
    private boolean isReleased = false;
    public interface MediaPlayerIsPrepared {
        void mediaPlayerIsPrepared();
    }
    public interface VideoFinishedPlaying{
        void onFinished();
    }
    /**
     * Run by the OnPreparedListener set in prepare(); a null value makes that listener do nothing,
     * which onPause relies on when it drops both callbacks before releasing.
     */
    public Poem_Activity.MediaPlayerIsPrepared mediaPlayerIsPrepared;
    /**
     * Run by the OnCompletionListener when a clip ends; null disables it, as with the prepared
     * callback.
     */
    public Poem_Activity.VideoFinishedPlaying videoFinishedPlaying;
    //variables for current language
    int result;
    boolean isLanguageEnglish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.perralla_layout);

        // FindViews has to run first: the touch, click and ad setup below and setupFont all use
        // the fields it assigns, and would throw on null views otherwise.
        FindViews();
        onTouchs();
        // Needs mAdView from FindViews for the banner load.
        setupFullscreenAd();
        // counter is still 1 here, so this hides the previous arrow and shows the next one.
        setupVisibilityOfLeftRightButton();
        ClickListeners();
        // ClickListeners has already run, so ivPause has its click listener by the time the
        // callbacks built here call callOnClick.
        startAndControlMediaPlayer();

        setupFont();

        // The first scene is set directly rather than through showPage, so the scale type comes
        // from the layout until the first page change.
        storyImage.setImageResource(R.drawable.scene_0);
        tv_story_text.setText(getResources().getString(R.string.sk1));

    }

    private void setupFont(){
        // The path is relative to the app's assets folder, as Typeface.createFromAsset expects;
        // only tv_story_text gets this typeface.
        final String fontPath = "fonts/chalkboard_se_regular.ttf";
        regularTypeface = Typeface.createFromAsset(getAssets(), fontPath);

        tv_story_text.setTypeface(regularTypeface);
    }

    /*
     * Method to start and controll the methods for the MediaPlayer
     *
     * */
    private void startAndControlMediaPlayer(){
        // When called from the UI thread, as each caller in this class is, runOnUiThread runs the
        // Runnable at once, so the new player is in place when this method returns.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This player is kept only if setSoundOfPage matches no case; otherwise
                // prepare() replaces it with the clip for the current counter.
                mediaPlayer = new MediaPlayer();
                isReleased = false; // a new player has not been released yet
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                prepare();
                // The callbacks are assigned after prepare() sets the listeners; that works
                // because the listeners read these fields when they fire, not when they are
                // registered.
                mediaPlayerIsPrepared = new Poem_Activity.MediaPlayerIsPrepared() {
                    @Override
                    public void mediaPlayerIsPrepared() {
                        // Simulates a tap on the play/pause image, so the tag decides: with "play"
                        // it resumes the clip, sets the tag to "pause" and shows the stop icon.
                        ivPause.callOnClick();
                    }
                };

                videoFinishedPlaying = new Poem_Activity.VideoFinishedPlaying() {
                    @Override
                    public void onFinished() {
                        // Acts only while the tag says audio is running; the click then pauses,
                        // sets the tag to "play" and shows the play icon, so the next tap calls
                        // start() on the finished clip.
                        if(ivPause.getTag().toString().equalsIgnoreCase("pause")){
                            ivPause.callOnClick();

                            // Only on the last scene does the end of the clip close the activity;
                            // on earlier scenes nothing here advances counter, so the reader must
                            // tap next.
                            if(counter == 21){
                                // This path finishes with a fade but opens no list activity,
                                // unlike the home and back paths.
                                finish();
                                overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
                            }
                        }

                    }
                };
            }
        });

    }
    /*
     * Prepare and setup the MediaPlayer for playing the sound
     * */
    public void prepare() {
        try {
            // Without this copy the blank player would be unreachable after setSoundOfPage swaps
            // the field, and could not be released.
            MediaPlayer blankPlayer = mediaPlayer;
            setSoundOfPage();
            if (mediaPlayer != blankPlayer) blankPlayer.release(); // the page's clip replaced it

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    //Called when the media player is prepared
                    if(mediaPlayerIsPrepared !=  null){
                        mediaPlayerIsPrepared.mediaPlayerIsPrepared();
                    }
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //When video finished playing
                    if(videoFinishedPlaying != null){
                        videoFinishedPlaying.onFinished();
                    }
                }
            });

            // Any exception thrown in this block, including by prepareAsync, is caught and
            // ignored, so prepare() never reports a failure to its caller.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
        }
    }
    /*
     * When to resume the MediaPlayer
     * */
    public void resume() {
        // Does nothing without a player, as after release() and before the next build.
        if (mediaPlayer != null) {
            // The isPlaying guard keeps a second tap from calling start() again; the flag is set
            // before start() is called.
            if (isPlaying == false) {
                isPlaying = true;
                mediaPlayer.start();
            }
        }
    }
    /*
     * When to pause the MediaPlayer
     * */
    public void pause() {
        if (mediaPlayer != null) {
            // Pauses only if resume() started playback; the flag is cleared first, then the player
            // pauses.
            if (isPlaying == true) {
                isPlaying = false;
                mediaPlayer.pause();
            }
        }
    }
    /*
     * When to reset the MediaPlayer
     * */
    public void reset() {
        // stop() then reset() returns the player to its idle state, after which it needs a new
        // data source and preparation before it can play; unlike pause() and resume(), there is no
        // null check here.
        mediaPlayer.stop();
        mediaPlayer.reset();
    }
    /*
     * When to release the MediaPlayer
     * */
    public void release() {
        // Afterwards mediaPlayer is null, so pause(), resume() and the onResume icon check do
        // nothing until a new player is built, which also sets isReleased back to false.
        if (mediaPlayer != null) {
            isPlaying = false;
            // Clearing isPlaying above means resume() on the next player is not skipped; reset()
            // before release() brings the player to idle before its resources are freed.
            isReleased = true;
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /*
     * Check if the MediaPlayer is playing
     * */
    public boolean getIsPlaying() {
        // Returns the flag kept by resume(), pause() and release(), not the player's own
        // isPlaying().
        return isPlaying;
    }
    /*
     * Check if the MediaPlayer is released
     * */
    public boolean getIsReleased() {
        // Read by the home click, onBackPressed and onPause before they release the player.
        return isReleased;
    }

    /*
     * Initialize the right MediaPlayer according to the counter
     * */
    private void setSoundOfPage() {
        // Picks the narration clip for counter; MediaPlayer.create returns a player already
        // prepared for the raw resource, or null if it cannot create one. Any value outside 1..21
        // leaves mediaPlayer unchanged.
        switch (counter) {
            case 1:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk1);
                break;

            case 2:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk2);
                break;

            case 3:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk3);
                break;
            case 4:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk4);
                break;
            case 5:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk5);
                break;
            case 6:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk6);
                break;
            case 7:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk7);
                break;
            case 8:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk8);
                break;
            case 9:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk9);
                break;
            case 10:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk10);
                break;
            case 11:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk11);
                break;
            case 12:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk12);
                break;
            case 13:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk13);
                break;
            case 14:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk14);
                break;
            case 15:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk15);
                break;
            case 16:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk16);
                break;
            case 17:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk17);
                break;
            case 18:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk18);
                break;
            case 19:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk19);
                break;
            case 20:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk20);
                break;
            case 21:
                mediaPlayer = MediaPlayer.create(this, R.raw.sk21);
                break;

        }
    }
    /*
     * Set a listener for when the button is touched
     * */
    private void onTouchs(){
        //on touch listener for previous button
        btnLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                //check what is pressed
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    //if pressed slightly increase the scale
                    btnLeft.setScaleX(1.05f);
                    btnLeft.setScaleY(1.05f);

                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    //set the size back to normal.
                    btnLeft.setScaleX(1.00f);
                    btnLeft.setScaleY(1.00f);
                }


                // Returning false leaves the event unconsumed, so the view's own handling still
                // runs and the OnClickListener set in ClickListeners fires on release.
                return false;
            }
        });
        //on touch listener for next button
        btnRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                //check what is pressed
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    //if pressed slightly increase the scale
                    btnRight.setScaleX(1.05f);
                    btnRight.setScaleY(1.05f);

                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    //set the size back to normal.
                    btnRight.setScaleX(1.00f);
                    btnRight.setScaleY(1.00f);
                }


                // Same press effect as the previous arrow; returning false keeps the next arrow's
                // click working.
                return false;
            }
        });
        //on touch listener for home button
        ivHome.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                //check what is pressed
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    //if pressed slightly increase the scale
                    ivHome.setScaleX(1.05f);
                    ivHome.setScaleY(1.05f);

                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    //set the size back to normal.
                    ivHome.setScaleX(1.00f);
                    ivHome.setScaleY(1.00f);
                }


                // Returning false lets the home click go through after the scale change.
                return false;
            }
        });
        //on touch listener for play/pause button
        ivPause.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                //check what is pressed
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    //if pressed slightly increase the scale
                    ivPause.setScaleX(1.05f);
                    ivPause.setScaleY(1.05f);

                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    //set the size back to normal.
                    ivPause.setScaleX(1.00f);
                    ivPause.setScaleY(1.00f);
                }


                // Returning false lets the play/pause click toggle the tag after the scale change.
                return false;
            }
        });
    }
    /*
     * Set a Onclick listener for every button
     * */
    private void ClickListeners(){
        //onClick listener for previos button
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // previousPage changes the counter and redraws first; release() then still acts on the old
                // clip's player, since startAndControlMediaPlayer replaces the field right after.
                // Setting the tag to "play" makes the prepared callback's click start the new
                // clip.
                previousPage();
                release();
                ivPause.setTag("play");
                startAndControlMediaPlayer();
            }
        });
        //onClick listener for next button
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same order as the previous button: change the scene, release the old player while
                // the field still holds it, set the tag to "play", then build the player for the
                // new counter.
                nextPage();
                release();
                ivPause.setTag("play");
                startAndControlMediaPlayer();
            }
        });
        ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The interstitial is shown only if one has finished loading; either way the code
                // below releases the player and opens the list.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                // Releases only a live player; after a release the field is already null.
                if(getIsReleased() == false){
                    release();
                }
                // Opens the story list and calls finish(), which removes this activity from the
                // back stack.
                Intent intent = new Intent(getApplicationContext(), List_Perralla_Activity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
            }
        });
        ivPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //check the tag if its play or pause and set the image
                if(ivPause.getTag().toString().equalsIgnoreCase("play")){
                    // resume() starts the current player; the tag becomes "pause" and the icon
                    // becomes R.drawable.stop, so the next tap pauses.
                    resume();
                    ivPause.setTag("pause");
                    ivPause.setImageResource(R.drawable.stop);
                }else{
                    // Any tag other than "play", including "pause", takes this branch.
                    pause();
                    ivPause.setTag("play");
                    ivPause.setImageResource(R.drawable.play);
                }

            }
        });
    }

    /*
     * Set the visibility of the buttons according to the counter
     * */
    private void setupVisibilityOfLeftRightButton() {
        // Counter 1 hides previous and 21 hides next. showPage and previousPage repeat this rule, so a
        // change in the number of scenes must be made in all three places and in the switches.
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
    /*
     * Initialize the Full screen advertisement
     * */
    private void setupFullscreenAd() {

        // The ad unit id comes from string resources; the listener loads a new interstitial after
        // every close so one can be ready for the next show.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();

        // Banner request with no extra settings, loaded once here; onPause, onResume and onDestroy
        // pause, resume and destroy the banner.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }

    /*
     * Find all views and connect them with layout
     * */
    private void FindViews() {

        // Each id must exist in perralla_layout; a missing one leaves the field null and the setup
        // calls in onCreate throw.
        btnLeft = findViewById(R.id.iv_previous);
        btnRight = findViewById(R.id.iv_next);
        storyImage = findViewById(R.id.iv_story);
        tv_story_text = findViewById(R.id.tv_story);
        ivPause = findViewById(R.id.iv_stop);
        ivHome = findViewById(R.id.iv_home);
        //advertisement
        mAdView = findViewById(R.id.adView);
    }
    /*
     * Create a new Advertisement request
     * */
    private void requestNewInterstitial() {
        // A fresh request is built on each call, since the ad listener calls this again after
        // every close.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
    /*
     * Set the buttons' visibility and show the scene for the current counter
     * */
    public void showPage() {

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
        // Counter n shows drawable scene_(n-1) and string sk n, e.g. counter 7 shows scene_6 with
        // sk7. Scenes for 7, 11, 12, 13, 19 and 21 use FIT_XY, the rest CENTER_CROP; previousPage's
        // switch holds the same table and both must stay in step.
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
    /*
     * Increase the counter and then calls the right method
     * */
    public void nextPage() {
        // At counter 21 nothing changes and showPage is not called; from 20 it moves to 21, which
        // draws scene_20 with FIT_XY and sk21 and hides the next arrow.
        if(counter < 21) {
            counter++;
            showPage();
        }
    }
    /*
     * decrease the counter and then calls the right method
     * */
    public void previousPage(){
        // Unlike nextPage, the redraw below runs even when counter is already 1, which then
        // redraws scene_0 with sk1.
        if(counter > 1){
            counter--;
        }

        // Example: counter 8 goes to 7, which shows scene_6 with FIT_XY and the text sk7.
        switch (counter){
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

        // The arrow visibility is applied after the redraw; from 2 to 1 this hides the previous
        // arrow.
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
        // The banner is paused before super.onPause() and resumed after super.onResume() in
        // onResume.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();

        // An interstitial is shown whenever this activity pauses with one loaded.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

        try {
            if(getIsReleased() == false){
                // Both callbacks are dropped before release so the released player's listeners
                // find null and do nothing; onRestart builds new ones.
                mediaPlayerIsPrepared = null;
                videoFinishedPlaying = null;
                release();

            }
        } catch (Exception e){
            // A failure is printed and otherwise ignored, so onPause still returns normally.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        // After onPause the field is null unless onRestart rebuilt the player, which Android calls
        // before onResume when the activity returns from the stopped state; only the icon is set
        // here, and the tag is left as it was.
        if(mediaPlayer != null){
            if(mediaPlayer.isPlaying()){
                ivPause.setImageResource(R.drawable.stop);
            }else{
                ivPause.setImageResource(R.drawable.play);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Only the banner is destroyed here; the player is released in onPause.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() by default finishes this activity; the code after it still runs,
        // releasing the player and opening the list with the fade animation.
        super.onBackPressed();
        if(getIsReleased() == false){
            release();
        }
        Intent intent = new Intent(getApplicationContext(), List_Perralla_Activity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onPause released the player and nulled both callbacks, so they are built again here;
        // counter is kept, so the new player holds the same scene's clip, from its start.
        startAndControlMediaPlayer();

    }

}
