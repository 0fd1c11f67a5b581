package com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso;

import static com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso.G4Drag.GRID;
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
            assertNull(G4Drag.started(game));
            View strawberry = game.findViewById(STRAWBERRIES[i]);
            int confetti = G4Drag.confetti(game);
            G4Drag.dropOn(game, strawberry, basket);
            assertEquals(View.INVISIBLE, strawberry.getVisibility());
            assertTrue(G4Drag.confetti(game) > confetti);
            assertTrue(shadowOf(game.sp).wasResourcePlayed(R.raw.sparkle));
            assertEquals(i == STRAWBERRIES.length - 1, shadowOf(game.sp1).wasResourcePlayed(R.raw.te_lumte));
        }
        assertEquals(GRID, G4Drag.started(game));
        assertTrue(game.isFinishing());
    }

    @Test
    public void otherFruitAndMissesSnapBackAndBackOpensTheGrid() {
        Dredhezat_Activity game = Robolectric.buildActivity(Dredhezat_Activity.class).setup().get();
        View basket = game.findViewById(R.id.cereal);
        for (int id : OTHERS) {
            View fruit = game.findViewById(id);
            G4Drag.dropOn(game, fruit, basket);
            G4Drag.assertSnappedBack(fruit);
        }
        View strawberry = game.findViewById(R.id.element1);
        G4Drag.dropBeside(game, strawberry, basket);
        G4Drag.assertSnappedBack(strawberry);
        assertFalse(shadowOf(game.sp).wasResourcePlayed(R.raw.sparkle));
        assertEquals(0, G4Drag.confetti(game));
        assertNull(G4Drag.started(game));

        game.findViewById(R.id.btnPrapa).performClick();
        assertEquals(GRID, G4Drag.started(game));
        assertTrue(game.isFinishing());
    }
}
