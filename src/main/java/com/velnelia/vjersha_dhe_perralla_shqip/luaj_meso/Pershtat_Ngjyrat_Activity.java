/*
 * Runs a drag-and-drop matching game in which five fruit pictures are each dealt a distinct random
 * number from 1 to 5, and the player must drop each fruit on the target view with the same number.
 * onCreate finds the views and gives each fruit its own touch listener, then randomiUnik deals the
 * numbers and sets the pictures. The listeners read the itemN_Weight fields and set the shared
 * elementN_correctPlace flags, and checkIf_Finished reads those flags after every correct drop. A
 * correct drop hides the fruit, shows its picture in the target, plays a sparkle and fires
 * confetti, while any other drop sends the fruit back to its layout slot. When all five flags are
 * set a cheer sound plays and the screen hands over to the game list; the back button and back key
 * lead to the same list, and banner and interstitial ads are loaded at start.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * The listener interfaces declared here have empty bodies, so the class's own onClick, onTouch and
 * animation callbacks do nothing; all dragging is handled by the anonymous listeners set up in the
 * moving_fruit_item_N methods.
 */
public class Pershtat_Ngjyrat_Activity extends Activity implements View.OnClickListener, View.OnTouchListener, Animation.AnimationListener {

    Typeface regularTypeface;

    InterstitialAd mInterstitialAd;
    AdView mAdView;

    /**
     * The five draggable fruits; each one's number is kept in the itemN_Weight field with the same
     * digit.
     */
    ImageView btnDone, fruit_item1, fruit_item2, fruit_item3, fruit_item4, fruit_item5;
    /**
     * Drop targets; colorK accepts only the fruit whose weight equals K, and then shows that
     * fruit's picture in place of its own image.
     */
    ImageView color1, color2, color3, color4, color5;
    boolean status;
    /**
     * Scratch drag position shared by all five move handlers; each ACTION_MOVE writes both values
     * before using them, so nothing carries over from one fruit to another.
     */
    float x, y = 0;

    /**
     * One flag per target, set true when its matching fruit is dropped on it and never cleared in
     * this class; checkIf_Finished ends the round only when all five are true.
     */
    boolean element1_correctPlace, element2_correctPlace, element3_correctPlace, element4_correctPlace, element5_correctPlace;

    RelativeLayout rootView;

    TextView pyetja_teksti_cereal;
    RelativeLayout box;
    String Cereal1_Imagename, Cereal2_Imagename, Cereal3_Imagename;

    /**
     * sp plays the per-drop sparkle and sp1 the end-of-round cheer; sparkle and teLumte hold the
     * sound IDs returned by their load calls.
     */
    SoundPool sp, sp1;
    int sparkle = 0, teLumte = 0;
    Animation move;
    Button numberOfGems_Kuizi;
    /**
     * Start positions saved on ACTION_DOWN for the failed-drop snap-back. Only the pairs xFruit1,
     * xFruit2, xFruit3, xFruit4 and xFruit5 are written, one pair per fruit. Two fruits must never
     * share a pair, or one would snap back to the other's place.
     */
    float xFruit1, yFruit1, xFruit2, yFruit2, xFruit5, yFruit5, xjoperime3, yjoperime3, xShishe2, yShishe2, xFruit3, yFruit3, xFruit4, yFruit4, xjoperime4, yjoperime4, xjoperime2, yjoperime2;
    boolean continueBGMusic;

