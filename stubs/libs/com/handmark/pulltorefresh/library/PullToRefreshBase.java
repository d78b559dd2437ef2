/*
 * Stand-in for the Android-PullToRefresh library (com.handmark.pulltorefresh.library
 * .PullToRefreshBase): a vertical layout that holds a scrollable view and, below it, a label.
 * When the view is scrolled to its end and the user pulls further up past a threshold, the view
 * enters the refreshing state and the OnRefreshListener is called; onRefreshComplete() ends it.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Called when the user has pulled far enough to ask for a refresh. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    private static final String LABEL_PULL = "Pull up to load more\u2026";
    private static final String LABEL_RELEASE = "Release to load more\u2026";
    private static final String LABEL_REFRESHING = "Loading\u2026";

    private final T refreshableView;
    private final TextView label;
    private final int touchSlop;
    private final int pullThreshold;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private boolean pulling;
    private float downY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullThreshold = (int) (64 * context.getResources().getDisplayMetrics().density);

        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        int pad = pullThreshold / 4;
        label.setPadding(pad, pad, pad, pad);
        label.setVisibility(GONE);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Makes the scrollable view that this layout wraps. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** @return true when the wrapped view shows its last row in full, so a pull may start. */
    protected abstract boolean isReadyForPull();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /** Ends the refreshing state and hides the label. */
    public final void onRefreshComplete() {
        refreshing = false;
        pulling = false;
        label.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && downY - event.getY() > touchSlop && isReadyForPull()) {
                    pulling = true;
                }
                break;
            default:
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float distance = downY - event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return !refreshing;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && !refreshing && distance > touchSlop && isReadyForPull()) {
                    pulling = true;
                }
                if (pulling) {
                    label.setText(distance >= pullThreshold ? LABEL_RELEASE : LABEL_PULL);
                    label.setVisibility(VISIBLE);
                }
                return pulling;
            case MotionEvent.ACTION_UP:
                if (pulling && distance >= pullThreshold) {
                    pulling = false;
                    startRefresh();
                    return true;
                }
                cancelPull();
                return false;
            case MotionEvent.ACTION_CANCEL:
                cancelPull();
                return false;
            default:
                return pulling;
        }
    }

    private void cancelPull() {
        pulling = false;
        if (!refreshing) {
            label.setVisibility(GONE);
        }
    }

    private void startRefresh() {
        refreshing = true;
        label.setText(LABEL_REFRESHING);
        label.setVisibility(VISIBLE);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }
}
