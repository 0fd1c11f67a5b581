/*
 * Runs a drag-and-drop fruit sorting game on one screen. setNextQuestion picks one of four layouts
 * at random, giving each of the nine draggable fruit images a drawable name and each of the three
 * baskets a matching picture. Each movingElementi method attaches a touch listener to one fruit
 * that moves it under the finger and, on release, tests it against one fixed basket. A hit hides
 * the fruit, plays a sparkle with confetti, sets that fruit's flag and calls checkIf_Finished,
 * which returns to the games list once all nine flags are true; every release snaps the fruit back
 * to its start. Ads load in onCreate, and a loaded interstitial is shown from onPause.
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
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.plattysoft.leonids.ParticleSystem;

import java.util.Random;

/**
 * The activity implements click, touch and animation listener interfaces itself. In this code it
 * is registered only as the listener of the move animation; the dragging is done by the nine
 * anonymous listeners created in the movingElementi methods.
 */
public class Sortimi_i_frutave_Activity extends Activity implements View.OnClickListener, View.OnTouchListener, Animation.AnimationListener{
    /**
     * x and y are scratch coordinates shared by all nine drag listeners and overwritten on every
     * move event. xItemN and yItemN hold each fruit's layout left and top, captured at touch-down,
     * which is where the fruit is returned on release. Items 1 to 3 are basket 1's fruits, 4 to 6
     * are basket 2's and 7 to 9 are basket 3's.
     */
    float x, y = 0, xItem1, xItem2, xItem3, xItem4, xItem8, xItem9, xItem5, xItem6, xItem7,
            yItem1, yItem2, yItem3, yItem4, yItem8, yItem9, yItem5, yItem6, yItem7;
    /**
     * shporta1 to shporta3 are the drop targets. elementiK_shportaN is the K-th fruit, and it
     * counts only when dropped on basket N.
     */
    ImageView shporta1, shporta2, shporta3, elementi1_shporta1, elementi2_shporta1, elementi3_shporta1,
            elementi1_shporta2, elementi2_shporta2, elementi3_shporta2, elementi1_shporta3, elementi2_shporta3, elementi3_shporta3;
    /**
     * Each elementN_correctPlace flag starts false and is only ever set to true, with one flag per
     * fruit in the same 1 to 9 numbering as xItemN. checkIf_Finished requires all nine to be true.
     */
    boolean continueBGMusic, element1_correctPlace, element2_correctPlace, element3_correctPlace, element4_correctPlace, element5_correctPlace, element6_correctPlace, element7_correctPlace, element8_correctPlace;
    TextView pyetja_teksti_cereal;
    Typeface regularTypeface;
    RelativeLayout rootView;
    boolean status;
    /**
     * elemK_shportaN holds the drawable name chosen for fruit elementiK_shportaN. At the end of
     * setNextQuestion that name is turned into a resource id.
     */
    String shport1, elem1_shporta1, elem2_shporta1, elem3_shporta1, shport2, elem1_shporta2, elem2_shporta2, elem3_shporta2, shport3, elem1_shporta3, elem2_shporta3, elem3_shporta3;
    /**
     * Loaded in onCreate with this activity as its listener, whose animation callbacks are empty.
     */
    Animation move;
    /**
     * sp plays the sparkle on each successful drop and fantastikeSoundPool plays the finish sound.
     * Both are built in onCreate and released in onDestroy.
     */
    SoundPool fantastikeSoundPool, sp ;
    /**
     * These are sound ids returned by SoundPool.load and later passed to play. They stay 0 until
     * onCreate loads the samples.
     */
    int sparkle = 0, fantastike = 0;
    boolean element9_correctPlace = false;
    InterstitialAd mInterstitialAd;
    AdView ad;
    final Context context = this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls below, because they look the views up in
        // this layout.
        setContentView(R.layout.activity_sortimi_i_frutave_);

        // The interstitial starts loading here. onPause shows it only when isLoaded is true, so a
        // pause before loading completes shows nothing.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        requestNewInterstitial();

