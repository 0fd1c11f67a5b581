package com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;

/** A finger for the drag-and-drop games: the events go through the window, as a touch would. */
final class G4Drag {

    private G4Drag() {
    }

    /** Puts a finger on the item's centre, moves it to (x, y) on the screen and lifts it there. */
    static void drag(Activity activity, View item, float x, float y) {
        int[] at = new int[2];
        item.getLocationOnScreen(at);
        long t = SystemClock.uptimeMillis();
        send(activity, t, MotionEvent.ACTION_DOWN, at[0] + item.getWidth() / 2f, at[1] + item.getHeight() / 2f);
        send(activity, t, MotionEvent.ACTION_MOVE, x, y);
        send(activity, t, MotionEvent.ACTION_UP, x, y);
    }

    static void dropOn(Activity activity, View item, View target) {
        int[] at = new int[2];
        target.getLocationOnScreen(at);
        drag(activity, item, at[0] + target.getWidth() / 2f, at[1] + target.getHeight() / 2f);
    }

    /** Drops the item just left of the target, touching none of it. */
    static void dropBeside(Activity activity, View item, View target) {
        int[] at = new int[2];
        target.getLocationOnScreen(at);
        drag(activity, item, at[0] - item.getWidth() / 2f - 8, at[1] + target.getHeight() / 2f);
    }

    private static void send(Activity activity, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
    }

    /** How many confetti pieces the particles put over the screen. */
    static int confetti(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int n = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            View child = decor.getChildAt(i);
            if (child instanceof ImageView
                    && shadowOf(((ImageView) child).getDrawable()).getCreatedFromResId() == R.drawable.confeti2) {
                n++;
            }
        }
        return n;
    }

    /** The item shows and sits in its layout slot again. */
    static void assertSnappedBack(View item) {
        assertEquals(View.VISIBLE, item.getVisibility());
        assertEquals(item.getLeft(), item.getX(), 0.5f);
        assertEquals(item.getTop(), item.getY(), 0.5f);
    }

    /** The screen the activity started last, or null. */
    static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static final String GRID = Luaj_Meso_All_Games_Activity.class.getName();
}
