/*
 * Runs a ten-question picture quiz in which each question shows four answer images and the player
 * taps the one that matches the Albanian prompt. setNextQuestion loads the images, prompt,
 * highlighted question number and correctAnswerPosition for the current counter.
 * checkWhichAnswerIsCorrect then binds click listeners that either raise counter and call
 * SuccessAlert, or call WrongAlert and count the miss. SuccessAlert repeats those two steps at
 * once, plays a praise clip, bursts stars and confetti from the prompt, and opens Lojerat_Activity
 * once counter passes 10. Around the quiz it runs sun and cloud animations, loads a banner ad, and
 * shows an interstitial ad when the screen is left.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.lojera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.plattysoft.leonids.ParticleSystem;
import com.plattysoft.leonids.modifiers.ScaleModifier;

/**
 * Implements AnimationListener only so initAnimations can pass the activity itself as the
 * listener. Its three callbacks are empty, and WrongAlert and SuccessAlert replace it with their
 * own listeners on each call.
 */
public class KuiziActivity extends Activity implements Animation.AnimationListener {

    /**
     * The single clip player for answer feedback. Each new clip releases the player held here
     * before replacing this reference.
     */
    MediaPlayer mediaPlayer;
    ImageView successAlert, wrongAlert;
    ImageView ivAnswer1, ivAnswer2, ivAnswer3, ivAnswer4, ivBack;
    ImageView sunImageView, cloud1, cloud2, cloud3;
    TextView question, tvQuestion1_number, tvQuestion2_number, tvQuestion3_number, tvQuestion4_number, tvQuestion5_number,
            tvQuestion6_number, tvQuestion7_number, tvQuestion8_number, tvQuestion9_number, tvQuestion10_number, tvPoints;
    Typeface regularTypeface;
    RelativeLayout rootView_quiz;
    Animation moveSuccessAlert, moveWrongAlert;
    InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * countWrongAnswers goes up by one on every wrong tap and is reset to 0 in onCreate. plusXGems
     * is also set to 0 there.
     */
    public int countWrongAnswers, plusXGems;
    /**
     * correctAnswerPosition holds 1 to 4, the position of the right answer image. counter holds the
     * current question from 1 to 10, or more than 10 once the last one is solved.
     */
    int correctAnswerPosition, counter;
    /**
     * The praise clip in SuccessAlert plays only while isLanguageEnglish is false. isGameFinished
     * is set to false in onCreate.
     */
    boolean isLanguageEnglish, isGameFinished;

