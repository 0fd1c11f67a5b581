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

@RunWith(RobolectricTestRunner.class)
public class DredhezatTest {

    private static final int[] STRAWBERRIES = {R.id.element1, R.id.element2, R.id.element4, R.id.element7, R.id.element8, R.id.element9};
    private static final int[] OTHERS = {R.id.element3, R.id.element5, R.id.element6};

    @Test
    public void eachStrawberryInTheBasketCountsAndTheSixthOpensTheGrid() {
        Dredhezat_Activity game = Robolectric.buildActivity(Dredhezat_Activity.class).setup().get();
        assertEquals("Vendos dredhëzat në shportë!", ((TextView) game.findViewById(R.id.textView3)).getText().toString());
        View basket = game.findViewById(R.id.cereal);
        for (int i = 0; i < STRAWBERRIES.length; i++) {
            assertNull(shadowOf(game).getNextStartedActivity());
            View strawberry = game.findViewById(STRAWBERRIES[i]);
            int confetti = Drag.confetti(game);
            Drag.dropOn(strawberry, basket);
            assertEquals(View.INVISIBLE, strawberry.getVisibility());
            assertTrue(Drag.confetti(game) > confetti);
            assertTrue(shadowOf(game.sp).wasResourcePlayed(R.raw.sparkle));
            assertEquals(i == STRAWBERRIES.length - 1, shadowOf(game.sp1).wasResourcePlayed(R.raw.te_lumte));
        }
        Drag.assertOpenedGrid(game);
        assertTrue(game.isFinishing());
    }

    @Test
    public void otherFruitAndMissesSnapBackAndBackOpensTheGrid() {
        Dredhezat_Activity game = Robolectric.buildActivity(Dredhezat_Activity.class).setup().get();
        View basket = game.findViewById(R.id.cereal);
        for (int id : OTHERS) {
            View fruit = game.findViewById(id);
            Drag.dropOn(fruit, basket);
            Drag.assertSnappedBack(fruit);
        }
        View strawberry = game.findViewById(R.id.element1);
        Drag.dropBeside(strawberry, basket);
        Drag.assertSnappedBack(strawberry);
        assertFalse(shadowOf(game.sp).wasResourcePlayed(R.raw.sparkle));
        assertEquals(0, Drag.confetti(game));
        assertNull(shadowOf(game).getNextStartedActivity());

        game.findViewById(R.id.btnPrapa).performClick();
        Drag.assertOpenedGrid(game);
        assertTrue(game.isFinishing());
    }
}
