/*
 * A drag-and-drop game screen where nine image pieces can be dragged with a finger and dropped
 * onto the view named cereal. Pieces 1, 2, 4, 7, 8 and 9 are tested for overlap with cereal on
 * release: a hit hides the piece, plays a sparkle sound, bursts confetti and sets that piece's
 * flag, while a miss snaps it back. Pieces 3, 5 and 6 always snap back and never count. Once all
 * six flags are true, checkIf_Finished plays a second sound and returns to the games list. A
 * banner ad is loaded at start, and an interstitial is reloaded after each close and shown
 * whenever the screen pauses.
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
 * The listener interfaces implemented here have no-op bodies below. The actual touch handling for
 * each piece and the back button lives in anonymous listeners attached in onCreate.
 */
public class Dardhat_Activity extends Activity implements View.OnClickListener, View.OnTouchListener, Animation.AnimationListener {

    /**
     * Scratch coordinates shared by every piece's ACTION_MOVE branch. Each branch writes them and
     * uses them at once, so no value carries over from one event to the next.
     */
    float x=0;
    float y=0;
    /**
     * The nine draggable pieces, plus cereal, the drop target whose hit rect every checked piece
     * is compared against on release.
     */
    ImageView element1,element2,element3,element4,element5,element6,element7,element8,element9,cereal;
    /**
     * Start position of whichever piece was pressed last. Each handler writes it on ACTION_DOWN.
     * ACTION_UP puts each piece back at its own getLeft/getTop instead, so a second finger on
     * another piece cannot send the first one to the wrong spot.
     */
    float xElement1,yElement1;
    Animation move;
    /**
     * Each flag starts false and is set to true only by a successful drop. Nothing in this class
     * resets it, so a piece counts at most once per instance of the screen. The flag for piece 9
     * is declared separately further down.
     */
    boolean element1_correctPlace,element2_correctPlace,element4_correctPlace,element7_correctPlace,element8_correctPlace;
    /**
     * Sample ids returned by SoundPool.load: sparkle belongs to sp and bravo to sp1. Each id is
     * only valid on the pool that loaded it.
     */
    int sparkle=0;
    int bravo=0;
    /**
     * Two separate pools, each allowing up to 5 simultaneous streams. Both are created in onCreate
     * before any piece listener exists, and both are released in onDestroy.
     */
    SoundPool sp,sp1;

    private AdView mAdView;
    ImageButton btnPrapa;

    Typeface typefaceRegular;
    TextView tvQuestion;


    /**
     * Full-screen ad. Its listener reloads it after each close so that one can be shown on the
     * next pause.
     */
    InterstitialAd mInterstitialAd;
    RelativeLayout box;
    boolean element9_correctPlace=false;

    final Context context=this;


    /**
     * The order of steps matters. setContentView must come before findViews, and findViews must
     * come before every later step, because the ad setup, the piece listeners and the font all use
     * the fields it fills. The sound pools are created before the listeners are attached, so sp
     * and sp1 are non-null when a drop plays a sound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dardhat_);

        findViews();
        setupBannerAndInterstitial();
        // Arguments: at most 5 streams, music stream, and sample-rate quality 0. load returns an
        // id at once, and the sample is decoded in the background.
        sp=new SoundPool(5,AudioManager.STREAM_MUSIC,0);
        sparkle=sp.load(this,R.raw.sparkle,1);
        sp1=new SoundPool(5,AudioManager.STREAM_MUSIC,0);
        bravo=sp1.load(this,R.raw.bravo,1);


        // Opens the games list and finishes this activity, so pressing back from the list does not
        // return to this game.
        btnPrapa.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent btn=new Intent(getApplicationContext(),Luaj_Meso_All_Games_Activity.class);
                        startActivity(btn);
                        finish();
                    }
                }
        );
        // Enlarges the button by 5% while it is pressed and restores it on release. Returning
        // false leaves the event unconsumed, so the click listener above still receives the tap
        // and fires.
        btnPrapa.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if(event.getAction()==MotionEvent.ACTION_DOWN){
                            btnPrapa.setScaleX(1.05f);
                            btnPrapa.setScaleY(1.05f);
                        }
                        else if (event.getAction()==MotionEvent.ACTION_UP){
                            btnPrapa.setScaleX(1f);
                            btnPrapa.setScaleY(1f);
                        }
                        return false;
                    }
                }
        );


        // Each call attaches the listener for one piece. The listeners only touch their own piece,
        // apart from the scratch fields, which are written before they are read, so the call order
        // has no effect.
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
     * Must run after findViews because it sets the font on tvQuestion. The typeface is read from
     * the app's assets folder at the given path.
     */
    private void setupFont() {
        typefaceRegular = Typeface.createFromAsset(getAssets(),"fonts/chalkboard_se_regular.ttf");
        tvQuestion.setTypeface(typefaceRegular);
    }

