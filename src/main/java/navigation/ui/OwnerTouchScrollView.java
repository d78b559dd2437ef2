/*
 * ScrollView whose touch scrolling is controlled by the scrollMode field of its ExtendedScrollView
 * owner, which is read on every touch event.
 */
package navigation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

final class OwnerTouchScrollView extends ScrollView
{
    final ExtendedScrollView owner;

    OwnerTouchScrollView(ExtendedScrollView owner, Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        this.owner = owner;
    }

    // Touch events are swallowed unless the owner is in scroll mode 1
    @Override
    public final boolean onTouchEvent(MotionEvent event)
    {
        // When scrollMode is not 1, the method returns true without calling ScrollView's handling.
        // The event is consumed and nothing scrolls. In mode 1, ScrollView's own result is
        // returned.
        return (this.owner.scrollMode != 1) || (super.onTouchEvent(event));
    }
}
