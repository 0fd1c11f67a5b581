/*
 * Runs a drag-and-drop game screen with nine image elements that can be dragged by a finger, six
 * of which score when released over the cereal image. onCreate finds the views, loads the banner
 * and interstitial ads and two sound pools, and wires the back button. It then gives each element
 * its own touch listener through the movingElement methods. On release, each scoring listener
 * tests for overlap with cereal, hides the element, plays a sparkle and confetti, and sets that
 * element's flag. checkIf_Finished returns to the game list once all six flags are set; onPause
 * shows a loaded interstitial and onDestroy frees the sounds and the banner.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.plattysoft.leonids.ParticleSystem;

public class Dredhezat_Activity extends Activity implements View.OnClickListener, View.OnTouchListener, Animation.AnimationListener {
    /**
     * Filled by findViews. cereal is the drop target that each scoring element is tested against
     * on release.
     */
    ImageView element1, element2, element3, element4, element5, element6, element7, cereal, element8, element9;
    /**
     * Scratch coordinates written by every element's ACTION_MOVE just before setX/setY; no value
     * in them carries over from one event to the next.
     */
    float x;
    float xElement1, yElement1;
    float y = 0;
    InterstitialAd mInterstitialAd;
    Animation move;
    /**
     * sp plays the sparkle on each correct drop and sp1 plays the finishing sound. Both are
     * released in onDestroy, so neither can play after that.
     */
    SoundPool sp, sp1;
    /**
     * Sound ids returned by SoundPool.load in onCreate; they stay 0 until then.
     */
    int sparkle = 0;
    int teLumte = 0;
    /**
     * One flag per scoring element. The first five start false by the Java default and the last
     * one explicitly. Elements 3, 5 and 6 have no flag and never affect completion. The code only
     * ever sets a flag to true, never back.
     */
    boolean element1_correctPlace, element2_correctPlace, element4_correctPlace, element7_correctPlace, element8_correctPlace, element9_correctPlace = false;
    RelativeLayout box;
    ImageButton btnPrapa;
    private AdView mAdView;
    Typeface regularTypeface;
    TextView tvQuestion;
    final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dredhezat_);

        // findViews must run first, because the ad setup, the font setup and every movingElement
        // method read the view fields it fills.
        findViews();

        setupBannerAndInterstitial();

        // Allows up to 5 overlapping streams on the music stream. load returns an id at once while
        // the sample is decoded in the background.
        sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        sparkle = sp.load(this, R.raw.sparkle, 1);

        sp1 = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        teLumte = sp1.load(this, R.raw.te_lumte, 1);

        btnPrapa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the game list and finishes this screen, so pressing back from the
                // list does not bring this game back.
                Intent intent = new Intent(getApplicationContext(), Luaj_Meso_All_Games_Activity.class);
                startActivity(intent);
                finish();
            }
        });

        btnPrapa.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Slightly enlarges the button while it is pressed. Returning false leaves the
                // event unconsumed, so the click listener above still fires on release.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    btnPrapa.setScaleX(1.05f);
                    btnPrapa.setScaleY(1.05f);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    btnPrapa.setScaleX(1f);
                    btnPrapa.setScaleY(1f);
                }
                return false;
            }
        });

        // Each call attaches an independent listener to one element, so the order of these calls
        // does not change behavior.
        movingElement1();
        movingElement2();
        movingElement4();
        movingElement3();
        movingElement5();
        movingElement6();
        movingElement7();
        movingElement8();
        movingElement9();

        setupFont();

    }

    private void setupFont() {
        // Loaded from the app's assets on every onCreate and applied here to the question text.
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/chalkboard_se_regular.ttf");

        tvQuestion.setTypeface(regularTypeface);

    }

    private void findViews() {

        element1 = findViewById(R.id.element1);
        element2 = findViewById(R.id.element2);
        element3 = findViewById(R.id.element3);
        element4 = findViewById(R.id.element4);
        element5 = findViewById(R.id.element5);
        element6 = findViewById(R.id.element6);
        element7 = findViewById(R.id.element7);
        element8 = findViewById(R.id.element8);
        element9 = findViewById(R.id.element9);
        cereal = findViewById(R.id.cereal);
        mAdView = findViewById(R.id.adView);
        btnPrapa = findViewById(R.id.btnPrapa);
        tvQuestion = findViewById(R.id.textView3);
    }

    private void setupBannerAndInterstitial() {
        // The listener is set before the first load so that every close of the ad starts a fresh
        // request, keeping one ready for the next onPause.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        // The banner uses a plain request with no extra settings.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }

    // Empty listeners for animation
    public void onAnimationEnd(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    /**
     * Required by View.OnClickListener. The back button and the elements register their own
     * anonymous listeners instead.
     */
    public void onClick(View v) {

    }

    /**
     * Returns false, leaving any event passed to it unconsumed.
     */
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Starts an asynchronous load; isLoaded in onPause reports whether it has completed.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Makes element1 draggable and scoring. The listener returns true for every event, which
     * claims the gesture; Android needs that on ACTION_DOWN for the later MOVE and UP events of
     * the same touch to reach this listener.
     */
    public void movingElement1() {

        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        element1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // xElement1/yElement1 are shared by every element's listener. They hold
                        // the layout position of whichever element took the last ACTION_DOWN, so
                        // the release puts each element back at its own getLeft/getTop instead.
                        xElement1 = element1.getLeft();
                        yElement1 = element1.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // getX() plus the event's x (relative to the element) is the finger in the
                        // parent's coordinates, which setX takes. Subtracting half the width keeps
                        // the finger at the element's center: 300 with width 100 gives x = 250.
                        x = element1.getX() + event.getX() - element1.getWidth() / 2;
                        y = element1.getY() + event.getY() - element1.getHeight() / 2;
                        element1.setX(x);
                        element1.setY(y);

                        break;

                    case MotionEvent.ACTION_UP:
                        // getHitRect gives bounds in the view's parent coordinates including the
                        // drag translation. The test therefore sees where the element was released
                        // rather than its layout slot, as long as both views share a parent.
                        Rect element1Area = new Rect();
                        element1.getHitRect(element1Area);
                        Rect rectSFERA = new Rect();
                        cereal.getHitRect(rectSFERA);
                        // Rect.intersects needs strict overlap. An element whose right edge is 200
                        // against a cereal left edge of 200 is not a hit, but 201 is.
                        if (Rect.intersects(element1Area, rectSFERA)) {
                            // INVISIBLE hides the element but keeps its layout space, so
                            // neighbouring views do not shift. A hidden view no longer receives
                            // touches, so it cannot be dropped again.
                            element1.setVisibility(View.INVISIBLE);
                            // Plays at full volume on both channels, priority 0, with no loop, at
                            // normal rate.
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            // Creates up to 50 confetti particles that each live 800 ms; oneShot
                            // emits 50 of them at once from element1.
                            ParticleSystem ps = new ParticleSystem(Dredhezat_Activity.this, 50, R.drawable.confeti2, 800);
                            ps.setSpeedRange(0.1f, 0.25f);
                            ps.oneShot(element1, 50);
                            element1_correctPlace = true;
                            // Runs after the flag is set, so the sixth correct drop ends the game,
                            // whatever order the drops came in.
                            checkIf_Finished();
                            // Setting X/Y to the layout left/top zeroes the drag translation. This
                            // still runs after checkIf_Finished, because finish() does not return
                            // from this method.
                            element1.setX(element1.getLeft());
                            element1.setY(element1.getTop());
                        } else {
                            // A miss snaps the element back to its layout slot so the child can
                            // try again.
                            element1.setX(element1.getLeft());
                            element1.setY(element1.getTop());
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Plays the finishing sound and opens the game list only when all six scoring flags are true.
     * For example, with element9 not yet dropped, five true flags do nothing. Starting the list
     * activity pauses this one, so onPause then shows the interstitial if one has loaded.
     */
    private void checkIf_Finished() {
        if (element1_correctPlace && element2_correctPlace && element4_correctPlace &&
                element7_correctPlace && element8_correctPlace && element9_correctPlace) {
            sp1.play(teLumte, 1, 1, 0, 0, 1);

            Intent intent = new Intent(getApplicationContext(), Luaj_Meso_All_Games_Activity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Same drag-and-drop scheme as movingElement1, except that element2 sets element2_correctPlace
     * on a hit.
     */
    public void movingElement2() {

        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        element2.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        xElement1 = element2.getLeft();
                        yElement1 = element2.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // getWidth()/2 is integer division, so a width of 101 gives 50 and the
                        // finger sits half a pixel left of center.
                        x = element2.getX() + event.getX() - element2.getWidth() / 2;
                        y = element2.getY() + event.getY() - element2.getHeight() / 2;
                        element2.setX(x);
                        element2.setY(y);

                        break;

                    case MotionEvent.ACTION_UP:
                        Rect element2Area = new Rect();
                        element2.getHitRect(element2Area);
                        Rect rectSFERA = new Rect();
                        cereal.getHitRect(rectSFERA);
                        if (Rect.intersects(element2Area, rectSFERA)) {
                            element2.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ParticleSystem ps = new ParticleSystem(Dredhezat_Activity.this, 50, R.drawable.confeti2, 800);
                            ps.setSpeedRange(0.1f, 0.25f);
                            ps.oneShot(element2, 50);
                            element2_correctPlace = true;
                            checkIf_Finished();
                            element2.setX(element2.getLeft());
                            element2.setY(element2.getTop());
                        } else {
                            element2.setX(element2.getLeft());
                            element2.setY(element2.getTop());
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Same scheme again for element4, which sets element4_correctPlace when released over cereal.
     */
    public void movingElement4() {

        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        element4.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        xElement1 = element4.getLeft();
                        yElement1 = element4.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        x = element4.getX() + event.getX() - element4.getWidth() / 2;
                        y = element4.getY() + event.getY() - element4.getHeight() / 2;
                        element4.setX(x);
                        element4.setY(y);

                        break;

                    case MotionEvent.ACTION_UP:
                        Rect element4Area = new Rect();
                        element4.getHitRect(element4Area);
                        Rect rectCEREAL = new Rect();
                        cereal.getHitRect(rectCEREAL);
                        if (Rect.intersects(element4Area, rectCEREAL)) {
                            element4.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ParticleSystem ps = new ParticleSystem(Dredhezat_Activity.this, 50, R.drawable.confeti2, 800);
                            ps.setSpeedRange(0.1f, 0.25f);
                            ps.oneShot(element4, 50);
                            element4_correctPlace = true;
                            checkIf_Finished();
                            element4.setX(element4.getLeft());
                            element4.setY(element4.getTop());
                        } else {
                            element4.setX(element4.getLeft());
                            element4.setY(element4.getTop());
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * element3 can be dragged, but its release never tests for overlap with cereal. It always
     * snaps back and never counts toward checkIf_Finished.
     */
    public void movingElement3() {

        ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.confeti2, 800);

        element3.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        xElement1 = element3.getLeft();
                        yElement1 = element3.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        x = element3.getX() + event.getX() - element3.getWidth() / 2;
                        y = element3.getY() + event.getY() - element3.getHeight() / 2;
                        element3.setX(x);
                        element3.setY(y);

                        break;

                    case MotionEvent.ACTION_UP:
                        // getLeft/getTop are the unmoved layout position, so this undoes the whole
                        // drag.
                        element3.setX(element3.getLeft());
                        element3.setY(element3.getTop());
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Like element3, element5 is only dragged and returned. Dropping it on cereal has no effect
     * and sets no flag.
     */
    public void movingElement5() {

        ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.confeti2, 800);

        element5.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        xElement1 = element5.getLeft();
                        yElement1 = element5.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        x = element5.getX() + event.getX() - element5.getWidth() / 2;
                        y = element5.getY() + event.getY() - element5.getHeight() / 2;
                        element5.setX(x);
                        element5.setY(y);

                        break;

                    case MotionEvent.ACTION_UP:
                        element5.setX(element5.getLeft());
                        element5.setY(element5.getTop());
                        break;
                }
                return true;
            }
        });
    }

    /**
     * element6 behaves like element3 and element5: it can be dragged, returns on release, and
     * never scores.
     */
    public void movingElement6() {

        ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.confeti2, 800);

        element6.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        xElement1 = element6.getLeft();
                        yElement1 = element6.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        x = element6.getX() + event.getX() - element6.getWidth() / 2;
                        y = element6.getY() + event.getY() - element6.getHeight() / 2;
                        element6.setX(x);
                        element6.setY(y);

                        break;

                    case MotionEvent.ACTION_UP:
                        element6.setX(element6.getLeft());
                        element6.setY(element6.getTop());
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Scoring drag-and-drop for element7, which sets element7_correctPlace on a hit, like
     * movingElement1.
     */
    public void movingElement7() {

        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        element7.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        xElement1 = element7.getLeft();
                        yElement1 = element7.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        x = element7.getX() + event.getX() - element7.getWidth() / 2;
                        y = element7.getY() + event.getY() - element7.getHeight() / 2;
                        element7.setX(x);
                        element7.setY(y);

                        break;

                    case MotionEvent.ACTION_UP:
                        Rect element7Area = new Rect();
                        element7.getHitRect(element7Area);
                        Rect rectCEREAL = new Rect();
                        cereal.getHitRect(rectCEREAL);
                        if (Rect.intersects(element7Area, rectCEREAL)) {
                            element7.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ParticleSystem ps = new ParticleSystem(Dredhezat_Activity.this, 50, R.drawable.confeti2, 800);
                            ps.setSpeedRange(0.1f, 0.25f);
                            ps.oneShot(element7, 50);
                            element7_correctPlace = true;
                            // Checking after the flag is set lets element7 be the last of the six
                            // to complete the game.
                            checkIf_Finished();
                            element7.setX(element7.getLeft());
                            element7.setY(element7.getTop());
                        } else {
                            element7.setX(element7.getLeft());
                            element7.setY(element7.getTop());
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Scoring drag-and-drop for element8, which sets element8_correctPlace on a hit.
     */
    public void movingElement8() {

        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        element8.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        xElement1 = element8.getLeft();
                        yElement1 = element8.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        x = element8.getX() + event.getX() - element8.getWidth() / 2;
                        y = element8.getY() + event.getY() - element8.getHeight() / 2;
                        element8.setX(x);
                        element8.setY(y);

                        break;

                    case MotionEvent.ACTION_UP:
                        Rect element8Area = new Rect();
                        element8.getHitRect(element8Area);
                        Rect rectCEREAL = new Rect();
                        cereal.getHitRect(rectCEREAL);
                        if (Rect.intersects(element8Area, rectCEREAL)) {
                            element8.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ParticleSystem ps = new ParticleSystem(Dredhezat_Activity.this, 50, R.drawable.confeti2, 800);
                            ps.setSpeedRange(0.1f, 0.25f);
                            ps.oneShot(element8, 50);
                            element8_correctPlace = true;
                            checkIf_Finished();
                            element8.setX(element8.getLeft());
                            element8.setY(element8.getTop());
                        } else {
                            element8.setX(element8.getLeft());
                            element8.setY(element8.getTop());
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Scoring drag-and-drop for element9, which sets element9_correctPlace on a hit.
     */
    public void movingElement9() {

        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        element9.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        xElement1 = element9.getLeft();
                        yElement1 = element9.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        x = element9.getX() + event.getX() - element9.getWidth() / 2;
                        y = element9.getY() + event.getY() - element9.getHeight() / 2;
                        element9.setX(x);
                        element9.setY(y);

                        break;

                    case MotionEvent.ACTION_UP:
                        Rect element9Area = new Rect();
                        element9.getHitRect(element9Area);
                        Rect rectCEREAL = new Rect();
                        cereal.getHitRect(rectCEREAL);
                        if (Rect.intersects(element9Area, rectCEREAL)) {
                            element9.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ParticleSystem ps = new ParticleSystem(Dredhezat_Activity.this, 50, R.drawable.confeti2, 800);
                            ps.setSpeedRange(0.1f, 0.25f);
                            ps.oneShot(element9, 50);
                            element9_correctPlace = true;
                            checkIf_Finished();
                            element9.setX(element9.getLeft());
                            element9.setY(element9.getTop());
                        } else {
                            element9.setX(element9.getLeft());
                            element9.setY(element9.getTop());
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Every pause, including the one caused by opening the game list, shows the interstitial if it
     * has finished loading. If it has not loaded, nothing is shown and a later pause checks again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing frees the loaded samples; neither pool can play after this.
        sp.release();
        sp1.release();
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
