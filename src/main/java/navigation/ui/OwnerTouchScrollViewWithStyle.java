/*
 * ScrollView whose touch scrolling is controlled by the owner's scrollMode. It is built with a
 * default style attribute, which is passed unchanged to ScrollView.
 */
package navigation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

final class OwnerTouchScrollViewWithStyle extends ScrollView
{
    final ExtendedScrollView owner;

    OwnerTouchScrollViewWithStyle(ExtendedScrollView owner, Context context, AttributeSet attributeSet, int defStyle)
    {
        super(context, attributeSet, defStyle);
        this.owner = owner;
    }

    // Touch events are swallowed unless the owner is in scroll mode 1
    @Override
    public final boolean onTouchEvent(MotionEvent event)
    {
        // When scrollMode is not 1, true is returned without calling ScrollView's handling, so the
        // touch is consumed and nothing scrolls. In mode 1, ScrollView's own result is returned.
        return (this.owner.scrollMode != 1) || (super.onTouchEvent(event));
    }
}
