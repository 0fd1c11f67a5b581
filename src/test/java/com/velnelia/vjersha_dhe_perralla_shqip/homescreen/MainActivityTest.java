/*
 * Robolectric check of the home screen: each of the three buttons must show its label and, when
 * clicked, start its own screen.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.homescreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import com.velnelia.vjersha_dhe_perralla_shqip.R;
import com.velnelia.vjersha_dhe_perralla_shqip.lojera.Lojerat_Activity;
import com.velnelia.vjersha_dhe_perralla_shqip.perralla.List_Perralla_Activity;
import com.velnelia.vjersha_dhe_perralla_shqip.vjersha.List_Poems_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachEntryShowsItsWordAndOpensItsScreen() {
        // setup() takes the activity through create, start and resume, so the layout and listeners
        // are in place before the checks.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] ids = {R.id.btnVjersha, R.id.btnPerralla, R.id.btnLojera};
        String[] words = {"Vjersha", "Përralla", "Lojëra"};
        Class<?>[] screens = {List_Poems_Activity.class, List_Perralla_Activity.class, Lojerat_Activity.class};
        for (int i = 0; i < ids.length; i++) {
            Button entry = activity.findViewById(ids[i]);
            assertEquals(words[i], entry.getText().toString());
            entry.performClick();
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // intent its own click started.
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
