package com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;

/** A finger for the Play & Learn games: it drags through the window, as a touch does, and reads what shows. */
final class Drag {

    private Drag() {
    }

    /** Puts a finger on the item's centre, moves it to the screen point (x, y) and lifts it there. */
    static void drag(View item, float x, float y) {
        float[] from = centre(item);
        send(item, MotionEvent.ACTION_DOWN, from[0], from[1]);
        send(item, MotionEvent.ACTION_MOVE, x, y);
        // the game centres the item on the finger: it must sit under the finger on screen
        assertArrayEquals(new float[] {x, y}, centre(item), 1f);
        send(item, MotionEvent.ACTION_UP, x, y);
    }

    static void dropOn(View item, View target) {
        float[] goal = centre(target);
        drag(item, goal[0], goal[1]);
    }

    /** Drops the item just left of the target, touching none of it. */
    static void dropBeside(View item, View target) {
        float[] goal = centre(target);
        drag(item, goal[0] - (target.getWidth() + item.getWidth()) / 2f - 2, goal[1]);
    }

    private static float[] centre(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new float[] {at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f};
    }

    private static void send(View item, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        item.getRootView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** The drawable resource an ImageView shows, or 0. */
    static int picture(ImageView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Confetti pieces the particles put over the screen. */
    static int confetti(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int n = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            View child = decor.getChildAt(i);
            if (child instanceof ImageView && picture((ImageView) child) == R.drawable.confeti2) n++;
        }
        return n;
    }

    /** The item shows and sits in its layout slot again. */
    static void assertSnappedBack(View item) {
        assertEquals(View.VISIBLE, item.getVisibility());
        assertEquals(item.getLeft(), item.getX(), 0f);
        assertEquals(item.getTop(), item.getY(), 0f);
    }

    /** Asserts that the activity last started the Play & Learn grid, and returns that intent. */
    static Intent assertOpenedGrid(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Luaj_Meso_All_Games_Activity.class.getName(), next.getComponent().getClassName());
        return next;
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
     * The game asks its question, then takes each right item on the target (`cereal`): it vanishes, the
     * sparkle plays, confetti shows; the last one plays the finishing clip and opens the grid.
     */
    static void playToEnd(Activity a, String question, SoundPool sparkles, SoundPool finish, int finishClip,
            int... right) {
        assertEquals(question, ((TextView) a.findViewById(R.id.textView3)).getText().toString());
        View target = a.findViewById(R.id.cereal);
        assertLaidOut(a, target, right);
        for (int i = 0; i < right.length; i++) {
            assertNull(shadowOf(a).getNextStartedActivity());
            assertFalse(a.isFinishing());
            assertFalse(shadowOf(finish).wasResourcePlayed(finishClip));
            View item = a.findViewById(right[i]);
            int shown = confetti(a);
            dropOn(item, target);
            assertEquals(View.INVISIBLE, item.getVisibility());
            assertEquals(i + 1, shadowOf(sparkles).getResourcePlaybacks(R.raw.sparkle).size());
            assertTrue(confetti(a) > shown);
        }
        assertTrue(shadowOf(finish).wasResourcePlayed(finishClip));
        assertOpenedGrid(a);
        assertTrue(a.isFinishing());
    }

    /** Wrong items dropped on the target, and a right one dropped just beside it, go back. */
    static void wrongAndMissSnapBack(Activity a, SoundPool sparkles, int miss, int... wrong) {
        View target = a.findViewById(R.id.cereal);
        assertLaidOut(a, target, wrong);
        for (int id : wrong) {
            dropOn(a.findViewById(id), target);
            assertSnappedBack(a.findViewById(id));
        }
        View item = a.findViewById(miss);
        dropBeside(item, target);
        assertSnappedBack(item);
        assertFalse(shadowOf(sparkles).wasResourcePlayed(R.raw.sparkle));
        assertEquals(0, confetti(a));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());

        a.findViewById(R.id.btnPrapa).performClick();
        assertOpenedGrid(a);
        assertTrue(a.isFinishing());
    }
}
