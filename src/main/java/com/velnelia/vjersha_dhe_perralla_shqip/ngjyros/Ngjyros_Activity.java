/*
 * Runs a coloring screen where a random animal picture is shown above a DrawingView and the child
 * paints with a chosen color and brush size. onCreate binds the views, starts the ads, wires the
 * listeners, picks the picture and then applies the start-up color, alpha and stroke. The color,
 * brush and eraser handlers all keep one shared rule: at most one color button shows the check
 * image, and the drawing color matches that choice. The brush size handlers keep the same rule for
 * the highlighted background. A full screen ad is reloaded after each close and is shown from
 * onPause whenever one is ready.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.ngjyros;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velnelia.vjersha_dhe_perralla_shqip.R;
import com.velnelia.vjersha_dhe_perralla_shqip.lojera.Lojerat_Activity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class Ngjyros_Activity extends Activity {

    //Color buttons
    ImageButton light_green_ImageButton, purple_ImageButton, red_ImageButton, green_ImageButton, blue_ImageButton, pink_ImageButton, yellow_ImageButton, brown_ImageButton;
    //Eraser and brush buttons
    ImageView brush_ImageView, eraser_ImageView;
    //Brush size buttons
    ImageButton brushsize1_ImageButton, brushsize2_ImageButton, brushsize3_ImageButton, brushsize4_ImageButton;
    //Ads
    AdView mAdView;
    /**
     * Created in setupBannerAndInterstitial during onCreate and read again in onPause, so it is
     * set before onPause can run.
     */
    InterstitialAd mInterstitialAd;

    ImageView imageAboveDrawImageView; //ImageView where we are putting under which animal is going to be drawn
    ImageView ivBack; //ImageView that is back button
    LinearLayout penci_LinearLayout;

    /**
     * Receives every color, alpha, stroke and shape setting made in this activity; it is looked up
     * in onCreate before any listener can fire.
     */
    private DrawingView mDrawingView; //View where we can draw

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because every findViewById call after this searches it.
        setContentView(R.layout.activity_ngjyros_constraint);

        // Must run before the ad listener, the listeners in OnClicks and the start-up settings
        // below, since all of them use the fields it fills.
        findViews(); //Executing method that finds id's for every single view

        mDrawingView = findViewById(R.id.drawing_view); //Find the DrawingView

        // Needs mAdView from findViews, because the banner request is sent to it.
        setupBannerAndInterstitial(); //Method that handles ads

        // Ad Listener
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // The banner is made visible only once an ad has loaded into it.
                mAdView.setVisibility(View.VISIBLE);
            }

        });

        OnClicks(); //Method that handles OnClicks from views

        //Make back button a bit bigger when first touched/tapped
        ivBack.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if ( motionEvent.getAction() == MotionEvent.ACTION_DOWN ) {
                    // Enlarges the back button by 5 percent while the finger is down; lifting the
                    // finger sets both scales back to 1.
                    ivBack.setScaleX(1.05f);
                    ivBack.setScaleY(1.05f);
                } else if ( motionEvent.getAction() == MotionEvent.ACTION_UP ) {
                    ivBack.setScaleX(1);
                    ivBack.setScaleY(1);
                }
                // Returning false leaves the event unconsumed, so the click listener set in
                // OnClicks still fires on the same tap.
                return false;
            }
        });

        // Passes the same drawable for both arguments as the starting shape of the drawing view.
        mDrawingView.setShape(R.drawable.bardh2, R.drawable.bardh2);  //Default shape for the drawable view

        int min = 1;
        int max = 9;
        // nextInt(9) in generateRandom gives 0 to 8 and adding 1 gives 1 to 9, so each of the nine
        // cases below is equally likely.
        int animalRandomNumber = generateRandom(min, max); //Variable that has a random int value

        //Based on the random number we pick an animal
        switch (animalRandomNumber) {
            case 1:
                imageAboveDrawImageView.setImageResource(R.drawable.qeni);
                break;
            case 2:
                imageAboveDrawImageView.setImageResource(R.drawable.maca);
                break;
            case 3:
                imageAboveDrawImageView.setImageResource(R.drawable.lule);
                break;
            case 4:
                imageAboveDrawImageView.setImageResource(R.drawable.lepuri);
                break;
            case 5:
                imageAboveDrawImageView.setImageResource(R.drawable.elefanti);
                break;
            case 6:
                imageAboveDrawImageView.setImageResource(R.drawable.kali);
                break;
            case 7:
                imageAboveDrawImageView.setImageResource(R.drawable.lopa);
                break;
            case 8:
                imageAboveDrawImageView.setImageResource(R.drawable.peshk);
                break;
            case 9:
                imageAboveDrawImageView.setImageResource(R.drawable.dreri);
                break;
            // With min 1 and max 9 this branch is not reached; it only runs if those bounds
            // change, and it then falls back to the same picture as case 4.
            default:
                imageAboveDrawImageView.setImageResource(R.drawable.lepuri);
                break;
        }

        //Default states of the buttons and the drawing
        mDrawingView.setDrawingColor(getResources().getColor(R.color.light_green));
        // Start-up paint: alpha 20 and a stroke of 30, the same stroke the second brush size
        // button sets.
        mDrawingView.setPaintAlpha(20);
        mDrawingView.setDrawingStroke(30);
        // Marks the light green button as chosen, matching the color set two lines above, so the
        // check and the paint agree from the start.
        light_green_ImageButton.setImageResource(R.drawable.check_white);

    }

    //Random number between min and max, both inclusive
    public int generateRandom(int min, int max) {
        Random rand = new Random();
        // The range is max - min + 1 wide; for min 1 and max 9, nextInt(9) returns 0 to 8 and
        // adding min shifts it to 1 to 9. A new Random is made on each call.
        return rand.nextInt((max - min) + 1) + min;
    }

    //Method that finds views for every single view we need
    private void findViews() {
        // The light green field is bound to the layout id black_ImageButton; the start-up check
        // and every handler that sets or clears light green act on the view with that id.
        light_green_ImageButton = findViewById(R.id.black_ImageButton);
        purple_ImageButton = findViewById(R.id.purple_ImageButton);
        red_ImageButton = findViewById(R.id.red_ImageButton);
        green_ImageButton = findViewById(R.id.green_ImageButton);
        // The view under the layout id blue_ImageView must be an ImageButton, as this field is.
        blue_ImageButton = findViewById(R.id.blue_ImageView);
        pink_ImageButton = findViewById(R.id.pink_ImageButton);
        yellow_ImageButton = findViewById(R.id.yellow_ImageButton);
        brown_ImageButton = findViewById(R.id.brown_ImageButton);

        brush_ImageView = findViewById(R.id.brush_ImageView);
        eraser_ImageView = findViewById(R.id.eraser_ImageView);

        brushsize1_ImageButton = findViewById(R.id.brushsize1_ImageButton);
        brushsize2_ImageButton = findViewById(R.id.brushsize2_ImageButton);
        brushsize3_ImageButton = findViewById(R.id.brushsize3_ImageButton);
        brushsize4_ImageButton = findViewById(R.id.brushsize4_ImageButton);

        // The banner view used by setupBannerAndInterstitial and by the load listener in onCreate.
        mAdView = findViewById(R.id.adView);

        imageAboveDrawImageView = findViewById(R.id.imageAboveDrawImageView);

        ivBack = findViewById(R.id.ivBack);

    }

    /**
     * Registers one listener per button. Each color handler sets the drawing color, puts the check
     * image on its own button and clears the other seven, so only one check shows. The brush size
     * handlers do the same with backgrounds across four buttons.
     */
    private void OnClicks() {

        brown_ImageButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                // getColor on Resources without a theme is deprecated, which is why each color
                // handler suppresses deprecation warnings.
                mDrawingView.setDrawingColor(getResources().getColor(R.color.brown));
                brown_ImageButton.setImageResource(R.drawable.check_white); //Set check which shows which is the selected color
                // Resource id 0 removes the image, so the check disappears while the button itself
                // stays in place.
                light_green_ImageButton.setImageResource(0); //and remove the check from other colors
                purple_ImageButton.setImageResource(0);
                green_ImageButton.setImageResource(0);
                blue_ImageButton.setImageResource(0);
                pink_ImageButton.setImageResource(0);
                yellow_ImageButton.setImageResource(0);
                red_ImageButton.setImageResource(0);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Lojerat_Activity without calling finish, so this activity is paused rather
                // than closed, and onPause may show the full screen ad.
                Intent intent = new Intent(getApplicationContext(), Lojerat_Activity.class);
                startActivity(intent);
                // Replaces the default switch animation with a fade in for the new screen and a
                // fade out for this one.
                overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
            }
        });

        light_green_ImageButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                mDrawingView.setDrawingColor(getResources().getColor(R.color.light_green));
                light_green_ImageButton.setImageResource(R.drawable.check_white); //Set check on the selected color
                purple_ImageButton.setImageResource(0); //and remove the check from other colors
                green_ImageButton.setImageResource(0);
                blue_ImageButton.setImageResource(0);
                pink_ImageButton.setImageResource(0);
                yellow_ImageButton.setImageResource(0);
                red_ImageButton.setImageResource(0);
                brown_ImageButton.setImageResource(0);
            }
        });

        purple_ImageButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                // Sets purple and clears the other seven buttons; green is cleared twice, which
                // leaves the result unchanged.
                mDrawingView.setDrawingColor(getResources().getColor(R.color.purple));
                green_ImageButton.setImageResource(0);
                purple_ImageButton.setImageResource(R.drawable.check_white); //Set check on the selected color
                green_ImageButton.setImageResource(0); //and remove the check from other colors
                blue_ImageButton.setImageResource(0);
                pink_ImageButton.setImageResource(0);
                yellow_ImageButton.setImageResource(0);
                red_ImageButton.setImageResource(0);
                light_green_ImageButton.setImageResource(0);
                brown_ImageButton.setImageResource(0);
            }
        });

        red_ImageButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                mDrawingView.setDrawingColor(getResources().getColor(R.color.red));
                red_ImageButton.setImageResource(R.drawable.check_white); //Set check on the selected color
                purple_ImageButton.setImageResource(0); //and remove the check from other colors
                green_ImageButton.setImageResource(0);
                blue_ImageButton.setImageResource(0);
                pink_ImageButton.setImageResource(0);
                yellow_ImageButton.setImageResource(0);
                light_green_ImageButton.setImageResource(0);
                brown_ImageButton.setImageResource(0);
            }
        });

        green_ImageButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                // The green button paints with the dark_green color resource, which is different
                // from the light_green color used by the light green button.
                mDrawingView.setDrawingColor(getResources().getColor(R.color.dark_green));
                red_ImageButton.setImageResource(0);
                purple_ImageButton.setImageResource(0);
                green_ImageButton.setImageResource(R.drawable.check_white); //Set check on the selected color
                blue_ImageButton.setImageResource(0); //and remove the check from other colors
                pink_ImageButton.setImageResource(0);
                yellow_ImageButton.setImageResource(0);
                light_green_ImageButton.setImageResource(0);
                brown_ImageButton.setImageResource(0);
            }
        });

        blue_ImageButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                mDrawingView.setDrawingColor(getResources().getColor(R.color.blue));
                green_ImageButton.setImageResource(0);
                purple_ImageButton.setImageResource(0);
                red_ImageButton.setImageResource(0);
                blue_ImageButton.setImageResource(R.drawable.check_white); //Set check on the selected color
                pink_ImageButton.setImageResource(0); //and remove the check from other colors
                yellow_ImageButton.setImageResource(0);
                light_green_ImageButton.setImageResource(0);
                brown_ImageButton.setImageResource(0);
            }
        });

        pink_ImageButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                mDrawingView.setDrawingColor(getResources().getColor(R.color.pink));
                green_ImageButton.setImageResource(0);
                purple_ImageButton.setImageResource(0);
                red_ImageButton.setImageResource(0);
                blue_ImageButton.setImageResource(0);
                pink_ImageButton.setImageResource(R.drawable.check_white); //Set check on the selected color
                yellow_ImageButton.setImageResource(0); //and remove the check from other colors
                light_green_ImageButton.setImageResource(0);
                brown_ImageButton.setImageResource(0);
            }
        });

        yellow_ImageButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                mDrawingView.setDrawingColor(getResources().getColor(R.color.yellow));
                green_ImageButton.setImageResource(0);
                purple_ImageButton.setImageResource(0);
                red_ImageButton.setImageResource(0);
                blue_ImageButton.setImageResource(0);
                pink_ImageButton.setImageResource(0);
                light_green_ImageButton.setImageResource(0);
                yellow_ImageButton.setImageResource(R.drawable.check_white); //Set check on the selected color
                brown_ImageButton.setImageResource(0);
            }
        });

        //Brush button action
        brush_ImageView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                // Switching back to the brush highlights it, dims the eraser and resets the paint
                // to light green with its check, the same color used at start-up. The stroke size
                // is left as it was.
                brush_ImageView.setBackgroundColor(getResources().getColor(R.color.selected_brush_eraser));
                eraser_ImageView.setBackgroundColor(getResources().getColor(R.color.not_selected_brush_eraser));
                mDrawingView.setDrawingColor(getResources().getColor(R.color.light_green));
                light_green_ImageButton.setImageResource(R.drawable.check_white); //and add a check to this button , set default color to light green
                purple_ImageButton.setImageResource(0);
                green_ImageButton.setImageResource(0);
                blue_ImageButton.setImageResource(0);
                pink_ImageButton.setImageResource(0);
                yellow_ImageButton.setImageResource(0);
                red_ImageButton.setImageResource(0);
                brown_ImageButton.setImageResource(0);
            }
        });

        //Eraser button action
        eraser_ImageView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                brush_ImageView.setBackgroundColor(getResources().getColor(R.color.not_selected_brush_eraser));
                eraser_ImageView.setBackgroundColor(getResources().getColor(R.color.selected_brush_eraser));
                // Erasing paints in white; it does not clear pixels, and the current stroke size
                // still applies. All eight color checks are cleared because no color is chosen
                // while erasing.
                mDrawingView.setDrawingColor(getResources().getColor(R.color.white));
                light_green_ImageButton.setImageResource(0);
                green_ImageButton.setImageResource(0);
                purple_ImageButton.setImageResource(0);
                red_ImageButton.setImageResource(0);
                blue_ImageButton.setImageResource(0);
                pink_ImageButton.setImageResource(0);
                yellow_ImageButton.setImageResource(0);
                brown_ImageButton.setImageResource(0);
            }
        });

        //Brush sizes //from smallest to biggest
        brushsize1_ImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four size buttons set strokes of 20, 30, 40 and 50, growing by 10 at each
                // step from the first button to the fourth.
                mDrawingView.setDrawingStroke(20);
                // The chosen size gets the selected background and the other three get the
                // unselected one, so exactly one size is highlighted after any size tap.
                brushsize1_ImageButton.setBackgroundResource((R.drawable.rounded_background_selected_brushsize));
                brushsize2_ImageButton.setBackgroundResource((R.drawable.rounded_background_unselected_brushzise));
                brushsize3_ImageButton.setBackgroundResource((R.drawable.rounded_background_unselected_brushzise));
                brushsize4_ImageButton.setBackgroundResource((R.drawable.rounded_background_unselected_brushzise));
            }
        });
        brushsize2_ImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawingView.setDrawingStroke(30);
                brushsize1_ImageButton.setBackgroundResource((R.drawable.rounded_background_unselected_brushzise));
                brushsize2_ImageButton.setBackgroundResource((R.drawable.rounded_background_selected_brushsize));
                brushsize3_ImageButton.setBackgroundResource((R.drawable.rounded_background_unselected_brushzise));
                brushsize4_ImageButton.setBackgroundResource((R.drawable.rounded_background_unselected_brushzise));
            }
        });
        brushsize3_ImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawingView.setDrawingStroke(40);
                brushsize1_ImageButton.setBackgroundResource((R.drawable.rounded_background_unselected_brushzise));
                brushsize2_ImageButton.setBackgroundResource((R.drawable.rounded_background_unselected_brushzise));
                brushsize3_ImageButton.setBackgroundResource((R.drawable.rounded_background_selected_brushsize));
                brushsize4_ImageButton.setBackgroundResource((R.drawable.rounded_background_unselected_brushzise));
            }
        });
        brushsize4_ImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawingView.setDrawingStroke(50);
                brushsize1_ImageButton.setBackgroundResource((R.drawable.rounded_background_unselected_brushzise));
                brushsize2_ImageButton.setBackgroundResource((R.drawable.rounded_background_unselected_brushzise));
                brushsize3_ImageButton.setBackgroundResource((R.drawable.rounded_background_unselected_brushzise));
                brushsize4_ImageButton.setBackgroundResource((R.drawable.rounded_background_selected_brushsize));
            }
        });
    }

    //What happens when you press the back button
    @Override
        public void onBackPressed(){
        // The default back handling runs first and finishes the activity; finish is then called
        // again before the fade animation is applied.
        super.onBackPressed();

            finish(); //Close the activity
            // Called right after finish, so the fade animation is used for this exit instead of
            // the default one.
            overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);

    }

    @Override
    protected void onResume() {
        // Does nothing beyond the default; any resume logic would go here.
        super.onResume();
    }

    private void setupBannerAndInterstitial() {
        // Full screen ad
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource, so it can be changed without editing this
        // code.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // After the user closes a full screen ad a new one is requested at once, so a
                // later onPause can find a loaded ad.
                requestNewInterstitial();
            }
        });
        // The first full screen ad is requested during onCreate; show is not called here, only in
        // onPause.
        requestNewInterstitial();

        // Banner Ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is built without the test device entry that the full screen request
        // adds.
        mAdView.loadAd(adRequest);

    }

    private void requestNewInterstitial() {
        // Builds a new request on each call, marked with a test device entry; it is used for the
        // first load and for every reload after an ad closes.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Shows the full screen ad only if one has finished loading, so leaving the screen before
        // loading finishes shows nothing. Any pause triggers this, including the one caused by
        // opening Lojerat_Activity from the back button.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