        // The close callback is empty. requestNewInterstitial is called only from onCreate, so
        // each instance of this screen loads at most one interstitial.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
        });


        // The views are looked up before the movingElementi calls because those methods
        // dereference these fields straight away to attach their listeners.
        shporta1 = findViewById(R.id.shporta1);
        shporta2 = findViewById(R.id.shporta2);
        shporta3 = findViewById(R.id.shporta3);

        elementi1_shporta1 = findViewById(R.id.elementi1_shporta1);
        elementi2_shporta1 = findViewById(R.id.elementi2_shporta1);
        elementi3_shporta1 = findViewById(R.id.elementi3_shporta1);

        elementi1_shporta2 = findViewById(R.id.elementi1_shporta2);
        elementi2_shporta2 = findViewById(R.id.elementi2_shporta2);
        elementi3_shporta2 = findViewById(R.id.elementi3_shporta2);

        elementi1_shporta3 = findViewById(R.id.elementi1_shporta3);
        elementi2_shporta3 = findViewById(R.id.elementi2_shporta3);
        elementi3_shporta3 = findViewById(R.id.elementi3_shporta3);

        pyetja_teksti_cereal = findViewById(R.id.pyetja_teksti_cereal);

        rootView = findViewById(R.id.rootView_Cereal);

        // The back button starts the games list with NEW_TASK and CLEAR_TASK, which finishes this
        // activity and everything else in its task. The empty catch swallows any failure to start
        // it.
        final ImageView btnPrapa = findViewById(R.id.btnPrapa);btnPrapa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Intent prapa = new Intent(Sortimi_i_frutave_Activity.this, Luaj_Meso_All_Games_Activity.class);
                    prapa.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(prapa); overridePendingTransition(R.anim.activity_push_up_in, R.anim.push_up_out); System.gc();
                }catch (Exception e){}
            }
        });

        // Gives press feedback by scaling the button to 105% while it is held. Returning false
        // leaves the event unconsumed, so the view's own handling still delivers the click to the
        // listener above.
        btnPrapa.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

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

        // Each call creates its own ParticleSystem and attaches one fruit's drag listener. The
        // sound pools are built after this, which is fine because the listeners read them only
        // when a touch arrives.
        movingElementi1_Shporta1(); movingElementi2_Shporta1(); movingElementi3_Shporta1();
        movingElementi1_Shporta2(); movingElementi2_Shporta2(); movingElementi3_Shporta2();
        movingElementi1_Shporta3(); movingElementi2_Shporta3(); movingElementi3_Shporta3();

        // Each pool allows up to five streams at once on the music stream. load returns an id
        // straight away, and play takes that id.
        sp=new SoundPool(5, AudioManager.STREAM_MUSIC,0); sparkle = sp.load(this,R.raw.sparkle,1);
        fantastikeSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC,0); fantastike = fantastikeSoundPool.load(this,R.raw.fantastike,1);

        move = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
        move.setAnimationListener(this);

        // Called once the fruit and basket views exist. It sets the images that the listeners
        // above drag.
        setNextQuestion();

        // The banner loads a plain request, unlike the interstitial, which is loaded by
        // requestNewInterstitial.
        ad = findViewById(R.id.adView); ad.loadAd(new AdRequest.Builder().build());
        setupFont();
    }
    /**
     * Loads the font file from the app's assets and applies it to the question text only.
     */
    private void setupFont() {
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/chalkboard_se_regular.ttf");
        pyetja_teksti_cereal.setTypeface(regularTypeface);
    }
    /**
     * Builds a request that also registers a test device id, then starts loading the interstitial
     * that onPause may show.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
    // Once every fruit has been dropped into its basket, go back to the games list
    public void checkIf_Finished(){
        // This runs after every successful drop, and each drop sets one flag, so the ninth
        // different fruit to land makes this true. Dropping the same fruit again cannot count
        // twice, because it only sets a flag that is already true.
        if(element1_correctPlace==true && element2_correctPlace == true && element3_correctPlace == true && element4_correctPlace == true
            && element5_correctPlace == true && element6_correctPlace==true && element7_correctPlace == true && element8_correctPlace == true
                && element9_correctPlace == true){
            // The finish sound starts just before navigation, so it is already playing when the
            // games list appears.
            fantastikeSoundPool.play(fantastike, 1, 1, 0, 0, 1);
            Intent prapa = new Intent(this, Luaj_Meso_All_Games_Activity.class);
            prapa.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(prapa); overridePendingTransition(R.anim.activity_push_up_in, R.anim.push_up_out); System.gc();
        }
    }
    /**
     * super finishes this activity first. The games list is then started in a fresh task, so
     * pressing back from this game lands on the games list rather than on any screen beneath it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try{
            Intent prapa = new Intent(Sortimi_i_frutave_Activity.this, Luaj_Meso_All_Games_Activity.class);
            prapa.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(prapa); overridePendingTransition(R.anim.activity_push_up_in, R.anim.push_up_out); System.gc();
        }catch (Exception e){}
    }
    /**
     * Makes fruit 1 of basket 1 draggable. The ParticleSystem is created once, captured by the
     * listener and reused on every successful drop of this fruit, with its settings reapplied each
     * time.
     */
    public void movingElementi1_Shporta1(){
        // This uses the particle library's constructor taking the activity, a maximum of 50
        // particles, the confetti drawable and a particle lifetime of 400 ms.
        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
        elementi1_shporta1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // getAction is compared without masking. Second-finger pointer events carry the
                // pointer index in their action value, so they match no case and fall to default.
                switch ( event.getAction() ) {
                    case MotionEvent.ACTION_DOWN:
                        // getLeft and getTop give the layout position and ignore translation. setX
                        // later sets the translation so that left plus translation equals the
                        // value, so a fruit laid out at left 100 and dragged to 140 returns to 100
                        // with translation 0.
                        xItem1 = elementi1_shporta1.getLeft();
                        yItem1 = elementi1_shporta1.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Centres the fruit under the finger. getX() plus the event's x (relative
                        // to the fruit) is the finger in the parent's coordinates, and the halving
                        // is integer division: a width of 121 gives 60, so a finger at 300 puts the
                        // left edge at 240.
                        x = elementi1_shporta1.getX() + event.getX() - (elementi1_shporta1.getWidth() / 2);
                        y = elementi1_shporta1.getY() + event.getY() - (elementi1_shporta1.getHeight() / 2);
                        elementi1_shporta1.setX(x);
                        elementi1_shporta1.setY(y);

                        break;
                    case MotionEvent.ACTION_UP:
                        // getHitRect gives bounds in the parent's coordinates, with the drag
                        // translation included. The test therefore uses where the fruit is drawn
                        // now, not its layout slot.
                        Rect badBucket1 = new Rect();
                        elementi1_shporta1.getHitRect(badBucket1);

                        Rect bucket1 = new Rect();
                        shporta1.getHitRect(bucket1);

                        // Rect.intersects needs a real overlap on both axes; rectangles that only
                        // share an edge do not count. A fruit with right edge 200 against a basket
                        // whose left edge is 200 misses, while a right edge of 201 hits.
                        if (Rect.intersects(badBucket1, bucket1) == true){
                            // INVISIBLE hides the fruit but keeps its space in the layout, so
                            // nothing around it shifts when it disappears.
                            elementi1_shporta1.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            // An acceleration angle of 90 degrees points down the screen, so the
                            // confetti drifts downward as it fades.
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);
                            // v is the view this listener is attached to, so the confetti bursts
                            // from the fruit's current dragged position.
                            ps.oneShot(v, 100);
                            element1_correctPlace = true;
                            // The finish check runs before the fruit is moved back. Even when it
                            // starts the games list, the reset below still runs on this screen.
                            checkIf_Finished();
                            elementi1_shporta1.setX(xItem1);
                            elementi1_shporta1.setY(yItem1);
                        }  else {
                            // A miss snaps the fruit back to where the drag began so it can be
                            // tried again.
                            elementi1_shporta1.setX(xItem1);
                            elementi1_shporta1.setY(yItem1);
                        }
                        break;
                    default:
                        break;
                }

                // Returning true consumes ACTION_DOWN. Without it, the view would not receive the
                // MOVE and UP events of the same gesture.
                return true;
            }
        });
    }
    /**
     * Fruit 2 of basket 1 is handled with the same gesture code. It uses xItem2 and yItem2, and a
     * hit sets element2_correctPlace.
     */
    public void movingElementi2_Shporta1(){
        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
        elementi2_shporta1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch ( event.getAction() ) {
                    case MotionEvent.ACTION_DOWN:
                        xItem2 = elementi2_shporta1.getLeft();
                        yItem2 = elementi2_shporta1.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Touch events reach these listeners one at a time on the main thread, so
                        // sharing x and y across the nine fruits never mixes values within a
                        // single move.
                        x = elementi2_shporta1.getX() + event.getX() - (elementi2_shporta1.getWidth() / 2);
                        y = elementi2_shporta1.getY() + event.getY() - (elementi2_shporta1.getHeight() / 2);
                        elementi2_shporta1.setX(x);
                        elementi2_shporta1.setY(y);

                        break;
                    case MotionEvent.ACTION_UP:
                        Rect badBucket1 = new Rect();
                        elementi2_shporta1.getHitRect(badBucket1);

                        Rect bucket1 = new Rect();
                        shporta1.getHitRect(bucket1);

                        // Only shporta1's rectangle is tested here, so dropping this fruit on
                        // basket 2 or 3 counts as a miss.
                        if (Rect.intersects(badBucket1, bucket1) == true){
                            elementi2_shporta1.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);
                            ps.oneShot(v, 100);
                            element2_correctPlace = true;
                            checkIf_Finished();
                            elementi2_shporta1.setX(xItem2);
                            elementi2_shporta1.setY(yItem2);
                        }  else {
                            elementi2_shporta1.setX(xItem2);
                            elementi2_shporta1.setY(yItem2);
                        }
                        break;
                    default: break;
                }

                return true;
            }
        });
    }
    /**
     * Fruit 3 of basket 1, tracked by xItem3 and yItem3. A hit sets element3_correctPlace, the
     * last of basket 1's three flags.
     */
    public void movingElementi3_Shporta1(){
        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
        elementi3_shporta1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch ( event.getAction() ) {
                    case MotionEvent.ACTION_DOWN:
                        xItem3 = elementi3_shporta1.getLeft();
                        yItem3 = elementi3_shporta1.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x = elementi3_shporta1.getX() + event.getX() - (elementi3_shporta1.getWidth() / 2);
                        y = elementi3_shporta1.getY() + event.getY() - (elementi3_shporta1.getHeight() / 2);
                        elementi3_shporta1.setX(x);
                        elementi3_shporta1.setY(y);

                        break;
                    case MotionEvent.ACTION_UP:
                        Rect badBucket1 = new Rect();
                        elementi3_shporta1.getHitRect(badBucket1);

                        Rect bucket1 = new Rect();
                        shporta1.getHitRect(bucket1);

                        if (Rect.intersects(badBucket1, bucket1) == true){
                            elementi3_shporta1.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);
                            // The burst is emitted from this fruit's view just before it is reset,
                            // so the confetti appears where the fruit was dropped.
                            ps.oneShot(v, 100);
                            element3_correctPlace = true;
                            checkIf_Finished();
                            elementi3_shporta1.setX(xItem3);
                            elementi3_shporta1.setY(yItem3);
                        }  else {
                            elementi3_shporta1.setX(xItem3);
                            elementi3_shporta1.setY(yItem3);
                        }
                        break;
                    default: break;
                }

                return true;
            }
        });
    }
    /**
     * This is the first fruit of basket 2. The gesture handling is the same, but the drop target
     * is shporta2 and a hit sets element4_correctPlace.
     */
    public void movingElementi1_Shporta2(){
        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
        elementi1_shporta2.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch ( event.getAction() ) {
                    case MotionEvent.ACTION_DOWN:
                        xItem4 = elementi1_shporta2.getLeft();
                        yItem4 = elementi1_shporta2.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x = elementi1_shporta2.getX() + event.getX() - ( elementi1_shporta2.getWidth() / 2);
                        y = elementi1_shporta2.getY() + event.getY() - (elementi1_shporta2.getHeight() / 2);
                        elementi1_shporta2.setX(x);
                        elementi1_shporta2.setY(y);

                        break;
                    case MotionEvent.ACTION_UP:
                        Rect badBucket1 = new Rect();
                        elementi1_shporta2.getHitRect(badBucket1);

                        Rect bucket1 = new Rect();
                        shporta2.getHitRect(bucket1);

                        // Dropping this fruit on basket 1 or basket 3 is a miss, because only
                        // shporta2's rectangle is compared.
                        if (Rect.intersects(badBucket1, bucket1) == true){
                            elementi1_shporta2.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);
                            ps.oneShot(v, 100);
                            element4_correctPlace = true;
                            checkIf_Finished();
                            elementi1_shporta2.setX(xItem4);
                            elementi1_shporta2.setY(yItem4);
                        }  else {
                            elementi1_shporta2.setX(xItem4);
                            elementi1_shporta2.setY(yItem4);
                        }
                        break;
                    default: break;
                }

                return true;
            }
        });
    }
    /**
     * Fruit 2 of basket 2, tracked by xItem5 and yItem5, with flag element5_correctPlace.
     */
    public void movingElementi2_Shporta2(){
        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
        elementi2_shporta2.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch ( event.getAction() ) {
                    case MotionEvent.ACTION_DOWN:
                        xItem5 = elementi2_shporta2.getLeft();
                        yItem5 = elementi2_shporta2.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x = elementi2_shporta2.getX() + event.getX() - (elementi2_shporta2.getWidth() / 2);
                        y = elementi2_shporta2.getY() + event.getY() - (elementi2_shporta2.getHeight() / 2);
                        elementi2_shporta2.setX(x);
                        elementi2_shporta2.setY(y);

                        break;
                    case MotionEvent.ACTION_UP:
                        Rect badBucket1 = new Rect();
                        elementi2_shporta2.getHitRect(badBucket1);

                        Rect bucket1 = new Rect();
                        shporta2.getHitRect(bucket1);

                        if (Rect.intersects(badBucket1, bucket1) == true){
                            elementi2_shporta2.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);
                            ps.oneShot(v, 100);
                            element5_correctPlace = true;
                            checkIf_Finished();
                            elementi2_shporta2.setX(xItem5);
                            elementi2_shporta2.setY(yItem5);
                        }  else {
                            elementi2_shporta2.setX(xItem5);
                            elementi2_shporta2.setY(yItem5);
                        }
                        break;
                    default: break;
                }

                return true;
            }
        });
    }
    /**
     * Fruit 3 of basket 2, tracked by xItem6 and yItem6. A hit sets element6_correctPlace and
     * completes basket 2.
     */
    public void movingElementi3_Shporta2(){
        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
        elementi3_shporta2.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch ( event.getAction() ) {
                    case MotionEvent.ACTION_DOWN:
                        xItem6 = elementi3_shporta2.getLeft();
                        yItem6 = elementi3_shporta2.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x = elementi3_shporta2.getX() + event.getX() - (elementi3_shporta2.getWidth() / 2);
                        y = elementi3_shporta2.getY() + event.getY() - (elementi3_shporta2.getHeight() / 2);
                        elementi3_shporta2.setX(x);
                        elementi3_shporta2.setY(y);

                        break;
                    case MotionEvent.ACTION_UP:
                        Rect badBucket1 = new Rect();
                        elementi3_shporta2.getHitRect(badBucket1);

                        Rect bucket1 = new Rect();
                        shporta2.getHitRect(bucket1);

                        if (Rect.intersects(badBucket1, bucket1) == true){
                            elementi3_shporta2.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);
                            ps.oneShot(v, 100);
                            element6_correctPlace = true;
                            checkIf_Finished();
                            elementi3_shporta2.setX(xItem6);
                            elementi3_shporta2.setY(yItem6);
                        }  else {
                            elementi3_shporta2.setX(xItem6);
                            elementi3_shporta2.setY(yItem6);
                        }
                        break;
                    default: break;
                }

                return true;
            }
        });
    }
    /**
     * This is the first fruit of basket 3. Basket 3's fruits use items and flags 7 to 9 and are
     * tested against shporta3.
     */
    public void movingElementi1_Shporta3(){
        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
        elementi1_shporta3.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch ( event.getAction() ) {
                    case MotionEvent.ACTION_DOWN:
                        xItem7 = elementi1_shporta3.getLeft();
                        yItem7 = elementi1_shporta3.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x = elementi1_shporta3.getX() + event.getX() - (elementi1_shporta3.getWidth() / 2);
                        y = elementi1_shporta3.getY() + event.getY() - (elementi1_shporta3.getHeight() / 2);
                        elementi1_shporta3.setX(x);
                        elementi1_shporta3.setY(y);

                        break;
                    case MotionEvent.ACTION_UP:
                        Rect badBucket1 = new Rect();
                        elementi1_shporta3.getHitRect(badBucket1);

                        Rect bucket1 = new Rect();
                        shporta3.getHitRect(bucket1);

                        // The hit test is the same overlap rule as for the other baskets; only the
                        // target rectangle changes, here to shporta3.
                        if (Rect.intersects(badBucket1, bucket1) == true){
                            elementi1_shporta3.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);
                            ps.oneShot(v, 100);
                            element7_correctPlace = true;
                            checkIf_Finished();
                            elementi1_shporta3.setX(xItem7);
                            elementi1_shporta3.setY(yItem7);
                        }  else {
                            elementi1_shporta3.setX(xItem7);
                            elementi1_shporta3.setY(yItem7);
                        }
                        break;
                    default: break;
                }

                return true;
            }
        });
    }
    /**
     * Fruit 2 of basket 3, tracked by xItem8 and yItem8, with flag element8_correctPlace.
     */
    public void movingElementi2_Shporta3(){
        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
        elementi2_shporta3.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch ( event.getAction() ) {
                    case MotionEvent.ACTION_DOWN:
                        xItem8 = elementi2_shporta3.getLeft();
                        yItem8 = elementi2_shporta3.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x = elementi2_shporta3.getX() + event.getX() - (elementi2_shporta3.getWidth() / 2);
                        y = elementi2_shporta3.getY() + event.getY() - (elementi2_shporta3.getHeight() / 2);
                        elementi2_shporta3.setX(x);
                        elementi2_shporta3.setY(y);

                        break;
                    case MotionEvent.ACTION_UP:
                        Rect badBucket1 = new Rect();
                        elementi2_shporta3.getHitRect(badBucket1);

                        Rect bucket1 = new Rect();
                        shporta3.getHitRect(bucket1);

                        if (Rect.intersects(badBucket1, bucket1) == true){
                            elementi2_shporta3.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);
                            ps.oneShot(v, 100);
                            element8_correctPlace = true;
                            checkIf_Finished();
                            elementi2_shporta3.setX(xItem8);
                            elementi2_shporta3.setY(yItem8);
                        }  else {
                            elementi2_shporta3.setX(xItem8);
                            elementi2_shporta3.setY(yItem8);
                        }
                        break;
                    default: break;
                }

                return true;
            }
        });
    }
    /**
     * Fruit 3 of basket 3 sets element9_correctPlace. That flag is declared on its own and
     * explicitly initialised to false, the value the other eight flags get by default.
     */
    public void movingElementi3_Shporta3(){
        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
        elementi3_shporta3.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch ( event.getAction() ) {
                    case MotionEvent.ACTION_DOWN:
                        xItem9 = elementi3_shporta3.getLeft();
                        yItem9 = elementi3_shporta3.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x = elementi3_shporta3.getX() + event.getX() - (elementi3_shporta3.getWidth() / 2);
                        y = elementi3_shporta3.getY() + event.getY() - (elementi3_shporta3.getHeight() / 2);
                        elementi3_shporta3.setX(x);
                        elementi3_shporta3.setY(y);

                        break;
                    case MotionEvent.ACTION_UP:
                        Rect badBucket1 = new Rect();
                        elementi3_shporta3.getHitRect(badBucket1);

                        Rect bucket1 = new Rect();
                        shporta3.getHitRect(bucket1);

                        if (Rect.intersects(badBucket1, bucket1) == true){
                            elementi3_shporta3.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);
                            ps.oneShot(v, 100);
                            element9_correctPlace = true;
                            checkIf_Finished();
                            elementi3_shporta3.setX(xItem9);
                            elementi3_shporta3.setY(yItem9);
                        }  else {
                            elementi3_shporta3.setX(xItem9);
                            elementi3_shporta3.setY(yItem9);
                        }
                        break;
                    default: break;
                }

                return true;
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void onClick(View v) {
    }
    /**
     * This runs on every pause, including when this screen starts the games list, so a loaded
     * interstitial can appear as the game is left. System.gc only requests a collection.
     */
    @Override
    protected void onPause() {
        super.onPause();
        System.gc();
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Releases both sound pools and destroys the banner before the activity itself is torn down.
     */
    @Override
    protected void onDestroy() {
        sp.release();
        fantastikeSoundPool.release();
        if (ad != null) {
            ad.destroy();
        }
        super.onDestroy();
    }

    /**
     * nextInt(4) returns 0 to 3, so the result is 1 to 4 inclusive. A new Random is built on every
     * call.
     */
    public int randomNumber(){
        Random rand = new Random();
        return rand.nextInt(4) + 1;
    }
    /**
     * Sets the three basket pictures to one of the trios that setNextQuestion uses. The fruit
     * names and fruit images are left unchanged.
     */
    public void randomShporta(){
        if(randomNumber()==1){
            shporta1.setImageResource(R.drawable.greenapplebasket);
            shporta2.setImageResource(R.drawable.cherybasket);
            shporta3.setImageResource(R.drawable.grapesbasket);
        } else if(randomNumber()==2){
            shporta1.setImageResource(R.drawable.pearbasket);
            shporta2.setImageResource(R.drawable.redapplebasket);
            shporta3.setImageResource(R.drawable.strawberybasket);
        } else if(randomNumber()==3){
            shporta1.setImageResource(R.drawable.grapesbasket);
            shporta2.setImageResource(R.drawable.redapplebasket);
            shporta3.setImageResource(R.drawable.pearbasket);
        }
        else if(randomNumber()==4){
            shporta1.setImageResource(R.drawable.strawberybasket);
            shporta2.setImageResource(R.drawable.greenapplebasket);
            shporta3.setImageResource(R.drawable.redapplebasket);
        } else{
            shporta1.setImageResource(R.drawable.strawberybasket);
            shporta2.setImageResource(R.drawable.greenapplebasket);
            shporta3.setImageResource(R.drawable.redapplebasket);
        }
    }
    /**
     * Picks a layout from randomNumber. For baskets 1 to 3, layout 1 is green apple, cherry and
     * grapes; layout 2 is pear, apple and strawberry; layout 3 is grapes, apple and pear; layout 4
     * is strawberry, green apple and apple. In every layout, all three fruits of a basket share
     * one name.
     */
    public void setNextQuestion(){
        // This local x shadows the shared drag coordinate field x, which this method leaves
        // untouched.
        int x = randomNumber();
        if (x == 1){
            elem1_shporta1 = "greenapple";
            elem2_shporta1 = "greenapple";
            elem3_shporta1 = "greenapple";

            elem1_shporta2 = "chery";
            elem2_shporta2 = "chery";
            elem3_shporta2 = "chery";

            elem1_shporta3 = "grapes";
            elem2_shporta3 = "grapes";
            elem3_shporta3 = "grapes";

            // Each basket picture matches its fruits' name. The "apple" fruits are paired with
            // redapplebasket and the "greenapple" fruits with greenapplebasket.
            shporta1.setImageResource(R.drawable.greenapplebasket);
            shporta2.setImageResource(R.drawable.cherybasket);
            shporta3.setImageResource(R.drawable.grapesbasket);

        } else if(x == 2){
            elem1_shporta1 = "pear";
            elem2_shporta1 = "pear";
            elem3_shporta1 = "pear";

            elem1_shporta2 = "apple";
            elem2_shporta2 = "apple";
            elem3_shporta2 = "apple";

            elem1_shporta3 = "strawberry";
            elem2_shporta3 = "strawberry";
            elem3_shporta3 = "strawberry";

            shporta1.setImageResource(R.drawable.pearbasket);
            shporta2.setImageResource(R.drawable.redapplebasket);
            shporta3.setImageResource(R.drawable.strawberybasket);
        } else if(x == 3){
            elem1_shporta1 = "grapes";
            elem2_shporta1 = "grapes";
            elem3_shporta1 = "grapes";

            elem1_shporta2 = "apple";
            elem2_shporta2 = "apple";
            elem3_shporta2 = "apple";

            elem1_shporta3 = "pear";
            elem2_shporta3 = "pear";
            elem3_shporta3 = "pear";

            shporta1.setImageResource(R.drawable.grapesbasket);
            shporta2.setImageResource(R.drawable.redapplebasket);
            shporta3.setImageResource(R.drawable.pearbasket);
        } else if(x == 4){
            elem1_shporta1 = "strawberry";
            elem2_shporta1 = "strawberry";
            elem3_shporta1 = "strawberry";

            elem1_shporta2 = "greenapple";
            elem2_shporta2 = "greenapple";
            elem3_shporta2 = "greenapple";

            elem1_shporta3 = "apple";
            elem2_shporta3 = "apple";
            elem3_shporta3 = "apple";

            shporta1.setImageResource(R.drawable.strawberybasket);
            shporta2.setImageResource(R.drawable.greenapplebasket);
            shporta3.setImageResource(R.drawable.redapplebasket);
        } else {
            elem1_shporta1 = "strawberry";
            elem2_shporta1 = "strawberry";
            elem3_shporta1 = "strawberry";

            elem1_shporta2 = "greenapple";
            elem2_shporta2 = "greenapple";
            elem3_shporta2 = "greenapple";

            elem1_shporta3 = "apple";
            elem2_shporta3 = "apple";
            elem3_shporta3 = "apple";

            shporta1.setImageResource(R.drawable.strawberybasket);
            shporta2.setImageResource(R.drawable.greenapplebasket);
            shporta3.setImageResource(R.drawable.redapplebasket);
        }

        // getIdentifier looks up a drawable by name in this package and returns 0 when no such
        // resource exists. In layout 2, for example, it resolves "pear" for elementi1_shporta1.
        int resID = getResources().getIdentifier(elem1_shporta1, "drawable", getPackageName());
        elementi1_shporta1.setImageResource(resID);

        int resID2 = getResources().getIdentifier(elem2_shporta1, "drawable", getPackageName());
        elementi2_shporta1.setImageResource(resID2);

        int resID3 = getResources().getIdentifier(elem3_shporta1, "drawable", getPackageName());
        elementi3_shporta1.setImageResource(resID3);

        int resID4 = getResources().getIdentifier(elem1_shporta2, "drawable", getPackageName());
        elementi1_shporta2.setImageResource(resID4);

        int resID5 = getResources().getIdentifier(elem2_shporta2, "drawable", getPackageName());
        elementi2_shporta2.setImageResource(resID5);

        int resID6 = getResources().getIdentifier(elem3_shporta2, "drawable", getPackageName());
        elementi3_shporta2.setImageResource(resID6);

        int resID7 = getResources().getIdentifier(elem1_shporta3, "drawable", getPackageName());
        elementi1_shporta3.setImageResource(resID7);

        int resID8 = getResources().getIdentifier(elem2_shporta3, "drawable", getPackageName());
        elementi2_shporta3.setImageResource(resID8);

        int resID9 = getResources().getIdentifier(elem3_shporta3, "drawable", getPackageName());
        elementi3_shporta3.setImageResource(resID9);
    }

    /**
     * The animation callbacks are empty, so the move animation triggers no game logic when it
     * starts, ends or repeats.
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
     * The activity-level touch handler returns false, leaving unconsumed any event it receives;
     * the fruits use their own listeners instead.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
