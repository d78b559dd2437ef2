/*
 * Touch listener that returns true for every event, so the view it is attached to consumes all
 * touches and none fall through to other handlers.
 */
package navigation.ui;

import android.view.MotionEvent;
import android.view.View;

final class ConsumeTouchListener
    implements android.view.View.OnTouchListener
{

    ConsumeTouchListener(IncidentListFragment incidentlistfragment)
    {
        fragment = incidentlistfragment;
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        return true;
    }

    final IncidentListFragment fragment;
}
