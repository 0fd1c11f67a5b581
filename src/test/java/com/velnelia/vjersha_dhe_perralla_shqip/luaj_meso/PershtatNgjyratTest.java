/*
 * Checks the colour-matching game, where five fruit images are dragged onto five colour slots.
 * slotOf finds a fruit's slot by looking up the fruit's current picture in FRUITS, so the test
 * follows whatever pictures the activity assigns rather than fixed ids. The first test drops each
 * fruit on its own slot and expects the fruit to hide, the slot to take the picture, confetti to
 * grow and sparkle to play, with only the fifth drop finishing. The second test drops each fruit
 * on the wrong slot and on an empty point and expects nothing to change.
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

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PershtatNgjyratTest {

    // slot colorN takes the fruit in FRUITS[N - 1]
    private static final Integer[] FRUITS = {R.drawable.apple, R.drawable.orange, R.drawable.chery,
            R.drawable.grapes, R.drawable.pear};

    /**
     * Declared before fruits and slots on purpose: Java runs field initialisers in order, and
     * views() calls game.findViewById.
     */
    private final Pershtat_Ngjyrat_Activity game =
            Robolectric.buildActivity(Pershtat_Ngjyrat_Activity.class).setup().get();
    private final ImageView[] fruits = views(R.id.fruit_item_1, R.id.fruit_item_2, R.id.fruit_item_3,
            R.id.fruit_item_4, R.id.fruit_item_5);
    private final ImageView[] slots = views(R.id.color1, R.id.color2, R.id.color3, R.id.color4, R.id.color5);

    private ImageView[] views(int... ids) {
        ImageView[] views = new ImageView[ids.length];
        for (int i = 0; i < ids.length; i++) views[i] = game.findViewById(ids[i]);
        return views;
    }

    /** The slot of the colour the fruit's picture shows. */
    private int slotOf(ImageView fruit) {
        // For example, a fruit showing R.drawable.orange gives index 1, which is slots[1]
        // (color2). A picture missing from FRUITS gives -1, and the caller's used[slot] then
        // throws.
        return Arrays.asList(FRUITS).indexOf(Drag.picture(fruit));
    }

    @Test
    public void eachFruitDroppedOnItsColourLandsThereAndTheFifthFinishes() {
        boolean[] used = new boolean[5];
        for (int i = 0; i < fruits.length; i++) {
            int slot = slotOf(fruits[i]);
            // Fails if two fruits show the same picture and so claim one slot.
            assertFalse(used[slot]);
            used[slot] = true;
            // Read before the drop, so the later check proves that this drop itself added
            // confetti.
            int before = Drag.confetti(game);
            Drag.dropOn(fruits[i], slots[slot]);
            assertEquals(View.INVISIBLE, fruits[i].getVisibility());
            assertEquals((int) FRUITS[slot], Drag.picture(slots[slot]));
            assertTrue(Drag.confetti(game) > before);
            assertTrue(shadowOf(game.sp).wasResourcePlayed(R.raw.sparkle));
            // isFinishing must be false for drops 0 to 3 and true only on drop 4.
            assertEquals(i == fruits.length - 1, game.isFinishing());
            // te_lumte on sp1 must have played exactly when the activity is finishing.
            assertEquals(game.isFinishing(), shadowOf(game.sp1).wasResourcePlayed(R.raw.te_lumte));
        }
        Drag.assertOpenedGrid(game);
    }

    @Test
    public void aFruitOnAnotherColourOrNowhereSnapsBackAndBackOpensTheGrid() {
        for (ImageView fruit : fruits) {
            // (slot + 1) % 5 picks the neighbouring slot and wraps around, so the fruit that
            // belongs in slot 4 is dropped on slot 0.
            Drag.dropOn(fruit, slots[(slotOf(fruit) + 1) % 5]);
            Drag.assertSnappedBack(fruit);
            // Then a drop at the fixed point (160, 220), which the test expects to land on no
            // slot.
            Drag.drag(fruit, 160, 220);
            Drag.assertSnappedBack(fruit);
        }
        // Each slot must still read 0, the value the test expects from an empty slot.
        for (ImageView slot : slots) assertEquals(0, Drag.picture(slot));
        assertFalse(shadowOf(game.sp).wasResourcePlayed(R.raw.sparkle));
        assertEquals(0, Drag.confetti(game));
        assertNull(shadowOf(game).getNextStartedActivity());

        // Only after all the misses is the back button tried, and no activity may have started
        // before it.
        game.findViewById(R.id.btnPrapa).performClick();
        Drag.assertOpenedGrid(game);
    }
}
