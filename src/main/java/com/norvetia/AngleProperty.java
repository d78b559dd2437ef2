/*
 * Animator property over the drawable's start angle: get boxes the target's current startAngle,
 * and set unboxes the animated Float into it and invalidates the target so each frame repaints.
 */
package com.norvetia;

import android.util.Property;

final class AngleProperty extends Property
{

    final MaterialProgressDrawable drawable;

    AngleProperty (MaterialProgressDrawable drawable, Class type, String name)
    {
        super (type, name);
        this.drawable = drawable;
    }

    @Override
    public final Object get(Object target)
    {
        return ((MaterialProgressDrawable) target).startAngle;
    }

    @Override
    public final void set (Object target, Object value)
    {
        MaterialProgressDrawable dr = (MaterialProgressDrawable) target;
        dr.startAngle = (Float) value;
        dr.invalidateSelf();
    }
}
