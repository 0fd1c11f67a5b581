/*
 * Runs a drag-and-drop screen with nine draggable images. Dropping any of six of them (element1,
 * 2, 4, 7, 8 and 9) so that it overlaps the cereal image hides that image, plays a sparkle, fires
 * a confetti burst and sets that image's flag. element3, 5 and 6 always slide back to their layout
 * place. After each such drop, checkIf_Finished tests all six flags; once every one is set it
 * plays a second sound and returns to Luaj_Meso_All_Games_Activity, the same screen the back
 * button opens. Banner and interstitial ads are loaded at start, a loaded interstitial is shown
 * whenever the activity pauses, and onDestroy releases the sound pools and the banner.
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

/**
 * Keeps all game state in fields shared by the nine touch listeners. Those listeners and the
 * lifecycle callbacks all run on the main thread, so each field is read and written from that one
 * thread.
 */
public class Leng_Portokalli_Activity extends Activity implements View.OnClickListener, View.OnTouchListener, Animation.AnimationListener {

    ImageButton btnPrapa;
    /**
     * Scratch position written on each ACTION_MOVE by whichever element is being dragged, then
     * applied to that element at once. Only y has an initializer, and x gets the float default, so
     * both start at 0.
     */
    float x, y = 0;
  ImageView element1,element2,element3,element4,element5,element6,element7,element8,element9;
    ImageView cereal;
    private AdView mAdView;
    Typeface regularTypeface;
    TextView tvQuestion;
    /**
     * Shared by all nine drag listeners. Each ACTION_DOWN overwrites it with the touched view's
     * layout position. It holds only the most recent touch, so ACTION_UP returns each view to its
     * own getLeft/getTop instead.
     */
    float xElement1, yElement1;
    /**
     * sp plays the sparkle after each correct drop and sp1 plays the closing sound. Each pool
     * allows up to five streams at once.
     */
    SoundPool sp,sp1;
    /**
     * Sample IDs returned by load in onCreate and passed to play. They stay 0 until onCreate sets
     * them.
     */
    int sparkle = 0;
    int te_lumte = 0;
    Animation move;
    RelativeLayout box;
    /**
     * One flag per tracked element, set only by a drop onto cereal and never cleared, so a
     * repeated drop leaves it true. All six start false: the first five through Java's default and
     * the last through its explicit initializer. element3, 5 and 6 have no flag and never count
     * towards finishing.
     */
    boolean element1_correctPlace,element2_correctPlace,element4_correctPlace,element7_correctPlace;
    boolean element8_correctPlace, element9_correctPlace = false;
    /**
     * Loaded once in setupBannerAndInterstitial and again after each close, so onPause usually has
     * a fresh ad ready to show.
     */
    InterstitialAd mInterstitialAd;
    final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViews, because findViewById searches the view tree
        // that this call inflates.
        setContentView(R.layout.activity_leng__portokalli_);
        // Must run before everything below it in onCreate: the ad setup uses mAdView, the
        // movingElement calls use the element fields and cereal, and setupFont uses tvQuestion.
        findViews();
        //Create and load banner and interstitial ads
        setupBannerAndInterstitial();

