/*
 * Checks the fruit-sorting game: three baskets, each with three fruits. The activity shows one of
 * six pictures on each basket, and fruitFor turns that picture into the fruit picture expected on
 * the basket's fruits. FRUITS[b] holds the ids of the three fruits that belong in BASKETS[b]. The
 * first test drops all nine fruits, basket by basket, and expects fantastike and the grid only
 * after the ninth drop. The second test tries the wrong baskets and a near miss, then both ways
 * back.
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
public class SortimiTest {

    private static final int[] BASKETS = {R.id.shporta1, R.id.shporta2, R.id.shporta3};
    /**
     * Row b lists the three fruit views meant for BASKETS[b], so the two arrays must stay in step.
     */
    private static final int[][] FRUITS = {
            {R.id.elementi1_shporta1, R.id.elementi2_shporta1, R.id.elementi3_shporta1},
            {R.id.elementi1_shporta2, R.id.elementi2_shporta2, R.id.elementi3_shporta2},
            {R.id.elementi1_shporta3, R.id.elementi2_shporta3, R.id.elementi3_shporta3}};
    /** Each basket picture and the fruit that belongs in it. */
    private static final int[] BASKET_PICS = {R.drawable.greenapplebasket, R.drawable.cherybasket,
            R.drawable.grapesbasket, R.drawable.pearbasket, R.drawable.redapplebasket, R.drawable.strawberybasket};
    /**
     * Must stay index-aligned with BASKET_PICS. For example, a basket showing
     * R.drawable.cherybasket is index 1, so its fruits must show R.drawable.chery.
     */
    private static final int[] FRUIT_PICS = {R.drawable.greenapple, R.drawable.chery,
            R.drawable.grapes, R.drawable.pear, R.drawable.apple, R.drawable.strawberry};

    private static int fruitFor(ImageView basket) {
        int pic = Drag.picture(basket);
        for (int i = 0; i < BASKET_PICS.length; i++) {
            if (BASKET_PICS[i] == pic) return FRUIT_PICS[i];
        }
        // An unknown basket picture fails the test instead of falling back to some fruit.
        throw new AssertionError("no basket picture");
    }

    @Test
    public void everyFruitDroppedOnItsBasketCountsAndTheLastOpensTheGrid() {
        Sortimi_i_frutave_Activity a = Robolectric.buildActivity(Sortimi_i_frutave_Activity.class).setup().get();
        for (int b = 0; b < 3; b++) {
            ImageView basket = a.findViewById(BASKETS[b]);
            int fruitPic = fruitFor(basket);
            for (int f = 0; f < 3; f++) {
                ImageView fruit = a.findViewById(FRUITS[b][f]);
                // Proves the activity gave each fruit in row b the picture that matches its
                // basket.
                assertEquals(fruitPic, Drag.picture(fruit));
                assertNull(shadowOf(a).getNextStartedActivity());
                // Checked before each of the nine drops, so fantastike on fantastikeSoundPool
                // cannot have played early.
                assertFalse(shadowOf(a.fantastikeSoundPool).wasResourcePlayed(R.raw.fantastike));
                // Read before the drop, so the check after it counts only this drop's confetti.
                int shown = Drag.confetti(a);
                Drag.dropOn(fruit, basket);
                assertEquals(View.INVISIBLE, fruit.getVisibility());
                assertTrue(shadowOf(a.sp).wasResourcePlayed(R.raw.sparkle));
                assertTrue(Drag.confetti(a) > shown);
            }
        }
        // Reached only after all nine drops, so the closing sound and the grid follow the last
        // fruit.
        assertTrue(shadowOf(a.fantastikeSoundPool).wasResourcePlayed(R.raw.fantastike));
        Drag.assertOpenedGrid(a);
    }

    @Test
    public void aFruitOnAnotherBasketOrShortOfItsOwnSnapsBackAndBackOpensTheGrid() {
        Sortimi_i_frutave_Activity a = Robolectric.buildActivity(Sortimi_i_frutave_Activity.class).setup().get();
        ImageView fruit = a.findViewById(R.id.elementi1_shporta1);
        ImageView own = a.findViewById(R.id.shporta1);
        // The same fruit is reused for each miss, so each one has to snap back before the next
        // drop is tried.
        Drag.dropOn(fruit, a.findViewById(R.id.shporta2));
        Drag.assertSnappedBack(fruit);
        Drag.dropOn(fruit, a.findViewById(R.id.shporta3));
        Drag.assertSnappedBack(fruit);
        // just below its own basket: the fruit's top edge stays under the basket's bottom
        Drag.drag(fruit, own.getLeft() + own.getWidth() / 2f, own.getBottom() + fruit.getHeight() / 2f + 2);
        // Following the comment above, the + 2 leaves a 2 px gap between the fruit's top and the
        // basket's bottom, and that gap must count as a miss.
        Drag.assertSnappedBack(fruit);
        // No sparkle means none of the three attempts counted as a drop.
        assertFalse(shadowOf(a.sp).wasResourcePlayed(R.raw.sparkle));
        assertNull(shadowOf(a).getNextStartedActivity());

        // The intent is popped by the next check, so the back press after it must start the grid
        // again on its own.
        a.findViewById(R.id.btnPrapa).performClick();
        Drag.assertOpenedGrid(a);
        a.onBackPressed();
        Drag.assertOpenedGrid(a);
    }
}