    /**
     * All three systems are built anew after every successful answer, inside the success
     * animation's end callback.
     */
    ParticleSystem psRedStar, psYellowStar, psConfetti;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuizi);

        // Views must be bound first, because every later step dereferences them, including the
        // banner load in setupFullscreenAd.
        FindViews();
        setupFullscreenAd();
        initAnimations();

        isGameFinished = false;
        plusXGems = 0;
        countWrongAnswers = 0;
        // counter must be 1 before setNextQuestion runs, since that method changes nothing for
        // values outside 1 to 10.
        counter = 1;
        setNextQuestion();
        // This must follow setNextQuestion. correctAnswerPosition starts at 0, and with 0 no
        // listener would be bound, so taps on the answers would do nothing.
        checkWhichAnswerIsCorrect();
        sunZoomInOut();
        cloudsAnimations();
        setupFont();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial is shown only if one has already loaded. The activity finishes
                // either way and does not wait for an ad.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                finish();
                overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
            }
        });

        // Gives press feedback by enlarging the back image 5 percent on touch down and restoring
        // it on touch up.
        ivBack.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ivBack.setScaleX(1.05f);
                    ivBack.setScaleY(1.05f);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    ivBack.setScaleX(1f);
                    ivBack.setScaleY(1f);
                }
                // Returning false leaves the event unconsumed, so the click listener above still
                // receives the tap.
                return false;
            }
        });
    }

    private void setupFont() {
        // The font is loaded from the app assets and applied to the prompt and to all ten question
        // number views.
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/chalkboard_se_regular.ttf");
        question.setTypeface(regularTypeface);

        tvQuestion1_number.setTypeface(regularTypeface);
        tvQuestion2_number.setTypeface(regularTypeface);
        tvQuestion3_number.setTypeface(regularTypeface);
        tvQuestion4_number.setTypeface(regularTypeface);
        tvQuestion5_number.setTypeface(regularTypeface);
        tvQuestion6_number.setTypeface(regularTypeface);
        tvQuestion7_number.setTypeface(regularTypeface);
        tvQuestion8_number.setTypeface(regularTypeface);
        tvQuestion9_number.setTypeface(regularTypeface);
        tvQuestion10_number.setTypeface(regularTypeface);
    }

    /**
     * Both alert animations are loaded once here and reused on every answer. The activity is
     * registered as their listener until the first alert call swaps in a dedicated one.
     */
    private void initAnimations() {
        moveWrongAlert = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move_wrong_alert);
        moveWrongAlert.setAnimationListener(this);
        moveSuccessAlert = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move_success_alert);
        moveSuccessAlert.setAnimationListener(this);
    }

    /**
     * Shows the wrong-answer image and plays its slide animation. counter and the bound listeners
     * stay unchanged, so the same question remains open for another try.
     */
    public void WrongAlert() {
        wrongAlert.setVisibility(View.VISIBLE);
        wrongAlert.startAnimation(moveWrongAlert);
        // A fresh listener replaces the previous one on every call. It is set after
        // startAnimation, which still works because the start callback fires when the view next
        // draws the animation, after this method returns.
        moveWrongAlert.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // A wrong answer does not raise counter, so this is the current question's number.
                // 1, 3 and 5 play provo_perseri, the even numbers play gabove, and 7 and 9 play
                // dobet. The player of the previous answer's clip is released first.
                if (mediaPlayer != null) mediaPlayer.release();
                if (counter == 1 || counter == 3 || counter == 5){
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.provo_perseri);
                    mediaPlayer.start();
                }
                else if ((counter == 2) || counter == 4 || counter == 6 || counter == 8 || counter == 10){
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.gabove);
                    mediaPlayer.start();
                }
                else {
                    // This branch also covers counter 11 and above, for example a wrong tap made
                    // during the final success animation.
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.dobet);
                    mediaPlayer.start();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the image again so it is visible only while the slide animation runs.
                wrongAlert.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });
    }

    /**
     * Called after the click listener has already raised counter, so counter names the question to
     * show next. For example, once question 3 is solved counter is 4, and setNextQuestion loads
     * the excavator question right away while the alert is still moving.
     */
    public void SuccessAlert() {
        successAlert.setVisibility(View.VISIBLE);
        successAlert.startAnimation(moveSuccessAlert);
        setNextQuestion();
        // Listeners are rebound at once, so a tap during the success animation already answers the
        // next question. This must run after setNextQuestion, which sets correctAnswerPosition.
        checkWhichAnswerIsCorrect();
        // Replaces the listener installed by the previous success, so only the newest callbacks
        // run.
        moveSuccessAlert.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // counter is already raised at this point. After question 1, for example, counter
                // is 2, and setSoundForBravo plays te_lumte.
                if (!isLanguageEnglish) {
                    setSoundForBravo();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the alert so the image shows only for the length of the animation.
                successAlert.setVisibility(View.INVISIBLE);

                // counter passes 10 only after the tenth correct answer (a quick second tap on it
                // takes it past 11). The quiz then hands over to Lojerat_Activity and closes itself.
                if(counter>10){
                    Intent toLojera = new Intent(KuiziActivity.this.getApplicationContext(), Lojerat_Activity.class);
                    startActivity(toLojera);
                    // Finishing removes the quiz from the back stack, so going back from the next
                    // screen does not return here.
                    finish();
                    overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
                }

                // The particle burst waits for a global layout pass of the root view. That
                // listener removes itself before doing anything, so each success produces one
                // burst.
                ViewTreeObserver vto = rootView_quiz.getViewTreeObserver();
                // Adding a listener to an observer that is no longer alive throws an exception, so
                // this check guards the call.
                if (vto.isAlive()) {
                    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Unregistering first stops later layout passes from building and
                            // firing the particle systems again.
                            rootView_quiz.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            //Initialize the particle system
                            psRedStar = new ParticleSystem(KuiziActivity.this, 3, R.drawable.red_star, 2000);
                            // Holds up to 3 red stars, each living 2000 ms. Each drifts with an x
                            // speed between -0.1 and 0.1 and a y speed between -0.1 and 0.02, and
                            // a small acceleration at 90 degrees, which points down on screen,
                            // pulls it downward. Each star starts at a random rotation, grows from
                            // 0 to 1.5 times its size over the first 1500 ms and fades over its
                            // last 2000 ms. oneShot emits 5 from the prompt view.
                            psRedStar.setSpeedByComponentsRange(-0.1f, 0.1f, -0.1f, 0.02f)
                                    .setAcceleration(0.000003f, 90)
                                    .setInitialRotationRange(0, 360)
                                    .setRotationSpeed(120)
                                    .setFadeOut(2000)
                                    .addModifier(new ScaleModifier(0f, 1.5f, 0, 1500))
                                    .oneShot(question, 5);


                            //Initialize the particle system
                            psYellowStar = new ParticleSystem(KuiziActivity.this, 3, R.drawable.yellow_star, 3000);
                            // Uses the same motion settings as the red stars, but with a 3000 ms
                            // lifetime, so yellow stars stay on screen longer before their 2000 ms
                            // fade.
                            psYellowStar.setSpeedByComponentsRange(-0.1f, 0.1f, -0.1f, 0.02f)
                                    .setAcceleration(0.000003f, 90)
                                    .setInitialRotationRange(0, 360)
                                    .setRotationSpeed(120)
                                    .setFadeOut(2000)
                                    .addModifier(new ScaleModifier(0f, 1.5f, 0, 1500))
                                    .oneShot(question, 5);


                            //Initialize the particle system
                            psConfetti = new ParticleSystem(KuiziActivity.this, 3, R.drawable.confeti2, 4000);
                            // Confetti lives 4000 ms but fades over only its last 1500 ms, so it
                            // stays fully visible longer than the stars.
                            psConfetti.setSpeedByComponentsRange(-0.1f, 0.1f, -0.1f, 0.02f)
                                    .setAcceleration(0.000003f, 90)
                                    .setInitialRotationRange(0, 360)
                                    .setRotationSpeed(120)
                                    .setFadeOut(1500)
                                    .addModifier(new ScaleModifier(0f, 1.5f, 0, 1500))
                                    .oneShot(question, 5);
                        }
                    });
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
    }

    /**
     * Wires the four answer images for the current question. The image at position
     * correctAnswerPosition (1 to 4) raises counter and shows success, and the other three count a
     * wrong answer. Any other value leaves the previous listeners in place.
     */
    void checkWhichAnswerIsCorrect(){
        // Each branch binds all four images, so no listener from the previous question is left on
        // any answer. For question 1 correctAnswerPosition is 3, so only ivAnswer3, the airplane,
        // advances the quiz.
        if (correctAnswerPosition == 1) {
            ivAnswer1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // counter is raised before SuccessAlert so that the setNextQuestion call
                    // inside it loads the following question rather than reloading this one.
                    counter = counter + 1;
                    SuccessAlert();
                }
            });

            ivAnswer2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WrongAlert();
                    // The miss is counted after WrongAlert has started the alert animation and
                    // queued its sound.
                    countWrongAnswers++;
                }
            });

            ivAnswer3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WrongAlert();
                    countWrongAnswers++;
                }
            });

            ivAnswer4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WrongAlert();
                    countWrongAnswers++;
                }
            });
        } else if (correctAnswerPosition == 2) {
            ivAnswer1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WrongAlert();
                    countWrongAnswers++;
                }
            });

            ivAnswer2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = counter + 1;
                    SuccessAlert();
                }
            });

            ivAnswer3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WrongAlert();
                    countWrongAnswers++;
                }
            });

            ivAnswer4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WrongAlert();
                    countWrongAnswers++;
                }
            });
        } else if (correctAnswerPosition == 3) {
            ivAnswer1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WrongAlert();
                    countWrongAnswers++;
                }
            });

            ivAnswer2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WrongAlert();
                    countWrongAnswers++;
                }
            });

            ivAnswer3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = counter + 1;
                    SuccessAlert();
                }
            });

            ivAnswer4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WrongAlert();
                    countWrongAnswers++;
                }
            });
        } else if (correctAnswerPosition == 4) {
            ivAnswer1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WrongAlert();
                    countWrongAnswers++;
                }
            });

            ivAnswer2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WrongAlert();
                    countWrongAnswers++;
                }
            });

            ivAnswer3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WrongAlert();
                    countWrongAnswers++;
                }
            });

            ivAnswer4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = counter + 1;
                    SuccessAlert();
                }
            });
        }
    }

    /**
     * Binds the fields to views in activity_kuizi. It only works after setContentView, because
     * before that each lookup returns null.
     */
    private void FindViews(){
        mAdView = findViewById(R.id.adView);
        wrongAlert = findViewById(R.id.wrongAlert);
        ivAnswer1 = findViewById(R.id.ivAnswer1);
        ivAnswer2 = findViewById(R.id.ivAnswer2);
        ivAnswer3 = findViewById(R.id.ivAnswer3);
        ivAnswer4 = findViewById(R.id.ivAnswer4);
        successAlert = findViewById(R.id.successAlert);
        question = findViewById(R.id.question);
        ivBack = findViewById(R.id.iv_back);

        tvQuestion1_number = findViewById(R.id.tvquestion1_number);
        tvQuestion2_number = findViewById(R.id.tvquestion2_number);
        tvQuestion3_number = findViewById(R.id.tvquestion3_number);
        tvQuestion4_number = findViewById(R.id.tvquestion4_number);
        tvQuestion5_number = findViewById(R.id.tvquestion5_number);
        tvQuestion6_number = findViewById(R.id.tvquestion6_number);
        tvQuestion7_number = findViewById(R.id.tvquestion7_number);
        tvQuestion8_number = findViewById(R.id.tvquestion8_number);
        tvQuestion9_number = findViewById(R.id.tvquestion9_number);
        tvQuestion10_number = findViewById(R.id.tvquestion10_number);

        rootView_quiz = findViewById(R.id.activity_quiz);
        sunImageView = findViewById(R.id.sunImageView);
        cloud1 = findViewById(R.id.cloud1);
        cloud2 = findViewById(R.id.cloud2);
        cloud3 = findViewById(R.id.cloud3);
    }

    /**
     * Creates the interstitial with the ad unit id from resources and starts loading it. It then
     * loads the banner with a plain request.
     */
    private void setupFullscreenAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // Starts loading a new interstitial once the shown one is closed, so another can be ready
        // for the next exit.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();

        AdRequest singleBannerads = new AdRequest.Builder().build();
        mAdView.loadAd(singleBannerads);

    }

    /**
     * Builds a fresh request on every call and starts loading the interstitial with it.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Picks a praise clip by counter. When called from the success animation, counter has already
     * been raised, so it lies between 2 and 11. For example, 2 plays te_lumte, 3 plays
     * shkelqyeshem, 4 plays bravo and 5 plays shume_mire. Cases 4 to 7 repeat the clips of cases 0
     * to 3.
     */
    public void setSoundForBravo() {
        // Frees the player of the previous answer's clip before a new one is made.
        if (mediaPlayer != null) mediaPlayer.release();
        switch (counter) {
            case 0: {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.bravo);
                mediaPlayer.start();
                break;
            }
            case 1: {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.shume_mire);
                mediaPlayer.start();
                break;
            }
            case 2: {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.te_lumte);
                mediaPlayer.start();
                break;
            }
            case 3: {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.shkelqyeshem);
                mediaPlayer.start();
                break;
            }
            case 4: {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.bravo);
                mediaPlayer.start();
                break;
            }
            case 5: {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.shume_mire);
                mediaPlayer.start();
                break;
            }
            case 6: {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.te_lumte);
                mediaPlayer.start();
                break;
            }
            case 7: {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.shkelqyeshem);
                mediaPlayer.start();
                break;

            }
            // Covers counter 8 and above, including 11 after the last question, and any negative
            // value. All of these play te_lumte.
            default: {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.te_lumte);
                mediaPlayer.start();
                break;
            }
        }
    }

    /**
     * Left empty. These callbacks are reached only for alert animations that start before
     * WrongAlert or SuccessAlert has replaced the listener.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }
    @Override
    public void onAnimationRepeat(Animation animation) {

    }
    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        // The banner is paused before super.onPause. The null check covers a pause before
        // FindViews has bound it.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();

        // Shows a loaded interstitial whenever the activity pauses. That includes moving on to
        // Lojerat_Activity and leaving through the back arrow.
        if(mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        // The banner resumes after super.onResume, mirroring the order used in onPause.
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy releases the activity.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Lets the default back handling run first. It then shows a loaded interstitial and closes
        // with the same fade used by the back arrow.
        super.onBackPressed();

        if(mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        finish();
        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
    }

    /**
     * Maps counter 1 to 10 to a fixed question, each with its own images, prompt and correct
     * position. Any other value changes nothing. After the tenth answer, counter is 11, so the
     * tenth question's images, prompt and correctAnswerPosition of 1 stay on screen.
     */
    public void setNextQuestion() {
        if (counter == 1) {
            ivAnswer1.setImageResource(R.drawable.diesellocomotive_boxcar);
            ivAnswer2.setImageResource(R.drawable.lorry);
            ivAnswer3.setImageResource(R.drawable.airplane);
            ivAnswer4.setImageResource(R.drawable.policecar);
            // The right answer is ivAnswer3, the airplane image set just above.
            correctAnswerPosition = 3;
            question.setText("Gjej aeroplanin?");
            // Passing 0 to setBackgroundResource removes the background, so only the current
            // number keeps the rounded highlight.
            tvQuestion1_number.setBackgroundResource(R.drawable.rounded_background_quiz);
            tvQuestion2_number.setBackgroundResource(0);
            tvQuestion3_number.setBackgroundResource(0);
            tvQuestion4_number.setBackgroundResource(0);
            tvQuestion5_number.setBackgroundResource(0);
        } else if (counter == 2) {
            ivAnswer1.setImageResource(R.drawable.monkey);
            ivAnswer2.setImageResource(R.drawable.aligator);
            ivAnswer3.setImageResource(R.drawable.bird);
            ivAnswer4.setImageResource(R.drawable.lion);
            // The alligator image in the second slot is the answer to this prompt.
            correctAnswerPosition = 2;
            question.setText("Gjej krokodilin?");
            tvQuestion1_number.setBackgroundResource(0);
            tvQuestion2_number.setBackgroundResource(R.drawable.rounded_background_quiz);
            tvQuestion3_number.setBackgroundResource(0);
            tvQuestion4_number.setBackgroundResource(0);
            tvQuestion5_number.setBackgroundResource(0);
        } else if (counter == 3) {
            ivAnswer1.setImageResource(R.drawable.owl);
            ivAnswer2.setImageResource(R.drawable.horse);
            ivAnswer3.setImageResource(R.drawable.panda);
            ivAnswer4.setImageResource(R.drawable.turtle);
            // The owl image in the first slot is the answer here.
            correctAnswerPosition = 1;
            question.setText("Gjej hutin?");
            tvQuestion1_number.setBackgroundResource(0);
            tvQuestion2_number.setBackgroundResource(0);
            tvQuestion3_number.setBackgroundResource(R.drawable.rounded_background_quiz);
            tvQuestion4_number.setBackgroundResource(0);
            tvQuestion5_number.setBackgroundResource(0);
        } else if (counter == 4) {
            ivAnswer1.setImageResource(R.drawable.diesellocomotive_boxcar);
            ivAnswer2.setImageResource(R.drawable.subwaytrain);
            ivAnswer3.setImageResource(R.drawable.excavator);
            ivAnswer4.setImageResource(R.drawable.motorcycle);
            // The excavator in the third slot is the answer here.
            correctAnswerPosition = 3;
            question.setText("Gjej eskavatorin?");
            tvQuestion1_number.setBackgroundResource(0);
            tvQuestion2_number.setBackgroundResource(0);
            tvQuestion3_number.setBackgroundResource(0);
            tvQuestion4_number.setBackgroundResource(R.drawable.rounded_background_quiz);
            tvQuestion5_number.setBackgroundResource(0);
        } else if (counter == 5) {
            ivAnswer1.setImageResource(R.drawable.owl);
            ivAnswer2.setImageResource(R.drawable.turtle);
            ivAnswer3.setImageResource(R.drawable.rabbit);
            ivAnswer4.setImageResource(R.drawable.chicken);
            // The turtle in the second slot is the answer here.
            correctAnswerPosition = 2;
            question.setText("Gjej breshken?");
            tvQuestion1_number.setBackgroundResource(0);
            tvQuestion2_number.setBackgroundResource(0);
            tvQuestion3_number.setBackgroundResource(0);
            tvQuestion4_number.setBackgroundResource(0);
            tvQuestion5_number.setBackgroundResource(R.drawable.rounded_background_quiz);
        } else if (counter == 6) {
            ivAnswer1.setImageResource(R.drawable.dog);
            ivAnswer2.setImageResource(R.drawable.cow);
            ivAnswer3.setImageResource(R.drawable.camel);
            ivAnswer4.setImageResource(R.drawable.fish);
            // From question 6 onward, each branch also clears the highlight on every earlier
            // number.
            correctAnswerPosition = 1;
            question.setText("Gjej qenin");
            tvQuestion1_number.setBackgroundResource(0);
            tvQuestion2_number.setBackgroundResource(0);
            tvQuestion3_number.setBackgroundResource(0);
            tvQuestion4_number.setBackgroundResource(0);
            tvQuestion5_number.setBackgroundResource(0);
            tvQuestion6_number.setBackgroundResource(R.drawable.rounded_background_quiz);
        } else if (counter == 7) {
            ivAnswer1.setImageResource(R.drawable.chef);
            ivAnswer2.setImageResource(R.drawable.gardener);
            ivAnswer3.setImageResource(R.drawable.teacher);
            ivAnswer4.setImageResource(R.drawable.giraffe);
            // The gardener in the second slot is the answer here.
            correctAnswerPosition = 2;
            question.setText("Gjej kopshtarin?");
            tvQuestion1_number.setBackgroundResource(0);
            tvQuestion2_number.setBackgroundResource(0);
            tvQuestion3_number.setBackgroundResource(0);
            tvQuestion4_number.setBackgroundResource(0);
            tvQuestion5_number.setBackgroundResource(0);
            tvQuestion6_number.setBackgroundResource(0);
            tvQuestion7_number.setBackgroundResource(R.drawable.rounded_background_quiz);
        } else if (counter == 8) {
            ivAnswer1.setImageResource(R.drawable.cargoship);
            ivAnswer2.setImageResource(R.drawable.airplane);
            ivAnswer3.setImageResource(R.drawable.motorcycle);
            ivAnswer4.setImageResource(R.drawable.excavator);
            // The cargo ship in the first slot is the answer here.
            correctAnswerPosition = 1;
            question.setText("Gjej anijen?");
            tvQuestion1_number.setBackgroundResource(0);
            tvQuestion2_number.setBackgroundResource(0);
            tvQuestion3_number.setBackgroundResource(0);
            tvQuestion4_number.setBackgroundResource(0);
            tvQuestion5_number.setBackgroundResource(0);
            tvQuestion6_number.setBackgroundResource(0);
            tvQuestion7_number.setBackgroundResource(0);
            tvQuestion8_number.setBackgroundResource(R.drawable.rounded_background_quiz);
        } else if (counter == 9) {
            ivAnswer1.setImageResource(R.drawable.policecar);
            ivAnswer2.setImageResource(R.drawable.lorry);
            ivAnswer3.setImageResource(R.drawable.cargoship);
            ivAnswer4.setImageResource(R.drawable.subwaytrain);
            // The police car in the first slot is the answer here.
            correctAnswerPosition = 1;
            question.setText("Gjej makinen e policise?");
            tvQuestion1_number.setBackgroundResource(0);
            tvQuestion2_number.setBackgroundResource(0);
            tvQuestion3_number.setBackgroundResource(0);
            tvQuestion4_number.setBackgroundResource(0);
            tvQuestion5_number.setBackgroundResource(0);
            tvQuestion6_number.setBackgroundResource(0);
            tvQuestion7_number.setBackgroundResource(0);
            tvQuestion8_number.setBackgroundResource(0);
            tvQuestion9_number.setBackgroundResource(R.drawable.rounded_background_quiz);
        } else if (counter == 10) {
            ivAnswer1.setImageResource(R.drawable.delphin);
            ivAnswer2.setImageResource(R.drawable.aligator);
            ivAnswer3.setImageResource(R.drawable.rabbit);
            ivAnswer4.setImageResource(R.drawable.panda);
            // This position of 1 is the last one set. It is still in force when
            // checkWhichAnswerIsCorrect runs after the tenth answer.
            correctAnswerPosition = 1;
            question.setText("Gej delfinin?");
            tvQuestion1_number.setBackgroundResource(0);
            tvQuestion2_number.setBackgroundResource(0);
            tvQuestion3_number.setBackgroundResource(0);
            tvQuestion4_number.setBackgroundResource(0);
            tvQuestion5_number.setBackgroundResource(0);
            tvQuestion6_number.setBackgroundResource(0);
            tvQuestion7_number.setBackgroundResource(0);
            tvQuestion8_number.setBackgroundResource(0);
            tvQuestion9_number.setBackgroundResource(0);
            tvQuestion10_number.setBackgroundResource(R.drawable.rounded_background_quiz);
        }
    }

    /**
     * Attaches the zoomout animation to the sun image rather than starting it. A freshly loaded
     * animation has no fixed start time, so it begins on the first frame the view draws.
     */
    private void sunZoomInOut(){
        Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoomout);
        sunImageView.setAnimation(zoomOut);
    }

    private void cloudsAnimations(){
        //cloud 1
        TranslateAnimation animation = new TranslateAnimation(0f, 600f, 0, 0);  // new TranslateAnimation(xFrom,xTo, yFrom,yTo)
        animation.setDuration(17000);  // animation duration
        animation.setRepeatCount(Animation.INFINITE);  // animation repeat count
        // Each cloud slides 600 px right and back again, forever.
        animation.setRepeatMode(Animation.REVERSE);

        // Starts cloud 1 now. Clouds 1 and 2 share the same 17000 ms duration, so they move in
        // step.
        cloud1.startAnimation(animation);  // start animation

        //cloud2
        TranslateAnimation animation2 = new TranslateAnimation(0f, 600f, 0, 0);  // new TranslateAnimation(xFrom,xTo, yFrom,yTo)
        animation2.setDuration(17000);  // animation duration
        animation2.setRepeatCount(Animation.INFINITE);  // animation repeat count
        animation2.setRepeatMode(Animation.REVERSE);

        cloud2.startAnimation(animation2);  // start animation

        //cloud3
        TranslateAnimation animation3 = new TranslateAnimation(0f, 600f, 0, 0);  // new TranslateAnimation(xFrom,xTo, yFrom,yTo)
        // Cloud 3 takes 20000 ms per pass, so it drifts out of step with the other two clouds as
        // time goes on.
        animation3.setDuration(20000);  // animation duration
        animation3.setRepeatCount(Animation.INFINITE);  // animation repeat count
        animation3.setRepeatMode(Animation.REVERSE);

        // Starts cloud 3. All three clouds run for as long as their views stay on screen.
        cloud3.startAnimation(animation3);  // start animation
    }
}
