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
 * Shows images from flipAdapter by alternating two child views. Each showNext re-arms message 100
 * on flipHandler after interval milliseconds.
 */
@SuppressLint("NewApi")
public class QIViewFlipper extends RelativeLayout {
    private static final int DEFAULT_INTERVAL = 1000;

    public QIViewFlipper(Context context) {
        // This constructor skips init, so interval stays at DEFAULT_INTERVAL.
        super(context);
        this.context = context;
    }

    public QIViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public QIViewFlipper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(attrs);
    }

    public TutorialImageSource flipAdapter;
    public View firstView, secondView, currentView = null;
    public int pendingIndex = -1, currentIndex = -1;
    public Context context;
    public Animation inAnimation, outAnimation;
    public boolean running = false;
    int interval = DEFAULT_INTERVAL;

    private void init(AttributeSet attrs) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, MapDrawAttrs.QIViewFlipper);

        // Reads the first styled attribute and falls back to 1000 ms when it is not set.
        interval = a.getInt(0, DEFAULT_INTERVAL);

        a.recycle();
    }

    public final void stop() {
        // Removing message 100 cancels the pending flip.
        flipHandler.removeMessages(100);
        running = false;
    }

    // Advances to the next image, alternating between the two child views.
    static void showNext(QIViewFlipper flipper) {
        // Wraps to 0 after the last image, e.g. with 3 images: -1→0, 0→1, 1→2, 2→0. With 0 images
        // the index is always 0.
        flipper.currentIndex = flipper.currentIndex + 1 > flipper.flipAdapter.getImageCount() - 1
                ? 0 : flipper.currentIndex + 1;
        View nextView;
        // Even indexes use firstView and odd ones use secondView. With 3 images, indexes 2 and 0
        // both use firstView.
        if (flipper.currentIndex % 2 == 0) {
            nextView = flipper.firstView;
        } else {
            nextView = flipper.secondView;
        }
        flipper.flipAdapter.bindView(flipper.currentIndex, nextView);
        if (flipper.currentView != null) {
            flipper.currentView.setVisibility(View.INVISIBLE);
        }
        nextView.setVisibility(View.VISIBLE);
        nextView.startAnimation(flipper.inAnimation);
        flipper.currentView = nextView;
        // Removing before sending leaves at most one pending flip, even when showNext is called
        // from outside the handler.
        flipper.flipHandler.removeMessages(100);
        flipper.flipHandler.sendEmptyMessageDelayed(100, flipper.interval);
    }


    public FlipperHandler flipHandler = new FlipperHandler(this);

    public Animation.AnimationListener animationListener = new FlipAnimationListener(this);
}
