/*
 * Cycles through the images of a TutorialImageSource by swapping two child views. showNext
 * performs one step and schedules message 100 on the FlipperHandler for the following one. The
 * host must set adapter, firstView, secondView and inAnimation before the first step, since
 * showNext dereferences them all. stop cancels the pending message, and reset also clears the
 * index so that the next round begins at image 0.
 */
package navigation.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import qi.navigation.MapDrawAttrs;

/**
 * Shows images from adapter by alternating two child views. Each showNext re-arms message 100
 * on handler after interval milliseconds.
 */
@SuppressLint("NewApi")
public class QIViewFlipper extends RelativeLayout {
    private static final int DEFAULT_INTERVAL = 1000;

    public QIViewFlipper(Context context) {
        super(context);
        this.context = context;
    }

    public QIViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Only the constructors given an AttributeSet read the styled interval; the context-only
        // constructor keeps DEFAULT_INTERVAL.
        init(attrs);
    }

    public QIViewFlipper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(attrs);
    }

    public TutorialImageSource adapter;
    public View firstView, secondView, currentView = null;
    public int pendingIndex = -1, currentIndex = -1;
    public Context context;
    public Animation inAnimation, outAnimation;
    public boolean started = false;
    /** Layout inflated for both item views; -1 until the host sets it. */
    public int itemLayoutId = -1;
    int interval = DEFAULT_INTERVAL;

    private void init(AttributeSet attrs) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, MapDrawAttrs.QIViewFlipper);

        // Index 0 of the styled array supplies the interval in milliseconds, falling back to 1000
        // when the attribute is absent.
        interval = a.getInt(0, DEFAULT_INTERVAL);

        a.recycle();
    }

    public final void stop() {
        handler.removeMessages(100);
        started = false;
    }

    /** Stops flipping and lets the next start rebuild the item views. */
    public final void reset() {
        stop();
        currentIndex = -1;
        currentView = null;
    }

    // Advances to the next image, alternating between the two child views.
    static void showNext(QIViewFlipper flipper) {
        // The index wraps after the last image: with four images, index 3 becomes 0, and the -1
        // left by reset also becomes 0.
        flipper.currentIndex = flipper.currentIndex + 1 > flipper.adapter.getCount() - 1
                ? 0 : flipper.currentIndex + 1;
        View nextView;
        // Even indexes load into firstView and odd ones into secondView.
        if (flipper.currentIndex % 2 == 0) {
            nextView = flipper.firstView;
        } else {
            nextView = flipper.secondView;
        }
        flipper.adapter.loadImage(flipper.currentIndex, nextView);
        if (flipper.currentView != null) {
            flipper.currentView.setVisibility(View.INVISIBLE);
        }
        nextView.setVisibility(View.VISIBLE);
        nextView.startAnimation(flipper.inAnimation);
        flipper.currentView = nextView;
        // Clearing any queued message 100 first leaves exactly one pending step, whether showNext
        // was called by the handler or directly.
        flipper.handler.removeMessages(100);
        flipper.handler.sendEmptyMessageDelayed(100, flipper.interval);
    }


    public FlipperHandler handler = new FlipperHandler(this);

    public Animation.AnimationListener animationListener = new FlipAnimationListener(this);
}
