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
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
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

/**
 * One puzzle screen: six pieces (pica1 to pica6) are dragged onto their matching targets (the
 * _nePjate views). A piece that lands locks in place, and once all six have landed the screen
 * plays a sound and returns to Luaj_Meso_All_Games_Activity.
 */
public class Pica_Activity extends Activity implements OnClickListener, OnTouchListener, Animation.AnimationListener {

    /**
     * Scratch position written by all six drag listeners; its value means something only inside
     * the MOVE that just set it.
     */
    float x;
    float y = 0;

    // Pica Variables
    ImageView pjata;
    ImageView pica1, pica2, pica3, pica4, pica5, pica6;
    ImageView pica1_nePjate, pica2_nePjate, pica3_nePjate, pica4_nePjate, pica5_nePjate, pica6_nePjate;

    // Pozicionet xy fillestare
    float xPica1, xPica2, xPica4, xPica6, xPica3, xPica5;
    float yPica1, yPica2, yPica4, yPica6, yPica3, yPica5;
    float xjoperime2, xjoperime3, xjoperime4;
    float yjoperime2, yjoperime3, yjoperime4;

    // Elementet ne vendin e sakte
    boolean element1_correctPlace, element2_correctPlace, element3_correctPlace, element4_correctPlace, element5_correctPlace;

    TextView tvQuestion;
    Typeface regularTypeface;
    RelativeLayout rootView;

    Animation move;

    // Sound Pool
    SoundPool sp, sp1;
    boolean status, continueBGMusic;
    int sparkle = 0, teLumte = 0;

    // Lejo levizjen e elementeve
    boolean movingPica1;
    boolean movingPica2;
    boolean movingPica3;
    boolean movingPica4;
    boolean movingPica5;
    boolean movingPica6;
    boolean element6_correctPlace = false;

    // Define Interstial Ad
    InterstitialAd mInterstitialAd;
    AdView mAdView;
    final Context context = this;

