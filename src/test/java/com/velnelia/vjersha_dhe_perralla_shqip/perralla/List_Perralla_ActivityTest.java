/*
 * Builds the fairy-tale list activity under Robolectric and checks that its header reads
 * "Përralla" and that its adapter holds ten rows. For each row it scrolls to that row, checks the
 * title and logo, taps the row's centre and checks which story activity was started. It then
 * clicks the back image and expects MainActivity. Index i of the three arrays below must describe
 * adapter position i. Reordering one array without the others makes the test fail.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.perralla;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;
import com.velnelia.vjersha_dhe_perralla_shqip.homescreen.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class List_Perralla_ActivityTest {

    /**
     * Parallel to LOGOS and STORIES. Position 0, for example, must show "Kësulëkuqja" with logo_kk
     * and open Perralla_Kesulekuqja_Activity.
     */
    private static final String[] TITLES = {"Kësulëkuqja", "Pinokio", "E Bukura dhe Bisha!", "Luani dhe miu",
            "Sorra e etur", "Rrushi i papjekur", "Qeni lakmitar", "Bricjapët budallenj", "Luani lakmitar",
            "Dhelpra dhe lejleku"};
    private static final int[] LOGOS = {R.drawable.logo_kk, R.drawable.logo_pinokio,
            R.drawable.logo_e_bukura_dhe_bisha, R.drawable.logo_luani_dhe_miu, R.drawable.logo_sorra_e_etur,
            R.drawable.logo_rrushi_i_papjekur, R.drawable.logo_qeni_lakmitar, R.drawable.logo_bricjapet_budallenj,
            R.drawable.logo_luani_lakmitar, R.drawable.logo_dhelpra_lejleku};
    private static final Class<?>[] STORIES = {Perralla_Kesulekuqja_Activity.class,
            Perralla_Pinokio_Activity.class, Perralla_e_bukura_dhe_bisha_Activity.class,
            Perralla_Luani_dhe_Miu_Activity.class, Perralla_Sorra_e_Etur_Activity.class,
            Perralla_Rrushi_i_papjekur_Activity.class, Perralla_Qeni_Lakmitar_Activity.class,
            Perralla_Bricjapet_Budallenj_Activity.class, Perralla_Luani_Lakmitar_Activity.class,
            Perralla_Dhelpra_dheLejleku_Activity.class};

    @Test
    public void tenRowsEachOpenItsOwnStoryAndBackGoesHome() {
        List_Perralla_Activity list = Robolectric.buildActivity(List_Perralla_Activity.class).setup().get();
        assertEquals("Përralla", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.recycleview);
        assertEquals(10, rows.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            rows.scrollToPosition(i);
            // Runs the layout that scrollToPosition requests, so position i has a bound holder
            // before findViewHolderForAdapterPosition reads it.
            shadowOf(Looper.getMainLooper()).idle();
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(TITLES[i], ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
            // getCreatedFromResId gives the resource id the drawable was loaded from, so it can be
            // compared directly with an R.drawable constant.
            assertEquals(LOGOS[i], shadowOf(((ImageView) row.findViewById(R.id.ivImage))
                    .getDrawable()).getCreatedFromResId());
            // Row left, right, top and bottom are in the RecyclerView's coordinates, which are the
            // coordinates dispatchTouchEvent on rows expects, so this hits the middle of row i.
            tap(rows, (row.getLeft() + row.getRight()) / 2f, (row.getTop() + row.getBottom()) / 2f);
            // getNextStartedActivity takes the intent off the started queue, so each pass sees
            // only the activity its own tap started.
            assertEquals(STORIES[i].getName(),
                    shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }
        list.findViewById(R.id.ivBack).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sends a DOWN and then an UP at the same point, 50 ms apart, sharing one down time t, so the
     * RecyclerView receives a complete tap on whatever view lies under (x, y).
     */
    private static void tap(RecyclerView rows, float x, float y) {
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
