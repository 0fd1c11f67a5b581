/*
 * Checks the egg game. The question asks for between two and five eggs, and the test reads that
 * number and drops that many eggs from EGGS onto the view with id recycleBin. Each drop must
 * reveal one more image from BROKEN, in order. After the last wanted egg the grid must open with
 * exactly the NEW_TASK and CLEAR_TASK flags. A second test covers a miss, the sound button,
 * btnPrapa and back. A third runs the activity through pause, stop and destroy, then reads the
 * internal state of sp and sp1.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioPlaybackConfiguration;
import android.view.View;
import android.widget.TextView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class VezetTest {

    private static final int[] EGGS = {R.id.element1, R.id.element2, R.id.element3, R.id.element4, R.id.element5};
    private static final int[] BROKEN = {R.id.vezathyer1, R.id.vezathyer2, R.id.vezathyer3, R.id.vezathyer4, R.id.vezathyer5};

    @Test
    public void asksForItsEggsAndOpensTheGridOnceThatManyAreInThePan() {
        Vezet_Activity game = Robolectric.buildActivity(Vezet_Activity.class).setup().get();
        String question = ((TextView) game.findViewById(R.id.kuzhina_teksti_pyetja_eggs)).getText().toString();
        // matches() requires the whole text to fit the pattern, and [2-5] keeps the count within
        // the five entries of EGGS and BROKEN.
        Matcher asked = Pattern.compile("A mund t’i fërgoni ([2-5]) vezë\\?").matcher(question);
        // Passing the question as the message shows the actual text if the match fails.
        assertTrue(question, asked.matches());
        int wanted = Integer.parseInt(asked.group(1));
        // Every broken image starts hidden, so anything visible later was shown by a drop.
        for (int id : BROKEN) {
            assertEquals(View.INVISIBLE, game.findViewById(id).getVisibility());
        }
        View pan = game.findViewById(R.id.recycleBin);
        for (int i = 0; i < wanted; i++) {
            assertNull(shadowOf(game).getNextStartedActivity());
            View egg = game.findViewById(EGGS[i]);
            int confetti = Drag.confetti(game);
            Drag.dropOn(egg, pan);
            assertEquals(View.INVISIBLE, egg.getVisibility());
            for (int k = 0; k < BROKEN.length; k++) {
                // After drop i, exactly the first i + 1 broken images are visible. For example,
                // after drop 1, BROKEN[0] and BROKEN[1] show and BROKEN[2] to BROKEN[4] stay
                // hidden.
                assertEquals(k <= i ? View.VISIBLE : View.INVISIBLE, game.findViewById(BROKEN[k]).getVisibility());
            }
            assertTrue(Drag.confetti(game) > confetti);
            assertTrue(shadowOf(game.sp).wasResourcePlayed(R.raw.sparkle));
            // te_lumte on sp1 must be unplayed until the last wanted drop and played on it.
            assertEquals(i == wanted - 1, shadowOf(game.sp1).wasResourcePlayed(R.raw.te_lumte));
        }
        // The intent returned by Drag.assertOpenedGrid must carry exactly these two flags OR'd
        // together, with no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, Drag.assertOpenedGrid(game).getFlags());
    }

    @Test
    public void aMissSnapsBackAndTheButtonsDoWhatTheySay() {
        Vezet_Activity game = Robolectric.buildActivity(Vezet_Activity.class).setup().get();
        View egg = game.findViewById(R.id.element3);
        Drag.dropBeside(egg, game.findViewById(R.id.recycleBin));
        Drag.assertSnappedBack(egg);
        // A miss must not reveal even the first broken image.
        assertEquals(View.INVISIBLE, game.findViewById(R.id.vezathyer1).getVisibility());
        assertFalse(shadowOf(game.sp).wasResourcePlayed(R.raw.sparkle));
        assertEquals(0, Drag.confetti(game));

        // The sound button must play te_lumte on sp1 without starting any activity.
        game.findViewById(R.id.btnSoundKuzhina).performClick();
        assertTrue(shadowOf(game.sp1).wasResourcePlayed(R.raw.te_lumte));
        assertNull(shadowOf(game).getNextStartedActivity());
        game.findViewById(R.id.btnPrapa).performClick();
        Drag.assertOpenedGrid(game);
        game.onBackPressed();
        Drag.assertOpenedGrid(game);
        // The back press must also leave the activity finishing, not just start the grid.
        assertTrue(game.isFinishing());
    }

    @Test
    public void leavingTheScreenReleasesBothSoundPools() {
        // The controller is kept so the test can drive the later lifecycle steps itself.
        ActivityController<Vezet_Activity> screen = Robolectric.buildActivity(Vezet_Activity.class).setup();
        Vezet_Activity game = screen.get();
        // Run in the order the platform uses, so that destroy comes last.
        screen.pause().stop().destroy();
        // a released pool's player state (PlayerBase.mState) reads RELEASED
        assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, (int) ReflectionHelpers.getField(game.sp, "mState"));
        assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, (int) ReflectionHelpers.getField(game.sp1, "mState"));
    }
}
