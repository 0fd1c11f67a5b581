/*
 * Robolectric tests of the fridge game. The four fruit views must show one of four known fruit
 * sets, and each fruit dropped on the fridge must vanish with a sparkle and confetti. Only the
 * fourth fruit plays the finishing clip and opens the Play & Learn grid. Items that are not fruit,
 * and a fruit dropped beside the fridge, must snap back, and both the back button and Back must
 * open the grid.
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

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FrigoriferiTest {

    /** The views that take the fruit names, in the order the code names them. */
    private static final int[] FRUITS = {R.id.element1, R.id.element5, R.id.rrushi, R.id.element4};
    /**
     * Each row is one arrangement the four fruit views may show, in FRUITS order, and the game's
     * pick must match a whole row.
     */
    private static final int[][] SETS = {
            {R.drawable.strawberry, R.drawable.orange, R.drawable.grapes, R.drawable.chery},
            {R.drawable.chery, R.drawable.apple, R.drawable.grapes, R.drawable.strawberry},
            {R.drawable.greenapple, R.drawable.grapes, R.drawable.apple, R.drawable.strawberry},
            {R.drawable.grapes, R.drawable.orange, R.drawable.strawberry, R.drawable.apple}};
    /**
     * These items are not fruit, and dropping them on the fridge must change nothing.
     */
    private static final int[] OTHERS = {R.id.element2, R.id.element3, R.id.element6, R.id.pomfrit};

    @Test
    public void showsASetOfFruitsAndTheFourthInTheFridgeOpensTheGrid() {
        Frigoriferi_Activity game = Robolectric.buildActivity(Frigoriferi_Activity.class).setup().get();
        assertEquals("Vendos frutat në frigorifer!", ((TextView) game.findViewById(R.id.textView3)).getText().toString());
        int[] shown = new int[FRUITS.length];
        for (int i = 0; i < FRUITS.length; i++) {
            shown[i] = Drag.picture(game.findViewById(FRUITS[i]));
        }
        boolean known = false;
        for (int[] set : SETS) {
            // OR-ing keeps known true once any row matches, and the failure message prints the
            // drawable ids actually shown.
            known |= Arrays.equals(set, shown);
        }
        assertTrue(Arrays.toString(shown), known);

        // recycleBin is the fridge's view id in this game.
        View fridge = game.findViewById(R.id.recycleBin);
        for (int i = 0; i < FRUITS.length; i++) {
            assertNull(shadowOf(game).getNextStartedActivity());
            View fruit = game.findViewById(FRUITS[i]);
            int confetti = Drag.confetti(game);
            Drag.dropOn(fruit, fridge);
            assertEquals(View.INVISIBLE, fruit.getVisibility());
            assertTrue(Drag.confetti(game) > confetti);
            assertTrue(shadowOf(game.sp).wasResourcePlayed(R.raw.sparkle));
            // The finishing clip must stay unplayed after fruits 1 to 3 and be played right after
            // the fourth, when i is 3.
            assertEquals(i == FRUITS.length - 1, shadowOf(game.sp1).wasResourcePlayed(R.raw.fantastike));
        }
        Drag.assertOpenedGrid(game);
    }

    @Test
    public void whatIsNoFruitAndMissesSnapBackAndBackOpensTheGrid() {
        Frigoriferi_Activity game = Robolectric.buildActivity(Frigoriferi_Activity.class).setup().get();
        View fridge = game.findViewById(R.id.recycleBin);
        for (int id : OTHERS) {
            View other = game.findViewById(id);
            Drag.dropOn(other, fridge);
            Drag.assertSnappedBack(other);
        }
        View fruit = game.findViewById(R.id.rrushi);
        Drag.dropBeside(fruit, fridge);
        Drag.assertSnappedBack(fruit);
        assertFalse(shadowOf(game.sp).wasResourcePlayed(R.raw.sparkle));
        assertEquals(0, Drag.confetti(game));
        assertNull(shadowOf(game).getNextStartedActivity());

        game.findViewById(R.id.btnPrapa).performClick();
        Drag.assertOpenedGrid(game);
        // After the back button, Back must also start the grid, and the game must end up
        // finishing.
        game.onBackPressed();
        Drag.assertOpenedGrid(game);
        assertTrue(game.isFinishing());
    }
}
