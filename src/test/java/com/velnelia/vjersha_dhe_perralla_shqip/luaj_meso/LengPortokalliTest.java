/*
 * Plays Leng_Portokalli_Activity through the shared Drag helpers. One test hands Drag.playToEnd
 * the question text, the activity's sp and sp1, R.raw.te_lumte and six element ids. The other
 * hands Drag.wrongAndMissSnapBack sp and four other element ids.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso;

import com.velnelia.vjersha_dhe_perralla_shqip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LengPortokalliTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own freshly
     * set-up activity.
     */
    private final Leng_Portokalli_Activity game =
            Robolectric.buildActivity(Leng_Portokalli_Activity.class).setup().get();

    @Test
    public void theRightItemsOnTheTargetEndTheGameAndOpenTheGrid() {
        Drag.playToEnd(game, "Cilat fruta duhen për lëng portokalli? Hidhi te gota.", game.sp, game.sp1,
                R.raw.te_lumte, R.id.element9, R.id.element1, R.id.element7, R.id.element2, R.id.element8,
                R.id.element4);
    }

    @Test
    public void wrongItemsAndMissesSnapBackAndBackOpensTheGrid() {
        Drag.wrongAndMissSnapBack(game, game.sp, R.id.element1, R.id.element3, R.id.element5,
                R.id.element6);
    }
}
