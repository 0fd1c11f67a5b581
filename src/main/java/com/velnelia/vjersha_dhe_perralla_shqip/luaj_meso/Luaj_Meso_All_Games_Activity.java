/*
 * Shows a two-column grid of game thumbnails and opens the matching game screen when a cell is
 * tapped. onCreate's order matters: views are found before listeners are attached, and imagesArray
 * is filled before the adapter is built, because the adapter receives that list. The position of a
 * tapped cell is mapped to an activity in onItemClick, so the order of images in
 * setupArrayWithImages must match that if-chain. The home button and the back key both lead to
 * Lojerat_Activity with the same fade transition.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;
import com.velnelia.vjersha_dhe_perralla_shqip.lojera.Lojerat_Activity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Luaj_Meso_All_Games_Activity extends Activity implements LuajMeso_Adapter.ItemClickListener {
    RecyclerView recyclerView;
    ImageView homeImageView;
    /**
     * Drawable resource ids, one per grid cell; the index of each entry is the position
     * onItemClick receives for it.
     */
    ArrayList<Integer> imagesArray;
    LuajMeso_Adapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViews, since findViewById only finds views once the content layout
        // is set.
        setContentView(R.layout.activity_luaj__meso__all__games_);
        //find views by their ids
        findViews();
        //make actions on touch and onclick
        onTouchsAndOnClicks();
        //setup array with images that we show in the recycleview
        setupArrayWithImages();
        //setup recycleview adapter or populate the data on recycleview
        setupGridRecycleView();
        //banner ad
        setupBannerAd();
    }

    //make actions on touch and onclick
    private void onTouchsAndOnClicks() {
        // Gives press feedback: the button grows to 105% on ACTION_DOWN and returns to normal size
        // on ACTION_UP.
        homeImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    homeImageView.setScaleX(1.05f);
                    homeImageView.setScaleY(1.05f);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    homeImageView.setScaleX(1.0f);
                    homeImageView.setScaleY(1.0f);
                }
                // Returning false leaves the event unconsumed, so the click listener below still
                // receives the tap.
                return false;
            }
        });

        homeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getApplicationContext is only used to resolve the target class; the activity
                // itself starts the intent and applies the transition.
                Intent intent = new Intent(getApplicationContext(), Lojerat_Activity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
            }
        });
    }

    //find views by their ids
    private void findViews() {
        recyclerView = findViewById(R.id.recycleview);
        homeImageView = findViewById(R.id.homeImageView);
    }

    private void setupBannerAd() {
        // The ad view comes from the layout, and the request is built with no extra options.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void setupGridRecycleView() {
        // Two columns, so the eleven images fill six rows, with one cell alone in the last row.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        adapter = new LuajMeso_Adapter(getApplicationContext(), imagesArray);
        // The adapter calls back into onItemClick on this activity for every cell tap.
        adapter.setClickListener(Luaj_Meso_All_Games_Activity.this);
        recyclerView.setAdapter(adapter);
    }

    private void setupArrayWithImages() {
        // A new list is created on each onCreate, so the adapter always gets a fresh list in the
        // fixed order below.
        imagesArray = new ArrayList<>();
        // Index 0 here corresponds to position 0 in onItemClick; for example, index 4,
        // toaster_btn, opens Toaster_Activity.
        imagesArray.add(R.drawable.game_orange_juice);
        imagesArray.add(R.drawable.game_matchcolor);
        imagesArray.add(R.drawable.fruits_sort_btn);
        imagesArray.add(R.drawable.pizza_game);
        imagesArray.add(R.drawable.toaster_btn);
        imagesArray.add(R.drawable.game_apple);
        imagesArray.add(R.drawable.game_metal_recycle);
        imagesArray.add(R.drawable.game_juice);
        imagesArray.add(R.drawable.game_peach);
        imagesArray.add(R.drawable.recycle_game);
        imagesArray.add(R.drawable.game_strawberry);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions 0 through 10 each open one game, in the same order as the image list; any
        // other value reaches the final else, including the -1 that getAdapterPosition returns for
        // an unbound holder.
        if (position == 0) {
            startActivity(new Intent(getApplicationContext(), Leng_Portokalli_Activity.class));
            overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
        } else if (position == 1) {
            Intent intent = new Intent(getApplicationContext(), Pershtat_Ngjyrat_Activity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
        } else if (position == 2) {

            Intent intent = new Intent(getApplicationContext(), Sortimi_i_frutave_Activity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);

        } else if (position == 3) {
            Intent intent = new Intent(getApplicationContext(), Pica_Activity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
        } else if (position == 4) {
            startActivity(new Intent(getApplicationContext(), Toaster_Activity.class));
            overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
        } else if (position == 5) {
            startActivity(new Intent(getApplicationContext(), Mollat_Activity.class));
            overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
        } else if (position == 6) {

            Intent intent = new Intent(getApplicationContext(), Metal_Activity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
        } else if (position == 7) {
            startActivity(new Intent(getApplicationContext(), LengVishnje_Activity.class));
            overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
        } else if (position == 8) {
            startActivity(new Intent(getApplicationContext(), Dardhat_Activity.class));
            overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);

        } else if (position == 9) {
            startActivity(new Intent(getApplicationContext(), Riciklimi_activity.class));
            overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
        } else if (position == 10) {
            startActivity(new Intent(getApplicationContext(), Dredhezat_Activity.class));
            overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
        } else {
            // The fallback opens the same game as position 2.
            startActivity(new Intent(getApplicationContext(), Sortimi_i_frutave_Activity.class));
            overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
        }
    }

    @Override
    public void onBackPressed() {
        // The default handling runs first, and then Lojerat_Activity is started explicitly with
        // the fade, the same as tapping the home button.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Lojerat_Activity.class));
        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
    }
}
