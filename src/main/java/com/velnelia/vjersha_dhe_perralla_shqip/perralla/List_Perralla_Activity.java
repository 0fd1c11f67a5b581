/*
 * Shows a vertical list of ten stories, each a title with a drawable, and opens a separate screen
 * for whichever row is tapped. onCreate requests a banner ad, looks up the views and builds the
 * list and its adapter. It then wires the back button's click and press effects, sets the title
 * text and applies a font from assets. The list field is the only data shared between the adapter
 * and prepareStoryData. Taps are mapped from row position to a story screen by index alone.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.perralla;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;
import com.velnelia.vjersha_dhe_perralla_shqip.adapter.PerrallatAdapter;
import com.velnelia.vjersha_dhe_perralla_shqip.adapter.RecycleTouchListener;
import com.velnelia.vjersha_dhe_perralla_shqip.homescreen.MainActivity;
import com.velnelia.vjersha_dhe_perralla_shqip.model.Perrallat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class List_Perralla_Activity extends Activity {

    private RecyclerView recyclerView;
    /**
     * Created at declaration so the adapter is handed a non-null list; entries are only ever
     * appended, and their order decides which screen each row opens.
     */
    private List<Perrallat> perrallatList = new ArrayList<>();
    private PerrallatAdapter mAdapter;
    ImageView ivBack;
    TextView tvTitle;
    Typeface regularTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below, since lookups search this layout and return
        // null without it.
        setContentView(R.layout.activity_list__vjershat_);

        // Needs nothing from findViews because it looks up its own ad view.
        setupBannerAd();
        // Must precede the calls after it, which all read the fields filled here and would fail on
        // null views otherwise.
        findViews();
        setupRecycleViewAndAdapter();

        onClicks();

        onTouchs();

        tvTitle.setText("Përralla");

        setupFont();
    }

    private void setupFont() {
        // The font is loaded from the app's assets on each onCreate, and loading fails at startup
        // if that file is not present.
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/chalkboard_se_regular.ttf");
        tvTitle.setTypeface(regularTypeface);
    }

    private void onTouchs() {
        // Gives the back arrow a small press effect on top of its click handling.
        ivBack.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On touch-down the arrow grows by 5 percent, and touch-up puts it back to its
                // normal size.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ivBack.setScaleX(1.05f);
                    ivBack.setScaleY(1.05f);

                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    ivBack.setScaleX(1f);
                    ivBack.setScaleY(1f);

                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs and the click listener set in onClicks fires on release.
                return false;
            }
        });

    }

    private void onClicks() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the home screen as a new activity; this screen is not finished here.
                Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
                List_Perralla_Activity.this.startActivity(myIntent);
                // Called right after startActivity so the fade animations replace the default
                // transition for that launch.
                overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
            }
        });
        // The listener turns taps on the list into calls carrying the row position; each position
        // picks a story screen through the switch below.
        recyclerView.addOnItemTouchListener(new RecycleTouchListener(getApplicationContext(), recyclerView, new RecycleTouchListener.ClickListener() {

            @Override
            public void onClick(View view, int position) {
                // Positions match the order in which prepareStoryData adds items, so index 0 is
                // "Kësulëkuqja" and index 9 is "Dhelpra dhe lejleku". Reordering or adding an item
                // there needs the same change here, or a tap opens the wrong story or nothing at
                // all.
                switch (position) {
                    case 0:
                        Intent intent0 = new Intent(List_Perralla_Activity.this, Perralla_Kesulekuqja_Activity.class);
                        startActivity(intent0);
                        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);

                        break;
                    case 1:
                        Intent intent1 = new Intent(List_Perralla_Activity.this, Perralla_Pinokio_Activity.class);
                        startActivity(intent1);
                        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);

                        break;
                    case 2:
                        Intent intent2 = new Intent(List_Perralla_Activity.this, Perralla_e_bukura_dhe_bisha_Activity.class);
                        startActivity(intent2);
                        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);

                        break;
                    case 3:
                        Intent intent3 = new Intent(List_Perralla_Activity.this, Perralla_Luani_dhe_Miu_Activity.class);
                        startActivity(intent3);
                        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);

                        break;
                    case 4:
                        Intent intent4 = new Intent(List_Perralla_Activity.this, Perralla_Sorra_e_Etur_Activity.class);
                        startActivity(intent4);
                        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);

                        break;
                    case 5:
                        Intent intent5 = new Intent(List_Perralla_Activity.this, Perralla_Rrushi_i_papjekur_Activity.class);
                        startActivity(intent5);
                        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);

                        break;
                    case 6:
                        Intent intent6 = new Intent(List_Perralla_Activity.this, Perralla_Qeni_Lakmitar_Activity.class);
                        startActivity(intent6);
                        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);

                        break;
                    case 7:
                        Intent intent7 = new Intent(List_Perralla_Activity.this, Perralla_Bricjapet_Budallenj_Activity.class);
                        startActivity(intent7);
                        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);

                        break;
                    case 8:
                        Intent intent8 = new Intent(List_Perralla_Activity.this, Perralla_Luani_Lakmitar_Activity.class);
                        startActivity(intent8);
                        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);

                        break;
                    case 9:
                        Intent intent9 = new Intent(List_Perralla_Activity.this, Perralla_Dhelpra_dheLejleku_Activity.class);
                        startActivity(intent9);
                        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);

                        break;

                    // Any position outside 0 to 9 does nothing.
                    default:
                        break;
                }

            }

            // Long presses are received but ignored.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    private void setupRecycleViewAndAdapter() {
        // The adapter gets the same list that prepareStoryData fills later.
        mAdapter = new PerrallatAdapter(this, perrallatList);

        // A LinearLayoutManager with only a context lays rows out in one vertical column.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        // Animates row changes; the single full refresh at the end of prepareStoryData redraws all
        // rows instead.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // This must come after setAdapter, because the notify call at the end of prepareStoryData
        // goes through mAdapter.
        prepareStoryData();

    }

    private void findViews() {
        // Each id must exist in the layout set in onCreate, otherwise the field stays null and the
        // calls that use it fail.
        recyclerView = findViewById(R.id.recycleview);
        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tv_title);
    }

    /**
     * Appends the ten entries in a fixed order, one Perrallat per story with its title and
     * drawable. Each call adds another ten, so it runs once, from setupRecycleViewAndAdapter.
     */
    private void prepareStoryData() {
        // One variable is reused for every entry; the list keeps each new object, so reassigning
        // it does not change earlier entries.
        Perrallat perrallat;

        perrallat = new Perrallat("Kësulëkuqja", R.drawable.logo_kk);
        perrallatList.add(perrallat);

        perrallat = new Perrallat("Pinokio", R.drawable.logo_pinokio);
        perrallatList.add(perrallat);

        perrallat = new Perrallat("E Bukura dhe Bisha!", R.drawable.logo_e_bukura_dhe_bisha);
        perrallatList.add(perrallat);

        perrallat = new Perrallat("Luani dhe miu", R.drawable.logo_luani_dhe_miu);
        perrallatList.add(perrallat);

        perrallat = new Perrallat("Sorra e etur", R.drawable.logo_sorra_e_etur);
        perrallatList.add(perrallat);

        perrallat = new Perrallat("Rrushi i papjekur", R.drawable.logo_rrushi_i_papjekur);
        perrallatList.add(perrallat);

        perrallat = new Perrallat("Qeni lakmitar", R.drawable.logo_qeni_lakmitar);
        perrallatList.add(perrallat);

        perrallat = new Perrallat("Bricjapët budallenj", R.drawable.logo_bricjapet_budallenj);
        perrallatList.add(perrallat);

        perrallat = new Perrallat("Luani lakmitar", R.drawable.logo_luani_lakmitar);
        perrallatList.add(perrallat);

        perrallat = new Perrallat("Dhelpra dhe lejleku", R.drawable.logo_dhelpra_lejleku);
        perrallatList.add(perrallat);

        // A full refresh tells the adapter every row may have changed, so it rebinds all ten
        // items.
        mAdapter.notifyDataSetChanged();
    }

    private void setupBannerAd() {
        AdView adView = findViewById(R.id.adView);
        // A request built with no extra options.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Loading runs in the background, so onCreate goes on without waiting for the ad.
        adView.loadAd(adRequest);
    }
}
