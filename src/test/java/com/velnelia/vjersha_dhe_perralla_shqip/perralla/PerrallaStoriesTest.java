/*
 * Robolectric tests for ten story activities, all driven by one table whose rows name the
 * activity, its page count and the name patterns of each page's text, picture and clip. open
 * builds an activity and idles the main looper. turn clicks an arrow and checks that the previous
 * player was released. leaveBy leaves through home or back and checks the list was started, the
 * activity is finishing and the player reached END. assertPage resolves the expected resources by
 * name, and player reads each activity's private mediaPlayer field by reflection. For that reason
 * every table activity must declare a field with exactly that name. The Perralla activity has its
 * own view ids and is tested separately.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.perralla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class PerrallaStoriesTest {

    /** Each story: activity, pages, and the names of page n's text, picture (numbered from picFrom) and clip. */
    private static final Object[][] STORIES = {
            {Perralla_Kesulekuqja_Activity.class, 8, "sk%d_kk", "sk%d", 1, "sk%d_kk"},
            {Perralla_Pinokio_Activity.class, 20, "sk%d_pinokio", "sk%d_pinokio", 1, "sk%d_pinokio"},
            {Perralla_e_bukura_dhe_bisha_Activity.class, 21, "sk%d", "scene_%d", 0, "sk%d"},
            {Perralla_Luani_dhe_Miu_Activity.class, 12, "p2_sk%d", "p2_sk%d", 1, "p2_sk%d_audio"},
            {Perralla_Sorra_e_Etur_Activity.class, 7, "p3_sk%d", "p3_sk%d", 1, "p3_sk%d_audio"},
            {Perralla_Rrushi_i_papjekur_Activity.class, 6, "p4_sk%d", "p4_sk%d", 1, "p4_sk%d_audio"},
            {Perralla_Qeni_Lakmitar_Activity.class, 8, "p7_sk%d", "p7_sk%d", 1, "p7_sk%d_audio"},
            {Perralla_Bricjapet_Budallenj_Activity.class, 8, "p9_sk%d", "p9_sk%d", 1, "p9_sk%d_audio"},
            {Perralla_Luani_Lakmitar_Activity.class, 7, "p8_sk%d", "p8_sk%d", 1, "p8_sk%d_audio"},
            {Perralla_Dhelpra_dheLejleku_Activity.class, 7, "p5_sk%d", "p5_sk%d", 1, "p5_sk%d_audio"},
    };

    /**
     * Runs before every test. Each data source reports a 1000 ms duration.
     */
    @Before
    public void media() {
        // A negative preparation delay leaves the one prepared event that MediaPlayer.create posts, as on a
        // device, where prepareAsync on a player create() has already prepared fails and adds none.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, -1));
    }

    @Test
    public void everyPageShowsItsOwnTextPictureAndClipForwardAndBack() {
        for (Object[] s : STORIES) {
            Activity story = open(s).get();
            int pages = (Integer) s[1];
            for (int page = 1; page <= pages; page++) {
                assertPage(story, s, page);
                if (page < pages) turn(story, R.id.iv_next);
            }
            for (int page = pages; page >= 1; page--) {
                assertPage(story, s, page);
                if (page > 1) turn(story, R.id.iv_previous);
            }
        }
    }

    @Test
    public void pauseStopsTheClipAndPlayStartsItAgain() {
        for (Object[] s : STORIES) {
            Activity story = open(s).get();
            ImageView button = story.findViewById(R.id.iv_stop);
            assertEquals(R.drawable.stop, shadowOf(button.getDrawable()).getCreatedFromResId());
            button.performClick();
            assertEquals(State.PAUSED, shadowOf(player(story)).getState());
            assertEquals(R.drawable.play, shadowOf(button.getDrawable()).getCreatedFromResId());
            button.performClick();
            assertEquals(State.STARTED, shadowOf(player(story)).getState());
            assertEquals(R.drawable.stop, shadowOf(button.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void homeAndBackReturnToTheListAndReleaseThePlayer() {
        for (Object[] s : STORIES) {
            for (boolean home : new boolean[] {true, false}) {
                Activity story = open(s).get();
                leaveBy(story, home, player(story));
            }
        }
    }

    @Test
    public void afterLeavingAndComingBackHomeAndBackStillReleaseTheNewPlayer() {
        for (Object[] s : STORIES) {
            for (boolean home : new boolean[] {true, false}) {
                ActivityController<? extends Activity> c = open(s);
                MediaPlayer first = player(c.get());
                c.pause().stop();
                assertEquals(State.END, shadowOf(first).getState());
                c.restart().start().resume();
                // Lets work posted during restart, start and resume run before the click.
                shadowOf(Looper.getMainLooper()).idle();
                c.get().findViewById(R.id.iv_stop).performClick();
                MediaPlayer again = player(c.get());
                assertEquals(State.STARTED, shadowOf(again).getState());
                leaveBy(c.get(), home, again);
            }
        }
    }

    @Test
    public void twentyOnePageStoryReleasesEachClipAndPlaysAgainAfterComingBack() {
        ActivityController<Perralla> c = Robolectric.buildActivity(Perralla.class).setup();
        Perralla story = c.get();
        MediaPlayer first = story.mediaPlayer;
        assertEquals(R.raw.sk1, shadowOf(first).getSourceResId());
        story.findViewById(R.id.next_ImageView).performClick();
        assertEquals(State.END, shadowOf(first).getState());
        assertEquals(R.raw.sk2, shadowOf(story.mediaPlayer).getSourceResId());
        assertTrue(story.mediaPlayer.isPlaying());

        c.pause().stop().restart().start().resume();
        ImageView play = story.findViewById(R.id.play_ImageView);
        assertEquals(R.drawable.play, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertEquals(R.raw.sk2, shadowOf(story.mediaPlayer).getSourceResId());
        assertTrue(story.mediaPlayer.isPlaying());
        assertEquals(R.drawable.stop, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> open(Object[] s) {
        ActivityController<? extends Activity> c =
                Robolectric.buildActivity((Class<? extends Activity>) s[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    private static void turn(Activity story, int arrow) {
        // Captures the player before the click, because the click is expected to replace the
        // field. The assertion then checks that the old object reached END.
        MediaPlayer left = player(story);
        story.findViewById(arrow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(story.getClass().getSimpleName(), State.END, shadowOf(left).getState());
    }

    /**
     * The player is passed in, captured before leaving, so the END check covers that object
     * whatever the field holds afterwards.
     */
    private static void leaveBy(Activity story, boolean home, MediaPlayer player) {
        if (home) {
            story.findViewById(R.id.iv_home).performClick();
        } else {
            story.onBackPressed();
        }
        String where = story.getClass().getSimpleName() + (home ? " home" : " back");
        assertEquals(where, List_Perralla_Activity.class.getName(),
                shadowOf(story).getNextStartedActivity().getComponent().getClassName());
        assertTrue(where, story.isFinishing());
        assertEquals(where, State.END, shadowOf(player).getState());
    }

    /**
     * The picture number is page - 1 + picFrom. With picFrom 1, page 3 expects picture 3. With
     * picFrom 0, page 3 expects picture 2. The previous arrow must be invisible only on page 1,
     * and the next arrow only on the last page.
     */
    private static void assertPage(Activity story, Object[] s, int page) {
        String where = story.getClass().getSimpleName() + " page " + page;
        assertEquals(where, story.getString(id(story, "string", s[2], page)),
                ((TextView) story.findViewById(R.id.tv_story)).getText().toString());
        assertEquals(where, id(story, "drawable", s[3], page - 1 + (Integer) s[4]),
                shadowOf(((ImageView) story.findViewById(R.id.iv_story)).getDrawable()).getCreatedFromResId());
        MediaPlayer player = player(story);
        assertEquals(where, id(story, "raw", s[5], page), shadowOf(player).getSourceResId());
        assertEquals(where, State.STARTED, shadowOf(player).getState());
        assertEquals(where, page == 1 ? View.INVISIBLE : View.VISIBLE,
                story.findViewById(R.id.iv_previous).getVisibility());
        assertEquals(where, page == (Integer) s[1] ? View.INVISIBLE : View.VISIBLE,
                story.findViewById(R.id.iv_next).getVisibility());
    }

    /**
     * getIdentifier returns 0 when no resource of that name and type exists. The assertion turns
     * that into a failure naming the pattern and number, such as "p3_sk%d 8", instead of a later
     * mismatch.
     */
    private static int id(Activity story, String type, Object format, int n) {
        int id = story.getResources().getIdentifier(String.format((String) format, n), type, story.getPackageName());
        assertTrue(format + " " + n, id != 0);
        return id;
    }

    /**
     * getDeclaredField sees only fields declared on the activity's own class, not inherited ones.
     * A missing or inaccessible field becomes an AssertionError, so the test fails with that
     * cause.
     */
    private static MediaPlayer player(Activity story) {
        try {
            java.lang.reflect.Field f = story.getClass().getDeclaredField("mediaPlayer");
            f.setAccessible(true);
            return (MediaPlayer) f.get(story);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
