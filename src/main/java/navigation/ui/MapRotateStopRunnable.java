/*
 * Stops the map's clockwise rotation in the renderer, then requests a render so the view redraws.
 */
package navigation.ui;

/**
 * Stops rotation of map
 */
final class MapRotateStopRunnable implements Runnable {
  final OpenGLSurfaceView view;

  MapRotateStopRunnable(OpenGLSurfaceView view){
    this.view = view;
  }

  public final void run() {
    view.renderer.graphics.mapStopRotateCW();
    view.requestRender();
  }
}
