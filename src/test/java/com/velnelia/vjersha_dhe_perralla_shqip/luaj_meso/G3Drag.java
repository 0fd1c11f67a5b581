package com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;

/** Plays the games whose items are dragged onto one target (`cereal`) as a finger would. */
final class G3Drag {

    private G3Drag() {
    }

    /** DOWN on the item, MOVE to the screen point, UP there, through the view's own dispatch. */
    static void drag(View item, float rawX, float rawY) {
        float[] from = centre(item);
        long t = SystemClock.uptimeMillis();
        send(item, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        send(item, MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, rawX, rawY, 0));
        // the item now sits centred under the finger
        assertEquals(rawX - item.getWidth() / 2, item.getX(), 1f);
        send(item, MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, rawX, rawY, 0));
    }

    private static void send(View v, MotionEvent e) {
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    static float[] centre(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new float[] {at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f};
    }

    /** Confetti particles the particle system has put over the screen. */
    static int confetti(Activity a) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        int n = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            View v = decor.getChildAt(i);
            if (v instanceof ImageView && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId()
                    == R.drawable.confeti2) {
                n++;
            }
        }
        return n;
    }

    private static void assertAtHome(View item) {
        assertEquals(View.VISIBLE, item.getVisibility());
        assertEquals(item.getLeft(), item.getX(), 0f);
        assertEquals(item.getTop(), item.getY(), 0f);
    }

    /** Every item starts on screen and clear of the target, so none counts before it is dragged. */
    private static void assertLaidOut(Activity a, View target, int[] items) {
        View root = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
        assertTrue(screen.width() <= 320 && screen.height() <= 470 && screen.height() > 400);
        Rect goal = new Rect();
        target.getHitRect(goal);
        assertTrue(screen.contains(goal));
        assertTrue(((TextView) a.findViewById(R.id.textView3)).getText().length() > 0);
        for (int id : items) {
            View item = a.findViewById(id);
            assertTrue(item.getParent() == target.getParent());
            Rect r = new Rect();
            item.getHitRect(r);
            assertTrue(screen.contains(r) && !r.isEmpty() && !Rect.intersects(r, goal));
        }
    }

    /**
     * Drops each right item on the target: it vanishes, the sparkle plays, confetti shows; the last
     * one plays the finishing clip and opens the grid.
     */
    static void playToEnd(Activity a, SoundPool sparkles, SoundPool finish, int finishClip, int... right) {
        View target = a.findViewById(R.id.cereal);
        assertLaidOut(a, target, right);
        for (int i = 0; i < right.length; i++) {
            assertNull(shadowOf(a).getNextStartedActivity());
            assertFalse(shadowOf(finish).wasResourcePlayed(finishClip));
            View item = a.findViewById(right[i]);
            float[] goal = centre(target);
            int shown = confetti(a);
            drag(item, goal[0], goal[1]);
            assertEquals(View.INVISIBLE, item.getVisibility());
            assertEquals(i + 1, shadowOf(sparkles).getResourcePlaybacks(R.raw.sparkle).size());
            assertTrue(confetti(a) > shown);
        }
        assertTrue(shadowOf(finish).wasResourcePlayed(finishClip));
        assertOpensGrid(a);
    }

    /** Wrong items dropped on the target, and a right one dropped away from it, go back. */
    static void wrongAndMissSnapBack(Activity a, SoundPool sparkles, int miss, int... wrong) {
        View target = a.findViewById(R.id.cereal);
        assertLaidOut(a, target, wrong);
        for (int id : wrong) {
            float[] goal = centre(target);
            drag(a.findViewById(id), goal[0], goal[1]);
            assertAtHome(a.findViewById(id));
        }
        View item = a.findViewById(miss);
        View root = (View) target.getParent();
        drag(item, root.getWidth() - item.getWidth(), root.getHeight() - item.getHeight());
        assertAtHome(item);
        assertFalse(shadowOf(sparkles).wasResourcePlayed(R.raw.sparkle));
        assertEquals(0, confetti(a));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());

        a.findViewById(R.id.btnPrapa).performClick();
        assertOpensGrid(a);
    }

    private static void assertOpensGrid(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Luaj_Meso_All_Games_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
