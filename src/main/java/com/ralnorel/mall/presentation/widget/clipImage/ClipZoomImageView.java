/*
 * Positions a drawable through its own matrix so that it covers a centred square. It refits after
 * each layout and each new drawable, and shifts the matrix by finger movement.
 */
package com.ralnorel.mall.presentation.widget.clipImage;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The image under the square crop frame: it fills the frame and can be dragged. The frame is
 * the square of side width - 2 * cropLeft whose top is cropTop.
 */
public class ClipZoomImageView extends AppCompatImageView {
    public int cropLeft;
    public int cropTop;
    private final Matrix matrix = new Matrix();
    private float lastX, lastY;

    public ClipZoomImageView(Context context) {
        this(context, null);
    }

    public ClipZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Example: a 1080x1920 view at density 3 gives cropLeft 60, a side of 960 and cropTop
        // (1920 - 960) / 2 = 480. A view shorter than the square gets cropTop 0.
        cropLeft = (int) (20 * getResources().getDisplayMetrics().density);
        cropTop = Math.max(0, (getHeight() - (getWidth() - 2 * cropLeft)) / 2);
        // fit resets the matrix, so every layout pass discards any drag.
        fit();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Before the first layout, width and cropLeft are 0, so fit returns early and the layout
        // pass does the fitting.
        fit();
    }

    /** Scales the image so that it covers the crop square, centred on it. */
    void fit() {
        Drawable d = getDrawable();
        int side = getWidth() - 2 * cropLeft;
        if (d == null || side <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return;
        // The larger ratio makes the image's shorter side fill the square. A 400x300 image with
        // side 960 gets scale 3.2, becomes 1280x960, and is translated by (-100, 480) in a
        // 1080x1920 view.
        float scale = Math.max(side / (float) d.getIntrinsicWidth(), side / (float) d.getIntrinsicHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - d.getIntrinsicWidth() * scale) / 2, (getHeight() - d.getIntrinsicHeight() * scale) / 2);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Returning true on the down event is what makes the following move events arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Each move adds only the change since the previous event.
                matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                setImageMatrix(matrix);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
