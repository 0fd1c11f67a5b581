/*
 * Checks the toaster game. The question text states how many slices to toast, and the test reads
 * that number from the text instead of fixing one. Breads from BREADS are dropped one by one on
 * the view with id recycleBin; each drop hides the bread and shows the next slice in SLICES. Once
 * the asked count is reached, fantastike plays on sp1 and the grid opens. The second test drops
 * bread below and beside the toaster and expects every slice to stay hidden.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ToasterTest {

    /**
     * Five breads are listed, but at most four are dropped, because the asked count is capped at
     * 4.
     */
    private static final int[] BREADS = {R.id.element1, R.id.element2, R.id.element3, R.id.element4, R.id.element5};
    /** The toast slices in the order the drops show them. */
    private static final int[] SLICES = {R.id.buka_ne_tost3, R.id.buka_ne_tost6, R.id.buka_ne_tost5, R.id.buka_ne_tost4};

    @Test
    public void toastingTheAskedNumberOfSlicesOpensTheGrid() {
        Toaster_Activity a = Robolectric.buildActivity(Toaster_Activity.class).setup().get();
        View toaster = a.findViewById(R.id.recycleBin);
        // The regex captures the single digit that follows "tost " as the asked count, and find()
        // allows other text around it.
        Matcher m = Pattern.compile("tost (\\d) feta")
                .matcher(((TextView) a.findViewById(R.id.kuzhina_teksti_pyetja_toaster)).getText());
        assertTrue(m.find());
        int asked = Integer.parseInt(m.group(1));
        // The upper bound of 4 keeps SLICES[i] in range, since SLICES holds four ids; the loop
        // also reads only the first four BREADS.
        assertTrue(asked >= 2 && asked <= 4);
        for (int i = 0; i < asked; i++) {
            View bread = a.findViewById(BREADS[i]);
            // Each slice is checked hidden before its drop, so it is the drop that shows it.
            assertEquals(View.INVISIBLE, a.findViewById(SLICES[i]).getVisibility());
            assertNull(shadowOf(a).getNextStartedActivity());
            // Checked before every drop, this proves fantastike does not play before the last one.
            assertFalse(shadowOf(a.sp1).wasResourcePlayed(R.raw.fantastike));
            int shown = Drag.confetti(a);
            Drag.dropOn(bread, toaster);
            assertEquals(View.INVISIBLE, bread.getVisibility());
            assertEquals(View.VISIBLE, a.findViewById(SLICES[i]).getVisibility());
            assertTrue(shadowOf(a.sp).wasResourcePlayed(R.raw.sparkle));
            assertTrue(Drag.confetti(a) > shown);
        }
        assertTrue(shadowOf(a.sp1).wasResourcePlayed(R.raw.fantastike));
        Drag.assertOpenedGrid(a);
    }

    @Test
    public void breadDroppedBesideTheToasterSnapsBackAndBackOpensTheGrid() {
        Toaster_Activity a = Robolectric.buildActivity(Toaster_Activity.class).setup().get();
        View bread = a.findViewById(R.id.element1);
        View toaster = a.findViewById(R.id.recycleBin);
        // just below the toaster: the bread's top edge stays under the toaster's bottom
        Drag.drag(bread, toaster.getLeft() + toaster.getWidth() / 2f, toaster.getBottom() + bread.getHeight() / 2f + 2);
        Drag.assertSnappedBack(bread);
        // beside it, left of its left edge
        Drag.dropBeside(bread, toaster);
        Drag.assertSnappedBack(bread);
        // All four slices must still be hidden after both misses.
        for (int slice : SLICES) assertEquals(View.INVISIBLE, a.findViewById(slice).getVisibility());
        assertFalse(shadowOf(a.sp).wasResourcePlayed(R.raw.sparkle));
        assertNull(shadowOf(a).getNextStartedActivity());

        // getNextStartedActivity pops the intent, so the back press afterwards must produce a
        // fresh one.
        a.findViewById(R.id.btnPrapa).performClick();
        Drag.assertOpenedGrid(a);
        a.onBackPressed();
        Drag.assertOpenedGrid(a);
    }
}
