package com.fenriren.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

/**
 * An on/off switch: a rounded track with a round spot. A tap flips it (ToggleClickListener) and tells
 * toggleListener; setToggleOn/setToggleOff set it without telling. Moves are animated by a Rebound spring whose
 * position, 0 = off to 1 = on, ToggleSpringListener hands to setSpringPosition.
 */
public class ToggleButton extends View {
    private static final int ON_COLOR = Color.parseColor("#4ebb7f");
    private static final int OFF_BORDER_COLOR = Color.parseColor("#dadbda");
    private static final int OFF_COLOR = Color.WHITE;
    private static final int SPOT_COLOR = Color.WHITE;

    /** whether a tap animates the change */
    public boolean animate = true;
    public boolean toggleOn;
    public ToggleListener toggleListener;

    private final Spring spring;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float borderWidth;
    private double position;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderWidth = 2 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
        spring = SpringSystem.create().createSpring()
                .setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(50, 7))
                .addListener(new ToggleSpringListener(this));
        setOnClickListener(new ToggleClickListener(this));
    }

    public void setToggleOn(boolean animate) {
        toggleOn = true;
        applyState(animate);
    }

    public void setToggleOff(boolean animate) {
        toggleOn = false;
        applyState(animate);
    }

    /** Moves the spot to the current state: along the spring, or at once. */
    void applyState(boolean animate) {
        double end = toggleOn ? 1 : 0;
        if (animate) {
            spring.setEndValue(end);
        } else {
            spring.setCurrentValue(end);
            setSpringPosition(end);
        }
    }

    /** Draws the switch at a spring position between 0 (off) and 1 (on). */
    void setSpringPosition(double value) {
        position = Math.max(0, Math.min(1, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2;
        // the track fades from the off border colour to the on colour as the spot moves over
        paint.setColor(blend(OFF_BORDER_COLOR, ON_COLOR, (float) position));
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // inside the border, the face turns from the off colour to the on colour
        float inset = borderWidth;
        paint.setColor(blend(OFF_COLOR, ON_COLOR, (float) position));
        rect.set(inset, inset, width - inset, height - inset);
        canvas.drawRoundRect(rect, radius - inset, radius - inset, paint);
        float spotX = (float) (radius + (width - 2 * radius) * position);
        paint.setColor(OFF_BORDER_COLOR);
        canvas.drawCircle(spotX, radius, radius, paint);
        paint.setColor(SPOT_COLOR);
        canvas.drawCircle(spotX, radius, radius - inset, paint);
    }

    private static int blend(int from, int to, float t) {
        return Color.rgb(
                (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }
}
