/*
 * Robolectric tests of the ten-question picture quiz. Tapping the right picture must show the
 * success alert, play a praise clip and move on, and the tenth right answer must open the games
 * hub and finish the quiz. A wrong picture must show the wrong alert, play its clip and keep the
 * question. Helpers pick answer views from the RIGHT table, advance the main looper past the
 * quiz's delays and read which clip the quiz's mediaPlayer was given.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.lojera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class KuiziActivityTest {

    // Position (1 to 4) of the right picture for questions 1 to 10.
    private static final int[] RIGHT = {3, 2, 1, 3, 2, 1, 2, 1, 1, 1};
    private static final int[] ANSWERS = {R.id.ivAnswer1, R.id.ivAnswer2, R.id.ivAnswer3, R.id.ivAnswer4};
    // The praise clip after questions 1 to 10.
    private static final int[] PRAISE = {R.raw.te_lumte, R.raw.shkelqyeshem, R.raw.bravo, R.raw.shume_mire,
            R.raw.te_lumte, R.raw.shkelqyeshem, R.raw.te_lumte, R.raw.te_lumte, R.raw.te_lumte, R.raw.te_lumte};

    private KuiziActivity quiz;

    @Before
    public void setUp() {
        // Every media source reports a 1000 ms length and no preparation delay, so the shadow
        // MediaPlayer can load any clip.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        quiz = Robolectric.buildActivity(KuiziActivity.class).setup().get();
    }

    private void idle() {
        // The tests expect the alerts to be hidden and the next question shown once 1500 ms have
        // passed on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private View answer(int question, boolean right) {
        // A wrong position is the right one moved up by one, with 4 wrapping to 1. For question 1
        // the right position is 3 and the wrong one is 3 % 4 + 1 = 4, so it never equals the right
        // position.
        int position = right ? RIGHT[question - 1] : RIGHT[question - 1] % 4 + 1;
        return quiz.findViewById(ANSWERS[position - 1]);
    }

    private String question() {
        return ((TextView) quiz.findViewById(R.id.question)).getText().toString();
    }

    private void assertMarked(int question) {
        // The number view's id is looked up by name; for example, question 3 gives
        // tvquestion3_number.
        TextView number = quiz.findViewById(quiz.getResources().getIdentifier(
                "tvquestion" + question + "_number", "id", quiz.getPackageName()));
        assertEquals(String.valueOf(question), number.getText().toString());
        assertEquals(R.drawable.rounded_background_quiz, shadowOf(number.getBackground()).getCreatedFromResId());
    }

    private int clip() {
        // Reads the raw resource that the quiz's mediaPlayer, reachable from this package, was
        // last given.
        return shadowOf(quiz.mediaPlayer).getSourceResId();
    }

    @Test
    public void tenRightAnswersShowSuccessPraiseEachAndOpenTheHub() {
        assertEquals("Gjej aeroplanin?", question());
        for (int id : ANSWERS) {
            assertNotNull(((ImageView) quiz.findViewById(id)).getDrawable());
        }
        assertEquals(R.drawable.airplane,
                shadowOf(((ImageView) answer(1, true)).getDrawable()).getCreatedFromResId());
        View success = quiz.findViewById(R.id.successAlert);
        assertEquals(View.INVISIBLE, success.getVisibility());
        for (int q = 1; q <= 10; q++) {
            assertMarked(q);
            String text = question();
            answer(q, true).performClick();
            // The success alert must show at once on the click and be hidden again after idling.
            assertEquals(View.VISIBLE, success.getVisibility());
            idle();
            assertEquals(View.INVISIBLE, success.getVisibility());
            assertEquals(PRAISE[q - 1], clip());
            if (q < 10) {
                assertNotEquals(text, question());
                // No screen may have been started before the tenth answer.
                assertNull(shadowOf(quiz).getNextStartedActivity());
            }
        }
        assertEquals(Lojerat_Activity.class.getName(),
                shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void aQuickSecondTapOnTheLastRightAnswerStillOpensTheHub() {
        for (int q = 1; q <= 9; q++) {
            answer(q, true).performClick();
            idle();
        }
        answer(10, true).performClick();
        // The second tap comes before the looper is idled, while the success alert is still up,
        // and the hub must still be the started screen.
        answer(10, true).performClick();
        idle();
        assertEquals(Lojerat_Activity.class.getName(),
                shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void aWrongPictureShowsTheWrongAlertPlaysItsClipAndTheQuestionStays() {
        // provo_perseri on 1, 3, 5; gabove on even questions; dobet on 7 and 9.
        int[] clips = {R.raw.provo_perseri, R.raw.gabove, 0, 0, 0, 0, R.raw.dobet};
        View wrong = quiz.findViewById(R.id.wrongAlert);
        for (int q = 1; q <= 7; q++) {
            // A 0 entry skips the wrong tap on that question, so only questions 1, 2 and 7 get a
            // wrong tap before the right picture moves the quiz on.
            if (clips[q - 1] != 0) {
                String text = question();
                answer(q, false).performClick();
                assertEquals(View.VISIBLE, wrong.getVisibility());
                idle();
                assertEquals(clips[q - 1], clip());
                assertEquals(View.INVISIBLE, wrong.getVisibility());
                assertEquals(text, question());
                assertMarked(q);
            }
            answer(q, true).performClick();
            idle();
        }
        // Only seven questions are answered, so the hub must not have been started.
        assertNull(shadowOf(quiz).getNextStartedActivity());
    }
}
