/*
 * A RelativeLayout that does not take on its parent's pressed state. A request to become pressed
 * while the parent is pressed is ignored, and clearing the pressed state always goes through, so
 * pressing the parent does not highlight this layout too.
 */
package navigation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class DoNotPressWithParentRealativeLayout extends RelativeLayout {

    public DoNotPressWithParentRealativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DoNotPressWithParentRealativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoNotPressWithParentRealativeLayout(Context context) {
        super(context);
    }

    @Override
    public void setPressed(boolean pressed) {
        // The parent is cast to View, so this layout must sit inside a View and not directly under
        // the window's view root.
        if (pressed && ((View) getParent()).isPressed())
        {
            return;
        }
        super.setPressed(pressed);
    }
}