    /**
     * After randomiUnik each holds a different value from 1 to 5; the value picks the fruit's
     * picture in setFruitImage and names the one target that will accept that fruit.
     */
    int item1_Weight, item2_Weight, item3_Weight, item4_Weight, item5_Weight;
    final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pershtat__ngjyrat_);

        // The interstitial is created and requested once here; it is only shown later, from
        // onPause, if it has finished loading by then.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        requestNewInterstitial();



        // These lookups must come before the moving_fruit_item_N calls and randomiUnik, which use
        // the fruit and color fields; findViewById returns null for an id the layout lacks.
        fruit_item1 = findViewById(R.id.fruit_item_1);
        fruit_item2 = findViewById(R.id.fruit_item_2);
        fruit_item3 = findViewById(R.id.fruit_item_3);
        fruit_item4 = findViewById(R.id.fruit_item_4);
        fruit_item5 = findViewById(R.id.fruit_item_5);


        color1 = findViewById(R.id.color1);
        color2 = findViewById(R.id.color2);
        color3 = findViewById(R.id.color3);
        color4 = findViewById(R.id.color4);
        color5 = findViewById(R.id.color5);


        pyetja_teksti_cereal = findViewById(R.id.pyetja_teksti_cereal);

        rootView = findViewById(R.id.rootView_Cereal);

        final ImageButton btnPrapa = findViewById(R.id.btnPrapa);
        btnPrapa.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {

                    Intent in = new Intent(Pershtat_Ngjyrat_Activity.this, Luaj_Meso_All_Games_Activity.class);
                    // NEW_TASK together with CLEAR_TASK clears the current task before the game
                    // list starts, so the list ends up as the only activity and this screen is
                    // gone.
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(in);
                    // Called right after startActivity so the enter and exit animations apply to
                    // this switch; any exception in the block is swallowed and the screen simply
                    // stays.
                    overridePendingTransition(R.anim.activity_push_up_in, R.anim.push_up_out);
                    System.gc();
                } catch (Exception ex) {
                }
            }
        });
        // Scales the back button up slightly while pressed and restores it on release; returning
        // false leaves the event unconsumed, so the click listener above still gets the tap.
        btnPrapa.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    btnPrapa.setScaleX(1.05f);
                    btnPrapa.setScaleY(1.05f);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    btnPrapa.setScaleX(1);
                    btnPrapa.setScaleY(1);
                }
                return false;
            }
        });


        // The drag listeners can be attached before the weights are dealt, because a listener
        // reads itemN_Weight only when a drop happens, not when it is set up.
        moving_fruit_item_1();
        moving_fruit_item_2();
        moving_fruit_item_3();
        moving_fruit_item_4();
        moving_fruit_item_5();


        // Two pools, each allowing up to five sounds at once on the music stream; the sparkle can
        // repeat on quick drops while the cheer is played from the other pool.
        sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        sparkle = sp.load(this, R.raw.sparkle, 1);

        sp1 = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        teLumte = sp1.load(this, R.raw.te_lumte, 1);

        // This button gets the same press-scale feedback as the back button.
        final ImageView btnSoundKuzhina = findViewById(R.id.btnSoundKuzhina);
        btnSoundKuzhina.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    btnSoundKuzhina.setScaleX(1.05f);
                    btnSoundKuzhina.setScaleY(1.05f);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    btnSoundKuzhina.setScaleX(1);
                    btnSoundKuzhina.setScaleY(1);
                }
                return false;
            }
        });

        // Deals the weights and sets the matching pictures; it needs the fruit views found above.
        randomiUnik();

        // Banner ad, requested once with a plain request; it is destroyed in onDestroy.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        setupFont();

    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    private void setupFont() {

        // The path is relative to the app's assets folder; only the question text gets this font.
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/chalkboard_se_regular.ttf");
        pyetja_teksti_cereal.setTypeface(regularTypeface);
    }

    /**
     * Builds the list 0 to 4, shuffles it into a random order and adds 1, so the five weights are
     * 1 to 5 with no repeats. For example, a shuffle of [3, 0, 4, 1, 2] gives weights 4, 1, 5, 2,
     * 3, so fruit 1 shows grapes, fruit 2 apple, fruit 3 pear, fruit 4 orange and fruit 5 chery.
     * Because every number is used exactly once, each target has exactly one fruit that fits it
     * and all five flags can be set.
     */
    public void randomiUnik() {

        ArrayList<Integer> list = new ArrayList<Integer>();
        //loop that adds the numbers from 0-4 to the arraylist
        for (int i = 0; i < 5; i++) {
            list.add(i);
        }
        Collections.shuffle(list); //shuffle arraylist
        item1_Weight = list.get(0) + 1;
        item2_Weight = list.get(1) + 1;
        item3_Weight = list.get(2) + 1;
        item4_Weight = list.get(3) + 1;
        item5_Weight = list.get(4) + 1;


        setFruitImage(fruit_item1, item1_Weight);
        setFruitImage(fruit_item2, item2_Weight);
        setFruitImage(fruit_item3, item3_Weight);
        setFruitImage(fruit_item4, item4_Weight);
        setFruitImage(fruit_item5, item5_Weight);
    }


    /**
     * Maps a weight to a picture: 1 apple, 2 orange, 3 chery, 4 grapes, 5 pear. The drop branches
     * put the same pictures into color1 to color5, so changing this mapping means changing those
     * branches too; any other value falls back to apple, which randomiUnik never produces.
     */
    public void setFruitImage(ImageView fruit, int item_weight) {
        switch (item_weight) {
            case 1:
                fruit.setImageResource(R.drawable.apple);
                break;
            case 2:
                fruit.setImageResource(R.drawable.orange);
                break;
            case 3:
                fruit.setImageResource(R.drawable.chery);
                break;
            case 4:
                fruit.setImageResource(R.drawable.grapes);
                break;
            case 5:
                fruit.setImageResource(R.drawable.pear);
                break;
            default:
                fruit.setImageResource(R.drawable.apple);
                break;
        }
    }

    /**
     * Empty body: clicks routed here have no effect.
     */
    @Override
    public void onClick(View v) {


    }


    /**
     * nextInt(4) yields 0 to 3, so the result is 1 to 4 inclusive; a new Random is made on each
     * call.
     */
    public int randomNumber1() {

        //setting the range of the random number generator
        final int range = 4;
        //creating an object of the Random class
        Random arbitroNxerresine = new Random();
        return arbitroNxerresine.nextInt(range) + 1;
    }

    /**
     * nextInt(5) yields 0 to 4, so the result is 1 to 5 inclusive.
     */
    public int randomNumber() {

        //setting the range of the random number generator
        final int range = 5;
        //creating an object of the Random class
        Random arbitroNxerresine = new Random();
        return arbitroNxerresine.nextInt(range) + 1;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false, so any view using this listener keeps its normal touch handling.
        return false;
    }

    /**
     * Runs after each correct drop and does nothing until every flag is true. For example, after
     * four correct drops one flag is still false and the method returns without effect; the fifth
     * correct drop ends the round.
     */
    public void checkIf_Finished() {
        if (element1_correctPlace == true && element2_correctPlace == true && element3_correctPlace == true && element4_correctPlace == true && element5_correctPlace == true) {

            // The cheer is played from sp1 just before this activity finishes.
            sp1.play(teLumte, 1, 1, 0, 0, 1);

                    // Unlike the back paths, this start has no clear-task flags; finish() then
                    // removes this screen, so the game list replaces it.
                    Intent n = new Intent(getApplicationContext(), Luaj_Meso_All_Games_Activity.class);
                    startActivity(n);
                    finish();





        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first; the list is then started with the task
        // cleared, and any exception is ignored.
        super.onBackPressed();

        try {
            Intent in = new Intent(Pershtat_Ngjyrat_Activity.this, Luaj_Meso_All_Games_Activity.class);
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(in);
            overridePendingTransition(R.anim.activity_push_up_in, R.anim.push_up_out);
            System.gc();
        } catch (Exception ex) {
        }
    }


    /**
     * Gives fruit_item1 its drag-and-drop behaviour, with a confetti system built once here and
     * reused for every correct drop: at most 50 particles of the confeti2 drawable, each living
     * 400 ms. On ACTION_DOWN the layout position is saved, on ACTION_MOVE the fruit follows the
     * finger, and on ACTION_UP the fruit's bounds are tested against all five targets. The fruit
     * is accepted only by a target it overlaps whose number equals item1_Weight; otherwise it
     * jumps back to its saved place.
     */
    public void moving_fruit_item_1(){
        final ParticleSystem ps = new ParticleSystem(Pershtat_Ngjyrat_Activity.this, 50, R.drawable.confeti2, 400);

        fruit_item1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // getLeft and getTop give the layout position, which setX and setY do not
                        // change because they move the view by translation; restoring X and Y to
                        // these values later sets the translation back to zero, so a failed drop
                        // always lands in the home slot.
                        xFruit1 = fruit_item1.getLeft();
                        yFruit1 = fruit_item1.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:

                        // The fruit's center is put under the finger, whose place in the parent is
                        // getX() plus the event's x (relative to the fruit). For example, a 200 px
                        // wide view with the finger at x 500 gets x = 500 - 100 = 400.
                        x = fruit_item1.getX() + event.getX() - fruit_item1.getWidth() / 2;
                        y = fruit_item1.getY() + event.getY() - fruit_item1.getHeight() / 2;
                        fruit_item1.setX(x);
                        fruit_item1.setY(y);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Hit rectangles are in each view's parent coordinates and include
                        // translation, so the fruit's rectangle reflects where it was dropped, not
                        // where the layout put it.
                        Rect fruit_Image1 = new Rect();
                        fruit_item1.getHitRect(fruit_Image1);

                        Rect bottleIntersector1 = new Rect();
                        color1.getHitRect(bottleIntersector1);

                        Rect bottleIntersector2 = new Rect();
                        color2.getHitRect(bottleIntersector2);

                        Rect bottleIntersector3 = new Rect();
                        color3.getHitRect(bottleIntersector3);

                        Rect bottleIntersector4 = new Rect();
                        color4.getHitRect(bottleIntersector4);

                        Rect bottleIntersector5 = new Rect();
                        color5.getHitRect(bottleIntersector5);

                        // Overlap alone is not enough: the weight must equal the target's number.
                        // Since the weight has one value, at most one branch can pass, so the
                        // order of the tests does not change the outcome; a fruit with weight 3
                        // dropped over both color2 and color3 fails the color2 test and is
                        // accepted by color3.
                        if (Rect.intersects(fruit_Image1, bottleIntersector1) && item1_Weight == 1) {

                            // The fruit is hidden where it was dropped, and the target then shows
                            // the apple in its place.
                            fruit_item1.setVisibility(View.INVISIBLE);
                            color1.setImageResource(R.drawable.apple);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            // The burst settings are applied again on each correct drop: particle
                            // scale 0.7 to 1.3, a small pull at 90 degrees, spin of 90 to 180
                            // degrees per second, a 200 ms accelerating fade and speeds of 0.2 to
                            // 0.5.
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            // Fires a single burst of 100 particles from the dropped fruit, which
                            // is the view this listener is attached to.
                            ps.oneShot(view,100);


                            // The flag is set before checkIf_Finished so that this drop is counted
                            // in the check.
                            element1_correctPlace = true;

                            checkIf_Finished();
                        } else if (Rect.intersects(fruit_Image1, bottleIntersector2) && item1_Weight == 2) {

                            fruit_item1.setVisibility(View.INVISIBLE);
                            color2.setImageResource(R.drawable.orange);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element2_correctPlace = true;

                            checkIf_Finished();
                        } else if (Rect.intersects(fruit_Image1, bottleIntersector3) && item1_Weight == 3) {

                            fruit_item1.setVisibility(View.INVISIBLE);
                            color3.setImageResource(R.drawable.chery);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element3_correctPlace = true;

                            checkIf_Finished();
                        } else if (Rect.intersects(fruit_Image1, bottleIntersector4) && item1_Weight == 4) {

                            fruit_item1.setVisibility(View.INVISIBLE);
                            color4.setImageResource(R.drawable.grapes);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element4_correctPlace = true;

                            checkIf_Finished();
                        } else if (Rect.intersects(fruit_Image1, bottleIntersector5) && item1_Weight == 5) {

                            fruit_item1.setVisibility(View.INVISIBLE);
                            color5.setImageResource(R.drawable.pear);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element5_correctPlace = true;

                            checkIf_Finished();
                        } else {

                            // Reached when the fruit overlaps no target or only targets with other
                            // numbers; it returns to the layout slot saved on ACTION_DOWN.
                            fruit_item1.setX(xFruit1);
                            fruit_item1.setY(yFruit1);

                        }

                        break;
                }
                // Consuming every event, including ACTION_DOWN, keeps the rest of the gesture (the
                // moves and the release) coming to this listener; returning false on ACTION_DOWN
                // would stop the drag before it starts.
                return true;
            }
        });
    }


    /**
     * Same rules as moving_fruit_item_1, for fruit_item2 and item2_Weight. The start position is
     * kept in xFruit2/yFruit2.
     */
    public void moving_fruit_item_2(){
        // This fruit has its own particle system, separate from the ones built for the other
        // fruits.
        final ParticleSystem ps = new ParticleSystem(Pershtat_Ngjyrat_Activity.this, 50, R.drawable.confeti2, 400);

        fruit_item2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Layout position, so the snap-back below returns to the home slot even
                        // after earlier failed drops.
                        xFruit2 = fruit_item2.getLeft();
                        yFruit2 = fruit_item2.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:

                        // Writes the shared x and y scratch fields, centring the fruit under the
                        // finger as in the first mover.
                        x = fruit_item2.getX() + event.getX() - fruit_item2.getWidth() / 2;
                        y = fruit_item2.getY() + event.getY() - fruit_item2.getHeight() / 2;
                        fruit_item2.setX(x);
                        fruit_item2.setY(y);
                        break;
                    case MotionEvent.ACTION_UP:
                        Rect fruit_Image1 = new Rect();
                        fruit_item2.getHitRect(fruit_Image1);

                        Rect bottleIntersector1 = new Rect();
                        color1.getHitRect(bottleIntersector1);

                        Rect bottleIntersector2 = new Rect();
                        color2.getHitRect(bottleIntersector2);

                        Rect bottleIntersector3 = new Rect();
                        color3.getHitRect(bottleIntersector3);

                        Rect bottleIntersector4 = new Rect();
                        color4.getHitRect(bottleIntersector4);

                        Rect bottleIntersector5 = new Rect();
                        color5.getHitRect(bottleIntersector5);

                        // Only the target whose number equals item2_Weight can accept this fruit;
                        // overlapping any other target ends in the snap-back branch.
                        if (Rect.intersects(fruit_Image1, bottleIntersector1) && item2_Weight == 1) {

                            fruit_item2.setVisibility(View.INVISIBLE);
                            color1.setImageResource(R.drawable.apple);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            // Each flag can only be set by the one fruit whose weight equals that
                            // target's number, since randomiUnik hands out each number once.
                            element1_correctPlace = true;

                            checkIf_Finished();
                        } else if (Rect.intersects(fruit_Image1, bottleIntersector2) && item2_Weight == 2) {

                            fruit_item2.setVisibility(View.INVISIBLE);
                            color2.setImageResource(R.drawable.orange);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element2_correctPlace = true;

                            checkIf_Finished();
                        } else if (Rect.intersects(fruit_Image1, bottleIntersector3) && item2_Weight == 3) {

                            fruit_item2.setVisibility(View.INVISIBLE);
                            color3.setImageResource(R.drawable.chery);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element3_correctPlace = true;

                            checkIf_Finished();
                        } else if (Rect.intersects(fruit_Image1, bottleIntersector4) && item2_Weight == 4) {

                            fruit_item2.setVisibility(View.INVISIBLE);
                            color4.setImageResource(R.drawable.grapes);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element4_correctPlace = true;

                            checkIf_Finished();
                        } else if (Rect.intersects(fruit_Image1, bottleIntersector5) && item2_Weight == 5) {

                            fruit_item2.setVisibility(View.INVISIBLE);
                            color5.setImageResource(R.drawable.pear);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element5_correctPlace = true;

                            checkIf_Finished();
                        } else {

                            // Failed drop: back to the layout slot saved on ACTION_DOWN.
                            fruit_item2.setX(xFruit2);
                            fruit_item2.setY(yFruit2);

                        }

                        break;
                }
                // Consumes the events so that moves and the release keep reaching this listener.
                return true;
            }
        });
    }

    /**
     * Same rules as moving_fruit_item_1, for fruit_item3 and item3_Weight. The start position is
     * kept in xFruit3/yFruit3.
     */
    public void moving_fruit_item_3(){

        // This fruit has its own confetti system, built with the same settings as for the other
        // fruits.
        final ParticleSystem ps = new ParticleSystem(Pershtat_Ngjyrat_Activity.this, 50, R.drawable.confeti2, 400);

        fruit_item3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        xFruit3 = fruit_item3.getLeft();
                        yFruit3 = fruit_item3.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:

                        x = fruit_item3.getX() + event.getX() - fruit_item3.getWidth() / 2;
                        y = fruit_item3.getY() + event.getY() - fruit_item3.getHeight() / 2;
                        fruit_item3.setX(x);
                        fruit_item3.setY(y);
                        break;
                    case MotionEvent.ACTION_UP:
                        Rect fruit_Image1 = new Rect();
                        fruit_item3.getHitRect(fruit_Image1);

                        Rect bottleIntersector1 = new Rect();
                        color1.getHitRect(bottleIntersector1);

                        Rect bottleIntersector2 = new Rect();
                        color2.getHitRect(bottleIntersector2);

                        Rect bottleIntersector3 = new Rect();
                        color3.getHitRect(bottleIntersector3);

                        Rect bottleIntersector4 = new Rect();
                        color4.getHitRect(bottleIntersector4);

                        Rect bottleIntersector5 = new Rect();
                        color5.getHitRect(bottleIntersector5);

                        // Accepts the fruit only on the target numbered item3_Weight; the flag
                        // that target sets is read by checkIf_Finished.
                        if (Rect.intersects(fruit_Image1, bottleIntersector1) && item3_Weight == 1) {

                            fruit_item3.setVisibility(View.INVISIBLE);
                            color1.setImageResource(R.drawable.apple);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element1_correctPlace = true;

                            checkIf_Finished();
                        } else if (Rect.intersects(fruit_Image1, bottleIntersector2) && item3_Weight == 2) {

                            fruit_item3.setVisibility(View.INVISIBLE);
                            color2.setImageResource(R.drawable.orange);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element2_correctPlace = true;

                            checkIf_Finished();
                        } else if (Rect.intersects(fruit_Image1, bottleIntersector3) && item3_Weight == 3) {

                            fruit_item3.setVisibility(View.INVISIBLE);
                            color3.setImageResource(R.drawable.chery);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element3_correctPlace = true;

                            checkIf_Finished();
                        } else if (Rect.intersects(fruit_Image1, bottleIntersector4) && item3_Weight == 4) {

                            fruit_item3.setVisibility(View.INVISIBLE);
                            color4.setImageResource(R.drawable.grapes);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element4_correctPlace = true;

                            checkIf_Finished();
                        } else if (Rect.intersects(fruit_Image1, bottleIntersector5) && item3_Weight == 5) {

                            fruit_item3.setVisibility(View.INVISIBLE);
                            color5.setImageResource(R.drawable.pear);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element5_correctPlace = true;

                            checkIf_Finished();
                        } else {

                            // Failed drop: back to the layout slot saved on ACTION_DOWN.
                            fruit_item3.setX(xFruit3);
                            fruit_item3.setY(yFruit3);

                        }

                        break;
                }
                // Returning true keeps the whole gesture, including ACTION_UP, coming to this
                // listener.
                return true;
            }
        });
    }

    /**
     * Same rules as moving_fruit_item_1, for fruit_item4 and item4_Weight. The start position is
     * kept in xFruit4/yFruit4.
     */
    public void moving_fruit_item_4(){

        // This fruit has its own confetti system, built with the same settings as for the other
        // fruits.
        final ParticleSystem ps = new ParticleSystem(Pershtat_Ngjyrat_Activity.this, 50, R.drawable.confeti2, 400);

        fruit_item4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        xFruit4 = fruit_item4.getLeft();
                        yFruit4 = fruit_item4.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:

                        x = fruit_item4.getX() + event.getX() - fruit_item4.getWidth() / 2;
                        y = fruit_item4.getY() + event.getY() - fruit_item4.getHeight() / 2;
                        fruit_item4.setX(x);
                        fruit_item4.setY(y);
                        break;
                    case MotionEvent.ACTION_UP:
                        Rect fruit_Image1 = new Rect();
                        fruit_item4.getHitRect(fruit_Image1);

                        Rect bottleIntersector1 = new Rect();
                        color1.getHitRect(bottleIntersector1);

                        Rect bottleIntersector2 = new Rect();
                        color2.getHitRect(bottleIntersector2);

                        Rect bottleIntersector3 = new Rect();
                        color3.getHitRect(bottleIntersector3);

                        Rect bottleIntersector4 = new Rect();
                        color4.getHitRect(bottleIntersector4);

                        Rect bottleIntersector5 = new Rect();
                        color5.getHitRect(bottleIntersector5);

                        // The same weight-and-overlap test as for the other fruits, here using
                        // item4_Weight.
                        if (Rect.intersects(fruit_Image1, bottleIntersector1) && item4_Weight == 1) {

                            fruit_item4.setVisibility(View.INVISIBLE);
                            color1.setImageResource(R.drawable.apple);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element1_correctPlace = true;

                            checkIf_Finished();
                        } else if (Rect.intersects(fruit_Image1, bottleIntersector2) && item4_Weight == 2) {

                            fruit_item4.setVisibility(View.INVISIBLE);
                            color2.setImageResource(R.drawable.orange);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element2_correctPlace = true;

                            checkIf_Finished();
                        } else if (Rect.intersects(fruit_Image1, bottleIntersector3) && item4_Weight == 3) {

                            fruit_item4.setVisibility(View.INVISIBLE);
                            color3.setImageResource(R.drawable.chery);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element3_correctPlace = true;

                            checkIf_Finished();
                        } else if (Rect.intersects(fruit_Image1, bottleIntersector4) && item4_Weight == 4) {

                            fruit_item4.setVisibility(View.INVISIBLE);
                            color4.setImageResource(R.drawable.grapes);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element4_correctPlace = true;

                            checkIf_Finished();
                        } else if (Rect.intersects(fruit_Image1, bottleIntersector5) && item4_Weight == 5) {

                            fruit_item4.setVisibility(View.INVISIBLE);
                            color5.setImageResource(R.drawable.pear);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element5_correctPlace = true;

                            checkIf_Finished();
                        } else {

                            // Failed drop: back to the layout slot saved on ACTION_DOWN.
                            fruit_item4.setX(xFruit4);
                            fruit_item4.setY(yFruit4);

                        }

                        break;
                }
                // Consumes the events so that the drag and the drop keep reaching this listener.
                return true;
            }
        });
    }

    /**
     * Same rules as moving_fruit_item_1, for fruit_item5 and item5_Weight. The start position is
     * kept in xFruit5/yFruit5.
     */
    public void moving_fruit_item_5(){

        // This fruit has its own confetti system, built with the same settings as for the other
        // fruits.
        final ParticleSystem ps = new ParticleSystem(Pershtat_Ngjyrat_Activity.this, 50, R.drawable.confeti2, 400);

        fruit_item5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        xFruit5 = fruit_item5.getLeft();
                        yFruit5 = fruit_item5.getTop();
                        break;

                    case MotionEvent.ACTION_MOVE:

                        x = fruit_item5.getX() + event.getX() - fruit_item5.getWidth() / 2;
                        y = fruit_item5.getY() + event.getY() - fruit_item5.getHeight() / 2;
                        fruit_item5.setX(x);
                        fruit_item5.setY(y);
                        break;
                    case MotionEvent.ACTION_UP:
                        Rect fruit_Image1 = new Rect();
                        fruit_item5.getHitRect(fruit_Image1);

                        Rect bottleIntersector1 = new Rect();
                        color1.getHitRect(bottleIntersector1);

                        Rect bottleIntersector2 = new Rect();
                        color2.getHitRect(bottleIntersector2);

                        Rect bottleIntersector3 = new Rect();
                        color3.getHitRect(bottleIntersector3);

                        Rect bottleIntersector4 = new Rect();
                        color4.getHitRect(bottleIntersector4);

                        Rect bottleIntersector5 = new Rect();
                        color5.getHitRect(bottleIntersector5);

                        // The same weight-and-overlap test as for the other fruits, here using
                        // item5_Weight.
                        if (Rect.intersects(fruit_Image1, bottleIntersector1) && item5_Weight == 1) {

                            fruit_item5.setVisibility(View.INVISIBLE);
                            color1.setImageResource(R.drawable.apple);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element1_correctPlace = true;

                            checkIf_Finished();
                        } else if (Rect.intersects(fruit_Image1, bottleIntersector2) && item5_Weight == 2) {

                            fruit_item5.setVisibility(View.INVISIBLE);
                            color2.setImageResource(R.drawable.orange);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element2_correctPlace = true;

                            checkIf_Finished();
                        } else if (Rect.intersects(fruit_Image1, bottleIntersector3) && item5_Weight == 3) {

                            fruit_item5.setVisibility(View.INVISIBLE);
                            color3.setImageResource(R.drawable.chery);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element3_correctPlace = true;

                            checkIf_Finished();
                        } else if (Rect.intersects(fruit_Image1, bottleIntersector4) && item5_Weight == 4) {

                            fruit_item5.setVisibility(View.INVISIBLE);
                            color4.setImageResource(R.drawable.grapes);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element4_correctPlace = true;

                            checkIf_Finished();
                        } else if (Rect.intersects(fruit_Image1, bottleIntersector5) && item5_Weight == 5) {

                            fruit_item5.setVisibility(View.INVISIBLE);
                            color5.setImageResource(R.drawable.pear);
                            sp.play(sparkle, 1, 1, 0, 0, 1);
                            ps.setScaleRange(0.7f, 1.3f);
                            ps.setAcceleration(0.0001f, 90);
                            ps.setRotationSpeedRange(90, 180);
                            ps.setFadeOut(200, new AccelerateInterpolator());
                            ps.setSpeedRange(0.2f, 0.5f);

                            ps.oneShot(view,100);


                            element5_correctPlace = true;

                            checkIf_Finished();
                        } else {

                            // Failed drop: back to the layout slot saved on ACTION_DOWN.
                            fruit_item5.setX(xFruit5);
                            fruit_item5.setY(yFruit5);

                        }

                        break;
                }
                // Consuming every event keeps the gesture, including the release, on this
                // listener.
                return true;
            }
        });
    }

    /**
     * Empty animation callbacks; they have no effect on the game.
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


    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onPause() {
        // Runs on every pause, including when this screen is left through the back paths or at the
        // end of a round.
        super.onPause();
        System.gc();

        // The ad is shown only if its single load from onCreate has finished; otherwise nothing
        // happens.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

    }

    @Override
    protected void onDestroy() {
        // Both sound pools are released here, so neither the sparkle nor the cheer can be played
        // once this has run; the banner ad is destroyed before super.onDestroy.
        sp.release();
        sp1.release();
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }


}
