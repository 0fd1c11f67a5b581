/*
 * Runs a drag-and-drop sorting game in which eight image views follow the finger and snap back to
 * their layout slots when released. Only elements 1, 2, 4 and 7 are tested against the cereal view
 * on release. A hit hides that element, plays a sparkle sound, bursts confetti and sets its flag,
 * and once all four flags are true checkIf_Finished plays a second sound and returns to the games
 * menu. onCreate sets up the views, ads, two SoundPools, the back button and the per-element touch
 * listeners, and onDestroy releases the pools and the banner. An interstitial ad is loaded at
 * start, reloaded after each close and shown from onPause when ready.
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
 * The interface methods below have empty bodies; the behaviour of each view comes from the
 * anonymous listeners attached in onCreate.
 */
public class Riciklimi_activity extends Activity implements View.OnClickListener,
        View.OnTouchListener,
        Animation.AnimationListener{
    /**
     * Two pools keep the per-drop sparkle (sp) apart from the finishing sound (sp1); each allows
     * up to 5 simultaneous streams.
     */
    SoundPool sp;
    SoundPool sp1;

    TextView tvQuestion;

    /**
     * Last drag position computed in ACTION_MOVE, shared by all eight listeners and overwritten on
     * every move.
     */
    float x;
    float y = 0;
    float xElement1,yElement1;

    InterstitialAd mInterstitialAd;

    /**
     * Sound IDs returned by SoundPool.load; they stay 0 until onCreate assigns them.
     */
    int sparkle = 0;
    int teLumte = 0;

    RelativeLayout box;

    ImageButton btnPrapa;
    ImageView element1, element2, element3,
            element4,element5,element6,element7,element8;
    ImageView cereal;

    /**
     * Completion flags: only elements 1, 2, 4 and 7 set them, and once true they stay true for the
     * life of this activity.
     */
    boolean element1_correctPlace;
    boolean element2_correctPlace;
    boolean element4_correctPlace;
    boolean element6_correctPlace = false;
    boolean element7_correctPlace;

    private AdView mAdView;

    Animation move;

    Typeface regularTypeface;

    final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The layout must be set before findViews, because findViewById looks views up in the
        // content view.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_riciklimi_activity);

        // Must run before the ad setup and the listener wiring, since both dereference the view
        // fields it fills.
        findViews();

        setupBannerAndInterstitial();

        // SoundPool.load is asynchronous, so a play call made before loading completes may produce
        // no sound.
        sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        sparkle = sp.load(this, R.raw.sparkle, 1); // in 2nd param u have to pass your desire ringtone

        sp1 = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        teLumte = sp1.load(this, R.raw.te_lumte, 1); // in 2nd param u have to pass your desire ringtone

        btnPrapa.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // finish() removes this screen, so leaving the menu later does not land back in
                // the game.
                Intent intent = new Intent(getApplicationContext(), Luaj_Meso_All_Games_Activity.class);
                startActivity(intent);
                finish();
            }
        });

        btnPrapa.setOnTouchListener(new View.OnTouchListener()
                                    {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event)
                                        {
                                            // Scales the button up 5% while pressed as visual
                                            // feedback.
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
                                            // Returning false leaves the event unconsumed, so the
                                            // button's own touch handling still runs and the click
                                            // listener above fires.
                                            return false;
                                        }
                                    }
        );

        // Each call attaches a listener to its own view only, so the order of these calls does not
        // matter.
        movingElement1();
        movingElement2();
        movingElement4();
        movingElement3();
        movingElement5();
        movingElement6();
        movingElement7();
        movingElement8();

        setupFont();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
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
     * Binds every view field from the layout; cereal is the drop target that the element listeners
     * test against.
     */
    private void findViews()
    {
        element1 = findViewById(R.id.element1);
        element2 = findViewById(R.id.element2);
        element3 = findViewById(R.id.element3);
        element4 = findViewById(R.id.element4);
        element5 = findViewById(R.id.element5);
        element6 = findViewById(R.id.element6);
        element7 = findViewById(R.id.element7);
        element8 = findViewById(R.id.element8);
        cereal = findViewById(R.id.cereal);

        mAdView = findViewById(R.id.adView);
        btnPrapa = findViewById(R.id.btnPrapa);

        tvQuestion = findViewById(R.id.textView3);
    }

    private void setupFont() {
        // Loads the typeface from the app's assets folder and applies it to the question text
        // only.
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/chalkboard_se_regular.ttf");
        tvQuestion.setTypeface(regularTypeface);
    }


    private void setupBannerAndInterstitial()
    {
        // The close listener is registered before the first request so that every dismissal queues
        // a fresh ad for the next onPause.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        // The banner is loaded with a plain request, separate from the interstitial's request
        // builder.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Called once from setupBannerAndInterstitial and again from onAdClosed, each time building a
     * new request.
     */
    private void requestNewInterstitial()
    {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    public void movingElement1()
    {
        ParticleSystem particleSystem = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
        element1.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v , MotionEvent event) {
                // getAction() also carries pointer-index bits, so secondary-finger events
                // (ACTION_POINTER_DOWN/UP) match no case and fall through to default.
                switch (event.getAction()){
                    case  MotionEvent.ACTION_DOWN:

                        // Saves the layout position at touch-down. xElement1 and yElement1 are
                        // shared by every element's listener, so ACTION_UP restores from the
                        // element's own getLeft/getTop, which another finger cannot change.
                        xElement1 = element1.getLeft();
                        yElement1 = element1.getTop();

                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Subtracting half the size centres the view under the finger, e.g. a
                        // finger at 300 with width 120 gives x 240. getX() plus the event's x
                        // (relative to the view) is the finger in the parent's coordinates, as setX
                        // takes them, so the centring holds wherever the parent sits on screen.
                        x = element1.getX() + event.getX() - (element1.getWidth()/2);
                        y = element1.getY() + event.getY() - (element1.getHeight()/2);

                        element1.setX(x);
                        element1.setY(y);
                        break;

                    case MotionEvent.ACTION_UP:
                        // getHitRect reports bounds in the parent's coordinates with the drag
                        // translation included, so both rectangles are only comparable if element1
                        // and cereal share a parent.
                        Rect rectElement1 = new Rect();
                        element1.getHitRect(rectElement1);

                        Rect rectCereal = new Rect();
                        cereal.getHitRect(rectCereal);

                        // Rect.intersects needs a real overlap, and edges that merely touch do not
                        // count: element [100,100,220,220] against cereal [200,150,400,350]
                        // overlaps by 20 px and hits, while cereal starting at left 220 would
                        // miss.
                        if (Rect.intersects(rectElement1,rectCereal))
                        {
                            element1.setVisibility(View.INVISIBLE);

                            // Arguments are: sound ID, left and right volume 1, priority 0, loop 0
                            // (play once), rate 1 (normal speed).
                            sp.play(sparkle, 1, 1, 0, 0, 1);

                            // 50 particles with an 800 ms lifetime; oneShot fires them from
                            // element1's current spot, which is still the drop point because the
                            // position reset comes after this.
                            ParticleSystem particleSystem = new ParticleSystem(Riciklimi_activity.this, 50, R.drawable.confeti2, 800);

                            particleSystem.setSpeedRange(0.1f, 0.25f)
                                    .oneShot(element1,50);

                            // The flag must be set before checkIf_Finished, or the drop that
                            // completes the set would not be counted.
                            element1_correctPlace = true;

                            checkIf_Finished();

                            // Setting X and Y back to the layout left/top clears the drag
                            // translation, returning the hidden element to its layout slot just as
                            // a miss does.
                            element1.setX(element1.getLeft());
                            element1.setY(element1.getTop());
                        }
                        else
                        {
                            element1.setX(element1.getLeft());
                            element1.setY(element1.getTop());
                        }
                        break;
                    default:
                        break;
                }
                // Consuming ACTION_DOWN is what keeps the MOVE and UP events of the same gesture
                // coming to this listener.
                return true;
            }
        });
    }

    /**
     * Succeeds only when all four tracked elements have hit the cereal, e.g. after drops of 1, 4,
     * 7 and then 2 in any order; elements 3, 5, 6 and 8 play no part in it.
     */
    private void checkIf_Finished() {
        if (element1_correctPlace == true &&
                element2_correctPlace == true &&
                element4_correctPlace == true &&
                element7_correctPlace == true)
        {
            // The finishing sound plays from sp1 just before the activity ends and onDestroy
            // releases that pool.
            sp1.play(teLumte, 1, 1, 0, 0, 1);

            Intent intent = new Intent(getApplicationContext(), Luaj_Meso_All_Games_Activity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Same drag, hit test and reward sequence as movingElement1, applied to element2 and its flag.
     */
    public void movingElement2() {
        ParticleSystem particleSystem = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
        element2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        xElement1 = element2.getLeft();
                        yElement1 = element2.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x = element2.getX() + event.getX() - (element2.getWidth() / 2);
                        y = element2.getY() + event.getY() - (element2.getHeight() / 2);

                        element2.setX(x);
                        element2.setY(y);
                        break;

                    case MotionEvent.ACTION_UP:
                        Rect rectElement2 = new Rect();
                        element2.getHitRect(rectElement2);

                        Rect rectCereal = new Rect();
                        cereal.getHitRect(rectCereal);

                        // Any overlap with the cereal's hit rectangle counts as a correct drop for
                        // element2.
                        if (Rect.intersects(rectElement2, rectCereal)) {
                            element2.setVisibility(View.INVISIBLE);

                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ParticleSystem particleSystem = new ParticleSystem(Riciklimi_activity.this, 50, R.drawable.confeti2, 800);

                            particleSystem.setSpeedRange(0.1f, 0.25f)
                                    .oneShot(element2, 50);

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

    /**
     * Same drag, hit test and reward sequence as movingElement1, applied to element4 and its flag.
     */
    public void movingElement4()
    {
        ParticleSystem particleSystem = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
        element4.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v , MotionEvent event) {
                switch (event.getAction()){
                    case  MotionEvent.ACTION_DOWN:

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
                        Rect rectElement4 = new Rect();
                        element4.getHitRect(rectElement4);

                        Rect rectCereal = new Rect();
                        cereal.getHitRect(rectCereal);

                        if (Rect.intersects(rectElement4,rectCereal))
                        {
                            element4.setVisibility(View.INVISIBLE);

                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ParticleSystem particleSystem = new ParticleSystem(Riciklimi_activity.this, 50, R.drawable.confeti2, 800);

                            particleSystem.setSpeedRange(0.1f, 0.25f)
                                    .oneShot(element4,50);

                            // Marks element4 done, then lets checkIf_Finished decide whether the
                            // whole set is complete.
                            element4_correctPlace = true;
                            checkIf_Finished();
                            element4.setX(element4.getLeft());
                            element4.setY(element4.getTop());
                        }
                        else
                        {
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

    /**
     * element3 can be dragged, but on release it always snaps back without any hit test, so it
     * never hides, sounds or sets a flag.
     */
    public void movingElement3()
    {
        ParticleSystem particleSystem = new ParticleSystem(this, 100, R.drawable.confeti2, 800);
        element3.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v , MotionEvent event) {
                switch (event.getAction()){
                    case  MotionEvent.ACTION_DOWN:
                        xElement1 = element3.getLeft();
                        yElement1 = element3.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x = element3.getX() + event.getX() - (element3.getWidth()/2);
                        y = element3.getY() + event.getY() - (element3.getHeight()/2);

                        element3.setX(x);
                        element3.setY(y);
                        break;

                    // Setting X and Y to the layout left/top cancels the drag translation, so the
                    // view returns to its layout slot wherever it was dropped.
                    case MotionEvent.ACTION_UP:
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

    /**
     * Drag-only like element3: release returns element5 to its layout slot with no hit test.
     */
    public void movingElement5()
    {
        ParticleSystem particleSystem = new ParticleSystem(this, 100, R.drawable.confeti2, 800);
        element5.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v , MotionEvent event) {
                switch (event.getAction()){
                    case  MotionEvent.ACTION_DOWN:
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

    /**
     * Drag-only like element3: release returns element6 to its layout slot with no hit test and no
     * flag update.
     */
    public void movingElement6()
    {
        ParticleSystem particleSystem = new ParticleSystem(this, 100, R.drawable.confeti2, 800);
        element6.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v , MotionEvent event) {
                switch (event.getAction()){
                    case  MotionEvent.ACTION_DOWN:
                        xElement1 = element6.getLeft();
                        yElement1 = element6.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x = element6.getX() + event.getX() - (element6.getWidth()/2);
                        y = element6.getY() + event.getY() - (element6.getHeight()/2);

                        element6.setX(x);
                        element6.setY(y);
                        break;

                    case MotionEvent.ACTION_UP:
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

    /**
     * Same drag, hit test and reward sequence as movingElement1, applied to element7, the last of
     * the four tracked elements.
     */
    public void movingElement7()
    {
        ParticleSystem particleSystem = new ParticleSystem(this, 50, R.drawable.confeti2, 400);
        element7.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v , MotionEvent event) {
                switch (event.getAction()){
                    case  MotionEvent.ACTION_DOWN:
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
                        Rect rectElement7 = new Rect();
                        element7.getHitRect(rectElement7);

                        Rect rectCereal = new Rect();
                        cereal.getHitRect(rectCereal);

                        if (Rect.intersects(rectElement7,rectCereal))
                        {
                            element7.setVisibility(View.INVISIBLE);

                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ParticleSystem particleSystem = new ParticleSystem(Riciklimi_activity.this, 50, R.drawable.confeti2, 800);

                            particleSystem.setSpeedRange(0.1f, 0.25f)
                                    .oneShot(element7,50);

                            // Setting this flag and checking may finish the activity here; the
                            // position reset that follows still runs on the hidden view.
                            element7_correctPlace = true;
                            checkIf_Finished();
                            element7.setX(element7.getLeft());
                            element7.setY(element7.getTop());
                        }
                        else
                        {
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

    /**
     * Drag-only like element3: release returns element8 to its layout slot with no hit test.
     */
    public void movingElement8()
    {
        ParticleSystem particleSystem = new ParticleSystem(this, 100, R.drawable.confeti2, 800);
        element8.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v , MotionEvent event) {
                switch (event.getAction()){
                    case  MotionEvent.ACTION_DOWN:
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
                        element8.setX(element8.getLeft());
                        element8.setY(element8.getTop());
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

        // isLoaded is false until an ad has arrived, so a pause before then shows nothing; after
        // the ad is closed, onAdClosed requests the next one.
        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }

    }

    @Override
    protected void onDestroy() {
        // The pools are released here because they hold loaded sounds that the activity no longer
        // needs once destroyed; neither may be played after this.
        sp.release();
        sp1.release();
        // The banner is destroyed before super.onDestroy so its resources are freed along with the
        // activity.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
