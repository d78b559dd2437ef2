/*
 * A horizontal scroll view that, once attached to a window, moves its child views into an inner
 * vertical ScrollView and adds that view as its own child, which gives scrolling in both
 * directions. The inner view is built in the constructor as OwnerTouchScrollView, or as
 * OwnerTouchScrollViewWithStyle when a style is passed, with this view as its owner. scrollMode,
 * read from the ExtendedScrollView attributes, decides whether this view scrolls horizontally on
 * touch.
 */
package navigation.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import qi.navigation.MapDrawAttrs;

public class ExtendedScrollView extends HorizontalScrollView {

    private ScrollView contentView;
    /**
     * 0 keeps normal horizontal touch scrolling; any other value makes onTouchEvent consume
     * touches without scrolling.
     */
    int scrollMode = 0;

    public ExtendedScrollView(Context context) {
        super(context);
        contentView = new OwnerTouchScrollView(this, context, null);
    }

    public ExtendedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, MapDrawAttrs.ExtendedScrollView);
        // -1 marks a missing attribute; it and any other negative value fall back to 0.
        scrollMode = attributes.getInt(0, -1);
        if(scrollMode < 0)
            scrollMode = 0;
        attributes.recycle();
        contentView = new OwnerTouchScrollView(this, context, attrs);
    }

    public ExtendedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray attributes = context.obtainStyledAttributes(attrs, MapDrawAttrs.ExtendedScrollView, defStyle, 0);
        scrollMode = attributes.getInt(0, -1);
        if(scrollMode < 0)
            scrollMode = 0;
        attributes.recycle();
        contentView = new OwnerTouchScrollViewWithStyle(this, context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View child;
        for(int i=0; i<getChildCount(); i++) {
            child = getChildAt(i);
            removeViewAt(i);
            contentView.addView(child);
        }
        contentView.setId(0);
        addView(contentView);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A non-zero scrollMode returns true without calling the superclass, so touches are
        // consumed but never scroll horizontally.
        return scrollMode != 0 || super.onTouchEvent(ev);
    }
}
