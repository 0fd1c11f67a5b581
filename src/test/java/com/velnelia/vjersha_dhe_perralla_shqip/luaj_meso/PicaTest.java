/*
 * Checks the pizza puzzle, where six pieces go onto six places on a plate. PIECES, SLOTS and
 * PICTURES are parallel: piece i belongs on slot i and carries picture i. The first test drops
 * each piece on its own place in order. Before each drop it checks that no activity has started
 * and te_lumte has not played; after each drop it checks that the piece hides, the place shows the
 * piece's picture, sparkle plays and confetti grows. The second test drops piece 1 on place 2 and
 * onto an empty corner, then uses both ways back.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PicaTest {

    private static final int[] PIECES = {R.id.pica1_, R.id.pica2, R.id.pica3, R.id.pica4, R.id.pica5, R.id.pica6};
    private static final int[] SLOTS = {R.id.pica1_nePjate, R.id.pica2_nePjate, R.id.pica3_nePjate,
            R.id.pica4_nePjate, R.id.pica5_nePjate, R.id.pica6_nePjate};
    private static final int[] PICTURES = {R.drawable.piece1, R.drawable.piece2, R.drawable.piece3,
            R.drawable.piece4, R.drawable.piece5, R.drawable.piece6};

    @Test
    public void everyPieceDroppedOnItsPlaceLandsThereAndTheLastOpensTheGrid() {
        // Each test builds its own activity, so a drop made in one test cannot leak into the
        // other.
        Pica_Activity a = Robolectric.buildActivity(Pica_Activity.class).setup().get();
        for (int i = 0; i < PIECES.length; i++) {
            ImageView piece = a.findViewById(PIECES[i]);
            ImageView slot = a.findViewById(SLOTS[i]);
            assertEquals(PICTURES[i], Drag.picture(piece));
            assertEquals(0, Drag.picture(slot));
            // Checked before every drop, this proves no earlier piece ended the game early.
            assertNull(shadowOf(a).getNextStartedActivity());
            assertFalse(shadowOf(a.sp1).wasResourcePlayed(R.raw.te_lumte));
            // Read before the drop, so the comparison that follows counts only this drop's
            // confetti.
            int shown = Drag.confetti(a);
            Drag.dropOn(piece, slot);
            assertEquals(View.INVISIBLE, piece.getVisibility());
            assertEquals(PICTURES[i], Drag.picture(slot));
            assertTrue(shadowOf(a.sp).wasResourcePlayed(R.raw.sparkle));
            assertTrue(Drag.confetti(a) > shown);
        }
        // te_lumte on sp1 must have played by the end of the sixth drop, and the grid must open.
        assertTrue(shadowOf(a.sp1).wasResourcePlayed(R.raw.te_lumte));
        Drag.assertOpenedGrid(a);
    }

    @Test
    public void aPieceOnAnotherPlaceOrOffThePlateSnapsBackAndBackOpensTheGrid() {
        Pica_Activity a = Robolectric.buildActivity(Pica_Activity.class).setup().get();
        ImageView piece = a.findViewById(R.id.pica1_);
        ImageView other = a.findViewById(R.id.pica2_nePjate);
        Drag.dropOn(piece, other);
        Drag.assertSnappedBack(piece);
        // The wrong place stays empty, and the next line checks that the piece's own place stays
        // empty too.
        assertEquals(0, Drag.picture(other));
        assertEquals(0, Drag.picture((ImageView) a.findViewById(R.id.pica1_nePjate)));
        // onto the empty top-right corner beside the question
        Drag.drag(piece, 300, 20);
        Drag.assertSnappedBack(piece);
        // No sparkle means neither miss counted as a placement.
        assertFalse(shadowOf(a.sp).wasResourcePlayed(R.raw.sparkle));
        assertNull(shadowOf(a).getNextStartedActivity());

        // getNextStartedActivity pops the intent, so the back-press check that follows needs a new
        // one of its own.
        a.findViewById(R.id.btnPrapa).performClick();
        Drag.assertOpenedGrid(a);
        a.onBackPressed();
        Drag.assertOpenedGrid(a);
    }
}
