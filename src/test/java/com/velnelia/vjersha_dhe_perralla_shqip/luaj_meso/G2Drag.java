package com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/** A finger drag for the fruit sort, pizza and toaster tests. */
final class G2Drag {

    private G2Drag() {
    }

    /** Presses v at its centre, moves the finger to the centre of target on the screen, lifts it there. */
    static void onto(View v, View target) {
        int[] at = new int[2];
        target.getLocationOnScreen(at);
        to(v, at[0] + target.getWidth() / 2f, at[1] + target.getHeight() / 2f);
    }

    /** Presses v at its centre, moves the finger to the screen point (x, y), lifts it there. */
    static void to(View v, float x, float y) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        send(v, MotionEvent.ACTION_DOWN, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
        send(v, MotionEvent.ACTION_MOVE, x, y);
        send(v, MotionEvent.ACTION_UP, x, y);
    }

    private static void send(View v, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** The drawable resource an ImageView shows, 0 for none. */
    static int picture(ImageView v) {
        return v.getDrawable() == null ? 0 : shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** Asserts that v is back in its layout slot and still shown. */
    static void assertSnappedBack(View v) {
        assertEquals(View.VISIBLE, v.getVisibility());
        assertEquals(v.getLeft(), v.getX(), 0.01);
        assertEquals(v.getTop(), v.getY(), 0.01);
    }

    /** Asserts that the activity last started the Play & Learn grid. */
    static void assertOpenedGrid(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Luaj_Meso_All_Games_Activity.class.getName(), next.getComponent().getClassName());
    }
}
