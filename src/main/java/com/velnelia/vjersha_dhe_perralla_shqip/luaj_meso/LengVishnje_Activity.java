/*
 * A drag-and-match game screen in which the player drags nine pictures onto the one view named
 * cereal. Six of them (1, 2, 4, 7, 8, 9) count. Dropping one so it overlaps cereal hides it, plays
 * a sparkle, bursts confetti and sets its flag, and checkIf_Finished then tests all six flags.
 * Once every flag is set, it plays a bravo sound and returns to the games list. Elements 3, 5 and
 * 6 always slide back. onCreate must find the views before it wires ads, sounds, listeners and the
 * font, and onPause shows a preloaded full-screen ad whenever the screen is left.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.plattysoft.leonids.ParticleSystem;

/**
 * The activity implements three listener interfaces, but its own versions of those methods do
 * nothing. Each draggable view instead gets an anonymous touch listener built in its movingElement
 * method.
 */
public class LengVishnje_Activity extends Activity implements View.OnClickListener, View.OnTouchListener, Animation.AnimationListener {

    ImageView cereal, element1,btnPrapa;
    /**
     * Holds the last drag position computed in an ACTION_MOVE handler. All nine listeners write
     * it, and both start at 0 because float fields default to 0, even though only y has an
     * initializer.
     */
    float x, y = 0;
    float xElement1, yElement1;
    ImageView element2;
    ImageView element3;
    RelativeLayout box;
    ImageView element4;
    ImageView element5;
    ImageView element6;
    ImageView element7;
    ImageView element8;
    ImageView element9;
    TextView tvQuestion;
    Typeface regularTypeface;
    Animation move;
    SoundPool sp;
    SoundPool sp1;
    /**
     * Sound IDs returned by SoundPool.load, each valid only in its own pool: sparkle belongs to sp
     * and bravo to sp1.
     */
    int sparkle = 0;
    int bravo = 0;
    private AdView mAdView;

    /**
     * Completion flags for the six elements that count; elements 3, 5 and 6 have none. All start
     * false, since boolean fields default to false even though only the last one has an
     * initializer.
     */
    boolean element1_correctPlace,element2_correctPlace,element4_correctPlace,element7_correctPlace,element8_correctPlace, element9_correctPlace = false;

    final Context context = this;
    //Interstitial Full Screen Advertisement
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViews, or every findViewById call would return null.
        setContentView(R.layout.activity_leng_vishnje_);

        // Runs first because each later step reads the fields it fills: the ad setup uses mAdView,
        // the listeners use the element views and cereal, and setupFont uses tvQuestion.
        findViews();
        setupBannerAndInterstitial();

        // Each pool is built with up to 5 streams, the music stream and source quality 0. load
        // works asynchronously, so a play call made before loading finishes produces no sound.
        sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        sparkle = sp.load(this, R.raw.sparkle, 1);
        sp1 = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        bravo = sp1.load(this, R.raw.bravo, 1);

