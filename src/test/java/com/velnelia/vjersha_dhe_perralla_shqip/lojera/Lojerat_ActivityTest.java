/*
 * Robolectric check of the games hub: each of its five buttons must start its own screen, and Back
 * must start the home screen.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.lojera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.velnelia.vjersha_dhe_perralla_shqip.R;
import com.velnelia.vjersha_dhe_perralla_shqip.homescreen.MainActivity;
import com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso.Frigoriferi_Activity;
import com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso.Luaj_Meso_All_Games_Activity;
import com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso.Vezet_Activity;
import com.velnelia.vjersha_dhe_perralla_shqip.ngjyros.Ngjyros_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Lojerat_ActivityTest {

    @Test
    public void eachEntryOpensItsScreenAndBackGoesHome() {
        Lojerat_Activity hub = Robolectric.buildActivity(Lojerat_Activity.class).setup().get();
        int[] ids = {R.id.btnKuizi, R.id.btnNgjyros, R.id.btnLuajMeso, R.id.btnVezet, R.id.btnFrigoriferi};
        Class<?>[] screens = {KuiziActivity.class, Ngjyros_Activity.class, Luaj_Meso_All_Games_Activity.class,
                Vezet_Activity.class, Frigoriferi_Activity.class};
        for (int i = 0; i < ids.length; i++) {
            hub.findViewById(ids[i]).performClick();
            // getNextStartedActivity takes the intent off the queue, so each click is checked on
            // its own, and the intent from Back is the next one left.
            assertEquals(screens[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
        // Calling onBackPressed directly runs the hub's override, which starts MainActivity after
        // finishing.
        hub.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }
}
