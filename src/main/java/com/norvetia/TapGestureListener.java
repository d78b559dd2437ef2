/*
 * Claims single tap-up events, so that the GestureDetector's onTouchEvent returns true on
 * finger-up, which RecyclerItemTouchListener treats as a click.
 */
package com.norvetia;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class TapGestureListener extends GestureDetector.SimpleOnGestureListener
{
    final RecyclerItemTouchListener touchListener;

    TapGestureListener(RecyclerItemTouchListener touchListener)
    {
        this.touchListener = touchListener;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e)
    {
        return true;
    }
}
