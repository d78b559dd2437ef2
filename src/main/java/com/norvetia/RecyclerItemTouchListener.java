package com.norvetia;

import android.content.Context;
import android.support.v4.view.bt;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.dt;
import android.support.v7.widget.ee;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Sends a tap on a list child to ItemClickListener and consumes that event.
 */
public final class RecyclerItemTouchListener implements dt
{
    private ItemClickListener itemClickListener;
    GestureDetector gestureDetector;

    public RecyclerItemTouchListener (Context context, ItemClickListener listener)
    {
        itemClickListener = listener;
        gestureDetector = new GestureDetector (context, new TapGestureListener(this));
    }

    @Override
    public final boolean a (RecyclerView rv, MotionEvent e)
    {
        float x = e.getX();
        float y = e.getY();
        View childView = null;
        // Scans from the last index to the first and takes the first child whose translated bounds
        // contain the touch.
        for (int i = rv.d.a() - 1; i >= 0; i--)
        {
            View view = rv.d.b (i);
            float translationX = bt.p (view);
            float translationY = bt.q (view);
            // The layout bounds are shifted by the view's translation; points on the edges count
            // as hits.
            if (x < view.getLeft() + translationX || x > view.getRight() + translationX ||
                    y < view.getTop() + translationY || y > view.getBottom() + translationY)
            {
                continue;
            }
            childView = view;
            break;
        }
        boolean used;
        // Because of short-circuiting, the gesture detector only receives events that land on a
        // child while a listener is set.
        if (childView != null && itemClickListener != null && gestureDetector.onTouchEvent (e))
        {
            // Resolves the child's view holder; the result is not used.
            ee holder = RecyclerView.b (childView);
            if (holder != null)
            {
                holder.d ();
            }
            itemClickListener.onItemClick (childView);
            used = true;
        }
        else
        {
            used = false;
        }
        return used;
    }
}
