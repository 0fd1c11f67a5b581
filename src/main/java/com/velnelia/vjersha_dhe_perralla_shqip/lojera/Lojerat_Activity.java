/*
 * Games hub reached from the home screen, with five buttons: the quiz, colouring, the Play & Learn
 * grid and two kitchen games. As on the home screen, onCreate sets the layout and finds the
 * buttons. It then gives each button the shared press-scale listener and a click listener that
 * starts its screen with a fade through open. Back returns to the home screen by starting it
 * explicitly.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.lojera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.velnelia.vjersha_dhe_perralla_shqip.R;
import com.velnelia.vjersha_dhe_perralla_shqip.homescreen.MainActivity;
import com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso.Frigoriferi_Activity;
import com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso.Luaj_Meso_All_Games_Activity;
import com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso.Vezet_Activity;
import com.velnelia.vjersha_dhe_perralla_shqip.ngjyros.Ngjyros_Activity;

/**
 * The games hub: the quiz, colouring, the Play & Learn grid and the two kitchen games.
 */
public class Lojerat_Activity extends Activity {

    Button btnKuizi, btnNgjyros, btnLuajMeso, btnVezet, btnFrigoriferi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lojerat);

        // These three calls need setContentView to have run first, and the last two use the fields
        // that findViews sets.
        findViews();
        onTouchs();
        onClicks();
    }

    private void findViews() {
        btnKuizi = findViewById(R.id.btnKuizi);
        btnNgjyros = findViewById(R.id.btnNgjyros);
        btnLuajMeso = findViewById(R.id.btnLuajMeso);
        btnVezet = findViewById(R.id.btnVezet);
        btnFrigoriferi = findViewById(R.id.btnFrigoriferi);
    }

    private void onTouchs() {
        // The listener is MainActivity's static one, so a change there also changes these buttons.
        btnKuizi.setOnTouchListener(MainActivity.PRESS_SCALE);
        btnNgjyros.setOnTouchListener(MainActivity.PRESS_SCALE);
        btnLuajMeso.setOnTouchListener(MainActivity.PRESS_SCALE);
        btnVezet.setOnTouchListener(MainActivity.PRESS_SCALE);
        btnFrigoriferi.setOnTouchListener(MainActivity.PRESS_SCALE);
    }

    private void onClicks() {
        btnKuizi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // KuiziActivity is in this package, so it needs no import.
                open(KuiziActivity.class);
            }
        });
        btnNgjyros.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(Ngjyros_Activity.class);
            }
        });
        btnLuajMeso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(Luaj_Meso_All_Games_Activity.class);
            }
        });
        btnVezet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(Vezet_Activity.class);
            }
        });
        btnFrigoriferi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(Frigoriferi_Activity.class);
            }
        });
    }

    private void open(Class<?> screen) {
        // This is the same fade as on the home screen, and overridePendingTransition only applies
        // right after startActivity.
        startActivity(new Intent(getApplicationContext(), screen));
        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity, and then open starts MainActivity with the fade, which the
        // hub test checks.
        super.onBackPressed();
        open(MainActivity.class);
    }
}
