/*
 * Checks the colouring screen end to end. The screen starts with an animal picture that must match
 * one of ANIMALS, with only the black swatch checked. drag() draws a horizontal line through
 * DrawingView at a given height and renders the view to a bitmap. The test then checks the
 * starting colour and alpha, the switch to red, a larger brush, the eraser and the back button, in
 * that order, since each step relies on the state the step before left behind. assertOnlyChecked
 * counts a swatch as checked when its ImageButton has a drawable.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.ngjyros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;
import com.velnelia.vjersha_dhe_perralla_shqip.lojera.Lojerat_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Ngjyros_ActivityTest {

    private static final int[] SWATCHES = {R.id.black_ImageButton, R.id.purple_ImageButton, R.id.red_ImageButton,
            R.id.green_ImageButton, R.id.blue_ImageView, R.id.pink_ImageButton, R.id.yellow_ImageButton,
            R.id.brown_ImageButton};
    private static final int[] ANIMALS = {R.drawable.dreri, R.drawable.elefanti, R.drawable.kali, R.drawable.lepuri,
            R.drawable.lopa, R.drawable.lule, R.drawable.maca, R.drawable.peshk, R.drawable.qeni};

    /**
     * Assigned inside the test rather than at declaration, so the helpers below only work after
     * that assignment.
     */
    private Ngjyros_Activity activity;

    // A horizontal drag across the drawing area at height y, then what the area shows.
    private Bitmap drag(int y) {
        DrawingView view = activity.findViewById(R.id.drawing_view);
        long t = SystemClock.uptimeMillis();
        // Three points at x = 40, 160 and 280 become DOWN, MOVE and UP, all at the same height y.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 160, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 280, y, 0));
        // The bitmap takes the view's laid-out size, so pixel coordinates match the view's own.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }

    private int colour(int id) {
        // A null theme resolves the colour from the resources alone.
        return activity.getResources().getColor(id, null);
    }

    private void assertOnlyChecked(int swatch) {
        for (int id : SWATCHES) {
            ImageButton button = activity.findViewById(id);
            // Passing 0 matches no id, so every swatch must have no drawable, which is how the
            // eraser check uses it.
            if (id == swatch) {
                assertNotNull(button.getDrawable());
            } else {
                assertNull(button.getDrawable());
            }
        }
    }

    private static void assertNear(int expected, int actual) {
        // Allows up to 2 per channel for blending and rounding, and prints both colours in hex on
        // failure.
        assertTrue(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual),
                Math.abs(Color.red(expected) - Color.red(actual)) <= 2
                        && Math.abs(Color.green(expected) - Color.green(actual)) <= 2
                        && Math.abs(Color.blue(expected) - Color.blue(actual)) <= 2);
    }

    @Test
    public void aRandomAnimalIsColouredInTheChosenColourAndSizeAndErasedThenBackOpensTheHub() {
        activity = Robolectric.buildActivity(Ngjyros_Activity.class).setup().get();
        Bitmap animal = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imageAboveDrawImageView))
                .getDrawable()).getBitmap();
        boolean known = false;
        for (int id : ANIMALS) {
            // sameAs compares pixel content, so the shown picture must equal one of the nine
            // bitmaps.
            known |= animal.sameAs(((BitmapDrawable) activity.getDrawable(id)).getBitmap());
        }
        assertTrue(known);
        assertOnlyChecked(R.id.black_ImageButton);

        // Light green at the alpha the screen starts with (20 of 255) over the white shape, 30 wide.
        int lightGreen = colour(R.color.light_green);
        // Each channel c blends over white as 255 − (255 − c) × 20 / 255, with integer division.
        // For example, a channel of 0 gives 255 − 20 = 235.
        int wash = Color.rgb(255 - (255 - Color.red(lightGreen)) * 20 / 255,
                255 - (255 - Color.green(lightGreen)) * 20 / 255, 255 - (255 - Color.blue(lightGreen)) * 20 / 255);
        Bitmap shot = drag(40);
        // The offsets 13 and 17 around a half-width of 15 imply the default brush is 30 wide.
        assertNear(wash, shot.getPixel(100, 40 + 13));
        assertEquals(Color.WHITE, shot.getPixel(100, 40 + 17));

        activity.findViewById(R.id.red_ImageButton).performClick();
        assertOnlyChecked(R.id.red_ImageButton);
        shot = drag(100);
        // Once red is chosen, a stroke at y = 100 must be pure red, not washed out like the first
        // stroke.
        assertEquals(colour(R.color.red), shot.getPixel(100, 100));
        // The first stroke, at y = 40, is still there after the colour change.
        assertNear(wash, shot.getPixel(100, 40));

        activity.findViewById(R.id.brushsize4_ImageButton).performClick();
        // The chosen brush button's background must match the selected-brush drawable pixel for
        // pixel.
        Bitmap selected = ((BitmapDrawable) activity.findViewById(R.id.brushsize4_ImageButton).getBackground()).getBitmap();
        assertTrue(selected.sameAs(((BitmapDrawable) activity.getDrawable(
                R.drawable.rounded_background_selected_brushsize)).getBitmap()));
        shot = drag(200);
        // The pixels imply a width near 50: 23 px off the line is red and 27 px is white.
        assertEquals(colour(R.color.red), shot.getPixel(100, 200 + 23));
        assertEquals(Color.WHITE, shot.getPixel(100, 200 + 27));

        activity.findViewById(R.id.eraser_ImageView).performClick();
        assertOnlyChecked(0);
        // The eraser is checked over the red stroke at y = 100, so white here means the red was
        // painted over.
        assertEquals(Color.WHITE, drag(100).getPixel(100, 100));

        // This click is the only one in the test expected to start an activity, so the intent read
        // next comes from it.
        activity.findViewById(R.id.ivBack).performClick();
        assertEquals(Lojerat_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
