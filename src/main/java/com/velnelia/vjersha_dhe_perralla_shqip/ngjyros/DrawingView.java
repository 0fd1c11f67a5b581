package com.velnelia.vjersha_dhe_perralla_shqip.ngjyros;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The colouring surface. It shows the shape and keeps every finger stroke drawn over it, each one
 * in the colour, width and alpha that were set when it was drawn.
 */
public class DrawingView extends View {

    private final Paint drawPaint = new Paint(); //Paint of the stroke the finger is drawing
    private final Path drawPath = new Path(); //The stroke the finger is drawing
    private Bitmap canvasBitmap; //The shape with every finished stroke on it
    private Canvas drawCanvas;
    private int backgroundId, shapeId;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawPaint.setAntiAlias(true);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    //The background is drawn first and the shape over it, both filling the view
    public void setShape(int backgroundId, int shapeId) {
        this.backgroundId = backgroundId;
        this.shapeId = shapeId;
        if (drawCanvas != null) {
            drawShape();
        }
        invalidate();
    }

    //The colour brings its own alpha, so it replaces the alpha set before
    public void setDrawingColor(int color) {
        drawPaint.setColor(color);
    }

    public void setDrawingStroke(int width) {
        drawPaint.setStrokeWidth(width);
    }

    public void setPaintAlpha(int alpha) {
        drawPaint.setAlpha(alpha);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(canvasBitmap);
        drawShape();
    }

    private void drawShape() {
        for (int id : new int[]{backgroundId, shapeId}) {
            if (id != 0) {
                Drawable drawable = getContext().getResources().getDrawable(id, null);
                drawable.setBounds(0, 0, getWidth(), getHeight());
                drawable.draw(drawCanvas);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(canvasBitmap, 0, 0, null);
        canvas.drawPath(drawPath, drawPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                drawPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                drawPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                //The finished stroke goes onto the bitmap, where it stays
                drawPath.lineTo(x, y);
                drawCanvas.drawPath(drawPath, drawPaint);
                drawPath.reset();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }
}
