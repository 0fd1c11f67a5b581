/*
 * Checks DrawingView's painting by feeding it synthetic touch events and rendering it into a
 * 200×200 bitmap. setUp gives each test a fresh view with the shape R.drawable.bardh2, laid out at
 * 200×200. stroke() sends DOWN, MOVE and UP events through the given points, then draws the view
 * so that single pixels can be checked. The tests probe colour, stroke width (pixels just inside
 * and outside half the width), whether earlier strokes persist, and how alpha and white behave.
 * GraphicsMode NATIVE makes Robolectric render real pixels.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.ngjyros;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.velnelia.vjersha_dhe_perralla_shqip.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingViewTest {

    private DrawingView view;

    @Before
    public void setUp() {
        // The view is built without a parent or an attribute set, so layout() below is what gives
        // it its size.
        view = new DrawingView(RuntimeEnvironment.getApplication(), null);
        view.setShape(R.drawable.bardh2, R.drawable.bardh2);
        // The size must match the 200×200 bitmap that stroke() draws into, or pixel positions
        // would not line up.
        view.layout(0, 0, 200, 200);
    }

    // A finger going through the given points (x, y, x, y, ...), then what the view shows.
    private Bitmap stroke(int... xy) {
        long t = SystemClock.uptimeMillis();
        // last is the index of the final x. For six numbers last is 4, so the pairs at 0, 2 and 4
        // become DOWN, MOVE and UP. With no points last is -2, the loop never runs and stroke()
        // only renders.
        int last = xy.length - 2;
        for (int i = 0; i <= last; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == last ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Adding i to the event time keeps the times rising from one event to the next.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, xy[i], xy[i + 1], 0));
        }
        Bitmap shot = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }

    @Test
    public void aStrokeFollowsTheFingerInTheColourAndWidthSetAndEarlierStrokesStay() {
        // An empty stroke only renders, so this pixel shows the untouched shape as white.
        assertEquals(Color.WHITE, stroke().getPixel(150, 20));
        view.setDrawingColor(Color.RED);
        view.setDrawingStroke(30);
        Bitmap shot = stroke(30, 30, 30, 170, 170, 170);
        assertEquals(Color.RED, shot.getPixel(30, 100));
        // Width 30 gives a half-width of 15, so 13 px from the line is painted and 17 px is not.
        assertEquals(Color.RED, shot.getPixel(30 + 13, 100));
        assertEquals(Color.WHITE, shot.getPixel(30 + 17, 100));
        assertEquals(Color.RED, shot.getPixel(100, 170));
        // The path runs from (30,30) down to (30,170) and then across to (170,170). The point
        // (100,100) lies inside that corner, away from both segments, so the stroke is not filled.
        assertEquals(Color.WHITE, shot.getPixel(100, 100));

        view.setDrawingColor(Color.BLUE);
        view.setDrawingStroke(50);
        shot = stroke(80, 80, 180, 80);
        // Width 50 gives a half-width of 25, so 23 px off the line is blue and 27 px is white.
        assertEquals(Color.BLUE, shot.getPixel(130, 80 + 23));
        assertEquals(Color.WHITE, shot.getPixel(130, 80 + 27));
        // The red stroke from before is still there after the new colour and width.
        assertEquals(Color.RED, shot.getPixel(30, 100));
    }

    @Test
    public void alphaLastsUntilTheNextColourAndWhiteErases() {
        view.setDrawingStroke(30);
        view.setDrawingColor(Color.RED);
        view.setPaintAlpha(128);
        int half = stroke(20, 50, 180, 50).getPixel(100, 50);
        // Red at alpha 128 over white leaves red at 255. Green comes out near 255 × (1 − 128/255)
        // = 127, and the delta of 1 allows for rounding.
        assertEquals(255, Color.red(half));
        assertEquals(127, Color.green(half), 1);

        // Setting the colour again, even the same one, must bring back full opacity, so the same
        // stroke now gives pure red.
        view.setDrawingColor(Color.RED);
        assertEquals(Color.RED, stroke(20, 100, 180, 100).getPixel(100, 100));
        view.setDrawingColor(Color.WHITE);
        // White must paint over the red stroke at the same spot.
        assertEquals(Color.WHITE, stroke(20, 100, 180, 100).getPixel(100, 100));
    }
}
