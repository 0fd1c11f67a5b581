/*
 * Robolectric tests of the poem screen, each opening Poem_Activity through open with an optional
 * "pozita" extra and idling the main looper. The tests check the title, text, picture and clip
 * chosen for a position, the pause button toggling playback and its icon, and the release of the
 * player when leaving. They reach the activity's mediaPlayer field directly.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.vjersha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Poem_ActivityTest {

    /**
     * Applies to every player created in each test of this class.
     */
    @Before
    public void mediaInfo() {
        // Delay -1: prepareAsync() on the player that MediaPlayer.create prepared never completes,
        // so it adds no second prepared event, as on a device where that call throws.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, -1));
    }

    /**
     * A null pozita leaves the extra out, which tests the activity's behaviour with no position
     * given.
     */
    private ActivityController<Poem_Activity> open(Integer pozita) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Poem_Activity.class);
        if (pozita != null) intent.putExtra("pozita", pozita);
        ActivityController<Poem_Activity> controller = Robolectric.buildActivity(Poem_Activity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Returns the resource id the view's drawable was created from, for comparison with R.drawable
     * constants.
     */
    private static int shown(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachPoemShowsItsOwnTitleTextPictureAndStartsItsOwnClip() {
        Integer[] pozitat = {0, 11, 38, 45, null};
        String[] titles = {"Harabeli i uritur", "Bardhësi", "Vizatimi", "Flutura fjalëbukura", "Harabeli i uritur"};
        int[] pictures = {R.drawable.sparrow, R.drawable.snow_poem, R.drawable.vizatimi,
                R.drawable.flutura_fjalebukura, R.drawable.sparrow};
        int[] clips = {R.raw.harabeli_audio, R.raw.bardhesi_audio, R.raw.vizatimi_audio,
                R.raw.flutura_fjalebukura_audio, R.raw.harabeli_audio};
        for (int i = 0; i < pozitat.length; i++) {
            Poem_Activity poem = open(pozitat[i]).get();
            assertEquals(titles[i], ((TextView) poem.findViewById(R.id.tvTitleOfPoem)).getText().toString());
            assertEquals(titles[i] + " – vjersha",
                    ((TextView) poem.findViewById(R.id.tvContentOfPoem)).getText().toString());
            assertEquals(pictures[i], shown((ImageView) poem.findViewById(R.id.ivActor)));
            assertEquals(clips[i], shadowOf(poem.mediaPlayer).getSourceResId());
            assertTrue(poem.mediaPlayer.isPlaying());
        }
    }

    @Test
    public void pauseButtonStopsTheClipAndShowsPlayThenPlaysAgain() {
        Poem_Activity poem = open(4).get();
        ImageView pause = poem.findViewById(R.id.iv_pause);
        assertEquals(R.drawable.stop, shown(pause));
        pause.performClick();
        assertFalse(poem.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play, shown(pause));
        pause.performClick();
        assertTrue(poem.mediaPlayer.isPlaying());
        assertEquals(R.drawable.stop, shown(pause));
    }

    @Test
    public void backReleasesThePlayerAlsoAfterLeavingAndComingBack() {
        for (boolean viaButton : new boolean[]{true, false}) {
            ActivityController<Poem_Activity> controller = open(7);
            Poem_Activity poem = controller.get();
            MediaPlayer first = poem.mediaPlayer;
            controller.pause();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
            controller.stop().restart().start().resume();
            shadowOf(Looper.getMainLooper()).idle();
            // Read after resume because a new MediaPlayer object is expected, not the released
            // one.
            MediaPlayer second = poem.mediaPlayer;
            assertEquals(R.raw.festa_e_femijeve_audio, shadowOf(second).getSourceResId());
            if (viaButton) {
                poem.findViewById(R.id.ivBack).performClick();
            } else {
                poem.onBackPressed();
            }
            assertTrue(poem.isFinishing());
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
            assertNull(poem.mediaPlayer);
        }
    }
}
