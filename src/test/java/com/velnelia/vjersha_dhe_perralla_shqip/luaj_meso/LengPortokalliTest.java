package com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.velnelia.vjersha_dhe_perralla_shqip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LengPortokalliTest {

    private final Leng_Portokalli_Activity game =
            Robolectric.buildActivity(Leng_Portokalli_Activity.class).setup().get();

    private View[] items(int... numbers) {
        View[] views = new View[numbers.length];
        int[] ids = {0, R.id.element1, R.id.element2, R.id.element3, R.id.element4, R.id.element5,
                R.id.element6, R.id.element7, R.id.element8, R.id.element9};
        for (int i = 0; i < numbers.length; i++) views[i] = game.findViewById(ids[numbers[i]]);
        return views;
    }

    @Test
    public void theSixOrangesDroppedInTheGlassFinishTheGame() {
        View glass = game.findViewById(R.id.cereal);
        View[] oranges = items(1, 2, 4, 7, 8, 9);
        for (int i = 0; i < oranges.length; i++) {
            int before = Drag.confetti(game);
            Drag.dropOn(oranges[i], glass);
            assertEquals(View.INVISIBLE, oranges[i].getVisibility());
            assertTrue(Drag.confetti(game) > before);
            assertTrue(shadowOf(game.sp).wasResourcePlayed(R.raw.sparkle));
            assertEquals(i == oranges.length - 1, game.isFinishing());
            assertEquals(game.isFinishing(), shadowOf(game.sp1).wasResourcePlayed(R.raw.te_lumte));
        }
        Drag.assertOpenedGrid(game);
    }

    @Test
    public void wrongFruitsAndMissesSnapBackAndBackOpensTheGrid() {
        View glass = game.findViewById(R.id.cereal);
        for (View wrong : items(3, 5, 6)) {
            Drag.dropOn(wrong, glass);
            Drag.assertSnappedBack(wrong);
        }
        View orange = items(1)[0];
        Drag.drag(orange, 300, glass.getBottom() + 5);
        Drag.assertSnappedBack(orange);
        assertFalse(shadowOf(game.sp).wasResourcePlayed(R.raw.sparkle));
        assertEquals(0, Drag.confetti(game));
        assertNull(shadowOf(game).getNextStartedActivity());

        game.findViewById(R.id.btnPrapa).performClick();
        Drag.assertOpenedGrid(game);
        assertTrue(game.isFinishing());
    }
}
