/*
 * Fills the layout with a ClipZoomImageView and paints a white 2 px square outline over it after
 * the children draw. The square's position comes from the crop values the image view computes
 * during its layout.
 */
package com.ralnorel.mall.presentation.widget.clipImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The crop area: the draggable image with the square crop frame drawn over it.
 */
public class ClipImageLayout extends RelativeLayout {
    public Bitmap sourceBitmap;
    public ClipZoomImageView zoomImageView;
    private final Paint framePaint = new Paint();

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        zoomImageView = new ClipZoomImageView(context);
        addView(zoomImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
        setWillNotDraw(false);
    }

    public void setBitmap(Bitmap bitmap) {
        // The bitmap is kept here as given and is also shown by the image view.
        sourceBitmap = bitmap;
        zoomImageView.setImageBitmap(bitmap);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int left = zoomImageView.cropLeft;
        int top = zoomImageView.cropTop;
        // The side repeats the image view's formula. For example, width 1080 with cropLeft 60
        // gives a 960 px square starting at (60, cropTop).
        int side = zoomImageView.getWidth() - 2 * left;
        canvas.drawRect(left, top, left + side, top + side, framePaint);
    }
}
