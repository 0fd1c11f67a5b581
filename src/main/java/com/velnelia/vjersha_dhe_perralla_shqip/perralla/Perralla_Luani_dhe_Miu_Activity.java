/*
 * Shows a twelve-page illustrated story with narration, where the counter field picks each page's
 * picture, text and audio clip. The arrow buttons move counter within 1–12, redraw the page,
 * release the old player and build a player for the new page. The play/stop image toggles
 * playback, and its tag records whether the clip is playing. Two callback fields link the player
 * to the screen: the prepared callback clicks the play button in code, and the completion callback
 * pauses playback and, on the last page, closes the screen. Ads are loaded at start-up, and audio
 * is released on pause, home and back, then rebuilt on restart.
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

public class Perralla_Luani_dhe_Miu_Activity extends Activity {

    ImageView btnLeft,btnRight,storyImage,ivPause,ivHome;
    TextView tv_story_text;
    /**
     * The current page, 1 to 12, starting at 1 to match the page onCreate draws. showPage,
     * previousPage, setSoundOfPage and the completion callback all read it, so it must be changed
     * before any of them runs.
     */
    int counter = 1;
    boolean isLanguageEnglish;
    Typeface regularTypeface;

    int result;

    // Set up variables
    private boolean isPlaying = false;
    /**
     * True from release() until the next startAndControlMediaPlayer. Home, back and onPause check
     * it so they only release a live player.
     */
    private boolean isReleased = false;
    /**
     * The player listeners forward to these callbacks, reading them when an event fires. onPause
     * sets both to null, and startAndControlMediaPlayer assigns new ones.
     */
    public Poem_Activity.VideoFinishedPlaying videoFinishedPlaying;
    public Poem_Activity.MediaPlayerIsPrepared mediaPlayerIsPrepared;
    /**
     * The player for the current page. It is replaced on every page change and is null after
     * release(), which resume, pause and onResume check for.
     */
    MediaPlayer mediaPlayer;

    private AdView mAdView;
    private Button btnFullscreenAd;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.perralla_layout);

        // FindViews must run first, because every later setup call reads the view fields and
        // setupFullscreenAd loads the banner into mAdView.
        FindViews();
        onTouchs();
        setupFullscreenAd();
        setupVisibilityOfLeftRightButton();
        ClickListeners();
        // Builds the page-1 player and its callbacks, so that a prepared event starts playback
        // through the play button.
        startAndControlMediaPlayer();
        setupFont();


        // Page 1 is drawn here directly because showPage only runs after a page change. The values
        // match case 1 there.
        storyImage.setImageResource(R.drawable.p2_sk1);
        tv_story_text.setText(getResources().getString(R.string.p2_sk1));
        storyImage.setScaleType(ImageView.ScaleType.FIT_XY);

    }



    private void setupFont() {
        // The font is applied only to the story text, not to the buttons.
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/chalkboard_se_regular.ttf");
        tv_story_text.setTypeface(regularTypeface);
    }

    private void startAndControlMediaPlayer(){
        // This is called from onCreate, the arrow clicks and onRestart, all on the main thread.
        // There runOnUiThread runs the block at once, so the callback fields are set before this
        // method returns.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mediaPlayer = new MediaPlayer();
                isReleased = false; // a new player has not been released yet
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // prepare() swaps in the page's clip and attaches the listeners before the
                // callbacks below exist. The listeners look the fields up only when they fire, so
                // assigning the callbacks afterwards still reaches any later event.
                prepare();

                mediaPlayerIsPrepared = new Poem_Activity.MediaPlayerIsPrepared() {

                    @Override
                    public void mediaPlayerIsPrepared() {

                        // The click reuses the toggle. With the tag at "play", as the arrow
                        // handlers leave it, this calls resume() and flips the tag to "pause" and
                        // the icon to stop.
                        ivPause.callOnClick();
                    }
                };

                videoFinishedPlaying = new Poem_Activity.VideoFinishedPlaying() {
                    @Override
                    public void onFinished() {

                        // The tag is "pause" only while the clip is playing. The click then pauses
                        // and resets the tag to "play", so the button offers a replay. If the tag
                        // is already "play", nothing happens.
                        if (ivPause.getTag().toString().equalsIgnoreCase("pause")) {
                            ivPause.callOnClick();

                            // On the last page, completion closes the screen with the fade but
                            // does not open the story list, unlike home and back.
                            if(counter == 12){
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
     * Loads the current page's clip into mediaPlayer and hooks its prepared and completion events
     * to the two callback fields. Any exception is swallowed. MediaPlayer.create returns null when
     * the clip cannot be opened; the listener call then throws, and mediaPlayer stays null, which
     * resume and pause skip.
     */
    public void prepare(){

        try{

            // This must run before the listeners are attached. For counter 1–12 it replaces
            // mediaPlayer with a new player, so listeners set earlier would sit on the player made
            // in startAndControlMediaPlayer instead. For any other counter that player stays in
            // use.
            MediaPlayer blankPlayer = mediaPlayer;
            setSoundOfPage();
            // The check compares references, not contents. Without this release, each page change
            // would leave the empty player made in startAndControlMediaPlayer holding its native
            // resources.
            if (mediaPlayer != blankPlayer) blankPlayer.release(); // the page's clip replaced it

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {

                    // This is null after onPause until startAndControlMediaPlayer runs again, so
                    // an event in that gap does nothing.
                    if (mediaPlayerIsPrepared != null) {
                        mediaPlayerIsPrepared.mediaPlayerIsPrepared();
                    }
                }
            });


            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {

                    // Guarded like the prepared listener. Completion drives the
                    // pause-and-maybe-finish logic set up in startAndControlMediaPlayer.
                    if (videoFinishedPlaying != null) {
                        videoFinishedPlaying.onFinished();
                    }
                }
            });

            // If this succeeds, preparation finishes later and fires the prepared listener. An
            // exception thrown here goes to the empty catch below.
            mediaPlayer.prepareAsync();

        }catch(Exception ex){}
    }
    /**
     * isPlaying stops a second start. release() clears it, so a new page's player can be started
     * even if the old one was playing.
     */
    public void resume() {
        if ((mediaPlayer != null) && (!isPlaying)) {
            isPlaying = true;
            mediaPlayer.start();
        }
    }

    /**
     * Only pauses what resume started. A repeat call or a null player is ignored.
     */
    public void pause() {
        if ((mediaPlayer != null) && (isPlaying)) {
            isPlaying = false;
            mediaPlayer.pause();
        }
    }

    /**
     * There is no null check here, so it needs a live player. Afterwards the player is idle and
     * needs a new data source before it can play.
     */
    public void reset() {
        mediaPlayer.stop();
        mediaPlayer.reset();
    }

    /**
     * After this, mediaPlayer is null and isReleased is true until startAndControlMediaPlayer
     * builds a new player and sets it back to false.
     */
    public void release() {
        if (mediaPlayer != null) {
            isPlaying = false;
            isReleased = true;
            // reset stops playback before release frees the native player. Nulling the field makes
            // later resume, pause and release calls do nothing.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public boolean getIsPlaying() {
        return isPlaying;
    }

    /**
     * Read by home, back and onPause so a released player is not released again.
     */
    public boolean getIsReleased() {
        return isReleased;
    }
    public interface VideoFinishedPlaying {
        public void onFinished();
    }

    public interface MediaPlayerIsPrepared{
        public void mediaPlayerIsPrepared();
    }

    /**
     * MediaPlayer.create returns a player that already holds the clip, or null if it cannot be
     * built. For a counter outside the cases, mediaPlayer is left unchanged.
     */
    private void setSoundOfPage(){
        // Maps the page number to its audio clip. counter is kept within 1–12 by nextPage and
        // previousPage, and page 1 plays p2_sk1_audio.
        switch (counter){
            case 1:
                mediaPlayer = MediaPlayer.create(this, R.raw.p2_sk1_audio);
                break;

            case 2:
                mediaPlayer = MediaPlayer.create(this, R.raw.p2_sk2_audio);
                break;

            case 3:
                mediaPlayer = MediaPlayer.create(this, R.raw.p2_sk3_audio);
                break;

            case 4:
                mediaPlayer = MediaPlayer.create(this, R.raw.p2_sk4_audio);
                break;
            case 5:
                mediaPlayer = MediaPlayer.create(this, R.raw.p2_sk5_audio);
                break;
            case 6:
                mediaPlayer = MediaPlayer.create(this, R.raw.p2_sk6_audio);
                break;
            case 7:
                mediaPlayer = MediaPlayer.create(this, R.raw.p2_sk7_audio);
                break;
            case 8:
                mediaPlayer = MediaPlayer.create(this, R.raw.p2_sk8_audio);
                break;
            case 9:
                mediaPlayer = MediaPlayer.create(this, R.raw.p2_sk9_audio);
                break;
            case 10:
                mediaPlayer = MediaPlayer.create(this, R.raw.p2_sk10_audio);
                break;
            case 11:
                mediaPlayer = MediaPlayer.create(this, R.raw.p2_sk11_audio);
                break;
            case 12:
                mediaPlayer = MediaPlayer.create(this, R.raw.p2_sk12_audio);
                break;
        }
    }

    /**
     * Each of the four buttons grows by 5% on touch down and returns to normal size on touch up.
     */
    private void onTouchs() {

        btnLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    btnLeft.setScaleX(1.05f);
                    btnLeft.setScaleY(1.05f);
                }
                else if (event.getAction() == MotionEvent.ACTION_UP){
                    btnLeft.setScaleX(1);
                    btnLeft.setScaleY(1);
                }
                // Returning false leaves the event unconsumed, so the click listeners set in
                // ClickListeners still fire.
                return false;
            }
        });
        btnRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    btnRight.setScaleX(1.05f);
                    btnRight.setScaleY(1.05f);
                }
                else if (event.getAction() == MotionEvent.ACTION_UP){
                    btnRight.setScaleX(1);
                    btnRight.setScaleY(1);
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
                }
                else if (event.getAction() == MotionEvent.ACTION_UP){
                    ivHome.setScaleX(1);
                    ivHome.setScaleY(1);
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
                }
                else if (event.getAction() == MotionEvent.ACTION_UP){
                    ivPause.setScaleX(1);
                    ivPause.setScaleY(1);
                }
                return false;
            }
        });
    }

    /**
     * Arrow clicks change the page and rebuild the audio. The home image leaves for the story
     * list, and the play/stop image toggles playback using its tag as the state.
     */
    private void ClickListeners() {

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order matters here. counter and the page change first, then the current player
                // is released and the button is set to "play". Only then is the new page's player
                // built, so its prepared callback starts playback from the "play" state.
                previousPage();
                release();
                ivPause.setTag("play");
                startAndControlMediaPlayer();
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // nextPage ignores a click at page 12, where this button is hidden. The clip is
                // still rebuilt for whatever page counter shows.
                nextPage(); // Calls Method Below
                release();
                ivPause.setTag("play");
                startAndControlMediaPlayer();
            }
        });


        ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The interstitial is shown only if one has finished loading; otherwise navigation
                // goes straight on.
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
                // Skips release when the audio has already been freed.
                if(!getIsReleased()) release();
                Intent i = new Intent(getApplicationContext(), List_Perralla_Activity.class);
                startActivity(i);
                // finish() removes this screen, so back from the list does not return here.
                finish();
                overridePendingTransition(R.anim.animation_fade_in,R.anim.animation_fade_out);
            }
        });
        ivPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The tag holds the action the next click performs. "play" starts the clip and
                // becomes "pause" with the stop icon; "pause" does the reverse.
                if (ivPause.getTag().toString().equalsIgnoreCase("play")){
                    resume();
                    ivPause.setTag("pause");
                    ivPause.setImageResource(R.drawable.stop);
                }
                else {
                    pause();
                    ivPause.setTag("play");
                    ivPause.setImageResource(R.drawable.play);
                }

            }
        });
    }
    private void setupVisibilityOfLeftRightButton() {
        // The left button is hidden on page 1 and the right button on page 12, so pages can never
        // go below 1 or above 12. showPage and previousPage repeat this same rule.
        if (counter <= 1){
            btnLeft.setVisibility(View.INVISIBLE);
            btnRight.setVisibility(View.VISIBLE);
        }
        else if (counter == 12) {
            btnRight.setVisibility(View.INVISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }
        else {
            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Loads a banner into mAdView and prepares an interstitial whose unit id comes from a string
     * resource.
     */
    private void setupFullscreenAd() {
        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A shown interstitial is used up, so a new one is requested when it closes, ready
                // for the next home click or pause.
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();

        // Load ads into Banner Ads

        AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        // mAdView must already be set by FindViews, or this call fails.
        mAdView.loadAd(adRequest2);
    }
    /**
     * Binds the layout's views to fields. It must run right after setContentView and before any
     * method that touches these views.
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
     * Builds a request and loads it into the shared interstitial. This runs once at setup and
     * again after every close.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Redraws the button visibility, picture, text and scale type for counter, but leaves the
     * audio to the caller. Page 1 stretches its picture with FIT_XY, and pages 2–12 use
     * CENTER_CROP. For example, nextPage from 11 sets counter to 12, so the right button is hidden
     * and p2_sk12 is shown.
     */
    public void showPage() {

        // Visibility is worked out from the counter value already changed by nextPage.
        if (counter <= 1){
            btnLeft.setVisibility(View.INVISIBLE);
            btnRight.setVisibility(View.VISIBLE);
        }
        else if (counter == 12) {
            btnRight.setVisibility(View.INVISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }
        else {
            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }


            switch (counter) {

                case 1:
                    storyImage.setImageResource(R.drawable.p2_sk1);
                    tv_story_text.setText(getResources().getString(R.string.p2_sk1));
                    storyImage.setScaleType(ImageView.ScaleType.FIT_XY);

                    break;

                case 2:
                    storyImage.setImageResource(R.drawable.p2_sk2);
                    tv_story_text.setText(getResources().getString(R.string.p2_sk2));
                    storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    break;
                case 3:
                    storyImage.setImageResource(R.drawable.p2_sk3);
                    tv_story_text.setText(getResources().getString(R.string.p2_sk3));
                    storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    break;

                case 4:
                    storyImage.setImageResource(R.drawable.p2_sk4);
                    tv_story_text.setText(getResources().getString(R.string.p2_sk4));
                    storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    break;

                case 5:
                    storyImage.setImageResource(R.drawable.p2_sk5);
                    tv_story_text.setText(getResources().getString(R.string.p2_sk5));
                    storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    break;

                case 6:
                    storyImage.setImageResource(R.drawable.p2_sk6);
                    tv_story_text.setText(getResources().getString(R.string.p2_sk6));
                    storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    break;
                case 7:
                    storyImage.setImageResource(R.drawable.p2_sk7);
                    tv_story_text.setText(getResources().getString(R.string.p2_sk7));
                    storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    break;
                case 8:
                    storyImage.setImageResource(R.drawable.p2_sk8);
                    tv_story_text.setText(getResources().getString(R.string.p2_sk8));
                    storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    break;
                case 9:
                    storyImage.setImageResource(R.drawable.p2_sk9);
                    tv_story_text.setText(getResources().getString(R.string.p2_sk9));
                    storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    break;
                case 10:
                    storyImage.setImageResource(R.drawable.p2_sk10);
                    tv_story_text.setText(getResources().getString(R.string.p2_sk10));
                    storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    break;
                case 11:
                    storyImage.setImageResource(R.drawable.p2_sk11);
                    tv_story_text.setText(getResources().getString(R.string.p2_sk11));
                    storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    break;
                case 12:
                    storyImage.setImageResource(R.drawable.p2_sk12);
                    tv_story_text.setText(getResources().getString(R.string.p2_sk12));
                    storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    break;
        }
    }
    /**
     * Advances only below 12 and redraws only when counter changed.
     */
    public void nextPage() {
        if (counter < 12) {
            counter++;
            showPage();
        }
    }
    /**
     * Unlike nextPage, this redraws even when counter is already 1, so page 1 is drawn again. For
     * counter 2 it drops to 1, shows p2_sk1 with FIT_XY and hides the left button.
     */
    public void previousPage() {
        if (counter > 1) {
            counter--;
        }
        switch (counter) {
            case 1:
                storyImage.setImageResource(R.drawable.p2_sk1);
                tv_story_text.setText(getResources().getString(R.string.p2_sk1));
                storyImage.setScaleType(ImageView.ScaleType.FIT_XY);

                break;

            case 2:
                storyImage.setImageResource(R.drawable.p2_sk2);
                tv_story_text.setText(getResources().getString(R.string.p2_sk2));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 3:
                storyImage.setImageResource(R.drawable.p2_sk3);
                tv_story_text.setText(getResources().getString(R.string.p2_sk3));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 4:
                storyImage.setImageResource(R.drawable.p2_sk4);
                tv_story_text.setText(getResources().getString(R.string.p2_sk4));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 5:
                storyImage.setImageResource(R.drawable.p2_sk5);
                tv_story_text.setText(getResources().getString(R.string.p2_sk5));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 6:
                storyImage.setImageResource(R.drawable.p2_sk6);
                tv_story_text.setText(getResources().getString(R.string.p2_sk6));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 7:
                storyImage.setImageResource(R.drawable.p2_sk7);
                tv_story_text.setText(getResources().getString(R.string.p2_sk7));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 8:
                storyImage.setImageResource(R.drawable.p2_sk8);
                tv_story_text.setText(getResources().getString(R.string.p2_sk8));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 9:
                storyImage.setImageResource(R.drawable.p2_sk9);
                tv_story_text.setText(getResources().getString(R.string.p2_sk9));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 10:
                storyImage.setImageResource(R.drawable.p2_sk10);
                tv_story_text.setText(getResources().getString(R.string.p2_sk10));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 11:
                storyImage.setImageResource(R.drawable.p2_sk11);
                tv_story_text.setText(getResources().getString(R.string.p2_sk11));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 12:
                storyImage.setImageResource(R.drawable.p2_sk12);
                tv_story_text.setText(getResources().getString(R.string.p2_sk12));
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
        }

        if (counter <= 1){
            btnLeft.setVisibility(View.INVISIBLE);
            btnRight.setVisibility(View.VISIBLE);
        }
        else if (counter == 12) {
            btnRight.setVisibility(View.INVISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }
        else {
            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pauses the banner, shows a loaded interstitial and releases the audio.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
        try {
            // Skipped when home or back has already released the player.
            if (!getIsReleased()) {

                // Clearing the callbacks first means no prepared or completion event can click the
                // play button or finish the screen while it is in the background. onRestart
                // assigns them again.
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


        // After a plain pause without a stop, onPause has released the player and onRestart does
        // not run, so mediaPlayer is null and the icon is left as it was. After a stop, onRestart
        // has already built a new player.
        if (mediaPlayer != null) {
            if(mediaPlayer.isPlaying())
                ivPause.setImageResource(R.drawable.stop);
            else
                ivPause.setImageResource(R.drawable.play);
        }
    }

    /**
     * Frees the banner. The audio is handled in onPause, which runs before this.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The default back handling finishes this activity. The code after it still runs, releasing
     * the audio if needed and opening the story list with the fade.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if(!getIsReleased()) release();
        startActivity(new Intent(getApplicationContext(), List_Perralla_Activity.class));
        finish();
        overridePendingTransition(R.anim.animation_fade_in,R.anim.animation_fade_out);

    }

    /**
     * Runs when the screen returns after being stopped. counter is unchanged, so the current
     * page's clip is rebuilt along with the callbacks that onPause cleared.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        startAndControlMediaPlayer();
    }
}
