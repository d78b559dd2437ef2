package com.norvetia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Sweep animator listener of MaterialProgressDrawable: each repeat turns the sweep direction.
 */
final class RotationEndListener extends AnimatorListenerAdapter
{
    final MaterialProgressDrawable drawable;

    RotationEndListener (MaterialProgressDrawable drawable)
    {
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationRepeat (Animator animation)
    {
        MaterialProgressDrawable.toggleDirection (drawable);
    }
}
