/*
 * Home screen with three buttons that open the poems list, the stories list and the games hub.
 * onCreate sets the layout, looks up the buttons, then gives each one the shared PRESS_SCALE touch
 * listener and a click listener. Every click goes through open, which starts the chosen screen
 * with a fade.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.homescreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.velnelia.vjersha_dhe_perralla_shqip.R;
import com.velnelia.vjersha_dhe_perralla_shqip.lojera.Lojerat_Activity;
import com.velnelia.vjersha_dhe_perralla_shqip.perralla.List_Perralla_Activity;
import com.velnelia.vjersha_dhe_perralla_shqip.vjersha.List_Poems_Activity;

/**
 * The start screen: poems, stories and games, each opening its own screen.
 */
public class MainActivity extends Activity {

    Button btnVjersha, btnPerralla, btnLojera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The order matters: findViewById only finds the buttons after setContentView, and the two
        // listener steps use the fields that findViews fills.
        findViews();
        onTouchs();
        onClicks();
    }

    private void findViews() {
        btnVjersha = findViewById(R.id.btnVjersha);
        btnPerralla = findViewById(R.id.btnPerralla);
        btnLojera = findViewById(R.id.btnLojera);
    }

    /** Grows a pressed button by 5% and restores it on release; also used by the games hub. */
    public static final View.OnTouchListener PRESS_SCALE = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setScaleX(1.05f);
                v.setScaleY(1.05f);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                v.setScaleX(1.0f);
                v.setScaleY(1.0f);
            }
            // Returning false leaves the event to the button, so its click listener still fires
            // after the scale change. The listener keeps no state, so one static instance serves
            // every button on both screens.
            return false;
        }
    };

    private void onTouchs() {
        btnVjersha.setOnTouchListener(PRESS_SCALE);
        btnPerralla.setOnTouchListener(PRESS_SCALE);
        btnLojera.setOnTouchListener(PRESS_SCALE);
    }

    private void onClicks() {
        btnVjersha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(List_Poems_Activity.class);
            }
        });
        btnPerralla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(List_Perralla_Activity.class);
            }
        });
        btnLojera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(Lojerat_Activity.class);
            }
        });
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(getApplicationContext(), screen));
        // The fade takes the place of the default transition only when it is called right after
        // startActivity.
        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out);
    }
}
