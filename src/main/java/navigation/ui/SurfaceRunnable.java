package navigation.ui;

/**
 * Runs on the UI thread once the map has drawn its first real frame: the loading spinner over
 * the map is hidden.
 */
final class SurfaceRunnable implements Runnable {
	final CustomOpenGLSurface surface;

	SurfaceRunnable(CustomOpenGLSurface surface) {
		this.surface = surface;
	}

	@Override
	public void run() {
		surface.progressBar.hide();
	}
}
