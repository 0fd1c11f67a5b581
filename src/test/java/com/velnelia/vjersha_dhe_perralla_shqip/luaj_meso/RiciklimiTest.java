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
public class RiciklimiTest {

    private static final int[] RECYCLABLES = {R.id.element1, R.id.element2, R.id.element4, R.id.element7};
    private static final int[] OTHERS = {R.id.element3, R.id.element5, R.id.element6, R.id.element8};

    @Test
    public void eachRecyclableInTheBinCountsAndTheFourthOpensTheGrid() {
        Riciklimi_activity game = Robolectric.buildActivity(Riciklimi_activity.class).setup().get();
        assertEquals("Hidh mbeturinat e riciklueshme në kosh!", ((TextView) game.findViewById(R.id.textView3)).getText().toString());
        View bin = game.findViewById(R.id.cereal);
        for (int i = 0; i < RECYCLABLES.length; i++) {
            assertNull(shadowOf(game).getNextStartedActivity());
            View recyclable = game.findViewById(RECYCLABLES[i]);
            int confetti = Drag.confetti(game);
            Drag.dropOn(recyclable, bin);
            assertEquals(View.INVISIBLE, recyclable.getVisibility());
            assertTrue(Drag.confetti(game) > confetti);
            assertTrue(shadowOf(game.sp).wasResourcePlayed(R.raw.sparkle));
            assertEquals(i == RECYCLABLES.length - 1, shadowOf(game.sp1).wasResourcePlayed(R.raw.te_lumte));
        }
        Drag.assertOpenedGrid(game);
        assertTrue(game.isFinishing());
    }

    @Test
    public void otherWasteAndMissesSnapBackAndBackOpensTheGrid() {
        Riciklimi_activity game = Robolectric.buildActivity(Riciklimi_activity.class).setup().get();
        View bin = game.findViewById(R.id.cereal);
        for (int id : OTHERS) {
            View waste = game.findViewById(id);
            Drag.dropOn(waste, bin);
            Drag.assertSnappedBack(waste);
        }
        View recyclable = game.findViewById(R.id.element1);
        Drag.dropBeside(recyclable, bin);
        Drag.assertSnappedBack(recyclable);
        assertFalse(shadowOf(game.sp).wasResourcePlayed(R.raw.sparkle));
        assertEquals(0, Drag.confetti(game));
        assertNull(shadowOf(game).getNextStartedActivity());

        game.findViewById(R.id.btnPrapa).performClick();
        Drag.assertOpenedGrid(game);
        assertTrue(game.isFinishing());
    }
}
