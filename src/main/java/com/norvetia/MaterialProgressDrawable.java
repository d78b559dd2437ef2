/*
 * Spinner drawable that paints one stroked arc, which turns around the circle while its length
 * grows and shrinks. ObjectAnimators drive startAngle from 0 to 360 every 2 s at a linear rate,
 * and sweepAngle from 0 to 300 every 600 ms with deceleration. They work through AngleProperty and
 * ArcProperty, which invalidate the drawable on each frame. draw combines both angles with
 * rotationOffset and the reverse flag, and toggleDirection changes those two fields. start and
 * stop use the running flag, so repeated calls have no effect.
 */
package com.norvetia;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public final class MaterialProgressDrawable extends Drawable implements Animatable
{
    private static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    private static final Interpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    private Paint paint;
    /**
     * Left package-private so the property classes can write them during animation.
     */
    float startAngle;
    float sweepAngle;
    private final RectF bounds = new RectF();
    private ObjectAnimator rotationAnimator;
    private Property<MaterialProgressDrawable, Float> angleProperty = new AngleProperty(this, Float.class, "angle");
    private Property<MaterialProgressDrawable, Float> arcProperty = new ArcProperty(this, Float.class, "arc");
    /**
     * Subtracted from startAngle in draw, so each 60-degree step made by toggleDirection moves
     * where the arc is drawn.
     */
    float rotationOffset;
    private ObjectAnimator sweepAnimator;
    /**
     * Chooses which of the two arc formulas draw uses.
     */
    boolean reverse;
    private float strokeWidth;
    private boolean running;

    // Flips the arc direction; each switch into reverse shifts the offset by 60 degrees.
    static void toggleDirection (MaterialProgressDrawable drawable)
    {
        drawable.reverse = !drawable.reverse;
        if (drawable.reverse)
        {
            drawable.rotationOffset = (drawable.rotationOffset + 60f) % 360f;
        }
    }

    public MaterialProgressDrawable (int color, float strokeWidth)
    {
        this.strokeWidth = strokeWidth;
        paint = new Paint ();
        paint.setAntiAlias (true);
        paint.setStyle (Paint.Style.STROKE);
        paint.setStrokeWidth (strokeWidth);
        paint.setColor (color);
        // With explicit start and end values, every start and repeat runs over the full range.
        rotationAnimator = ObjectAnimator.ofFloat (this, angleProperty, 0f, 360f);
        rotationAnimator.setInterpolator (LINEAR_INTERPOLATOR);
        rotationAnimator.setDuration (2000);
        rotationAnimator.setRepeatMode (ValueAnimator.RESTART);
        rotationAnimator.setRepeatCount (ValueAnimator.INFINITE);
        sweepAnimator = ObjectAnimator.ofFloat (this, arcProperty, 0f, 300f);
        sweepAnimator.setInterpolator (DECELERATE_INTERPOLATOR);
        sweepAnimator.setDuration (600);
        sweepAnimator.setRepeatMode (ValueAnimator.RESTART);
        sweepAnimator.setRepeatCount (ValueAnimator.INFINITE);
        // The sweep animator also gets a RotationEndListener, which is passed this drawable.
        sweepAnimator.addListener (new RotationEndListener(this));
    }

    @Override
    public final void draw (Canvas canvas)
    {
        // Worked example with startAngle 100, offset 0 and sweep 120: forward draws from 220 over
        // 210 degrees (360 - 120 - 30), and reverse draws from 100 over 150 degrees (120 + 30).
        float startAngle = this.startAngle - rotationOffset;
        float sweepAngle = this.sweepAngle;
        float extraAngle;
        if (!reverse)
        {
            startAngle = startAngle + sweepAngle;
            extraAngle = 360f - this.sweepAngle - 30f;
        }
        else
        {
            extraAngle = this.sweepAngle + 30f;
        }
        // With useCenter false, only the stroked arc is painted, not a pie wedge.
        canvas.drawArc (bounds, startAngle, extraAngle, false, paint);
    }

    @Override
    public final void setAlpha (int alpha)
    {
        paint.setAlpha (alpha);
    }

    @Override
    public final void setColorFilter (ColorFilter cf)
    {
        paint.setColorFilter (cf);
    }

    @Override
    public final int getOpacity ()
    {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    protected final void onBoundsChange (Rect bounds)
    {
        super.onBoundsChange (bounds);
        // The stroke is centred on the path, so the oval is inset by half the stroke plus 0.5 px
        // to keep it inside the bounds; a 0..100 box with a 6 px stroke gives 3.5..96.5.
        this.bounds.left = bounds.left + strokeWidth / 2f + 0.5f;
        this.bounds.right = bounds.right - strokeWidth / 2f - 0.5f;
        this.bounds.top = bounds.top + strokeWidth / 2f + 0.5f;
        this.bounds.bottom = bounds.bottom - strokeWidth / 2f - 0.5f;
    }

    @Override
    public final void start ()
    {
        // The guard stops a second start from restarting both animators from 0 in the middle of a
        // spin.
        if (!isRunning ())
        {
            running = true;
            rotationAnimator.start ();
            sweepAnimator.start ();
            invalidateSelf ();
        }
    }

    @Override
    public final void stop ()
    {
        if (isRunning ())
        {
            running = false;
            // Cancelling leaves startAngle and sweepAngle where they stopped, until a later start
            // runs them again from 0.
            rotationAnimator.cancel ();
            sweepAnimator.cancel ();
            invalidateSelf ();
        }
    }

    @Override
    public final boolean isRunning ()
    {
        return running;
    }
}
