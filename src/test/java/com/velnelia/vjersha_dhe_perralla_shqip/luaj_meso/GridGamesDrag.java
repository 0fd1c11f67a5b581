package com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;

/** Drags as a finger does, in screen coordinates, for the grid games' tests. */
final class GridGamesDrag {

    private GridGamesDrag() {
    }

    /** DOWN on the view, MOVE to the centre of the target as the screen shows it, UP there. */
    static void dropOn(View view, View target) {
        int[] at = new int[2];
        target.getLocationOnScreen(at);
        drag(view, at[0] + target.getWidth() / 2f, at[1] + target.getHeight() / 2f);
    }

    static void drag(View view, float rawX, float rawY) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        send(view, MotionEvent.ACTION_DOWN, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
        send(view, MotionEvent.ACTION_MOVE, rawX, rawY);
        // the game places the view by raw coordinates: it must sit under the finger on screen
        view.getLocationOnScreen(at);
        assertEquals(rawX, at[0] + view.getWidth() / 2f, 1f);
        assertEquals(rawY, at[1] + view.getHeight() / 2f, 1f);
        send(view, MotionEvent.ACTION_UP, rawX, rawY);
    }

    private static void send(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The drawable resource an ImageView shows, or 0. */
    static int picture(ImageView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Confetti particles the screen shows over its content. */
    static int confetti(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int n = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            View child = decor.getChildAt(i);
            if (child instanceof ImageView && picture((ImageView) child) == R.drawable.confeti2) n++;
        }
        return n;
    }

    /** Back where the layout put it: no drag offset left. */
    static boolean atHome(View view) {
        return view.getX() == view.getLeft() && view.getY() == view.getTop();
    }
}
