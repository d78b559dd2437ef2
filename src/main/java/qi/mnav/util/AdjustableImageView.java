/*
 * An ImageView that, when view-bound adjustment is on and exactly one dimension is measured
 * EXACTLY, sizes the other dimension from the drawable's aspect ratio. setAdjustViewBounds mirrors
 * the flag into a field so that onMeasure can read it. Whether the computed size is capped by the
 * spec's limit depends on hasDelayChildPressedParent, which walks up the ancestor chain. Every
 * other case is left to ImageView's own measuring.
 */
package qi.mnav.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

public class AdjustableImageView extends ImageView {

    /**
     * Read only by onMeasure and written only through setAdjustViewBounds.
     */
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

    public void setAdjustViewBounds(boolean flag) {
        adjustViewBounds = flag;
        super.setAdjustViewBounds(flag);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else if (adjustViewBounds) {
            int drawableWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            if (heightMode == View.MeasureSpec.EXACTLY && widthMode != View.MeasureSpec.EXACTLY && drawableHeight != 0) {
                // Width follows the drawable's ratio: a height of 300 with a 200x100 drawable
                // gives 300*200/100 = 600. The zero check above prevents division by zero.
                int width = heightSize * drawableWidth / drawableHeight;
                // Under an ancestor that delays pressed state, the full computed width is kept;
                // otherwise it is capped at the width the spec allows.
                if (hasDelayChildPressedParent()) {
                    setMeasuredDimension(width, heightSize);
                } else {
                    setMeasuredDimension(Math.min(width, widthSize), Math.min(heightSize, heightSize));
                }
            } else if (widthMode == View.MeasureSpec.EXACTLY && heightMode != View.MeasureSpec.EXACTLY && drawableWidth != 0) {
                // Mirror of the case above: a width of 400 with a 200x100 drawable gives a height
                // of 400*100/200 = 200.
                int height = widthSize * drawableHeight / drawableWidth;
                if (hasDelayChildPressedParent()) {
                    setMeasuredDimension(widthSize, height);
                } else {
                    setMeasuredDimension(Math.min(widthSize, widthSize), Math.min(height, heightSize));
                }
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private boolean hasDelayChildPressedParent() {
        ViewParent viewparent;
        // Climbs while the parent is a ViewGroup that does not delay pressed state, stopping at
        // the first one that does, or at null or a non-ViewGroup.
        for (viewparent = getParent(); viewparent != null && (viewparent instanceof ViewGroup)
                && !((ViewGroup) viewparent).shouldDelayChildPressedState(); viewparent = viewparent
                .getParent()) {
        }

        // True only when the loop stopped on a ViewGroup, that is, when some ViewGroup ancestor
        // delays its children's pressed state.
        return viewparent instanceof ViewGroup;
    }
}
