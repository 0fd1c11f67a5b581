/*
 * Shows a twenty-page illustrated story, where each page has an image, a text and an audio clip,
 * with arrows to move between pages, a play/pause toggle, a home button, and banner and
 * interstitial ads. The counter field (1 to 20) is the shared page index: nextPage, previousPage
 * and showPage draw from it, and setSoundOfPage picks the clip from it. Each page change releases
 * the current MediaPlayer and builds a new one. The player's prepared and completion listeners
 * call back through two interface fields that click the play/pause view, whose tag ("play" or
 * "pause") holds the toggle state. onPause releases the player and nulls those callbacks, and
 * onRestart rebuilds the player for the same page.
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

public class Perralla_Pinokio_Activity extends Activity {

    /**
     * Assigned inside startAndControlMediaPlayer and read by the player's prepared listener at the
     * moment it fires. It is nulled in onPause, and while it is null that listener does nothing.
     */
    public Poem_Activity.MediaPlayerIsPrepared mediaPlayerIsPrepared;

    ImageView btnLeft;
    ImageView btnRight;
    ImageView storyImage;
    TextView tv_story_text;
    ImageView ivHome, ivPause;
    int result;
    /**
     * Current page, from 1 to 20. nextPage and previousPage keep it in that range, and the
     * drawing, the clip choice and the end-of-story check in the completion callback all read it.
     */
    int counter = 1;

    /**
     * True from resume() until pause() or release(). It does not follow the MediaPlayer on its
     * own: when a clip ends, the completion callback clicks the toggle so that pause() clears it.
     */
    private boolean isPlaying = false;
    private boolean isReleased = false;

    /**
     * Invoked from the player's completion listener. onPause sets it to null so that a completion
     * arriving after the pause reaches no UI code.
     */
    public Poem_Activity.VideoFinishedPlaying videoFinishedPlaying;
    MediaPlayer mediaPlayer;
    boolean isLanguageEnglish;

    Typeface regularTypeface;

    /**
     * Shown from the home button and from onPause, but only when isLoaded() reports a finished
     * load.
     */
    InterstitialAd mInterstitialAd;
    private Button btnFullscreenAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.perralla_layout);

        // FindViews must run first, because every later step dereferences the views it assigns,
        // including mAdView in setupFullscreenAd.
        FindViews();
        onTouchs();
        setupFullscreenAd();
        setupVisibilityOfLeftRightButton();

        ClickListeners();

        // counter is still 1 here, so this loads page 1's clip.
        startAndControlMediaPlayer();

        setupFont();

        // Page 1 is drawn directly instead of through showPage, so no scale type is set and the
        // image keeps the one from the layout.
        storyImage.setImageResource(R.drawable.sk1_pinokio);
        tv_story_text.setText(getResources().getString(R.string.sk1_pinokio));

    }

    private void setupFont() {
        // Read from the app's assets on each onCreate. The path must match a file under
        // assets/fonts, or createFromAsset throws.
        regularTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/chalkboard_se_regular.ttf");
        tv_story_text.setTypeface(regularTypeface);
    }

    private void startAndControlMediaPlayer() {

        // Every caller runs on the UI thread (onCreate, onRestart and the arrow clicks), so
        // runOnUiThread runs this Runnable at once, before the method returns.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                mediaPlayer = new MediaPlayer();
                isReleased = false; // a new player has not been released yet
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // The listeners that prepare() attaches read the callback fields only when the
                // player fires, not when they are attached. So assigning the fields just below
                // still takes effect for this player.
                prepare();
                mediaPlayerIsPrepared = new Poem_Activity.MediaPlayerIsPrepared() {
                    @Override
                    public void mediaPlayerIsPrepared() {
                        // Simulates a tap on the toggle. With tag "play" this starts the audio and
                        // sets "pause"; with "pause" it would pause instead. That is why the arrow
                        // handlers set "play" before rebuilding the player.
                        ivPause.callOnClick();
                    }
                };
                videoFinishedPlaying = new Poem_Activity.VideoFinishedPlaying() {
                    @Override
                    public void onFinished() {
                        // Tag "pause" means the toggle last started playback. Clicking it runs
                        // pause() and sets "play", so the icon and isPlaying match the finished
                        // clip. Example: when page 20's clip ends, the toggle flips to play and
                        // the activity closes with a fade. On pages 1 to 19 the toggle only flips
                        // and the page stays.
                        if (ivPause.getTag().toString().equalsIgnoreCase("pause")) {
                            ivPause.callOnClick();
                            if (counter == 20) {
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
        // Any exception from setSoundOfPage through prepareAsync is caught and dropped without
        // logging. The steps after the throwing line are skipped.
        try {
            // Holds the player the caller just built, so it can be freed if setSoundOfPage swaps
            // in the page's clip.
            MediaPlayer blankPlayer = mediaPlayer;
            setSoundOfPage();
            if (mediaPlayer != blankPlayer) blankPlayer.release(); // the page's clip replaced it
            // Forwards to the field at callback time, so the activity can replace or null the
            // callback without registering the listener again.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mediaPlayerIsPrepared != null)
                        mediaPlayerIsPrepared.mediaPlayerIsPrepared();
                }
            });
            // The same late lookup as above applies to completion: with the field nulled by
            // onPause, a finished clip triggers nothing.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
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
     * Skips start() when the player is already flagged as playing or has been released and set to
     * null. A repeated tap therefore never restarts the clip.
     */
    public void resume() {
        if (mediaPlayer != null && !isPlaying) {
            isPlaying = true;
            mediaPlayer.start();
        }
    }

    /**
     * Does nothing when the player is null or not flagged as playing, so pausing twice or after
     * release() is harmless.
     */
    public void pause() {
        if (mediaPlayer != null && isPlaying) {
            isPlaying = false;
            mediaPlayer.pause();
        }
    }

    /**
     * Dereferences mediaPlayer without a null check, so it needs a live player. It leaves
     * isPlaying as it was.
     */
    public void reset() {
        mediaPlayer.stop();
        mediaPlayer.reset();
    }

    /**
     * A second call does nothing, because mediaPlayer is null by then. isReleased is set here
     * and cleared by startAndControlMediaPlayer when it builds a new player.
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

    /**
     * onPause, onBackPressed and the home button check this before calling release().
     */
    public boolean getIsReleased() {
        return isReleased;
    }

    /**
     * Maps counter to its raw clip; for example, counter 7 builds a player for sk7_pinokio.
     * MediaPlayer.create returns a player that already has its data source set.
     */
    private void setSoundOfPage() {
        if (counter == 1) {
            // Each branch replaces the player created in startAndControlMediaPlayer. A counter
            // outside 1 to 20 keeps that earlier player, which has no data source.
            mediaPlayer = MediaPlayer.create(this, R.raw.sk1_pinokio);
        } else if (counter == 2) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sk2_pinokio);
        } else if (counter == 3) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sk3_pinokio);
        } else if (counter == 4) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sk4_pinokio);
        } else if (counter == 5) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sk5_pinokio);
        } else if (counter == 6) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sk6_pinokio);
        } else if (counter == 7) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sk7_pinokio);
        } else if (counter == 8) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sk8_pinokio);
        } else if (counter == 9) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sk9_pinokio);
        } else if (counter == 10) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sk10_pinokio);
        } else if (counter == 11) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sk11_pinokio);
        } else if (counter == 12) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sk12_pinokio);
        } else if (counter == 13) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sk13_pinokio);
        } else if (counter == 14) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sk14_pinokio);
        } else if (counter == 15) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sk15_pinokio);
        } else if (counter == 16) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sk16_pinokio);
        } else if (counter == 17) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sk17_pinokio);
        } else if (counter == 18) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sk18_pinokio);
        } else if (counter == 19) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sk19_pinokio);
        } else if (counter == 20) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sk20_pinokio);
        }
    }

    private void onTouchs() {

        // Each of the four views grows to 105% on press and returns to full size on release.
        // Returning false leaves the event unconsumed, so the view's click listener still fires.
        btnLeft.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    btnLeft.setScaleX(1.05f);
                    btnLeft.setScaleY(1.05f);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    btnLeft.setScaleX(1.f);
                    btnLeft.setScaleY(1.f);
                }
                return false;
            }
        });
        btnRight.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    btnRight.setScaleX(1.05f);
                    btnRight.setScaleY(1.05f);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    btnRight.setScaleX(1.f);
                    btnRight.setScaleY(1.f);
                }
                return false;
            }
        });
        ivHome.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ivHome.setScaleX(1.05f);
                    ivHome.setScaleY(1.05f);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    ivHome.setScaleX(1.f);
                    ivHome.setScaleY(1.f);
                }
                return false;
            }
        });
        ivPause.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ivPause.setScaleX(1.05f);
                    ivPause.setScaleY(1.05f);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    ivPause.setScaleX(1.f);
                    ivPause.setScaleY(1.f);
                }
                return false;
            }
        });
    }

    private void ClickListeners() {
        btnLeft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                previousPage();
                release();
                // Order matters. The page changes first so the new player loads the new counter's
                // audio. release() frees the current player before the field is replaced. Tag
                // "play" lets the prepared callback's click start the new audio.
                ivPause.setTag("play");
                startAndControlMediaPlayer();

            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // At counter 20 nextPage changes nothing, so a tap here would only reload page
                // 20's clip. The visibility rules hide this arrow on that page.
                nextPage();
                release();
                // Same order as the left arrow: move the page, release the current player, reset the
                // tag, then build the player for the new counter.
                ivPause.setTag("play");
                startAndControlMediaPlayer();

            }
        });

        // Stops the audio before leaving, then opens the story list and finishes this activity
        // with a fade.
        ivHome.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (mInterstitialAd.isLoaded())
                    mInterstitialAd.show();

                if (!getIsReleased())
                    release();

                Intent intent = new Intent(getApplicationContext(), List_Perralla_Activity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
            }
        });
        ivPause.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The tag decides the branch, not the player's state, and the match ignores case.
                // "play" starts the audio and shows the stop icon; any other tag pauses and shows
                // the play icon.
                if (ivPause.getTag().toString().equalsIgnoreCase("play")) {
                    //play music
                    resume();
                    ivPause.setTag("pause");
                    ivPause.setImageResource(R.drawable.stop);
                } else {
                    //stop music
                    pause();
                    ivPause.setTag("play");
                    ivPause.setImageResource(R.drawable.play);
                }
            }
        });
    }

    /**
     * The first page hides the back arrow and page 20 hides the forward arrow. The same rule is
     * repeated in showPage and previousPage, so all three must change together.
     */
    private void setupVisibilityOfLeftRightButton() {
        if (counter <= 1) {
            btnLeft.setVisibility(View.INVISIBLE);
            btnRight.setVisibility(View.VISIBLE);
        } else if (counter == 20) {
            btnRight.setVisibility(View.INVISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        } else {
            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }
    }

    private void setupFullscreenAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // Loading a new ad after each close keeps one ready for the next home tap or onPause.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
        // The banner uses a plain request, while interstitial requests go through
        // requestNewInterstitial, which adds a test-device entry.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Assigns every view field the other methods use. findViewById returns null for an id that
     * perralla_layout lacks, and the later calls would then dereference that null.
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

    private void requestNewInterstitial() {
        // Starts an asynchronous load. isLoaded() stays false until it completes, so a show
        // attempt before then is skipped.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Draws the page for the current counter without changing it. nextPage calls it after
     * incrementing. Pages 15 and 19 use FIT_XY; every other page uses CENTER_CROP.
     */
    public void showPage() {

        if (counter <= 1) {
            btnLeft.setVisibility(View.INVISIBLE);
            btnRight.setVisibility(View.VISIBLE);

        } else if (counter == 20) {
            btnRight.setVisibility(View.INVISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        } else {
            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }

        // A counter outside 1 to 20 matches no case, so the image and text stay as they were.
        switch (counter) {
            case 1:
                storyImage.setImageResource(R.drawable.sk1_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk1_pinokio));
                break;
            case 2:
                storyImage.setImageResource(R.drawable.sk2_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk2_pinokio));
                break;
            case 3:
                storyImage.setImageResource(R.drawable.sk3_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk3_pinokio));
                break;
            case 4:
                storyImage.setImageResource(R.drawable.sk4_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk4_pinokio));
                break;
            case 5:
                storyImage.setImageResource(R.drawable.sk5_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk5_pinokio));
                break;
            case 6:
                storyImage.setImageResource(R.drawable.sk6_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk6_pinokio));
                break;
            case 7:
                storyImage.setImageResource(R.drawable.sk7_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk7_pinokio));
                break;
            case 8:
                storyImage.setImageResource(R.drawable.sk8_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk8_pinokio));
                break;
            case 9:
                storyImage.setImageResource(R.drawable.sk9_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk9_pinokio));
                break;
            case 10:
                storyImage.setImageResource(R.drawable.sk10_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk10_pinokio));
                break;
            case 11:
                storyImage.setImageResource(R.drawable.sk11_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk11_pinokio));
                break;
            case 12:
                storyImage.setImageResource(R.drawable.sk12_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk12_pinokio));
                break;
            case 13:
                storyImage.setImageResource(R.drawable.sk13_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk13_pinokio));
                break;
            case 14:
                storyImage.setImageResource(R.drawable.sk14_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk14_pinokio));
                break;
            case 15:
                storyImage.setImageResource(R.drawable.sk15_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
                tv_story_text.setText(getResources().getString(R.string.sk15_pinokio));
                break;
            case 16:
                storyImage.setImageResource(R.drawable.sk16_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk16_pinokio));
                break;
            case 17:
                storyImage.setImageResource(R.drawable.sk17_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk17_pinokio));
                break;
            case 18:
                storyImage.setImageResource(R.drawable.sk18_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk18_pinokio));
                break;
            case 19:
                storyImage.setImageResource(R.drawable.sk19_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
                tv_story_text.setText(getResources().getString(R.string.sk19_pinokio));
                break;
            case 20:
                storyImage.setImageResource(R.drawable.sk20_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk20_pinokio));
                break;

        }
    }

    /**
     * Stops at 20: on the last page, counter stays the same and showPage is not called.
     */
    public void nextPage() {
        if (counter < 20) {
            counter++;
            showPage();
        }
    }

    /**
     * Steps back one page, stopping at 1, then redraws and reapplies the arrow rule. Example:
     * counter 2 becomes 1, page 1 is drawn and the back arrow is hidden. At counter 1 the counter
     * stays put and page 1 is drawn again.
     */
    public void previousPage() {

        if (counter > 1) {
            counter--;
        }

        // This switch copies showPage's image, scale and text table, so a change to any page has
        // to be made in both.
        switch (counter) {
            case 1:
                storyImage.setImageResource(R.drawable.sk1_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk1_pinokio));
                break;
            case 2:
                storyImage.setImageResource(R.drawable.sk2_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk2_pinokio));
                break;
            case 3:
                storyImage.setImageResource(R.drawable.sk3_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk3_pinokio));
                break;
            case 4:
                storyImage.setImageResource(R.drawable.sk4_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk4_pinokio));
                break;
            case 5:
                storyImage.setImageResource(R.drawable.sk5_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk5_pinokio));
                break;
            case 6:
                storyImage.setImageResource(R.drawable.sk6_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk6_pinokio));
                break;
            case 7:
                storyImage.setImageResource(R.drawable.sk7_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk7_pinokio));
                break;
            case 8:
                storyImage.setImageResource(R.drawable.sk8_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk8_pinokio));
                break;
            case 9:
                storyImage.setImageResource(R.drawable.sk9_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk9_pinokio));
                break;
            case 10:
                storyImage.setImageResource(R.drawable.sk10_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk10_pinokio));
                break;
            case 11:
                storyImage.setImageResource(R.drawable.sk11_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk11_pinokio));
                break;
            case 12:
                storyImage.setImageResource(R.drawable.sk12_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk12_pinokio));
                break;
            case 13:
                storyImage.setImageResource(R.drawable.sk13_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk13_pinokio));
                break;
            case 14:
                storyImage.setImageResource(R.drawable.sk14_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk14_pinokio));
                break;
            case 15:
                storyImage.setImageResource(R.drawable.sk15_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
                tv_story_text.setText(getResources().getString(R.string.sk15_pinokio));
                break;
            case 16:
                storyImage.setImageResource(R.drawable.sk16_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk16_pinokio));
                break;
            case 17:
                storyImage.setImageResource(R.drawable.sk17_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk17_pinokio));
                break;
            case 18:
                storyImage.setImageResource(R.drawable.sk18_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk18_pinokio));
                break;
            case 19:
                storyImage.setImageResource(R.drawable.sk19_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
                tv_story_text.setText(getResources().getString(R.string.sk19_pinokio));
                break;
            case 20:
                storyImage.setImageResource(R.drawable.sk20_pinokio);
                storyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tv_story_text.setText(getResources().getString(R.string.sk20_pinokio));
                break;


        }

        if (counter <= 1) {
            btnLeft.setVisibility(View.INVISIBLE);
            btnRight.setVisibility(View.VISIBLE);

        } else if (counter == 20) {
            btnRight.setVisibility(View.INVISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        } else {
            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause. A loaded interstitial is then shown on every
        // pause, not only on leaving the story.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
        if (mInterstitialAd.isLoaded())
            mInterstitialAd.show();

        // The callbacks are nulled before release so that no prepared or completion event reaches
        // the toggle after the pause. onRestart builds a new player and assigns new callbacks.
        // Errors here are printed instead of thrown, so they do not escape onPause.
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

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }

        // onPause left the player null. Android calls onRestart before onResume, so after the
        // activity was stopped the icon comes from the newly built player. After a pause without a
        // stop, onRestart does not run, the player stays null and the icon is left unchanged.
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
        // Frees the banner. The audio player is released in onPause, not here.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed(){
        // super.onBackPressed already finishes this activity. The lines after it still release the
        // player and start the story list, so back opens the list.
        super.onBackPressed();

        if (!getIsReleased())
            release();

        Intent intent = new Intent(getApplicationContext(), List_Perralla_Activity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rebuilds the player for the current counter after onPause released it. The new prepared
        // callback clicks the toggle, so whether audio starts depends on the tag left from before
        // the pause.
        startAndControlMediaPlayer();
    }

    /**
     * Declare the same callback shapes as the Poem_Activity interfaces, which are the types the
     * two callback fields in this class use.
     */
    public interface MediaPlayerIsPrepared {
        void mediaPlayerIsPrepared();
    }

    public interface VideoFinishedPlaying {
        void onFinished();
    }
}
