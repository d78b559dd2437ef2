/*
 * Touch listener whose onTouch returns true for every event, marking each touch on its view as
 * consumed.
 */
package com.norvetia.recents;

import android.view.MotionEvent;
import android.view.View;

final class RecentsTouchBlocker
        implements android.view.View.OnTouchListener
{

    final RecentsFragment owner;

    RecentsTouchBlocker(RecentsFragment recentfragment)
    {
        super();
        owner = recentfragment;
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        return true;
    }
}
