/*
 * Drives Riciklimi_activity through Drag: one test drops the four right items on the target until
 * the grid opens, the other drops wrong items and a near miss.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso;

import com.velnelia.vjersha_dhe_perralla_shqip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RiciklimiTest {

    /**
     * Built per test, since JUnit makes a new instance for each.
     */
    private final Riciklimi_activity game = Robolectric.buildActivity(Riciklimi_activity.class).setup().get();

    @Test
    public void theRightItemsOnTheTargetEndTheGameAndOpenTheGrid() {
        Drag.playToEnd(game, "Hidh mbeturinat e riciklueshme në kosh!", game.sp, game.sp1, R.raw.te_lumte,
                R.id.element7, R.id.element1, R.id.element4, R.id.element2);
    }

    @Test
    public void wrongItemsAndMissesSnapBackAndBackOpensTheGrid() {
        // element1, a right item in the other test, is the one dropped just beside the target.
        Drag.wrongAndMissSnapBack(game, game.sp, R.id.element1, R.id.element3, R.id.element5,
                R.id.element6, R.id.element8);
    }
}
