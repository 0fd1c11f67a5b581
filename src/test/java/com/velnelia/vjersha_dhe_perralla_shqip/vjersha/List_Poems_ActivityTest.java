/*
 * Builds the poem list and checks that it holds 46 items and that the first row shows "Harabeli i
 * uritur" with the sparrow picture. For positions 0, 23 and 45, it scrolls to the row, taps its
 * centre and expects a Poem_Activity intent whose "pozita" extra equals the tapped position.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.vjersha;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class List_Poems_ActivityTest {

    @Test
    public void lists46PoemsAndATappedRowOpensThatPoem() {
        List_Poems_Activity activity = Robolectric.buildActivity(List_Poems_Activity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycleview);
        assertEquals(46, list.getAdapter().getItemCount());
        // Nothing has scrolled yet, so the first laid-out child is position 0.
        View first = list.getChildAt(0);
        assertEquals("Harabeli i uritur", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(R.drawable.sparrow,
                shadowOf(((ImageView) first.findViewById(R.id.ivImage)).getDrawable()).getCreatedFromResId());

        for (int pozita : new int[]{0, 23, 45}) {
            list.scrollToPosition(pozita);
            // Advances the main looper's clock by one second, running the scroll and layout that
            // are due, before the row is looked up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View row = list.getLayoutManager().findViewByPosition(pozita);
            float x = (row.getLeft() + row.getRight()) / 2f, y = (row.getTop() + row.getBottom()) / 2f;
            long t = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Poem_Activity.class.getName(), opened.getComponent().getClassName());
            // The default of -1 keeps a missing extra from passing as position 0.
            assertEquals(pozita, opened.getIntExtra("pozita", -1));
        }
    }
}
