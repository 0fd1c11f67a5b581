/*
 * Runs a drag-and-drop sorting screen. Each of nine image views follows the finger while pressed
 * and, on release, is tested for overlap with the cereal view's hit rectangle. Elements 1, 2, 4,
 * 7, 8 and 9 vanish with a sound and a confetti burst when dropped on it, and each sets its own
 * flag; elements 3, 5 and 6 snap back to their layout position on every release. checkIf_Finished
 * runs after each successful drop and, once all six flags are set, plays a second sound, opens
 * Luaj_Meso_All_Games_Activity and finishes this one. A banner and an interstitial ad are loaded
 * in onCreate, and the interstitial is shown whenever the activity pauses.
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

public class Metal_Activity extends Activity implements View.OnClickListener, View.OnTouchListener,
        Animation.AnimationListener {
    /**
     * Back button. The anonymous listeners set in onCreate handle both its click and its press
     * scaling.
     */
    ImageButton btnPrapa;
    Animation move;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;
    /**
     * sp plays the drop sound and sp1 plays the completion sound. Each pool is created in onCreate
     * with room for five streams and is released in onDestroy.
     */
    SoundPool sp, sp1;
    /**
     * Sound IDs returned by SoundPool.load and passed to play. They stay 0 until onCreate assigns
     * them.
     */
    int sparkle = 0;
    int te_lumte = 0;
    TextView tvQuestion;
    /**
     * Drag target shared by all nine handlers. Each ACTION_MOVE overwrites both values before
     * using them, so nothing carries over from one view to another. Only y has an explicit
     * initializer, but both fields start at 0 anyway.
     */
    float x,  y = 0;
    RelativeLayout box;
    ImageView element1, element2, element3, element4, element5, element6, element7, element8, element9, cereal;
    /**
     * Layout position of whichever element was last pressed, for all nine elements. Each handler
     * writes it on ACTION_DOWN; ACTION_UP reads the element's own getLeft/getTop instead.
     */
    float xElement1, yElement1;
    /**
     * Drop flags for the six elements that count. Only the last one has an explicit initializer,
     * though boolean fields all start false. Elements 3, 5 and 6 have no flag, so they never
     * affect completion.
     */
    boolean element1_correctPlace, element2_correctPlace, element4_correctPlace, element7_correctPlace, element8_correctPlace, element9_correctPlace  = false;
    Typeface regularTypeface;
    final Context context = this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before findViews runs, or every findViewById would return
        // null.
        setContentView(R.layout.activity_metal_);

        // Runs first because the ad setup, the back-button wiring, every movingElement method and
        // setupFont all dereference the fields it assigns.
        findViews();
        setupBannerAndInterstitial();

        //Loading the sounds
        sp =  new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // SoundPool.load works asynchronously. A play call made before loading completes produces
        // no sound.
        sparkle = sp.load(this, R.raw.sparkle, 1);

        // A separate pool for the completion sound, with its own five streams apart from the drop
        // sparkles.
        sp1 =  new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        te_lumte = sp1.load(this, R.raw.te_lumte, 1);


        //Go Back Main Menu
        btnPrapa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same destination as the completion path in checkIf_Finished. Calling finish
                // removes this screen, so pressing back from the menu does not return to it.
                Intent i = new Intent(getApplicationContext(), Luaj_Meso_All_Games_Activity.class);
                startActivity(i);
                finish();
            }
        });
        btnPrapa.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // Enlarges the button by 5% while the finger is down and restores it on release. A
                // cancelled press falls through both branches and keeps the enlarged scale.
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    btnPrapa.setScaleX(1.05f);
                    btnPrapa.setScaleY(1.05f);

                }
                else if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    btnPrapa.setScaleX(1f);
                    btnPrapa.setScaleY(1f);
                }

                // Returning false leaves the event unconsumed, so the button's click listener
                // still receives the tap.
                return false;
            }
        });

        // Each call attaches an anonymous touch listener to one element. The order of the calls
        // does not matter, because the listeners share only the x, y and xElement1/yElement1
        // fields and the drop flags.
        movingElement1();
        movingElement2();
        movingElement4();
        movingElement3();
        movingElement5();
        movingElement6();
        movingElement7();
        movingElement8();
        movingElement9();

        //Set Special Font
        setupFont();
    }

    private void findViews(){
        element1 = findViewById(R.id.element1);
        element2 = findViewById(R.id.element2);
        element3 = findViewById(R.id.element3);
        element4 = findViewById(R.id.element4);
        element5 = findViewById(R.id.element5);
        element6 = findViewById(R.id.element6);
        element7 = findViewById(R.id.element7);
        element8 = findViewById(R.id.element8);
        element9 = findViewById(R.id.element9);
        cereal= findViewById(R.id.cereal);


        mAdView = findViewById(R.id.adView);
        btnPrapa = findViewById(R.id.btnPrapa);
        tvQuestion = findViewById(R.id.textView3);
    }
    private void setupFont(){
        // Typeface.createFromAsset throws if the font file is missing from assets, so this path
        // must match the packaged file.
        regularTypeface = Typeface.createFromAsset(getAssets(),"fonts/chalkboard_se_regular.ttf");
        tvQuestion.setTypeface(regularTypeface);
    }

    private void setupBannerAndInterstitial(){

        // Prepare the Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen ));

        // Reloading in onAdClosed starts loading a new interstitial for the next onPause after
        // each one is dismissed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewInterstitial();
            }
        });

        // Load the first interstitial
        requestNewInterstitial();

        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is built without a test device, unlike the one in
        // requestNewInterstitial.
        mAdView.loadAd(adRequest);

    }

    // Call For Interstitial
    private void requestNewInterstitial() {
        // Called once during setup and again from onAdClosed, so loading restarts after every
        // dismissed interstitial.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    // move element and check of it's correct here
    public void movingElement1(){

        final ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
        element1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                switch (event.getAction()){

                    case MotionEvent.ACTION_DOWN:

                        xElement1 = element1.getLeft();
                        yElement1 = element1.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:

                        // Centres the view under the finger. getX() plus the event's x (relative
                        // to the view) is the finger in the parent's coordinates that setX takes.
                        // For example, a finger at 300 and width 100 give x = 250.
                        x = element1.getX() + event.getX() - (element1.getWidth()/2);
                        y = element1.getY() + event.getY() - (element1.getHeight()/2);

                        element1.setX(x);
                        element1.setY(y);
                        break;

                    case MotionEvent.ACTION_UP:

                        // getHitRect gives the bounds in the parent's coordinates, including the
                        // current translation. This rectangle is therefore where the element was
                        // dragged, not its layout slot. The position reset below must stay after
                        // this call; done first, the test would check the slot instead of the drop
                        // point.
                        Rect elementRect= new Rect();
                        element1.getHitRect(elementRect);

                        // The comparison is only meaningful if the element and cereal share a
                        // parent, because each rectangle is in its own parent's coordinates.
                        Rect cerealRect= new Rect();
                        // Rect.intersects needs strict overlap on both axes, so touching edges do
                        // not count. For example, an element 100 wide dragged to x = 250 spans 250
                        // to 350 horizontally. Against a cereal rectangle from 300 to 500 the two
                        // overlap, but one starting at 350 would miss.
                        cereal.getHitRect(cerealRect);

                        // Check if it's correct place
                        if(Rect.intersects(elementRect, cerealRect) ){

                            // The view keeps its layout space but is skipped
                            // for touch dispatch, so it cannot be dropped a second time.
                            element1.setVisibility(View.INVISIBLE);
                            // Plays the drop sound at full volume on both channels, at priority 0,
                            // with no loop and at normal rate.
                            sp.play(sparkle, 1f, 1f, 0, 0, 1f);
                            // A new particle system is built for each drop: up to 50 particles of
                            // the confetti drawable, each living 800 ms.
                            final ParticleSystem ps = new ParticleSystem(Metal_Activity.this, 50, R.drawable.confeti2, 800);
                            // Emits 50 particles once from the element's position, with speeds
                            // between 0.1 and 0.25.
                            ps.setSpeedRange(0.1f, 0.25f).oneShot(element1, 50);
                            // The flag is set before checkIf_Finished runs, so the drop that
                            // completes the set is itself counted.
                            element1_correctPlace = true;
                            // If this was the last of the six drops, the call opens the menu and
                            // finishes the activity. The reset below still runs afterwards.
                            checkIf_Finished();

                            //Reset position anyway
                            element1.setX(element1.getLeft());
                            // setX(getLeft()) sets the translation back to zero. A view laid out
                            // at left 40 and dragged to x 250 carries translationX 210, and
                            // setX(40) makes it 0 again. The hidden view thus returns to its
                            // layout slot.
                            element1.setY(element1.getTop());

                        }else {

                            //Reset position
                            element1.setX(element1.getLeft());
                            // A miss puts the element back in its slot. It stays visible, so it
                            // can be dragged and tried again.
                            element1.setY(element1.getTop());
                        }
                        break;

                    // Other action codes, including ACTION_CANCEL and those getAction reports for
                    // a second finger, change nothing. A cancelled drag leaves the view where it
                    // was last moved.
                    default:
                        break;
                }
                // Returning true claims the gesture from ACTION_DOWN onward. Returning false there
                // would keep the MOVE and UP events of that gesture from reaching this listener.
                return true;
            }
        });
    }

    /**
     * Called only from the counted handlers, after a successful drop. It does nothing until all
     * six flags are true; with five of six set, the game continues.
     */
    private void checkIf_Finished() {

        if (element1_correctPlace == true && element2_correctPlace == true &&
                element4_correctPlace == true && element7_correctPlace == true
                && element8_correctPlace == true && element9_correctPlace ==true){

            sp1.play(te_lumte, 1f, 1f, 0, 0, 1f);

            // Same menu the back button opens. Calling finish also triggers onPause, where a
            // loaded interstitial is shown.
            Intent i = new Intent(getApplicationContext(), Luaj_Meso_All_Games_Activity.class);
            startActivity(i);
            finish();

        }
    }

    // move element and check of it's correct here
    public void movingElement2(){

        final ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
        element2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                switch (event.getAction()){

                    case MotionEvent.ACTION_DOWN:

                        xElement1 = element2.getLeft();
                        yElement1 = element2.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:

                        // getWidth()/2 uses integer division. An odd width of 101 gives an offset
                        // of 50, leaving the view half a pixel off centre under the finger.
                        x = element2.getX() + event.getX() - (element2.getWidth()/2);
                        y = element2.getY() + event.getY() - (element2.getHeight()/2);

                        element2.setX(x);
                        element2.setY(y);
                        break;

                    case MotionEvent.ACTION_UP:

                        Rect elementRect= new Rect();
                        element2.getHitRect(elementRect);

                        Rect cerealRect= new Rect();
                        cereal.getHitRect(cerealRect);

                        // Check if it's correct place
                        if(Rect.intersects(elementRect, cerealRect) ){

                            element2.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1f, 1f, 0, 0, 1f);
                            final ParticleSystem ps = new ParticleSystem(Metal_Activity.this, 50, R.drawable.confeti2, 800);
                            // Same effect as for element1: 50 particles emitted once from
                            // element2, from a freshly built system.
                            ps.setSpeedRange(0.1f, 0.25f).oneShot(element2, 50);
                            element2_correctPlace = true;
                            checkIf_Finished();

                            //Reset position anyway
                            element2.setX(element2.getLeft());
                            element2.setY(element2.getTop());

                        }else {

                            //Reset position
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

    // move element and check of it's correct here
    public void movingElement4(){

        final ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
        element4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                switch (event.getAction()){

                    case MotionEvent.ACTION_DOWN:

                        xElement1 = element4.getLeft();
                        yElement1 = element4.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:

                        x = element4.getX() + event.getX() - (element4.getWidth()/2);
                        y = element4.getY() + event.getY() - (element4.getHeight()/2);

                        element4.setX(x);
                        element4.setY(y);
                        break;

                    case MotionEvent.ACTION_UP:

                        Rect elementRect= new Rect();
                        element4.getHitRect(elementRect);

                        Rect cerealRect= new Rect();
                        cereal.getHitRect(cerealRect);

                        // Check if it's correct place
                        if(Rect.intersects(elementRect, cerealRect) ){

                            // Once hidden, element4 receives no further touches, so its flag can
                            // only be set on its first successful drop.
                            element4.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1f, 1f, 0, 0, 1f);
                            final ParticleSystem ps = new ParticleSystem(Metal_Activity.this, 50, R.drawable.confeti2, 800);
                            ps.setSpeedRange(0.1f, 0.25f).oneShot(element4, 50);
                            element4_correctPlace = true;
                            checkIf_Finished();

                            //Reset position anyway
                            element4.setX(element4.getLeft());
                            element4.setY(element4.getTop());

                        }else {

                            //Reset position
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

    // move element; it never counts as correct, so it always returns
    public void movingElement3(){

        final ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.confeti2, 800);
        element3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                switch (event.getAction()){

                    case MotionEvent.ACTION_DOWN:

                        xElement1 = element3.getLeft();
                        yElement1 = element3.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:

                        x = element3.getX() + event.getX() - (element3.getWidth()/2);
                        y = element3.getY() + event.getY() - (element3.getHeight()/2);

                        element3.setX(x);
                        element3.setY(y);
                        break;

                    // No hit test runs here, so a drop onto the cereal view is handled like any
                    // other release.
                    case MotionEvent.ACTION_UP:

                        //Reset position anyway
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

    // move element; it never counts as correct, so it always returns
    public void movingElement5(){

        final ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.confeti2, 800);
        // The listener still returns true, so this element follows the finger just like the
        // counted ones.
        element5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                switch (event.getAction()){

                    case MotionEvent.ACTION_DOWN:

                        xElement1 = element5.getLeft();
                        yElement1 = element5.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:

                        x = element5.getX() + event.getX() - (element5.getWidth()/2);
                        y = element5.getY() + event.getY() - (element5.getHeight()/2);

                        element5.setX(x);
                        element5.setY(y);
                        break;

                    case MotionEvent.ACTION_UP:

                        //Reset position anyway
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

    // move element; it never counts as correct, so it always returns
    public void movingElement6(){

        final ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.confeti2, 800);
        element6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                switch (event.getAction()){

                    case MotionEvent.ACTION_DOWN:

                        xElement1 = element6.getLeft();
                        yElement1 = element6.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:

                        x = element6.getX() + event.getX() - (element6.getWidth()/2);
                        y = element6.getY() + event.getY() - (element6.getHeight()/2);

                        element6.setX(x);
                        element6.setY(y);
                        break;

                    // Because this release never hides the view, element6 can be dragged any
                    // number of times.
                    case MotionEvent.ACTION_UP:

                        //Reset position anyway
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

    // move element and check of it's correct here
    public void movingElement7(){

        final ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
        element7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                switch (event.getAction()){

                    case MotionEvent.ACTION_DOWN:

                        xElement1 = element7.getLeft();
                        yElement1 = element7.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:

                        x = element7.getX() + event.getX() - (element7.getWidth()/2);
                        y = element7.getY() + event.getY() - (element7.getHeight()/2);

                        element7.setX(x);
                        element7.setY(y);
                        break;

                    case MotionEvent.ACTION_UP:

                        Rect elementRect= new Rect();
                        element7.getHitRect(elementRect);

                        Rect cerealRect= new Rect();
                        // The cereal rectangle is read fresh on every release, so it tracks
                        // cereal's current bounds.
                        cereal.getHitRect(cerealRect);

                        // Check if it's correct place
                        if(Rect.intersects(elementRect, cerealRect) ){

                            element7.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1f, 1f, 0, 0, 1f);
                            final ParticleSystem ps = new ParticleSystem(Metal_Activity.this, 50, R.drawable.confeti2, 800);
                            ps.setSpeedRange(0.1f, 0.25f).oneShot(element7, 50);
                            element7_correctPlace = true;
                            checkIf_Finished();

                            //Reset position anyway
                            element7.setX(element7.getLeft());
                            element7.setY(element7.getTop());

                        }else {

                            //Reset position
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

    // move element and check of it's correct here
    public void movingElement8(){

        final ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
        element8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                switch (event.getAction()){

                    case MotionEvent.ACTION_DOWN:

                        xElement1 = element8.getLeft();
                        yElement1 = element8.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:

                        x = element8.getX() + event.getX() - (element8.getWidth()/2);
                        y = element8.getY() + event.getY() - (element8.getHeight()/2);

                        element8.setX(x);
                        element8.setY(y);
                        break;

                    case MotionEvent.ACTION_UP:

                        Rect elementRect= new Rect();
                        element8.getHitRect(elementRect);

                        Rect cerealRect= new Rect();
                        cereal.getHitRect(cerealRect);

                        // Check if it's correct place
                        if(Rect.intersects(elementRect, cerealRect) ){

                            // After element8 is hidden, no further ACTION_UP reaches this branch,
                            // so its flag is set at most once per activity.
                            element8.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1f, 1f, 0, 0, 1f);
                            final ParticleSystem ps = new ParticleSystem(Metal_Activity.this, 50, R.drawable.confeti2, 800);
                            ps.setSpeedRange(0.1f, 0.25f).oneShot(element8, 50);
                            element8_correctPlace = true;
                            checkIf_Finished();

                            //Reset position anyway
                            element8.setX(element8.getLeft());
                            element8.setY(element8.getTop());

                        }else {

                            //Reset position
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

    // move element and check of it's correct here
    public void movingElement9(){

        final ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
        element9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                switch (event.getAction()){

                    case MotionEvent.ACTION_DOWN:

                        xElement1 = element9.getLeft();
                        yElement1 = element9.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:

                        x = element9.getX() + event.getX() - (element9.getWidth()/2);
                        y = element9.getY() + event.getY() - (element9.getHeight()/2);

                        element9.setX(x);
                        element9.setY(y);
                        break;

                    case MotionEvent.ACTION_UP:

                        Rect elementRect= new Rect();
                        element9.getHitRect(elementRect);

                        Rect cerealRect= new Rect();
                        cereal.getHitRect(cerealRect);

                        // Check if it's correct place
                        if(Rect.intersects(elementRect, cerealRect) ){

                            element9.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1f, 1f, 0, 0, 1f);
                            final ParticleSystem ps = new ParticleSystem(Metal_Activity.this, 50, R.drawable.confeti2, 800);
                            ps.setSpeedRange(0.1f, 0.25f).oneShot(element9, 50);
                            // The six flag-setting handlers differ only in the element and flag
                            // they use. A new counted element needs its own flag added to
                            // checkIf_Finished as well, or the game could finish without it.
                            element9_correctPlace = true;
                            checkIf_Finished();

                            //Reset position anyway
                            element9.setX(element9.getLeft());
                            element9.setY(element9.getTop());

                        }else {

                            //Reset position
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

    /**
     * Does nothing; the back button uses its own anonymous click listener instead.
     */
    @Override
    public void onClick(View v) {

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

    /**
     * Returns false, reporting the event as not consumed. Each draggable element and the back
     * button has its own anonymous listener, set in onCreate and the movingElement methods.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause also runs when the activity finishes after the back button or after completion,
        // so the interstitial can appear on the way out. The isLoaded check keeps show from being
        // called before an ad has arrived.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing the pools frees their loaded sounds. Neither sp nor sp1 may be used after this
        // point.
        sp.release();
        sp1.release();
        if (mAdView != null) {
            mAdView.destroy();
        }
        // super.onDestroy runs last, after the sound pools and the banner have been released.
        super.onDestroy();
    }
}