    // Ekzekuto funksionet fillestare
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pica_);

        // Inicializo Full Screen Interstial Ad
        mInterstitialAd = new InterstitialAd(this);
        // Vendos Ad Unit Id
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        //Kerko Interstial Ad
        requestNewInterstitial();

        // The listener does nothing on close, so no new interstitial is requested after one has
        // been shown.
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {

            }
        });

        // Inicializo Elementet
        pica1 = findViewById(R.id.pica1_);
        pica2 = findViewById(R.id.pica2);
        pica3 = findViewById(R.id.pica3);
        pica4 = findViewById(R.id.pica4);
        pica5 = findViewById(R.id.pica5);
        pica6 = findViewById(R.id.pica6);

        pica1_nePjate = findViewById(R.id.pica1_nePjate);
        pica2_nePjate = findViewById(R.id.pica2_nePjate);
        pica3_nePjate = findViewById(R.id.pica3_nePjate);
        pica4_nePjate = findViewById(R.id.pica4_nePjate);
        pica5_nePjate = findViewById(R.id.pica5_nePjate);
        pica6_nePjate = findViewById(R.id.pica6_nePjate);

        pjata = findViewById(R.id.pjata_pica);

        tvQuestion = findViewById(R.id.pyetja_teksti_topping);
        rootView = findViewById(R.id.rootView_Topping1);
        // All six pieces start draggable; each flag drops to false only when its piece lands.
        movingPica1 = true;
        movingPica2 = true;
        movingPica3 = true;
        movingPica4 = true;
        movingPica5 = true;
        movingPica6 = true;

        // Mbyll lojen butoni Prapa
        ImageView btnPrapa = findViewById(R.id.btnPrapa);
        btnPrapa.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(Pica_Activity.this, Luaj_Meso_All_Games_Activity.class);
                    // NEW_TASK with CLEAR_TASK starts the game list in a fresh task and removes
                    // every activity in the old one, this one included, so Back from the list does
                    // not return here.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    overridePendingTransition(R.anim.activity_push_up_in, R.anim.push_up_out);
                    System.gc();
                } catch (Exception e) {

                }

            }
        });
        // Ndrysho OnTouchValues per Butonin 
        btnPrapa.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Enlarges the back button by 5% while pressed and restores it on release.
                    btnPrapa.setScaleX(1.05f);
                    btnPrapa.setScaleY(1.05f);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    btnPrapa.setScaleX(1f);
                    btnPrapa.setScaleY(1f);
                }
                // Returning false leaves the touch to the view's own handling, so the click
                // listener above still fires.
                return false;
            }
        });

        // Levizjet e pjeseve te pices
        movingPica1();
        movingPica2();
        movingPica3();
        movingPica4();
        movingPica5();
        movingPica6();

        // Inicializo Sound Pool
        sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

        // Ngarko zerin per Sound Pool
        sparkle = sp.load(this, R.raw.sparkle, 1);

        // Animo Objektin
        move = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
        move.setAnimationListener(this);

        // Inicializo "Sukses" Sound Pool
        sp1 = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        teLumte = sp1.load(this, R.raw.te_lumte, 1);

        // Inicializo Admob Banner
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Seto Custom Font
        setupFont();

    }

    private void setupFont() {
        // Needs tvQuestion, so it must run after findViewById in onCreate. createFromAsset throws
        // if the font file is not under assets.
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/chalkboard_se_regular.ttf");
        tvQuestion.setTypeface(regularTypeface);
    }

    // Kerko Full Screen Interstial ad 
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Runs after each landing and acts only when all six flags are set, so it does nothing for the
     * first five. Then the success sound starts and the game list opens on a fresh task.
     */
    public void checkIf_Finished() {
        if (element1_correctPlace && element2_correctPlace && element3_correctPlace && element4_correctPlace && element5_correctPlace && element6_correctPlace) {

            try {
                // SoundPool loads samples asynchronously; if te_lumte has not finished loading,
                // play returns 0 and nothing is heard. Arguments: full volume on both channels,
                // priority 0, no loop, normal rate.
                sp1.play(teLumte, 1, 1, 0, 0, 1);
                Intent i = new Intent(Pica_Activity.this, Luaj_Meso_All_Games_Activity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(R.anim.activity_push_up_in, R.anim.push_up_out);
                System.gc();
            } catch (Exception e) {

            }

        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; the game list is then started on a fresh task, the
        // same way the back button does it.
        super.onBackPressed();

        try {
            //Prapa Button
            Intent i = new Intent(Pica_Activity.this, Luaj_Meso_All_Games_Activity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            overridePendingTransition(R.anim.activity_push_up_in, R.anim.push_up_out);
            System.gc();
        } catch (Exception e) {

        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Wires dragging for pica1 onto pica1_nePjate, with its home slot kept in xPica1 and yPica1. The
     * particle system is built once here and reused by the listener, which fires it only on this
     * piece's single landing.
     */
    public void movingPica1() {

        // Add Instance of Particle System
        final ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        pica1.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    // getLeft and getTop give the layout position and ignore the translation that
                    // setX and setY add, so the saved point is always the piece's home slot, even
                    // after earlier drags that snapped back.
                    case MotionEvent.ACTION_DOWN:

                        // Xy te elementit
                        xPica1 = pica1.getLeft();
                        yPica1 = pica1.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (movingPica1 == true) {
                            // Centers the piece under the finger, whose place in the parent is
                            // getX() plus the event's x: with the finger at 300 and a width of 100
                            // the left edge goes to 250. The halves use integer division, so a
                            // width of 101 also gives 50.
                            x = pica1.getX() + event.getX() - (pica1.getWidth() / 2);
                            y = pica1.getY() + event.getY() - (pica1.getHeight() / 2);
                            pica1.setX(x);
                            pica1.setY(y);
                        }
                        break;
                    case MotionEvent.ACTION_UP:

                        // Only a piece that is still free reacts; a miss sends it back to the slot
                        // saved on ACTION_DOWN.
                        if (movingPica1 == true) {

                            // getHitRect includes the current translation, so this rect is where
                            // the piece was dropped. Both hit rects are in their own parent's
                            // coordinates, so the test compares like with like only while the
                            // piece and its target share a parent.
                            Rect pPicaOne = new Rect();
                            pica1.getHitRect(pPicaOne);

                            // Merr Bounds te te Elemetit te Dyte.
                            Rect Pica1_nePjate = new Rect();
                            pica1_nePjate.getHitRect(Pica1_nePjate);

                            // Checko nese Bounds te elemtit Topping_1 ta hit toping_2 

                            // * -- Kur ta hit, prenote pozicionin e tij -- *
                            // K.q. Nese vendoset Topping_1 tek Topping_2 atehere pozicioni i topping_1
                            // Behet fixed ne veshtrimin te topping_2
                            if (Rect.intersects(pPicaOne, Pica1_nePjate)) {
                                // Any overlap counts as a landing; Rect.intersects is strict, so
                                // rects that only touch at an edge do not count. Clearing
                                // movingPica1 turns every later MOVE and UP on this piece into a
                                // no-op, so the piece lands once and its flag, sound and confetti
                                // fire once.
                                movingPica1 = false;
                                pica1.setVisibility(View.INVISIBLE);
                                // The dragged view is hidden and the target shows the piece image
                                // instead, so the landed piece appears exactly at the target's
                                // position wherever inside it the drop happened.
                                pica1_nePjate.setImageResource(R.drawable.piece1);

                                // Play "Sparkle" Sound
                                sp.play(sparkle, 1, 1, 0, 0, 1);

                                // Configure particle system
                                ps.setScaleRange(0.7f, 1.3f);
                                // Particle settings: sizes from 70% to 130%, 90 to 180 degrees of
                                // spin per second and a 200 ms fade. oneShot emits 100 particles
                                // from the bounds of the touched piece, which still sits where it
                                // was dropped, so the burst comes from the drop point.
                                ps.setAcceleration(0.0001f, 90);
                                ps.setRotationSpeedRange(90, 180);
                                ps.setFadeOut(200, new AccelerateInterpolator());
                                ps.setSpeedRange(0.2f, 0.5f);
                                // To emit the particles from a view bounds use:
                                ps.oneShot(view, 100);

                                // The flag must be set before checkIf_Finished, or the last piece
                                // to land would not complete the puzzle.
                                element1_correctPlace = true;

                                checkIf_Finished();

                            } else {
                                // Nese elementi nuk vendoset tek elementi tjeter
                                // kthe all prane origjinal per veshtrim

                                pica1.setX(xPica1);
                                pica1.setY(yPica1);

                            }

                        }

                        break;

                    default:
                        break;
                }
                // Returning true claims the gesture from ACTION_DOWN on; returning false there
                // would stop MOVE and UP from reaching this listener.
                return true;
            }

        });

    }

    /**
     * Same drag-and-drop rules as movingPica1, for pica2 onto pica2_nePjate; its home slot is kept
     * in xPica2 and yPica2, used by no other piece.
     */
    public void movingPica2() {

        // Add Instance of Particle System

        final ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        pica2.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        // Xy te elementit
                        xPica2 = pica2.getLeft();
                        yPica2 = pica2.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:

                        if (movingPica2 == true) {
                            x = pica2.getX() + event.getX() - (pica2.getWidth() / 2);
                            y = pica2.getY() + event.getY() - (pica2.getHeight() / 2);
                            pica2.setX(x);
                            pica2.setY(y);
                        }
                        break;

                    case MotionEvent.ACTION_UP:

                        if (movingPica2 == true) {

                            Rect pPicaTwo = new Rect();
                            pica2.getHitRect(pPicaTwo);

                            // Merr Bounds te te Elemetit te Dyte.
                            Rect pPica2_nePjate = new Rect();
                            pica2_nePjate.getHitRect(pPica2_nePjate);

                            // Checko nese Bounds te elemtit Topping_1 ta hit toping_2 

                            // K.q. Nese vendoset Topping_1 tek Topping_2 atehere pozicioni i topping_1
                            // Behet fixed ne veshtrimin te topping_2
                            if (Rect.intersects(pPicaTwo, pPica2_nePjate)) {
                                movingPica2 = false;
                                pica2.setVisibility(View.INVISIBLE);
                                pica2_nePjate.setImageResource(R.drawable.piece2);

                                // Play "Sparkle" Sound
                                sp.play(sparkle, 1, 1, 0, 0, 1);

                                // Configure particle system
                                ps.setScaleRange(0.7f, 1.3f);
                                ps.setAcceleration(0.0001f, 90);
                                ps.setRotationSpeedRange(90, 180);
                                ps.setFadeOut(200, new AccelerateInterpolator());
                                ps.setSpeedRange(0.2f, 0.5f);
                                // To emit the particles from a view bounds use:
                                ps.oneShot(view, 100);

                                element2_correctPlace = true;

                                //Kontrollo Perfundimin
                                checkIf_Finished();

                            } else {
                                // Nese elementi nuk vendoset tek elementi tjeter
                                // kthe all prane origjinal per veshtrim

                                pica2.setX(xPica2);
                                pica2.setY(yPica2);

                            }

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
     * Same drag-and-drop rules as movingPica1, for pica3 onto pica3_nePjate; its home slot is kept
     * in xPica3 and yPica3, used by no other piece.
     */
    public void movingPica3() {

        // Add Instance of Particle System
        final ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        pica3.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        // Xy te elementit
                        xPica3 = pica3.getLeft();
                        yPica3 = pica3.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (movingPica3 == true) {
                            x = pica3.getX() + event.getX() - (pica3.getWidth() / 2);
                            y = pica3.getY() + event.getY() - (pica3.getHeight() / 2);
                            pica3.setX(x);
                            pica3.setY(y);
                        }
                        break;
                    case MotionEvent.ACTION_UP:

                        if (movingPica3 == true) {

                            Rect pPicaThree = new Rect();
                            pica3.getHitRect(pPicaThree);

                            // Merr Bounds te te Elemetit te Dyte.
                            Rect pPica3_nePjate = new Rect();
                            pica3_nePjate.getHitRect(pPica3_nePjate);

                            // Checko nese Bounds te elemtit Topping_1 ta hit toping_2 

                            // * -- Kur ta hit, prenote pozicionin e tij -- *
                            // K.q. Nese vendoset Topping_1 tek Topping_2 atehere pozicioni i topping_1
                            // Behet fixed ne veshtrimin te topping_2
                            if (Rect.intersects(pPicaThree, pPica3_nePjate)) {
                                movingPica3 = false;
                                pica3.setVisibility(View.INVISIBLE);
                                pica3_nePjate.setImageResource(R.drawable.piece3);

                                // Play "Sparkle" Sound
                                sp.play(sparkle, 1, 1, 0, 0, 1);

                                // Configure particle system
                                ps.setScaleRange(0.7f, 1.3f);
                                ps.setAcceleration(0.0001f, 90);
                                ps.setRotationSpeedRange(90, 180);
                                ps.setFadeOut(200, new AccelerateInterpolator());
                                ps.setSpeedRange(0.2f, 0.5f);
                                // To emit the particles from a view bounds use:
                                ps.oneShot(view, 100);

                                element3_correctPlace = true;

                                checkIf_Finished();

                            } else {
                                // Nese elementi nuk vendoset tek elementi tjeter
                                // kthe all prane origjinal per veshtrim

                                pica3.setX(xPica3);
                                pica3.setY(yPica3);

                            }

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
     * Same drag-and-drop rules as movingPica1, for pica4 onto pica4_nePjate; its home slot is kept
     * in xPica4 and yPica4, used by no other piece.
     */
    public void movingPica4() {

        // Add Instance of Particle System
        final ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        pica4.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        // Xy te elementit
                        xPica4 = pica4.getLeft();
                        yPica4 = pica4.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (movingPica4 == true) {
                            x = pica4.getX() + event.getX() - (pica4.getWidth() / 2);
                            y = pica4.getY() + event.getY() - (pica4.getHeight() / 2);
                            pica4.setX(x);
                            pica4.setY(y);
                        }
                        break;
                    case MotionEvent.ACTION_UP:

                        if (movingPica4 == true) {

                            Rect pPicaFour = new Rect();
                            pica4.getHitRect(pPicaFour);

                            // Merr Bounds te te Elemetit te Dyte.
                            Rect pPica4_nePjate = new Rect();
                            pica4_nePjate.getHitRect(pPica4_nePjate);

                            // Checko nese Bounds te elemtit Topping_1 ta hit toping_2 

                            // * -- Kur ta hit, prenote pozicionin e tij -- *
                            // K.q. Nese vendoset Topping_1 tek Topping_2 atehere pozicioni i topping_1
                            // Behet fixed ne veshtrimin te topping_2
                            if (Rect.intersects(pPicaFour, pPica4_nePjate)) {
                                movingPica4 = false;
                                pica4.setVisibility(View.INVISIBLE);
                                pica4_nePjate.setImageResource(R.drawable.piece4);

                                // Play "Sparkle" Sound
                                sp.play(sparkle, 1, 1, 0, 0, 1);

                                // Configure particle system
                                ps.setScaleRange(0.7f, 1.3f);
                                ps.setAcceleration(0.0001f, 90);
                                ps.setRotationSpeedRange(90, 180);
                                ps.setFadeOut(200, new AccelerateInterpolator());
                                ps.setSpeedRange(0.2f, 0.5f);
                                // To emit the particles from a view bounds use:
                                ps.oneShot(view, 100);

                                element4_correctPlace = true;

                                checkIf_Finished();

                            } else {
                                // Nese elementi nuk vendoset tek elementi tjeter
                                // kthe all prane origjinal per veshtrim

                                pica4.setX(xPica4);
                                pica4.setY(yPica4);

                            }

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
     * Same drag-and-drop rules as movingPica1, for pica5 onto pica5_nePjate; its home slot is kept
     * in xPica5 and yPica5, used by no other piece.
     */
    public void movingPica5() {

        // Add Instance of Particle System
        final ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        pica5.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        // Xy te elementit
                        xPica5 = pica5.getLeft();
                        yPica5 = pica5.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (movingPica5 == true) {
                            x = pica5.getX() + event.getX() - (pica5.getWidth() / 2);
                            y = pica5.getY() + event.getY() - (pica5.getHeight() / 2);
                            pica5.setX(x);
                            pica5.setY(y);
                        }
                        break;
                    case MotionEvent.ACTION_UP:

                        if (movingPica5 == true) {

                            Rect pPicaFive = new Rect();
                            pica5.getHitRect(pPicaFive);

                            // Merr Bounds te te Elemetit te Dyte.
                            Rect Pica5_nePjate = new Rect();
                            pica5_nePjate.getHitRect(Pica5_nePjate);

                            // Checko nese Bounds te elemtit Topping_1 ta hit toping_2 

                            // * -- Kur ta hit, prenote pozicionin e tij -- *
                            // K.q. Nese vendoset Topping_1 tek Topping_2 atehere pozicioni i topping_1
                            // Behet fixed ne veshtrimin te topping_2
                            if (Rect.intersects(pPicaFive, Pica5_nePjate)) {
                                movingPica5 = false;
                                pica5.setVisibility(View.INVISIBLE);
                                pica5_nePjate.setImageResource(R.drawable.piece5);

                                // Play "Sparkle" Sound
                                sp.play(sparkle, 1, 1, 0, 0, 1);

                                // Configure particle system
                                ps.setScaleRange(0.7f, 1.3f);
                                ps.setAcceleration(0.0001f, 90);
                                ps.setRotationSpeedRange(90, 180);
                                ps.setFadeOut(200, new AccelerateInterpolator());
                                ps.setSpeedRange(0.2f, 0.5f);
                                // To emit the particles from a view bounds use:
                                ps.oneShot(view, 100);

                                element5_correctPlace = true;

                                checkIf_Finished();

                            } else {
                                // Nese elementi nuk vendoset tek elementi tjeter
                                // kthe all prane origjinal per veshtrim

                                pica5.setX(xPica5);
                                pica5.setY(yPica5);

                            }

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
     * Same drag-and-drop rules as movingPica1, for pica6 onto pica6_nePjate; its home slot is kept
     * in xPica6 and yPica6, used by no other piece.
     */
    public void movingPica6() {

        // Add Instance of Particle System
        final ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        pica6.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        // Xy te elementit
                        xPica6 = pica6.getLeft();
                        yPica6 = pica6.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (movingPica6 == true) {
                            x = pica6.getX() + event.getX() - (pica6.getWidth() / 2);
                            y = pica6.getY() + event.getY() - (pica6.getHeight() / 2);
                            pica6.setX(x);
                            pica6.setY(y);
                        }
                        break;
                    case MotionEvent.ACTION_UP:

                        if (movingPica6 == true) {

                            Rect pPicaSix = new Rect();
                            pica6.getHitRect(pPicaSix);

                            // Merr Bounds te te Elemetit te Dyte.
                            Rect pPica6_nePjate = new Rect();
                            pica6_nePjate.getHitRect(pPica6_nePjate);

                            // Checko nese Bounds te elemtit Topping_1 ta hit toping_2 

                            // * -- Kur ta hit, prenote pozicionin e tij -- *
                            // K.q. Nese vendoset Topping_1 tek Topping_2 atehere pozicioni i topping_1
                            // Behet fixed ne veshtrimin te topping_2
                            if (Rect.intersects(pPicaSix, pPica6_nePjate)) {
                                movingPica6 = false;
                                pica6.setVisibility(View.INVISIBLE);
                                pica6_nePjate.setImageResource(R.drawable.piece6);

                                // Play "Sparkle" Sound
                                sp.play(sparkle, 1, 1, 0, 0, 1);

                                // Configure particle system
                                ps.setScaleRange(0.7f, 1.3f);
                                ps.setAcceleration(0.0001f, 90);
                                ps.setRotationSpeedRange(90, 180);
                                ps.setFadeOut(200, new AccelerateInterpolator());
                                ps.setSpeedRange(0.2f, 0.5f);
                                // To emit the particles from a view bounds use:
                                ps.oneShot(view, 100);

                                element6_correctPlace = true;

                                checkIf_Finished();

                            } else {
                                // Nese elementi nuk vendoset tek elementi tjeter
                                // kthe all prane origjinal per veshtrim

                                pica6.setX(xPica6);
                                pica6.setY(yPica6);

                            }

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
    protected void onResume() {
        super.onResume();

    }

    // On Pause Event
    @Override
    protected void onPause() {
        // Every pause shows the interstitial if one has loaded. That includes the pause caused by
        // leaving for the game list after the puzzle is finished or Back is pressed.
        super.onPause();
        System.gc();
        // Show Ad On Pause
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

    }

    @Override
    protected void onDestroy() {
        sp.release();
        sp1.release();
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

}