        btnPrapa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the games list and then finishes, so pressing back there does not return
                // to this half-played screen.
                Intent intent = new Intent(LengVishnje_Activity.this.getApplicationContext(), Luaj_Meso_All_Games_Activity.class);
                startActivity(intent);
                finish();
            }
        });
        btnPrapa.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Enlarges the button by 5% while it is pressed and restores it on release, as
                // visual feedback.
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    btnPrapa.setScaleX(1.05f);
                    btnPrapa.setScaleY(1.05f);
                }else if(event.getAction()==MotionEvent.ACTION_UP){
                    btnPrapa.setScaleX(1f);
                    btnPrapa.setScaleY(1f);
                }
                // Returning false leaves the event unconsumed, so the click listener above still
                // receives the tap and navigates.
                return false;
            }
        });

        // Each call installs an independent touch listener on one element, so their order has no
        // effect; element 4 being wired before 3 changes nothing.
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

    /**
     * If an id is missing from the layout, the matching field stays null and its first use in
     * onCreate throws a NullPointerException.
     */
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
        btnPrapa=findViewById(R.id.btnPrapa);
        tvQuestion=findViewById(R.id.textView3);
    }
    private void setupFont(){
        // createFromAsset throws a RuntimeException if the font file is missing from the assets
        // folder.
        regularTypeface= Typeface.createFromAsset(getAssets(), "fonts/chalkboard_se_regular.ttf");
        tvQuestion.setTypeface(regularTypeface);
    }

    private void setupBannerAndInterstitial() {
        //Interstitial Ads
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource, so it can be changed without touching this
        // code.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // Requests a fresh ad each time the full-screen ad is closed, so a loaded one can be ready
        // for the next onPause.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        // Starts loading the first full-screen ad at creation, so one may be ready by the time the
        // screen first pauses.
        requestNewInterstitial();
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner gets a plain request, unlike the full-screen ad, whose request is built in
        // requestNewInterstitial.
        mAdView.loadAd(adRequest);

    }

    /**
     * Builds a request that names a test device and loads it into the single InterstitialAd. It is
     * called once at setup and again after every close.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Makes element1 draggable. On release, it counts the element as matched if it overlaps cereal
     * and then always returns it to its layout position.
     */
    public void movingElement1() {

        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        element1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The start position is kept in fields shared by every draggable element.
                        // Each ACTION_DOWN overwrites them, so the snap-back on ACTION_UP uses the
                        // element's own layout position instead.
                        xElement1 = element1.getLeft();
                        yElement1 = element1.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Centres the element under the finger: getX() plus the event's x, which
                        // is relative to the element, is the finger in the parent's coordinates.
                        // With the finger at 500 and a width of 120, x becomes 440. The width is
                        // halved as an int before the float subtraction, so a width of 121 also
                        // gives an offset of 60.
                        x = element1.getX() + event.getX() - element1.getWidth() / 2;
                        y = element1.getY() + event.getY() - element1.getHeight() / 2;

                        element1.setX(x);
                        element1.setY(y);
                        break;
                    case MotionEvent.ACTION_UP:
                        // getHitRect reports bounds in parent coordinates and includes the
                        // translation set by setX and setY, so this rectangle follows the dragged
                        // position. The comparison with cereal only makes sense if both views
                        // share a parent.
                        Rect elementRect = new Rect();
                        element1.getHitRect(elementRect);

                        Rect cerealRect = new Rect();
                        cereal.getHitRect(cerealRect);

                        // Rect.intersects needs a true overlap, so edges that merely touch don't
                        // count. If the element's right edge is 300 and cereal's left edge is 300,
                        // this is false; with cereal's left edge at 299 it is true.
                        if (Rect.intersects(elementRect, cerealRect) == true) {
                            // An invisible view stops receiving touches, so a matched element
                            // can't be dragged again.
                            element1.setVisibility(View.INVISIBLE);
                            // Plays the sparkle once (loop 0) at full left and right volume,
                            // priority 0 and normal rate 1f.
                            sp.play(sparkle, 1, 1, 0, 0, 1f);
                            // Creates a particle system of up to 50 confetti particles, each
                            // living 800 ms, and emits 50 of them once from element1. This happens
                            // before the snap-back lines below, while the element still sits where
                            // it was dropped.
                            ParticleSystem ps = new ParticleSystem(LengVishnje_Activity.this, 50, R.drawable.confeti2, 800);
                            ps.setSpeedRange(0.1f, 0.25f);
                            ps.oneShot(element1, 50);
                            // The flag is set before the check, so the drop that completes the set
                            // triggers the finish immediately.
                            element1_correctPlace=true;
                            checkIf_Finished();
                            // Resets the element even after a match. setX with the layout left
                            // returns the translation to 0, so the hidden view goes back to its
                            // place in the layout.
                            element1.setX(element1.getLeft());
                            element1.setY(element1.getTop());
                        } else {
                            // A miss returns the element to its start. With a layout left of 100
                            // and a dragged x of 440, setX(100) sets the translation back to 0.
                            element1.setX(element1.getLeft());
                            element1.setY(element1.getTop());
                        }

                        break;
                }
                // Returning true claims the gesture at ACTION_DOWN. Without that, the view would
                // not receive the MOVE and UP events that drive the drag.
                return true;
            }

        });

    }

    /**
     * Does nothing until all six counting flags are true; the flags of 3, 5 and 6 are not part of
     * the test. It runs after every successful drop, and once it passes it plays bravo, opens the
     * games list and finishes, which also leads to onPause showing a loaded ad.
     */
    private void checkIf_Finished() {
        if (element1_correctPlace && element2_correctPlace && element4_correctPlace && element7_correctPlace&& element8_correctPlace && element9_correctPlace
                ) {

            sp1.play(bravo, 1, 1, 0, 0, 1f);
            Intent intent = new Intent(LengVishnje_Activity.this.getApplicationContext(), Luaj_Meso_All_Games_Activity.class);
            startActivity(intent);
            finish();

        }
    }

    /**
     * Empty; clicks on the activity's own listener have no effect.
     */
    @Override
    public void onClick(View v) {
    }
    /**
     * Returns false, so any view using the activity as its touch listener would leave events
     * unconsumed.
     */
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Same drag-and-match handling as movingElement1, applied to element2 and its flag.
     */
    public void movingElement2() {

        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        element2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        xElement1 = element2.getLeft();
                        yElement1 = element2.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x = element2.getX() + event.getX() - element2.getWidth() / 2;
                        y = element2.getY() + event.getY() - element2.getHeight() / 2;

                        element2.setX(x);
                        element2.setY(y);
                        break;
                    case MotionEvent.ACTION_UP:
                        Rect elementRect = new Rect();
                        element2.getHitRect(elementRect);

                        Rect cerealRect = new Rect();
                        cereal.getHitRect(cerealRect);
                        // Uses element2's hit rectangle against cereal's, taken at the moment of
                        // release.
                        if (Rect.intersects(elementRect, cerealRect) == true) {
                            element2.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1f);
                            ParticleSystem ps = new ParticleSystem(LengVishnje_Activity.this, 50, R.drawable.confeti2, 800);
                            ps.setSpeedRange(0.1f, 0.25f);
                            ps.oneShot(element2, 50);
                            // Marks element2 matched; the flag is never cleared while this
                            // activity lives.
                            element2_correctPlace=true;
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
     * Same drag-and-match handling for element4, which sets element4_correctPlace on a hit.
     */
    public void movingElement4() {

        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        element4.setOnTouchListener(new View.OnTouchListener() {
            @Override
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
                        Rect elementRect = new Rect();
                        element4.getHitRect(elementRect);

                        Rect cerealRect = new Rect();
                        cereal.getHitRect(cerealRect);
                        if (Rect.intersects(elementRect, cerealRect) == true) {
                            element4.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1f);
                            ParticleSystem ps = new ParticleSystem(LengVishnje_Activity.this, 50, R.drawable.confeti2, 800);
                            ps.setSpeedRange(0.1f, 0.25f);
                            ps.oneShot(element4, 50);
                            // Marks element4 matched before the completion check.
                            element4_correctPlace=true;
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
     * Element3 can be dragged, but release performs no overlap test and sets no flag, so it never
     * counts toward finishing.
     */
    public void movingElement3() {

        ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.confeti2, 800);

        element3.setOnTouchListener(new View.OnTouchListener() {
            @Override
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

                        // Always returns element3 to its layout position, wherever it is dropped.
                        element3.setX(element3.getLeft());
                        element3.setY(element3.getTop());

                        break;
                }
                return true;
            }

        });

    }
    /**
     * Element5 behaves like element3: it drags freely and slides back on release, whatever it
     * overlaps.
     */
    public void movingElement5() {

        ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.confeti2, 800);

        element5.setOnTouchListener(new View.OnTouchListener() {
            @Override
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

                        // Snaps element5 back unconditionally; no sound, confetti or flag is
                        // involved.
                        element5.setX(element5.getLeft());
                        element5.setY(element5.getTop());

                        break;
                }
                return true;
            }

        });

    }

    /**
     * Element6 is the third non-counting element: it is draggable and always snaps back.
     */
    public void movingElement6() {

        ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.confeti2, 800);

        element6.setOnTouchListener(new View.OnTouchListener() {
            @Override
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

                        // Unconditional return to the layout position for element6.
                        element6.setX(element6.getLeft());
                        element6.setY(element6.getTop());

                        break;
                }
                return true;
            }

        });

    }

    /**
     * Drag-and-match for element7; a hit hides it, celebrates and sets element7_correctPlace.
     */
    public void movingElement7() {

        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        element7.setOnTouchListener(new View.OnTouchListener() {
            @Override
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
                        Rect elementRect = new Rect();
                        element7.getHitRect(elementRect);

                        Rect cerealRect = new Rect();
                        cereal.getHitRect(cerealRect);
                        if (Rect.intersects(elementRect, cerealRect) == true) {
                            element7.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1f);
                            ParticleSystem ps = new ParticleSystem(LengVishnje_Activity.this, 50, R.drawable.confeti2, 800);
                            ps.setSpeedRange(0.1f, 0.25f);
                            ps.oneShot(element7, 50);
                            // Marks element7 matched; it is one of the six flags checkIf_Finished
                            // requires.
                            element7_correctPlace=true;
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
     * Drag-and-match for element8, following the same steps as element1.
     */
    public void movingElement8() {

        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        element8.setOnTouchListener(new View.OnTouchListener() {
            @Override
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
                        Rect elementRect = new Rect();
                        element8.getHitRect(elementRect);

                        Rect cerealRect = new Rect();
                        cereal.getHitRect(cerealRect);
                        if (Rect.intersects(elementRect, cerealRect) == true) {
                            element8.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1f);
                            ParticleSystem ps = new ParticleSystem(LengVishnje_Activity.this, 50, R.drawable.confeti2, 800);
                            ps.setSpeedRange(0.1f, 0.25f);
                            ps.oneShot(element8, 50);
                            // Marks element8 matched before checking whether the game is complete.
                            element8_correctPlace=true;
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
     * Drag-and-match for element9, the last of the six counting elements.
     */
    public void movingElement9() {

        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        element9.setOnTouchListener(new View.OnTouchListener() {
            @Override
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
                        Rect elementRect = new Rect();
                        element9.getHitRect(elementRect);

                        Rect cerealRect = new Rect();
                        cereal.getHitRect(cerealRect);
                        if (Rect.intersects(elementRect, cerealRect) == true) {
                            element9.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1f);
                            ParticleSystem ps = new ParticleSystem(LengVishnje_Activity.this, 50, R.drawable.confeti2, 800);
                            ps.setSpeedRange(0.1f, 0.25f);
                            ps.oneShot(element9, 50);
                            // Marks element9 matched; once the other five are already set, the
                            // check that follows ends the game.
                            element9_correctPlace=true;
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

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including after the back button or game completion, since both
        // finish the activity. If no ad has finished loading, nothing is shown.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees both sound pools; their sound IDs become invalid afterwards.
        sp.release();
        sp1.release();
        // The banner is destroyed only if the layout provided one.
        if (mAdView != null) {
            mAdView.destroy();
        }
        // Calls the superclass last, after this class has released its own resources.
        super.onDestroy();
    }

    /**
     * Required by Animation.AnimationListener; the start, end and repeat callbacks are all no-ops.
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
}
