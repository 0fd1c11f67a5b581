/*
 * Runs a drag-and-drop sorting game: six images can be dragged with a finger, and dropping element
 * 1, 2 or 4 onto the cereal image hides it with a sparkle sound and a confetti burst, while
 * elements 3, 5 and 6 always snap back to their laid-out spots. onCreate binds the views, starts
 * the banner and interstitial ads, loads two sound pools, wires the back button and gives each
 * image its own anonymous touch listener. The handlers share the x and y scratch fields and the
 * correctPlace flags, which checkIf_Finished reads after each good drop. Once elements 1, 2 and 4
 * are all placed, it plays a second sound, opens the game list and finishes.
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
 * The listener interfaces declared here are implemented with empty bodies at the bottom; every
 * view instead gets an anonymous listener set up in onCreate.
 */
public class Mollat_Activity extends Activity implements View.OnClickListener,
        View.OnTouchListener, Animation.AnimationListener {

    /**
     * Scratch position written by every drag handler on each move; only y has an explicit
     * initializer, and x starts at the field default of 0.
     */
    float x, y = 0;
    ImageView element3, element1, element2, element4, element5, element6;
    ImageView cereal;
    Animation move;
    float xElement1, yElement1;
    TextView tvQuestion;
    Typeface regularTypeface;
    private AdView mAdView;
    ImageButton btnPrapa;
    InterstitialAd mInterstitialAd;
    /**
     * sp plays the sparkle for each correct drop and sp1 plays the finishing sound; sparkle and
     * teLumte hold the sample IDs returned by load.
     */
    SoundPool sp, sp1;
    int sparkle = 0, teLumte = 0;
    RelativeLayout box;
    /**
     * The flags for elements 1, 2 and 4 are set on a successful drop and never cleared, so
     * checkIf_Finished sees a running tally.
     */
    boolean element1_correctPlace, element2_correctPlace, element4_correctPlace, element5_correctPlace;
    boolean element6_correctPlace = false;
    final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before findViews, or every findViewById call would return
        // null.
        setContentView(R.layout.activity_mollat_);

        findViews();

        // Needs mAdView, so it has to run after findViews.
        setupBannerAndInterstitial();

        // Each pool allows up to 5 streams at once; loading is asynchronous, so a play call before
        // the sample is ready can produce no sound.
        sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        sparkle = sp.load(this, R.raw.sparkle, 1);

        sp1 = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        teLumte = sp1.load(this, R.raw.te_lumte, 1);

        // Opens the game list and finishes this activity, so pressing back there does not return
        // to this game.
        btnPrapa.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),
                        Luaj_Meso_All_Games_Activity.class);
                startActivity(intent);
                finish();
            }
        });

        // Scales the button up while pressed for visual feedback; returning false leaves the event
        // unconsumed so the click listener above still fires.
        btnPrapa.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    btnPrapa.setScaleX(1.05f);
                    btnPrapa.setScaleY(1.05f);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    btnPrapa.setScaleX(1f);
                    btnPrapa.setScaleY(1f);
                }
                return false;
            }
        });

        // Each call attaches an independent listener to one image, so their order makes no
        // difference.
        movingElement1();
        movingElement2();
        movingElement4();
        movingElement3();
        movingElement5();
        movingElement6();

        setupFont();

    }

    private void findViews() {
        element1 = findViewById(R.id.element1);
        element2 = findViewById(R.id.element2);
        element3 = findViewById(R.id.element3);
        element4 = findViewById(R.id.element4);
        element5 = findViewById(R.id.element5);
        element6 = findViewById(R.id.element6);
        cereal = findViewById(R.id.cereal);

        mAdView = findViewById(R.id.adView);
        btnPrapa = findViewById(R.id.btnPrapa);
        tvQuestion = findViewById(R.id.textView3);
    }

    private void setupFont() {
        // createFromAsset throws a runtime exception if the font file is not in the assets folder.
        regularTypeface = Typeface.createFromAsset(getAssets(),
                "fonts/chalkboard_se_regular.ttf");
        tvQuestion.setTypeface(regularTypeface);
    }

    private void setupBannerAndInterstitial() {
        // Closing an interstitial immediately requests the next one, so a fresh ad can be ready
        // for the next onPause.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        // The interstitial and the banner each get their own request; the banner is loaded only
        // once here.
        requestNewInterstitial();
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }

    private void requestNewInterstitial() {
        // Each call builds a new request and loads it into the same InterstitialAd, replacing
        // whatever it held.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Makes element1 draggable and checks on release whether it landed on the cereal image;
     * movingElement2 and movingElement4 repeat this logic for their own image and flag.
     */
    public void movingElement1() {
        new ParticleSystem(this, 50, R.drawable.confeti2, 400);
        element1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // xElement1 and yElement1 are shared by every draggable image and hold the
                        // start slot of whichever drag began last, so the release reads the image's
                        // own getLeft and getTop. They ignore translation, so setting X and Y back
                        // to them returns the image to its laid-out spot, even after earlier drags.
                        xElement1 = element1.getLeft();
                        yElement1 = element1.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Centres the image under the finger. getX() plus the event's x (relative
                        // to the image) is the finger in the parent's coordinates. With the finger
                        // at 500 and a width of 120, the left edge goes to 440. The width is halved
                        // with integer division, so an odd width rounds down.
                        x = element1.getX() + motionEvent.getX() - element1.getWidth() / 2;
                        y = element1.getY() + motionEvent.getY() - element1.getHeight() / 2;
                        element1.setX(x);
                        element1.setY(y);
                        break;
                    case MotionEvent.ACTION_UP:
                        // getHitRect gives the bounds in the parent's coordinates including the
                        // drag translation, so it reflects where the image was dropped. For an
                        // image at (100,100)-(220,220) and a bowl starting at x 200, the 20-pixel
                        // overlap makes intersects true; edges that only touch do not count.
                        Rect drawableRect1 = new Rect();
                        element1.getHitRect(drawableRect1);
                        Rect cerealRect = new Rect();
                        cereal.getHitRect(cerealRect);
                        if (Rect.intersects(drawableRect1, cerealRect)) {
                            // An invisible view receives no touch events, so a placed image cannot
                            // be dragged or counted again.
                            element1.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1f, 0, 0, 1f);
                            ParticleSystem ps2 = new ParticleSystem(Mollat_Activity.this, 50, R.drawable.confeti2, 800);
                            ps2.setSpeedRange(0.1f, 0.25f);
                            // Fires 50 particles from the image's current spot, which is why it
                            // runs before the position is reset below.
                            ps2.oneShot(element1, 50);
                            element1_correctPlace = true;
                            // May start the game list and finish here; the reset lines after it
                            // still run on the hidden image.
                            checkIf_Finished();
                            // setX with the layout left sets the translation back to zero, so the
                            // view returns exactly to its laid-out spot.
                            element1.setX(element1.getLeft());
                            element1.setY(element1.getTop());
                        } else {
                            element1.setX(element1.getLeft());
                            element1.setY(element1.getTop());
                        }
                        break;
                }
                // Consuming ACTION_DOWN is what makes the later MOVE and UP events of the same
                // gesture arrive at this listener.
                return true;
            }
        });
    }

    // Only elements 1, 2 and 4 belong in the bowl; the game ends once all three are placed.
    private void checkIf_Finished() {
        // Drops can come in any order; for example, after placing 2 and then 4, the drop of 1 is
        // the one that passes this check.
        if (element1_correctPlace && element2_correctPlace &&
                element4_correctPlace) {
            // The sound is started just before finish, and onDestroy later releases sp1.
            sp1.play(teLumte, 1, 1f, 0, 0, 1f);
            Intent intent = new Intent(getApplicationContext(),
                    Luaj_Meso_All_Games_Activity.class);
            startActivity(intent);
            finish();
        }
    }

    public void movingElement2() {
        new ParticleSystem(this, 50, R.drawable.confeti2, 400);
        element2.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        xElement1 = element2.getLeft();
                        yElement1 = element2.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x = element2.getX() + motionEvent.getX() - element2.getWidth() / 2;
                        y = element2.getY() + motionEvent.getY() - element2.getHeight() / 2;
                        element2.setX(x);
                        element2.setY(y);
                        break;
                    case MotionEvent.ACTION_UP:
                        Rect drawableRect1 = new Rect();
                        element2.getHitRect(drawableRect1);
                        Rect cerealRect = new Rect();
                        cereal.getHitRect(cerealRect);

                        if (Rect.intersects(drawableRect1, cerealRect)) {

                            element2.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1f, 0, 0, 1f);
                            ParticleSystem ps2 = new ParticleSystem(Mollat_Activity.this, 50, R.drawable.confeti2, 800);
                            ps2.setSpeedRange(0.1f, 0.25f);
                            ps2.oneShot(element2, 50);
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

    public void movingElement4() {
        new ParticleSystem(this, 50, R.drawable.confeti2, 400);
        element4.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        xElement1 = element4.getLeft();
                        yElement1 = element4.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x = element4.getX() + motionEvent.getX() - element4.getWidth() / 2;
                        y = element4.getY() + motionEvent.getY() - element4.getHeight() / 2;
                        element4.setX(x);
                        element4.setY(y);
                        break;
                    case MotionEvent.ACTION_UP:
                        Rect drawableRect1 = new Rect();
                        element4.getHitRect(drawableRect1);
                        Rect cerealRect = new Rect();
                        cereal.getHitRect(cerealRect);
                        if (Rect.intersects(drawableRect1, cerealRect)) {

                            element4.setVisibility(View.INVISIBLE);
                            sp.play(sparkle, 1, 1f, 0, 0, 1f);
                            ParticleSystem ps2 = new ParticleSystem(Mollat_Activity.this, 50, R.drawable.confeti2, 800);
                            ps2.setSpeedRange(0.1f, 0.25f);
                            ps2.oneShot(element4, 50);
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
     * Element3 has no overlap check on release, so it can be dragged anywhere but always snaps
     * back and never counts toward finishing; movingElement5 and movingElement6 behave the same
     * way.
     */
    public void movingElement3() {
        new ParticleSystem(this, 100, R.drawable.confeti2, 800);
        element3.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        xElement1 = element3.getLeft();
                        yElement1 = element3.getTop();

                        break;
                    case MotionEvent.ACTION_MOVE:
                        x = element3.getX() + motionEvent.getX() - element3.getWidth() / 2;
                        y = element3.getY() + motionEvent.getY() - element3.getHeight() / 2;

                        element3.setX(x);
                        element3.setY(y);
                        break;
                    case MotionEvent.ACTION_UP:

                        // Resetting to the layout position undoes the whole drag, wherever the
                        // image was released.
                        element3.setX(element3.getLeft());
                        element3.setY(element3.getTop());
                        break;
                }
                return true;
            }
        });
    }

    public void movingElement5() {
        new ParticleSystem(this, 100, R.drawable.confeti2, 800);
        element5.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        xElement1 = element5.getLeft();
                        yElement1 = element5.getTop();

                        break;
                    case MotionEvent.ACTION_MOVE:
                        x = element5.getX() + motionEvent.getX() - element5.getWidth() / 2;
                        y = element5.getY() + motionEvent.getY() - element5.getHeight() / 2;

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

    public void movingElement6() {
        new ParticleSystem(this, 100, R.drawable.confeti2, 800);
        element6.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        xElement1 = element6.getLeft();
                        yElement1 = element6.getTop();

                        break;
                    case MotionEvent.ACTION_MOVE:
                        x = element6.getX() + motionEvent.getX() - element6.getWidth() / 2;
                        y = element6.getY() + motionEvent.getY() - element6.getHeight() / 2;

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

    @Override
    protected void onPause() {
        super.onPause();
        if (mInterstitialAd.isLoaded())
            mInterstitialAd.show();
    }

    @Override
    protected void onDestroy() {
        // Both pools are released before the activity is destroyed, and neither can play after
        // this.
        sp.release();
        sp1.release();
        // The banner is checked for null before it is destroyed.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Empty bodies that satisfy the listener interfaces declared on the class.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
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
