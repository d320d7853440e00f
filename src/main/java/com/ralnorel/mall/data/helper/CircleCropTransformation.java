/*
 * A Glide bitmap transformation that cuts the largest centred square from the source and paints it
 * as an anti-aliased circle on a bitmap the size of that square. outWidth and outHeight do not
 * affect the result.
 */
package com.ralnorel.mall.data.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Crops an image into a circle.
 */
public final class CircleCropTransformation extends BitmapTransformation {

    public CircleCropTransformation(Context context) {
        super(context);
    }

    @Override
    protected final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result;
        if (toTransform == null) {
            result = null;
        } else {
            int diameter = Math.min(toTransform.getWidth(), toTransform.getHeight());
            // Centres the square crop: a 300x200 source gives a diameter of 200, x = 50 and y = 0.
            int x = (toTransform.getWidth() - diameter) / 2;
            int y = (toTransform.getHeight() - diameter) / 2;
            Bitmap squaredBitmap = Bitmap.createBitmap(toTransform, x, y, diameter, diameter);
            // Tries to reuse a pooled bitmap of the right size before allocating a new one.
            result = pool.get(diameter, diameter, Bitmap.Config.ARGB_8888);

            if (result == null) {
                result = Bitmap.createBitmap(diameter, diameter,
                        Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // CLAMP stretches the edge pixels beyond the square, but a circle inscribed in the
            // square never reaches past it.
            Shader shader = new BitmapShader(squaredBitmap,
                    Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);
            float radius = diameter / 2.0f;
            canvas.drawCircle(radius, radius, radius, paint);
        }
        return result;
    }

    @Override
    public final String getId() {
        // Glide uses this id in its cache key, so every instance of this class shares cached
        // results.
        return getClass().getName();
    }
}
