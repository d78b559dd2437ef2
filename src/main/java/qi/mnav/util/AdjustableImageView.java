package qi.mnav.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * ImageView that, when bounds adjustment is on, sizes one side from the other using the drawable's
 * aspect ratio.
 */
public class AdjustableImageView extends ImageView {

    boolean adjustViewBounds;

    public AdjustableImageView(Context context) {
        super(context);
    }

    public AdjustableImageView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
    }

    public AdjustableImageView(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
    }

    /**
     * Keeps its own copy of the flag so onMeasure can read it.
     */
    public void setAdjustViewBounds(boolean flag) {
        adjustViewBounds = flag;
        super.setAdjustViewBounds(flag);
    }

    /**
     * i is the width spec and j is the height spec. 0x40000000 is MeasureSpec.EXACTLY.
     */
    protected void onMeasure(int i, int j) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onMeasure(i, j);
        } else if (adjustViewBounds) {
            int k = drawable.getIntrinsicWidth();
            int l = drawable.getIntrinsicHeight();
            int i1 = android.view.View.MeasureSpec.getSize(j);
            int j1 = android.view.View.MeasureSpec.getSize(i);
            int k1 = android.view.View.MeasureSpec.getMode(j);
            int l1 = android.view.View.MeasureSpec.getMode(i);
            // Height is exact and width is not, so width follows the aspect ratio. With height 200
            // and a 100x50 drawable, width = 200 * 100 / 50 = 400.
            if (k1 == 0x40000000 && l1 != 0x40000000 && l != 0) {
                int j2 = i1 * k / l;
                // Inside a parent that delays pressed state, the computed size is used unclamped.
                // Otherwise it is capped by the spec sizes.
                if (hasDelayChildPressedParent()) {
                    setMeasuredDimension(j2, i1);
                } else {
                    setMeasuredDimension(Math.min(j2, j1), Math.min(i1, i1));
                }
            } else if (l1 == 0x40000000 && k1 != 0x40000000 && k != 0) {
                int i2 = j1 * l / k;
                if (hasDelayChildPressedParent()) {
                    setMeasuredDimension(j1, i2);
                } else {
                    setMeasuredDimension(Math.min(j1, j1), Math.min(i2, i1));
                }
            } else {
                super.onMeasure(i, j);
            }
        } else {
            super.onMeasure(i, j);
        }
    }

    /**
     * Walks up the ViewGroup ancestors. Returns true as soon as one returns true from
     * shouldDelayChildPressedState, and false if a non-ViewGroup or the root is reached first.
     */
    private boolean hasDelayChildPressedParent() {
        ViewParent viewparent;
        for (viewparent = getParent(); viewparent != null && (viewparent instanceof ViewGroup)
                && !((ViewGroup) viewparent).shouldDelayChildPressedState(); viewparent = viewparent
                .getParent()) {
        }

        return viewparent instanceof ViewGroup;
    }
}
