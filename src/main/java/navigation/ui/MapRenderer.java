/*
 * Renderer that drives the native graphics and navigation engines on each frame and reports the
 * results to the owning surface view. renderMode orders the startup: onSurfaceCreated sets it to
 * 1, the first onDrawFrame only clears the screen and moves it to 2, and the next full frame
 * applies viewSettings once and moves it to 3. Full frames advance the car, render, deliver a
 * finished tap, report zoom-limit flips and publish an average frame rate every 21 frames.
 */
package navigation.ui;

import android.opengl.GLSurfaceView;
import android.preference.PreferenceManager;

import com.norvetia.mobile.th.R;

import java.util.Calendar;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import qi.mnav.jni.Graphics;
import qi.mnav.jni.MapPosition;
import qi.mnav.jni.NavigationSystem;

final class MapRenderer implements GLSurfaceView.Renderer{
	Graphics graphics;
	NavigationSystem navigationSystem;
	private long    numFrames;
	private long    lastTime; 
	final OpenGLSurfaceView surfaceView;
	int frameState;
	/**
	 * These hold the last zoom-limit values sent to the surface view. They start false, so a limit
	 * that is already reached at startup is reported on the first full frame.
	 */
	boolean minZoomReached;
	boolean maxZoomReached;
	public String    dataPath;
	private Thread	dataThread;
	
	MapRenderer(OpenGLSurfaceView view){
		this.surfaceView = view;
		this.graphics = Graphics.getInstance();
		this.navigationSystem = NavigationSystem.getInstance();
		this.frameState = 1;
		this.lastTime = 0;
        this.numFrames = 0;
	}

	@Override
	public void onSurfaceCreated (GL10 gl, EGLConfig config) {
		/* Init core graphics engine */
		graphics.init(dataPath);
		graphics.setViewType(surfaceView.mapStyle);

		/* Request view update */
		surfaceView.renderMode = 1;

		surfaceView.renderPaused = false;

		/* Create data preparation thread */
		this.dataThread = new Thread(new DataPrepareLoop(this));
	}

	@Override    
	public void onSurfaceChanged (GL10 gl, int width, int height) {    		

		/* Window/screen was resized -> give some message to the rendering engine */ 
		graphics.resize (width, height);
		
		//Font Scaling in OpenGL
		String value = PreferenceManager.getDefaultSharedPreferences(surfaceView.context).getString(surfaceView.getResources().getString(R.string.custom_font_size_key), 
						surfaceView.getResources().getString(R.string.custom_font_size_default));
		// The preference holds a percentage: for example, "120" becomes a font scale of 1.2. A
		// non-numeric value makes parseInt throw.
		int fontSize = Integer.parseInt(value);
		float scaleF = (float)fontSize / 100;
		Graphics.getInstance().generateFontOnFly(scaleF);

		/* hide the traffic camera view */
		Graphics.getInstance().showTrafficCameraView(false);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		/* First update */
		if(surfaceView.renderMode == 1) {
			ViewSettings settings = surfaceView.viewSettings;

			gl.glClearColor(0.5f, 0.5f, 0.5f, 0.5f);
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

			surfaceView.renderMode++;

			return;

		} else {
			navigationSystem.getNextCoordinate();
			navigationSystem.computeNextCarPoint();
			long begin = Calendar.getInstance().getTimeInMillis();
			
			/* render openGL */
			graphics.render();
			graphics.prepareData();

			/* check touch click */
			MapPosition touched = MapPosition.eMAP_POS_NONE;
			// renderPaused is set by a single tap, and the result is read only once the engine
			// reports that the tap lookup has finished, which may be several frames later.
			if((surfaceView.renderPaused == true) && (graphics.tapPointCompleted())) {
				final String    name      = graphics.getPoiName();
				final double    longTitude     =  graphics.getPoiCoordLon();
				final double    latitude =  graphics.getPoiCoordLat();
				final int		Id		= graphics.getPoiId	();
				touched = MapPosition.fromType(graphics.getPoiType());
				
				// A null, empty or "-" name is passed on as an empty string.
				String newName = "";
				if (name  != null && name.length() != 0) {
					newName = name;
					if (newName.equals("-")) {
						newName = "";
					}
				}

				surfaceView.onRouteResult (surfaceView.renderPaused, newName, latitude, longTitude, Id, touched);

				// Clearing the flag stops the same tap from being reported again on the next
				// frame.
				surfaceView.renderPaused = false;
			}

			/* Push zoom limit changes to UI */
			boolean zoomLevelMaxReachedTemp = graphics.zoomLevelMaxReached();
			boolean zoomLevelMinReachedTemp = graphics.zoomLevelMinReached();

			if (maxZoomReached != zoomLevelMaxReachedTemp) {
				maxZoomReached = zoomLevelMaxReachedTemp;
				surfaceView.onTrafficToggled (maxZoomReached); 
			}

			if (minZoomReached != zoomLevelMinReachedTemp) {
				minZoomReached = zoomLevelMinReachedTemp;
				surfaceView.onVoiceToggled (minZoomReached); 
			}

			long end = Calendar.getInstance().getTimeInMillis();
			// Adding 1 ms keeps the divisor non-zero; for example, 15 ms of work gives a delta of
			// 16 and adds 1000/16 = 62 to the running sum.
			long delta = end - begin + 1;
			surfaceView.onTick (delta);

			lastTime += (1000 / delta);
			numFrames++;
			if(numFrames > 20){
				// This is the average of the per-frame rates over 21 frames, plus one: a sum of
				// 1302 gives 1302/21 = 62, so 63 is set.
				navigationSystem.setFps(1 + (int) (lastTime / numFrames));
				lastTime = 0;
				numFrames = 0;		        
			}

			// This runs once, because moving to mode 3 stops the settings from being applied
			// again.
			if((surfaceView.renderMode == 2) && surfaceView .viewSettings != null) {
				surfaceView.renderMode++;
				surfaceView.viewSettings.apply();		
			}	
		}         
	}
}
