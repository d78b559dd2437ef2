package navigation.ui;

import android.content.Context;

/**
 * The map view's first-frame settings: applied by MapRenderer on the GL thread when the first
 * real frame is drawn, it hands the surface's UI work to the UI thread.
 */
final class ViewSettingsHandler implements ViewSettings {
	final CustomOpenGLSurface surface;
	final Context context;

	ViewSettingsHandler(CustomOpenGLSurface surface, Context context) {
		this.surface = surface;
		this.context = context;
	}

	@Override
	public void apply() {
		CustomOpenGLSurface.postSurfaceTask(surface, context);
	}
}