        //Initialize SoundPool
        sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // load returns an ID straight away while the raw resource is decoded in the background;
        // the ID is what play uses later.
        sparkle = sp.load(this, R.raw.sparkle, 1);
        sp1 = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // The closing sound gets its own pool, so it does not compete with the sparkle streams in
        // sp.
        te_lumte = sp1.load(this, R.raw.te_lumte, 1);
        //Button Prapa
        btnPrapa.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the game list and finishes this activity so it does not stay on the back
                // stack. checkIf_Finished ends a completed game with the same two steps.
                Intent myIntent = new Intent(getApplicationContext(), Luaj_Meso_All_Games_Activity.class);
                Leng_Portokalli_Activity.this.startActivity(myIntent);
                finish();
            }
        });
        btnPrapa.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Enlarges the button by 5% while it is pressed and restores it on release.
                // Returning false leaves the event unconsumed, so the button's own click handling
                // still runs and the onClick above fires.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    btnPrapa.setScaleX(1.05f);
                    btnPrapa.setScaleY(1.05f);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    btnPrapa.setScaleX(1f);
                    btnPrapa.setScaleY(1f);
                }
                return false;
            }
        });

        // Each call attaches an independent listener to one element, so the order of these calls
        // (4 comes before 3) has no effect.
        movingElement1();
        movingElement2();
        movingElement4();
        movingElement3();
        movingElement5();
        movingElement6();
        movingElement7();
        movingElement8();
        movingElement9();


        // Runs last, after the views it styles are bound.
        setupFont();
    }


    private void findViews() {
        // Binds all nine draggable images by their layout IDs; the movingElement methods rely on
        // these being non-null.
        element1 = findViewById(R.id.element1);
        element2 = findViewById(R.id.element2);
        element3 = findViewById(R.id.element3);
        element4 = findViewById(R.id.element4);
        element5 = findViewById(R.id.element5);
        element6 = findViewById(R.id.element6);
        element7 = findViewById(R.id.element7);
        element8 = findViewById(R.id.element8);
        element9 = findViewById(R.id.element9);

        // cereal is the drop target whose hit rectangle every tracked element is tested against on
        // release.
        cereal = findViewById(R.id.cereal);
        mAdView = findViewById(R.id.adView);
        btnPrapa = findViewById(R.id.btnPrapa);
        // The question text is bound to textView3, and setupFont styles only this view.
        tvQuestion = findViewById(R.id.textView3);

    }

    private void setupFont() {
        // Loads the font from the app's assets each time onCreate runs and applies it to the
        // question text alone.
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/chalkboard_se_regular.ttf");
        tvQuestion.setTypeface(regularTypeface);
    }

    private void setupBannerAndInterstitial() {
        //Ad banner and interstitial
        // Prepare the Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);

        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        //[START] Ad listener to reload ads again when one is closed
        mInterstitialAd.setAdListener(new AdListener() {
            // Fires after the user dismisses an interstitial. Loading the next one here lets a
            // later pause show an ad again.
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewInterstitial();
            }
        });
        // First interstitial load. It comes after setAdUnitId because loadAd needs the unit ID
        // already set. Later loads come only from onAdClosed.
        requestNewInterstitial();
        //[END]

        // Create ad request for banner
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background
        mAdView.loadAd(adRequest);

    }


    //[START] Initialize interstitial ad method

    private void requestNewInterstitial() {
        // Builds a fresh request on each call. The test-device string goes to the builder exactly
        // as written.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        // Loading is asynchronous; isLoaded in onPause stays false until this request completes.
        mInterstitialAd.loadAd(adRequest);
    }
    //[END]


    @Override
    public void onClick(View v) {

    }



    public void movingElement1() {
        // Built when the listener is set up; the drop further down creates its own system for each
        // burst.
        ParticleSystem ps1 = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        // element1's drag handler, and the pattern the other tracked elements follow. DOWN records
        // the layout position, MOVE keeps the image under the finger, and UP hit-tests against
        // cereal before sliding the image back.
        element1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {

                // getAction is compared whole, so only the first finger's DOWN, MOVE and UP match
                // a case. A second finger's pointer actions carry an index and land in default.
                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        // getLeft/getTop give the layout position, which dragging does not change.
                        xElement1 = element1.getLeft();
                        yElement1 = element1.getTop();

                        break;
                    case MotionEvent.ACTION_MOVE: // movement of the finger
                        // getX() plus the event's x (relative to the view) is the finger in the
                        // parent's coordinates. Offsetting it by half the view's size makes the
                        // finger land near the image centre. For example, a finger at 300 with
                        // width 121 gives 300 - 60 = 240, because the halving is integer division.
                        x = element1.getX() + event.getX() - element1.getWidth() / 2;
                        y = element1.getY() + event.getY() - element1.getHeight() / 2;
                        // setX and setY change only the translation. getLeft and getTop keep the
                        // layout position, which is what lets the UP case send the image back.
                        element1.setX(x);
                        element1.setY(y);
                        break;

                    // lifting the finger
                    case MotionEvent.ACTION_UP:
                        final Rect elementRect = new Rect();
                        // The hit rectangle includes the current translation, so it covers the
                        // spot where the finger let go. It must be taken before the slide-back
                        // below, or the test would use the layout position.
                        element1.getHitRect(elementRect);
                        final Rect cerealrect = new Rect();
                        cereal.getHitRect(cerealrect);
                        // dropped onto the cereal
                        if (Rect.intersects(elementRect, cerealrect)) {
                            // Reached only on a strict overlap. For example, an element at
                            // (100,100,200,200) and cereal at (200,50,400,300) share just the edge
                            // x = 200; since 200 < 200 fails, that drop counts as a miss.
                            element1.setVisibility(View.INVISIBLE);
                            // Full volume on both channels, priority 0, no loop, normal rate.
                            sp.play(sparkle, 1, 1, 0, 0, 1);

                            // A new burst for every drop: at most 50 particles, each living 800
                            // ms, with speeds from 0.1 to 0.25, all 50 emitted at once from
                            // element1.
                            ParticleSystem ps1 = new ParticleSystem(Leng_Portokalli_Activity.this, 50, R.drawable.confeti2, 800);
                            ps1.setSpeedRange(0.1f, 0.25f)
                                    .oneShot(element1, 50);

                            // Set before the check so this drop counts. A second drop of the same
                            // element just sets it to true again.
                            element1_correctPlace = true;

                            // If this was the last of the six, the activity finishes inside this
                            // call, and the slide-back lines below still run afterwards.
                            checkIf_Finished();

                            // Clears the translation so the hidden image returns to its layout
                            // spot, just as a missed drop does.
                            element1.setX(element1.getLeft());
                            element1.setY(element1.getTop());
                        } else {
                            // Missed drop: the image slides straight back and its flag is left as
                            // it was.
                            element1.setX(element1.getLeft());
                            element1.setY(element1.getTop());
                        }

                        break;

                    default:
                        break;
                }
                // Returning true consumes ACTION_DOWN, which makes this view the target of the
                // gesture; without it the MOVE and UP events would never reach this listener.
                return true;
            }
        });
    }

    private void checkIf_Finished() {
        // Needs all six flags, so the order of drops does not matter. For example, after drops of
        // 1, 2, 4, 7 and 8 nothing happens, and the drop of 9 then plays the sound and opens the
        // game list.
        if (element1_correctPlace && element2_correctPlace && element4_correctPlace &&
                element7_correctPlace && element8_correctPlace
                && element9_correctPlace ) {

            // Played just before startActivity and finish, from the same pool-and-ID pair set up
            // in onCreate.
            sp1.play(te_lumte, 1, 1, 0, 0, 1);
            Intent intent = new Intent(getApplicationContext(), Luaj_Meso_All_Games_Activity.class);
            startActivity(intent);
            // finish also triggers onPause, which shows an interstitial if one has loaded.
            finish();
        }

    }

    public void movingElement2() {
        ParticleSystem ps1 = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        // Same drag-and-drop steps as element1, but with element2 and element2_correctPlace. It
        // also writes the shared x, y, xElement1 and yElement1.
        element2.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {

                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        xElement1 = element2.getLeft();
                        yElement1 = element2.getTop();

                        break;
                    case MotionEvent.ACTION_MOVE: // movement of the finger
                        // Same centring formula as element1, with element2's own size and
                        // position.
                        x = element2.getX() + event.getX() - element2.getWidth() / 2;
                        y = element2.getY() + event.getY() - element2.getHeight() / 2;
                        element2.setX(x);
                        element2.setY(y);
                        break;

                    // lifting the finger
                    case MotionEvent.ACTION_UP:
                        final Rect elementRect = new Rect();
                        element2.getHitRect(elementRect);
                        final Rect cerealrect = new Rect();
                        cereal.getHitRect(cerealrect);
                        // dropped onto the cereal
                        if (Rect.intersects(elementRect, cerealrect)) {
                            element2.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1);

                            ParticleSystem ps1 = new ParticleSystem(Leng_Portokalli_Activity.this, 50, R.drawable.confeti2, 800);
                            ps1.setSpeedRange(0.1f, 0.25f)
                                    .oneShot(element2, 50);

                            // Counts element2 towards finishing; a later repeat drop changes
                            // nothing.
                            element2_correctPlace = true;

                            checkIf_Finished();

                            element2.setX(element2.getLeft());
                            element2.setY(element2.getTop());
                        } else {
                            element2.setX(element2.getLeft());
                            element2.setY(element2.getTop());
                        }

                        break;

                    default:
                        break;
                }
                return true;
            }
        });
    }
    public void movingElement4() {
        ParticleSystem ps1 = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        // Same steps again for element4, whose flag is the third one checked in checkIf_Finished.
        element4.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {

                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        xElement1 = element4.getLeft();
                        yElement1 = element4.getTop();

                        break;
                    case MotionEvent.ACTION_MOVE: // movement of the finger
                        x = element4.getX() + event.getX() - element4.getWidth() / 2;
                        y = element4.getY() + event.getY() - element4.getHeight() / 2;
                        element4.setX(x);
                        element4.setY(y);
                        break;

                    // lifting the finger
                    case MotionEvent.ACTION_UP:
                        final Rect elementRect = new Rect();
                        element4.getHitRect(elementRect);
                        final Rect cerealrect = new Rect();
                        cereal.getHitRect(cerealrect);
                        // dropped onto the cereal
                        if (Rect.intersects(elementRect, cerealrect)) {
                            element4.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1);

                            ParticleSystem ps1 = new ParticleSystem(Leng_Portokalli_Activity.this, 50, R.drawable.confeti2, 800);
                            ps1.setSpeedRange(0.1f, 0.25f)
                                    .oneShot(element4, 50);

                            // Counts element4 towards finishing.
                            element4_correctPlace = true;

                            checkIf_Finished();

                            element4.setX(element4.getLeft());
                            element4.setY(element4.getTop());
                        } else {
                            element4.setX(element4.getLeft());
                            element4.setY(element4.getTop());
                        }

                        break;

                    default:
                        break;
                }
                return true;
            }
        });
    }
        public void movingElement3() {
        ParticleSystem ps1 = new ParticleSystem(this, 100, R.drawable.confeti2, 800);

        // element3 is never tested against cereal: it can be dragged anywhere, it is never hidden,
        // and it has no part in checkIf_Finished.
        element3.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {

                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        xElement1 = element3.getLeft();
                        yElement1 = element3.getTop();

                        break;
                    case MotionEvent.ACTION_MOVE: // movement of the finger
                        x = element3.getX() + event.getX() - element3.getWidth() / 2;
                        y = element3.getY() + event.getY() - element3.getHeight() / 2;
                        element3.setX(x);
                        element3.setY(y);
                        break;

                    // lifting the finger
                    case MotionEvent.ACTION_UP:
                        // Slides back every time, even when released over cereal.
                        element3.setX(element3.getLeft());
                        element3.setY(element3.getTop());

                        break;

                    default:
                        break;
                }
                return true;
            }
        });
    }
    public void movingElement5() {
        ParticleSystem ps1 = new ParticleSystem(this, 100, R.drawable.confeti2, 800);

        // Same free-drag behaviour as element3: no hit test, no flag, no sound and no burst.
        element5.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {

                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        xElement1 = element5.getLeft();
                        yElement1 = element5.getTop();

                        break;
                    case MotionEvent.ACTION_MOVE: // movement of the finger
                        x = element5.getX() + event.getX() - element5.getWidth() / 2;
                        y = element5.getY() + event.getY() - element5.getHeight() / 2;
                        element5.setX(x);
                        element5.setY(y);
                        break;

                    // lifting the finger
                    case MotionEvent.ACTION_UP:
                        // Always returns to the layout position when the finger lifts.
                        element5.setX(element5.getLeft());
                        element5.setY(element5.getTop());

                        break;

                    default:
                        break;
                }
                return true;
            }
        });
    }
    public void movingElement6() {
        ParticleSystem ps1 = new ParticleSystem(this, 100, R.drawable.confeti2, 800);

        // The third image that never counts; it is dragged and always slides back just like
        // element3 and element5.
        element6.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {

                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        xElement1 = element6.getLeft();
                        yElement1 = element6.getTop();

                        break;
                    case MotionEvent.ACTION_MOVE: // movement of the finger
                        x = element6.getX() + event.getX() - element6.getWidth() / 2;
                        y = element6.getY() + event.getY() - element6.getHeight() / 2;
                        element6.setX(x);
                        element6.setY(y);
                        break;

                    // lifting the finger
                    case MotionEvent.ACTION_UP:
                        // Unconditional slide-back; cereal is not consulted.
                        element6.setX(element6.getLeft());
                        element6.setY(element6.getTop());

                        break;

                    default:
                        break;
                }
                return true;
            }
        });
    }
    public void movingElement7() {
        ParticleSystem ps1 = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        // Tracked element with the same drop rules as element1; its flag is the fourth checked.
        element7.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {

                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        xElement1 = element7.getLeft();
                        yElement1 = element7.getTop();

                        break;
                    case MotionEvent.ACTION_MOVE: // movement of the finger
                        x = element7.getX() + event.getX() - element7.getWidth() / 2;
                        y = element7.getY() + event.getY() - element7.getHeight() / 2;
                        element7.setX(x);
                        element7.setY(y);
                        break;

                    // lifting the finger
                    case MotionEvent.ACTION_UP:
                        final Rect elementRect = new Rect();
                        element7.getHitRect(elementRect);
                        final Rect cerealrect = new Rect();
                        cereal.getHitRect(cerealrect);
                        // dropped onto the cereal
                        if (Rect.intersects(elementRect, cerealrect)) {
                            element7.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1);

                            ParticleSystem ps1 = new ParticleSystem(Leng_Portokalli_Activity.this, 50, R.drawable.confeti2, 800);
                            ps1.setSpeedRange(0.1f, 0.25f)
                                    .oneShot(element7, 50);

                            // Counts element7 towards finishing.
                            element7_correctPlace = true;

                            checkIf_Finished();

                            element7.setX(element7.getLeft());
                            element7.setY(element7.getTop());
                        } else {
                            element7.setX(element7.getLeft());
                            element7.setY(element7.getTop());
                        }

                        break;

                    default:
                        break;
                }
                return true;
            }
        });
    }
    public void movingElement8() {
        ParticleSystem ps1 = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        // Tracked element with the same drop rules; its flag is the fifth checked.
        element8.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {

                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        xElement1 = element8.getLeft();
                        yElement1 = element8.getTop();

                        break;
                    case MotionEvent.ACTION_MOVE: // movement of the finger
                        x = element8.getX() + event.getX() - element8.getWidth() / 2;
                        y = element8.getY() + event.getY() - element8.getHeight() / 2;
                        element8.setX(x);
                        element8.setY(y);
                        break;

                    // lifting the finger
                    case MotionEvent.ACTION_UP:
                        final Rect elementRect = new Rect();
                        element8.getHitRect(elementRect);
                        final Rect cerealrect = new Rect();
                        cereal.getHitRect(cerealrect);
                        // dropped onto the cereal
                        if (Rect.intersects(elementRect, cerealrect)) {
                            element8.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1);

                            ParticleSystem ps1 = new ParticleSystem(Leng_Portokalli_Activity.this, 50, R.drawable.confeti2, 800);
                            ps1.setSpeedRange(0.1f, 0.25f)
                                    .oneShot(element8, 50);

                            // Counts element8 towards finishing.
                            element8_correctPlace = true;

                            checkIf_Finished();

                            element8.setX(element8.getLeft());
                            element8.setY(element8.getTop());
                        } else {
                            element8.setX(element8.getLeft());
                            element8.setY(element8.getTop());
                        }

                        break;

                    default:
                        break;
                }
                return true;
            }
        });
    }
    public void movingElement9() {
        ParticleSystem ps1 = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        // The last tracked element in checkIf_Finished's chain, though any of the six can be the
        // final drop.
        element9.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {

                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        xElement1 = element9.getLeft();
                        yElement1 = element9.getTop();

                        break;
                    case MotionEvent.ACTION_MOVE: // movement of the finger
                        x = element9.getX() + event.getX() - element9.getWidth() / 2;
                        y = element9.getY() + event.getY() - element9.getHeight() / 2;
                        element9.setX(x);
                        element9.setY(y);
                        break;

                    // lifting the finger
                    case MotionEvent.ACTION_UP:
                        final Rect elementRect = new Rect();
                        element9.getHitRect(elementRect);
                        final Rect cerealrect = new Rect();
                        cereal.getHitRect(cerealrect);
                        // dropped onto the cereal
                        if (Rect.intersects(elementRect, cerealrect)) {
                            element9.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1);

                            ParticleSystem ps1 = new ParticleSystem(Leng_Portokalli_Activity.this, 50, R.drawable.confeti2, 800);
                            ps1.setSpeedRange(0.1f, 0.25f)
                                    .oneShot(element9, 50);

                            // Counts element9 towards finishing; the check just below then ends
                            // the game if the other five are already set.
                            element9_correctPlace = true;

                            checkIf_Finished();

                            element9.setX(element9.getLeft());
                            element9.setY(element9.getTop());
                        } else {
                            element9.setX(element9.getLeft());
                            element9.setY(element9.getTop());
                        }

                        break;

                    default:
                        break;
                }
                return true;
            }
        });
    }




    @Override
    protected void onPause() {
        super.onPause();
        // Shows a loaded interstitial on every pause, including the pause that follows finish from
        // the back button or a completed game. Once it closes, onAdClosed loads the next one.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

    }

    @Override
    protected void onDestroy() {
        // Frees both pools; their sample IDs cannot be played after this.
        sp.release();
        sp1.release();
        if (mAdView != null) {
            // The banner is destroyed before super.onDestroy runs.
            mAdView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
