/*
 * Animator property over the drawable's sweep angle: get returns the target's sweepAngle, and set
 * writes the animated Float back and invalidates that drawable so the arc redraws.
 */
package com.norvetia;

import android.util.Property;

final class ArcProperty extends Property
{
    final MaterialProgressDrawable drawable;

    ArcProperty(MaterialProgressDrawable drawable, Class type, String name)
    {
        super(type, name);
        this.drawable = drawable;
    }

    @Override
    public final Object get (Object target)
    {
        return ((MaterialProgressDrawable) target).sweepAngle;
    }

    @Override
    public final void set (Object target, Object value)
    {
        MaterialProgressDrawable dr = (MaterialProgressDrawable) target;
        dr.sweepAngle = (Float) value;
        dr.invalidateSelf();
    }
}