    private void findViews() {
        element1=findViewById(R.id.element1);
        element2=findViewById(R.id.element2);
        element3=findViewById(R.id.element3);
        element4=findViewById(R.id.element4);
        element5=findViewById(R.id.element5);
        element6=findViewById(R.id.element6);
        element7=findViewById(R.id.element7);
        element8=findViewById(R.id.element8);
        element9=findViewById(R.id.element9);
        cereal=findViewById(R.id.cereal);
        mAdView = findViewById(R.id.adView);
        btnPrapa=findViewById(R.id.btnPrapa);
        tvQuestion=findViewById(R.id.textView3);
    }

    /**
     * The listener is set before the first interstitial load, so closing even the first ad
     * triggers a reload. The banner uses a plain request built once and loaded here, and mAdView
     * must already be found.
     */
    private void setupBannerAndInterstitial() {

        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }


    /**
     * Called once during setup and again from onAdClosed. This keeps a fresh interstitial loading
     * after each one is shown, so isLoaded can be true on a later pause.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest=new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * The pattern for every checked piece. DOWN records the start position. MOVE centres the piece
     * under the finger. UP compares hit rects with cereal and either hides the piece and scores
     * it, or snaps it back. The handler returns true for every event so the piece keeps receiving
     * the rest of the gesture.
     */
    public void movingElement1(){
        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        element1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getAction is not masked, so ACTION_POINTER_DOWN and ACTION_POINTER_UP from a
                // second finger carry pointer-index bits, match no case, and are ignored.
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        xElement1=element1.getLeft();
                        yElement1=element1.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // getX() plus the event's x, which is relative to the piece, is the finger
                        // in the parent's coordinates that setX/setY take, so subtracting half the
                        // size centres the piece under the finger. For example, a finger at 300 and
                        // width 120 give x = 240. getWidth()/2 is integer division, so a width of
                        // 121 gives 60.
                        x=element1.getX()+event.getX()-element1.getWidth()/2;
                        y=element1.getY()+event.getY()-element1.getHeight()/2;
                        element1.setX(x);
                        element1.setY(y);
                        break;
                    case MotionEvent.ACTION_UP:
                        // getHitRect gives the view's bounds in its parent's coordinates,
                        // including the translation applied by setX/setY. It therefore reflects
                        // where the piece was dragged, not its layout slot. The comparison assumes
                        // cereal shares that coordinate space.
                        Rect element1_rect=new Rect();
                        element1.getHitRect(element1_rect);
                        Rect cereal_rect=new Rect();
                        cereal.getHitRect(cereal_rect);


                        // Rect.intersects needs strict overlap on both axes. For example, a piece
                        // at (100,100,220,220) and cereal at (200,300,500,600) overlap
                        // horizontally (100<500, 200<220), but not vertically (300 is not below
                        // 220), so the result is false and the piece snaps back. Rects that only
                        // touch at an edge also give false.
                        if (Rect.intersects(element1_rect,cereal_rect)){
                            // INVISIBLE keeps the view's layout space but stops it receiving
                            // touches, so a scored piece cannot be dragged and scored a second
                            // time.
                            element1.setVisibility(View.INVISIBLE);
                            sp.play(sparkle,1f,1f,0,0,1f);
                            // Confetti with up to 50 particles living 800 ms each. oneShot emits
                            // 50 of them at once from the piece's position.
                            ParticleSystem ps = new ParticleSystem(Dardhat_Activity.this, 50, R.drawable.confeti2, 800);
                            ps.setSpeedRange(0.1f, 0.25f);
                            ps.oneShot(element1, 50);
                            element1_correctPlace=true;
                            // The flag is set before the check, so the drop that sets the last of
                            // the six flags is the one that finishes the game.
                            checkIf_Finished();
                            // Since getX equals getLeft plus translationX, setting x back to
                            // getLeft clears the drag offset. For example, with left 40 and a
                            // dragged x of 300 the translation is 260, and setX(40) makes it 0.
                            // The hidden piece is thus back in its layout slot.
                            element1.setX(element1.getLeft());
                            element1.setY(element1.getTop());
                        }else{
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
     * Only the six flags of the scored pieces are required. Pieces 3, 5 and 6 have no flag and do
     * not affect the result. The bravo sample is played on sp1, the pool that loaded it. Then the
     * games list is started and this activity finishes.
     */
    private void checkIf_Finished() {
        if(element1_correctPlace && element2_correctPlace && element4_correctPlace &&
                element7_correctPlace && element8_correctPlace && element9_correctPlace  ) {
            sp1.play(bravo,1f,1f,0,0,1f);
            Intent WinIntent = new Intent(getApplicationContext(), Luaj_Meso_All_Games_Activity.class);
            startActivity(WinIntent);
            finish();
        }
    }

    /**
     * Same drag, drop and score flow as movingElement1, applied to element2 and
     * element2_correctPlace.
     */
    public void movingElement2(){
        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        element2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        xElement1=element2.getLeft();
                        yElement1=element2.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x=element2.getX()+event.getX()-element2.getWidth()/2;
                        y=element2.getY()+event.getY()-element2.getHeight()/2;
                        element2.setX(x);
                        element2.setY(y);
                        break;
                    case MotionEvent.ACTION_UP:
                        Rect element2_rect=new Rect();
                        element2.getHitRect(element2_rect);
                        Rect cereal_rect=new Rect();
                        cereal.getHitRect(cereal_rect);


                        if (Rect.intersects(element2_rect,cereal_rect)){
                            element2.setVisibility(View.INVISIBLE);
                            sp.play(sparkle,1f,1f,0,0,1f);
                            ParticleSystem ps = new ParticleSystem(Dardhat_Activity.this, 50, R.drawable.confeti2, 800);
                            ps.setSpeedRange(0.1f, 0.25f);
                            ps.oneShot(element2, 50);
                            element2_correctPlace=true;
                            checkIf_Finished();
                            element2.setX(element2.getLeft());
                            element2.setY(element2.getTop());
                        }else {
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
     * Same flow as movingElement1 for element4, setting element4_correctPlace when the piece is
     * dropped on cereal.
     */
    public void movingElement4(){
        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        element4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        xElement1=element4.getLeft();
                        yElement1=element4.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x=element4.getX()+event.getX()-element4.getWidth()/2;
                        y=element4.getY()+event.getY()-element4.getHeight()/2;
                        element4.setX(x);
                        element4.setY(y);
                        break;
                    case MotionEvent.ACTION_UP:
                        Rect element4_rect=new Rect();
                        element4.getHitRect(element4_rect);
                        Rect cereal_rect=new Rect();
                        cereal.getHitRect(cereal_rect);


                        if (Rect.intersects(element4_rect,cereal_rect)){
                            element4.setVisibility(View.INVISIBLE);
                            sp.play(sparkle,1f,1f,0,0,1f);
                            ParticleSystem ps = new ParticleSystem(Dardhat_Activity.this, 50, R.drawable.confeti2, 800);
                            ps.setSpeedRange(0.1f, 0.25f);
                            ps.oneShot(element4, 50);
                            element4_correctPlace=true;
                            checkIf_Finished();
                            element4.setX(element4.getLeft());
                            element4.setY(element4.getTop());
                        }else {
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
     * element3 can be dragged, but on release it always returns to its layout slot. There is no
     * overlap test and no flag, so this piece never counts toward finishing.
     */
    public void movingElement3(){
        ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.confeti2, 800);

        element3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        xElement1=element3.getLeft();
                        yElement1=element3.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x=element3.getX()+event.getX()-element3.getWidth()/2;
                        y=element3.getY()+event.getY()-element3.getHeight()/2;
                        element3.setX(x);
                        element3.setY(y);
                        break;
                    case MotionEvent.ACTION_UP:


                        // Clears the drag translation regardless of where the piece was released,
                        // even if it lies over cereal.
                        element3.setX(element3.getLeft());
                        element3.setY(element3.getTop());

                        break;
                }
                return true;
            }
        });
    }
    /**
     * Behaves like element3: draggable, always snaps back on release, and plays no sound, shows no
     * confetti and sets no flag.
     */
    public void movingElement5(){
        ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.confeti2, 800);

        element5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        xElement1=element5.getLeft();
                        yElement1=element5.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x=element5.getX()+event.getX()-element5.getWidth()/2;
                        y=element5.getY()+event.getY()-element5.getHeight()/2;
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
     * Behaves like element3 and element5: element6 is draggable but is never scored and always
     * returns to its layout slot on release.
     */
    public void movingElement6(){
        ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.confeti2, 800);

        element6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        xElement1=element6.getLeft();
                        yElement1=element6.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x=element6.getX()+event.getX()-element6.getWidth()/2;
                        y=element6.getY()+event.getY()-element6.getHeight()/2;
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
     * Same flow as movingElement1 for element7. A hit sets element7_correctPlace, then checks
     * whether the game is finished.
     */
    public void movingElement7(){
        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        element7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        xElement1=element7.getLeft();
                        yElement1=element7.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x=element7.getX()+event.getX()-element7.getWidth()/2;
                        y=element7.getY()+event.getY()-element7.getHeight()/2;
                        element7.setX(x);
                        element7.setY(y);
                        break;
                    case MotionEvent.ACTION_UP:
                        Rect element7_rect=new Rect();
                        element7.getHitRect(element7_rect);
                        Rect cereal_rect=new Rect();
                        cereal.getHitRect(cereal_rect);


                        if (Rect.intersects(element7_rect,cereal_rect)){
                            element7.setVisibility(View.INVISIBLE);
                            sp.play(sparkle,1f,1f,0,0,1f);
                            ParticleSystem ps = new ParticleSystem(Dardhat_Activity.this, 50, R.drawable.confeti2, 800);
                            ps.setSpeedRange(0.1f, 0.25f);
                            ps.oneShot(element7, 50);
                            element7_correctPlace=true;
                            checkIf_Finished();
                            element7.setX(element7.getLeft());
                            element7.setY(element7.getTop());
                        }else {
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
     * Same flow as movingElement1 for element8. On a hit, its flag is set before checkIf_Finished
     * runs.
     */
    public void movingElement8(){
        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        element8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        xElement1=element8.getLeft();
                        yElement1=element8.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x=element8.getX()+event.getX()-element8.getWidth()/2;
                        y=element8.getY()+event.getY()-element8.getHeight()/2;
                        element8.setX(x);
                        element8.setY(y);
                        break;
                    case MotionEvent.ACTION_UP:
                        Rect element8_rect=new Rect();
                        element8.getHitRect(element8_rect);
                        Rect cereal_rect=new Rect();
                        cereal.getHitRect(cereal_rect);


                        if (Rect.intersects(element8_rect,cereal_rect)){
                            element8.setVisibility(View.INVISIBLE);
                            sp.play(sparkle,1f,1f,0,0,1f);
                            ParticleSystem ps = new ParticleSystem(Dardhat_Activity.this, 50, R.drawable.confeti2, 800);
                            ps.setSpeedRange(0.1f, 0.25f);
                            ps.oneShot(element8, 50);
                            element8_correctPlace=true;
                            checkIf_Finished();
                            element8.setX(element8.getLeft());
                            element8.setY(element8.getTop());
                        }else {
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
     * Same flow as movingElement1 for element9, setting the separately declared
     * element9_correctPlace on a hit.
     */
    public void movingElement9(){
        ParticleSystem ps = new ParticleSystem(this, 50, R.drawable.confeti2, 400);

        element9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        xElement1=element9.getLeft();
                        yElement1=element9.getTop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x=element9.getX()+event.getX()-element9.getWidth()/2;
                        y=element9.getY()+event.getY()-element9.getHeight()/2;
                        element9.setX(x);
                        element9.setY(y);
                        break;
                    case MotionEvent.ACTION_UP:
                        Rect element9_rect=new Rect();
                        element9.getHitRect(element9_rect);
                        Rect cereal_rect=new Rect();
                        cereal.getHitRect(cereal_rect);


                        if (Rect.intersects(element9_rect,cereal_rect)){
                            element9.setVisibility(View.INVISIBLE);
                            sp.play(sparkle,1f,1f,0,0,1f);
                            ParticleSystem ps = new ParticleSystem(Dardhat_Activity.this, 50, R.drawable.confeti2, 800);
                            ps.setSpeedRange(0.1f, 0.25f);
                            ps.oneShot(element9, 50);
                            element9_correctPlace=true;
                            checkIf_Finished();
                            element9.setX(element9.getLeft());
                            element9.setY(element9.getTop());
                        }else {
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
     * Returns false, so any event routed here is left unconsumed. The pieces and the back button
     * handle touches through their own anonymous listeners.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Empty body: clicks are handled by the back button's own anonymous listener.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Runs on every pause, including when this screen starts the games list from the back button
     * or after a win. A loaded interstitial is therefore shown at those moments too.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mInterstitialAd.isLoaded()) {mInterstitialAd.show();}
    }

    /**
     * Releasing both pools frees their samples, and the sparkle and bravo ids become invalid after
     * this. The ad view is destroyed only if it was found. super.onDestroy runs last.
     */
    @Override
    protected void onDestroy() {
        sp.release();
        sp1.release();
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The three AnimationListener callbacks have empty bodies, so any animation that reports to
     * this activity triggers nothing.
     */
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
