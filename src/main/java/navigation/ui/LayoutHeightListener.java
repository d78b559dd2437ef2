package navigation.ui;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.norvetia.overlay.JunctionOverlay;

/**
 * A one-shot listener that sizes the top panel and the junction view to a third of graphicsView's
 * height.
 */
final class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
		
		
		LayoutHeightListener( final GraphicsActivity_Mobile activity ) {
			this.activity = activity;
		}

		final GraphicsActivity_Mobile activity;
		
		@Override
		public final void onGlobalLayout() {
			
			// Remove listener, it is no longer needed - only needed to measure first
			// layout dimensions
			if (Build.VERSION.SDK_INT < 16) {
				activity.glView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			} else {
				activity.glView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
			
			// Pull dimensions from graphics view
			activity.layoutHeight = activity.graphicsView.getHeight();
			activity.graphicsView.dummyLayout.getLayoutParams().height = activity.layoutHeight / 3;
			
			// Size the junction view to a third of the layout height
			JunctionOverlay junctionOverlay = activity.junctionView;
			junctionOverlay.surface.junctionView.getLayoutParams().height = junctionOverlay.activity.layoutHeight / 3;
			
		}
	}
