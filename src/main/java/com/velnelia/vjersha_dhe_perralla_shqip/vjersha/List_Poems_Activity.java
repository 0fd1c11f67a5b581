/*
 * Shows a scrolling list of poem titles with pictures, opens the poem screen for a tapped row, and
 * returns to the home screen from the back icon. onCreate first loads a banner ad and looks up the
 * views. It then attaches the adapter to the still-empty list and fills that same list object,
 * telling the adapter to redraw at the end. The back icon has both a touch listener and a click
 * listener: the touch listener only scales the icon and does not consume the event, so the click
 * listener still runs. The title text and font are applied last, after findViews has assigned
 * tvTitle.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.vjersha;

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
import com.velnelia.vjersha_dhe_perralla_shqip.adapter.RecycleTouchListener;
import com.velnelia.vjersha_dhe_perralla_shqip.adapter.VjershatAdapter;
import com.velnelia.vjersha_dhe_perralla_shqip.homescreen.MainActivity;
import com.velnelia.vjersha_dhe_perralla_shqip.model.Vjershat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class List_Poems_Activity extends Activity {

    /**
     * Entries are only added by preparePoemData; the adapter is given this list when it is
     * created.
     */
    private List<Vjershat> vjershatList = new ArrayList<Vjershat>();
    private RecyclerView recyclerView;
    private VjershatAdapter mAdapter;
    /**
     * Assigned in findViews and used by both onClicks and onTouchs, so those two must run after
     * it.
     */
    ImageView ivBack;
    TextView tvTitle;
    /**
     * Loaded by setupFont on each onCreate; only tvTitle uses it.
     */
    Typeface regularTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list__vjershat_);

        // Looks up the ad view in the layout, so it depends on setContentView having run just
        // before.
        setupBannerAd();
        // Must precede every call below, because each of them dereferences recyclerView, ivBack or
        // tvTitle, which stay null until this runs.
        findViews();

        // Must run before onClicks, which adds the item touch listener to the recycler view set up
        // here.
        setupRecycleViewAndAdapter();
        onClicks();
        onTouchs();

        tvTitle.setText("Vjersha");

        setupFont();
    }

    private void setupFont() {
        regularTypeface=Typeface.createFromAsset(getAssets(),"fonts/chalkboard_se_regular.ttf");
        tvTitle.setTypeface(regularTypeface);
    }

    private void onTouchs() {
        ivBack.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Grows the icon by 5% while the finger is down, e.g. a 48-pixel icon draws at
                // about 50.4, and restores scale 1 when the finger lifts.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ivBack.setScaleX(1.05f);
                    ivBack.setScaleY(1.05f);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    ivBack.setScaleX(1);
                    ivBack.setScaleY(1);
                }
                // Returning false leaves the event unconsumed, so the icon's own handling
                // continues and the click listener from onClicks fires on release.
                return false;
            }
        });
    }

    private void onClicks() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the home screen through a new explicit intent rather than closing this
                // screen.
                Intent intent=new Intent(getApplicationContext(),MainActivity.class);
                startActivity(intent);
                // Placed right after startActivity so the fade pair replaces the default
                // transition for that launch.
                overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
            }
        });

        // RecycleTouchListener reports a tapped row as a view and an adapter position, which map
        // straight to an index in vjershatList.
        recyclerView.addOnItemTouchListener(new RecycleTouchListener(getApplicationContext(), recyclerView, new RecycleTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Only the adapter position is sent, so the order of entries added in
                // preparePoemData decides which index each title sends; reordering or inserting
                // entries shifts the index of every later title.
                Intent intent=new Intent(List_Poems_Activity.this,Poem_Activity.class);
                // The receiving activity has to read the index under this same "pozita" key; with
                // any other key it would not find the value.
                intent.putExtra("pozita",position);
                startActivity(intent);
                overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
            }

            // Long presses are reported but deliberately do nothing here.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    private  void setupRecycleViewAndAdapter(){
        // The adapter holds the list while it is still empty; the entries become visible only
        // after preparePoemData adds them and calls notifyDataSetChanged.
        mAdapter = new VjershatAdapter(this, vjershatList);
        // A LinearLayoutManager built with only a context lays the rows out vertically, one per
        // line.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        // Called only after mAdapter is assigned, because preparePoemData ends by calling
        // notifyDataSetChanged on it and would throw a NullPointerException otherwise.
        preparePoemData();
    }

    private void findViews() {
        // Each id must exist in activity_list__vjershat_; a missing id leaves the field null and
        // causes a crash in the setup steps that follow.
        recyclerView = findViewById(R.id.recycleview);
        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tv_title);
    }

    /**
     * Fills the list in display order, 46 entries, so positions run 0 to 45. It runs once per
     * activity instance, and each instance starts with a new empty list, so recreating the
     * activity does not duplicate entries.
     */
    private void preparePoemData() {
        // Each entry pairs a title with a drawable resource id; this first one is position 0.
        Vjershat vjershat = new Vjershat("Harabeli i uritur", R.drawable.sparrow);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Miqtë e shtëpisë", R.drawable.family_member);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Sa gëzim!", R.drawable.baby);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Duart tona!", R.drawable.hands);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Fjala", R.drawable.the_word);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("I dashur atdhe", R.drawable.list_house);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Libri", R.drawable.list_book);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Festa e fëmijëve", R.drawable.list_kids);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Qukapiku", R.drawable.list_woodpecker);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Qershia (Gjëegjëzë)", R.drawable.list_cherry);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Sytë e kaltër", R.drawable.list_blue_eyes);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Bardhësi", R.drawable.list_snow);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Shiu", R.drawable.list_rain);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Kënga e abetares", R.drawable.list_primer_book);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Pula dhe miu", R.drawable.list_chicken_and_mouse);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Vjeshta e artë", R.drawable.vjeshta_e_arte);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Nëna ime", R.drawable.mother);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Ç\u2019ke harruar, moj Valbonë?", R.drawable.qke_harruar_moj_valbone);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Familja", R.drawable.familja);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Shqiponja", R.drawable.shqiponja);
        vjershatList.add(vjershat);


        vjershat = new Vjershat("Porsa ngrihem në mëngjes", R.drawable.porsa_ngrihem_ne_mengjes);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Loja me topa", R.drawable.loja_me_topa);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Lapsi magjik", R.drawable.lapsi_magjik);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Molla", R.drawable.molla);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Dy duar, tre fëmijë", R.drawable.dy_duar_tre_femije);
        vjershatList.add(vjershat);

        // This is position 25: it comes after 25 earlier entries, at indices 0 through 24.
        vjershat = new Vjershat("8 Marsi", R.drawable.tete_marsi);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Qeni dhe macja", R.drawable.qeni_dhe_macja);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Zana e zuri zogun", R.drawable.zana_e_zuri_zogun);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Abetare", R.drawable.abetare);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Nënë e baba unë i dua", R.drawable.nene_e_baba_une_i_dua);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Buqja", R.drawable.buqja);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Me duar të pastra", R.drawable.me_duar_te_pastra);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Abetare fort të dua", R.drawable.abetare_fort_te_dua);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Si ari", R.drawable.si_ari);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Mburravecët", R.drawable.mburravecet);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Gjyshja", R.drawable.gjyshja);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Macja dhe miu", R.drawable.macja_dhe_miu);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Dallëndyshja", R.drawable.dallendyshja);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Vizatimi", R.drawable.vizatimi);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Binjakët", R.drawable.binjaket);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Infermierja", R.drawable.infermierja);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Pse kërkon të bëhesh bletë?", R.drawable.pse_kerkon_te_behesh_blete);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Miushi", R.drawable.miushi);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Numrat", R.drawable.numrat);
        vjershatList.add(vjershat);

        vjershat = new Vjershat("Kecat", R.drawable.kecat);
        vjershatList.add(vjershat);

        // Last entry, at position 45; any entry appended after it would be sent as index 46.
        vjershat = new Vjershat("Flutura fjalëbukura", R.drawable.flutura_fjalebukura);
        vjershatList.add(vjershat);







        // A single full refresh after all 46 additions redraws the list once instead of once per
        // row.
        mAdapter.notifyDataSetChanged();
    }

    private void setupBannerAd() {
        AdView mAdView = findViewById(R.id.adView);
        // A default request carries no extra targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads asynchronously, so the list is built without waiting for it.
        mAdView.loadAd(adRequest);
    }
}
