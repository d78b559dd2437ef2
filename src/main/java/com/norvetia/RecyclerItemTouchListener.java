/*
 * Item-click detection for a RecyclerView: on each intercepted event it finds the topmost child
 * under the touch and feeds the event to a GestureDetector. When the detector reports a single
 * tap, it passes that child to the ItemClickListener and consumes the event.
 */
package com.norvetia;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RecyclerItemTouchListener extends RecyclerView.SimpleOnItemTouchListener
{
    private ItemClickListener itemClickListener;
    GestureDetector gestureDetector;

    public RecyclerItemTouchListener (Context context, ItemClickListener listener)
    {
        itemClickListener = listener;
        gestureDetector = new GestureDetector (context, new TapGestureListener(this));
    }

    @Override
    public final boolean onInterceptTouchEvent (RecyclerView rv, MotionEvent e)
    {
        float x = e.getX();
        float y = e.getY();
        View childView = null;
        // Children are scanned from last to first, because later children are drawn on top; the
        // bounds include translation, so items that are moving are hit where they appear.
        for (int i = rv.getChildCount() - 1; i >= 0; i--)
        {
            View view = rv.getChildAt (i);
            float translationX = ViewCompat.getTranslationX (view);
            float translationY = ViewCompat.getTranslationY (view);
            if (x < view.getLeft() + translationX || x > view.getRight() + translationX ||
                    y < view.getTop() + translationY || y > view.getBottom() + translationY)
            {
                continue;
            }
            childView = view;
            break;
        }
        boolean used;
        // Short-circuit order means the detector only sees events that land on a child while a
        // listener is set; returning true intercepts the event from the list.
        if (childView != null && itemClickListener != null && gestureDetector.onTouchEvent (e))
        {
            // Resolves the child's view holder; the result is not used.
            RecyclerView.ViewHolder holder = rv.getChildViewHolder (childView);
            if (holder != null)
            {
                holder.getAdapterPosition ();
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
