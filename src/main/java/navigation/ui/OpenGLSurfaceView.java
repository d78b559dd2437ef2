/*
 * Hosts the native map renderer in a GLSurfaceView and turns touch input into camera commands on
 * the shared Graphics singleton. init installs the EGL factories and a MapRenderer, and sets up
 * three gesture paths: a ScaleGestureDetector for pinch, a GestureDetector for taps and flings,
 * and hand-written two-finger rotation and tilt tracking that stores its state in a
 * MultiTouchGesture. onTouchEvent passes every event to both detectors first, then updates the
 * multi-touch state, then finishes a pan when the finger lifts, depending on gestureState.
 * MapEventListener callbacks are forwarded to the optional listener field.
 */
package navigation.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.View;

import com.norvetia.mobile.th.R;

import javax.microedition.khronos.egl.EGL10;

import qi.navigation.MapDrawAttrs;
import qi.navigation.MapEventListener;
import qi.mnav.jni.Graphics;
import qi.mnav.jni.MapPosition;
import qi.mnav.ui.gesture.GestureListener;
import qi.mnav.ui.gesture.MultiTouchGesture;

class OpenGLSurfaceView extends GLSurfaceView implements SurfaceHolder.Callback, View.OnLongClickListener, View.OnTouchListener, MapEventListener, GestureListener {
	/**
	 * Used as the log tag by checkEglError.
	 */
	static String logTag = "GL2JNIView " + OpenGLSurfaceView.class.getSimpleName();
	Context                       context;

	MapRenderer         renderer;
	MapEventListener    listener;
	MapViewListener     tapListener;
	/**
	 * Gates tapListener in onTouch2: taps reach it only when this flag is true and a listener is
	 * set.
	 */
	boolean             tapEnabled     = false;
	GestureMode         gestureState;
	ViewSettings        viewSettings;
	/**
	 * Set on ACTION_DOWN in onTouch and compared on ACTION_UP to measure how long the press
	 * lasted.
	 */
	long                lastTouchTime  = 0;
	int                 counter        = 0;
	int                 zoomLevel      = 0;
	int                 tiltValue      = 0;
	Graphics graphics  = Graphics.getInstance();
	/**
	 * Written by onClose and onFinish; the mode actually used is whatever was last passed to
	 * setRenderMode.
	 */
	int                 renderMode     = RENDERMODE_CONTINUOUSLY;
	int                 mapStyle       = 0;
	boolean             renderPaused   = false;
	boolean             showCompass    = true;
	boolean             showZoomControls = true;
	boolean             showLocation   = true;

	private float defaultScale = 2.0f;
	private float scale        = defaultScale;
    private ScaleGestureDetector scaleDetector;
	private GestureDetector     gestureDetector;
	/**
	 * Recorded on every ACTION_DOWN in onTouchEvent and read by onLongClick, so a long press acts
	 * at the point where the finger went down.
	 */
	private int                 touchDownX = 0;
    private int                 touchDownY = 0;

	private MultiTouchGesture multiTouchGesture;
	boolean tiltEnabled = false;

	// Drains the pending EGL errors until EGL_SUCCESS is reported.
	static void checkEglError(String prompt, EGL10 egl) {
		// Each call to eglGetError returns one pending code, which is logged in hex after the
		// prompt until the queue reports success.
		while (true) {
			int error = egl.eglGetError();
			if (error == EGL10.EGL_SUCCESS) {
				return;
			}
			Log.e(logTag, String.format("%s: EGL error: 0x%x", prompt, Integer.valueOf(error)));
		}
	}

	public OpenGLSurfaceView(Context context) {
		super(context);
		init(context, false);
	}

	/**
	 * translucent selects a TRANSLUCENT surface with an 8-8-8-8 config; otherwise init uses 5-6-5
	 * with no alpha.
	 */
	public OpenGLSurfaceView(Context context, boolean translucent, int depth, int stencil) {
		super(context);
		init(context, translucent);
	}

	public OpenGLSurfaceView(Context context, AttributeSet attrs) {
		 super(context, attrs);
		 // Attributes are read by index: 0 map style, 1 compass, 2 zoom controls, 3 location.
		 // Missing attributes yield 0 or false, which overrides the true defaults on the fields.
		 TypedArray typedArray = context.obtainStyledAttributes(attrs, MapDrawAttrs.MapDraw);
		 mapStyle = typedArray.getInt(0, 0);
		 showCompass = typedArray.getBoolean(1, false);
		 showZoomControls = typedArray.getBoolean(2, false);
		 showLocation = typedArray.getBoolean(3, false);
		 typedArray.recycle();

		init(context, false);
	}

	private void init(Context context, boolean translucent) {
		this.context = context;

		this.gestureState = GestureMode.None;

		if (translucent) {
			// We want an 8888 pixel format
			getHolder().setFormat(PixelFormat.TRANSLUCENT);
		}
		// GLSurfaceView only accepts the context factory and config chooser before setRenderer is
		// called, so these lines must stay ahead of it.
		setEGLContextFactory(new EglContextFactory());
		// We need to choose an EGLConfig that matches the format of our surface exactly
		setEGLConfigChooser(translucent ? new EglConfigChooser(8, 8, 8, 8) : new EglConfigChooser(5, 6, 5, 0));
		// pinch/zoom
		scaleDetector = new ScaleGestureDetector(context, new PinchZoomListener(this, (byte) 0));

		// touch/move
		gestureDetector = new GestureDetector(context, new MapGestureListener(this, (byte) 0));
		// Long-press detection is turned on explicitly on the detector used by onTouchEvent.
		gestureDetector.setIsLongpressEnabled(true);

		// The tilt flag comes from a boolean resource and is passed to MultiTouchGesture together
		// with this view.
		tiltEnabled = context.getResources().getBoolean(R.bool.enable_tilt_feature);
		multiTouchGesture = new MultiTouchGesture(this, this,tiltEnabled);

		renderer = new MapRenderer(this);
		// The renderer is given the path of the installed application package as its data path.
		renderer.dataPath = context.getPackageResourcePath();

		// Starts the render thread; in continuous mode a frame is drawn on every cycle, not just
		// after requestRender.
		setRenderer(renderer);
		setRenderMode(RENDERMODE_CONTINUOUSLY);
		System.out.println("... Resource:" + getResources());

		getHolder().addCallback(this);
		setFocusable(true);

		// onTouch returns false, so events it sees still continue to onTouchEvent.
		this.setOnLongClickListener(this);
		this.setOnTouchListener(this);
	}
	
	public final void zoomIn() {
		renderer.graphics.zoomIn();
	}
	public final void zoomOut() {
		renderer.graphics.zoomOut();
	}

	/**
	 * The style is stored on the view reached through the renderer, then passed from there to the
	 * native side.
	 */
	public final void setViewType(int type) {
		renderer.surfaceView.mapStyle = type;
		renderer.graphics.setViewType(renderer.surfaceView.mapStyle);
	}

	public final void resetCamera() {
		renderer.graphics.resetCamera();
	}

	/** Removes the tapped point and the marked point types from the map. */
	public final void clearMarkers() {
		graphics.clearPointType();
		graphics.tapPointRemove();
	}

	/** A reroute replaces the route: the old markers go and the map is redrawn. */
	public final void onHandleReroute() {
		clearMarkers();
		requestRender();
	}

	// =========
	// GESTURES
	// =========

	@Override
	public boolean onLongClick(View v) {
		// action on long press
		System.out.println("ON LONG CLICK ;; " + touchDownX + ", Y:" + touchDownY);
		// Places the tap point at the last touch-down coordinates, not at the current pointer
		// position.
		Graphics.getInstance().tapPoint(touchDownX, touchDownY, true);
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			lastTouchTime = System.currentTimeMillis();
		} break;

		case MotionEvent.ACTION_UP: {
			// A press held longer than 1000 ms removes the tap point on release. For example, down
			// at 0 ms and up at 1200 ms removes it; up at 900 ms keeps it.
			if (System.currentTimeMillis() - lastTouchTime > 1000) {
				Graphics.getInstance().tapPointRemove();
			}
		} break;
		}

		return false;
	}

	@Override
	public final void onRotate(MultiTouchGesture multiTouchGesture) {
		// The whole-degree change since the last report. Changes under 5 degrees either way are
		// ignored; for example, angle 12.7 with lastAngle 5.0 gives 7 and rotates the camera by 7.
		int rotation = (int)(multiTouchGesture.angle - multiTouchGesture.lastAngle);
         if (rotation >= 5 || rotation <= -5) {
	         Graphics graphics = Graphics.getInstance();
	         graphics.setRotateCameraVar(false, rotation, false);
        }
	}

	@Override
	public final void onTiltChanged(MultiTouchGesture multiTouchGesture) {
		if (tiltEnabled) {
			// Takes the gesture's mode, which is 1 during two-finger moves and 0 after a finger
			// lifts.
			tiltValue = multiTouchGesture.mode;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Both detectors see every event before the custom multi-touch handling; their return
		// values are not used here.
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);

		// two-finger rotation and tilt
		MultiTouchGesture gesture = this.multiTouchGesture;
		Graphics graphics = Graphics.getInstance();
		// ACTION_MASK strips the pointer index, so POINTER_DOWN and POINTER_UP match for whichever
		// finger changed.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN: {
			gesture.firstPointerId = event.getPointerId(event.getActionIndex());
		} break;

		case MotionEvent.ACTION_UP: {
			// When the last finger lifts, rotation stops and the angles reset, so the next gesture
			// starts from zero.
			graphics.setRotateCameraVar(false, 0, false);
			gesture.firstPointerId = -1;
			gesture.angle = 0.0f;
			gesture.lastAngle = 0.0f;
		} break;

		case MotionEvent.ACTION_MOVE: {
			// Rotation and tilt are only computed while both tracked pointers are still in the
			// event.
			if (MultiTouchGesture.hasPointer(event, gesture.firstPointerId) && MultiTouchGesture.hasPointer(event, gesture.secondPointerId)) {
				gesture.mode = 1;
				// The current-position points are allocated once and then reused on later moves.
				if (gesture.firstCurrent == null) {
					gesture.firstCurrent = new PointF();
				}
				if (gesture.secondCurrent == null) {
					gesture.secondCurrent = new PointF();
				}
				gesture.getPointerPosition(event, gesture.firstPointerId, gesture.firstCurrent);
				gesture.getPointerPosition(event, gesture.secondPointerId, gesture.secondCurrent);
				PointF secondStart = gesture.secondStart;
				PointF firstStart = gesture.firstStart;
				PointF secondCurrent = gesture.secondCurrent;
				PointF firstCurrent = gesture.firstCurrent;
				// The start line's direction minus the current line's direction, in degrees,
				// folded into -180..180 and negated. Example: the line starts along +x (0°) and
				// now points along +y (90°), so 0 − 90 = −90, which is negated to an angle of 90.
				float angle = (float) Math.toDegrees((float) Math.atan2(secondStart.y - firstStart.y, secondStart.x - firstStart.x)
						- (float) Math.atan2(secondCurrent.y - firstCurrent.y, secondCurrent.x - firstCurrent.x)) % 360.0f;
				if (angle < -180.0f) {
					angle += 360.0f;
				}
				gesture.angle = -(angle > 180.0f ? angle - 360.0f : angle);
				boolean rotated;
				// onRotate fires once the angle has moved at least 5° from the last reported
				// value. lastAngle only advances when a report is made, so small steps add up
				// until they pass the threshold.
				if (Math.abs(gesture.lastAngle - gesture.angle) >= 5.0f && gesture.listener != null) {
					gesture.listener.onRotate(gesture);
					gesture.lastAngle = gesture.angle;
					rotated = true;
				} else {
					rotated = false;
				}
				if (gesture.mode == 1) {
					gesture.firstCurrentY = event.getY(event.findPointerIndex(gesture.firstPointerId));
					gesture.secondCurrentY = event.getY(event.findPointerIndex(gesture.secondPointerId));
				}
				// Tilt is considered only when no rotation was reported on this event and both
				// fingers have moved more than 30 px vertically from their start Y.
				if (gesture.tiltEnabled && !rotated && Math.abs(gesture.firstStartY - gesture.firstCurrentY) > 30.0f
						&& Math.abs(gesture.secondStartY - gesture.secondCurrentY) > 30.0f) {
					// Both fingers up, or both down, select the two tilt directions, and the start
					// Y values are reset so the next step needs another 30 px. Fingers moving in
					// opposite directions stop the tilt.
					if (gesture.firstStartY > gesture.firstCurrentY && gesture.secondStartY > gesture.secondCurrentY) {
						gesture.firstStartY = event.getY(event.findPointerIndex(gesture.firstPointerId));
						gesture.secondStartY = event.getY(event.findPointerIndex(gesture.secondPointerId));
						graphics.setTiltCameraVar(true, false, true);
						gesture.listener.onTiltChanged(gesture);
					} else if (gesture.firstStartY < gesture.firstCurrentY && gesture.secondStartY < gesture.secondCurrentY) {
						gesture.firstStartY = event.getY(event.findPointerIndex(gesture.firstPointerId));
						gesture.secondStartY = event.getY(event.findPointerIndex(gesture.secondPointerId));
						graphics.setTiltCameraVar(true, true, false);
						gesture.listener.onTiltChanged(gesture);
					} else {
						graphics.setTiltCameraVar(false, false, false);
					}
				}
			}
		} break;

		case MotionEvent.ACTION_CANCEL: {
			// Forgetting both pointer ids makes later MOVE events skip rotation and tilt until new
			// fingers land.
			gesture.firstPointerId = -1;
			gesture.secondPointerId = -1;
		} break;

		case MotionEvent.ACTION_POINTER_DOWN: {
			gesture.mode = 1;
			// Captures the start positions of both fingers, which serve as the reference for the
			// rotation angle and the tilt distance.
			gesture.secondPointerId = event.getPointerId(event.getActionIndex());
			if (MultiTouchGesture.hasPointer(event, gesture.firstPointerId) && MultiTouchGesture.hasPointer(event, gesture.secondPointerId)) {
				gesture.firstStartY = event.getY(event.findPointerIndex(gesture.firstPointerId));
				gesture.getPointerPosition(event, gesture.firstPointerId, gesture.firstStart);
				gesture.secondStartY = event.getY(event.findPointerIndex(gesture.secondPointerId));
				gesture.getPointerPosition(event, gesture.secondPointerId, gesture.secondStart);
			}
		} break;

		case MotionEvent.ACTION_POINTER_UP: {
			// Lifting either finger ends two-finger mode, stops rotation and tilt, notifies the
			// listener about tilt, and clears the second pointer and the angles.
			gesture.mode = 0;
			graphics.setRotateCameraVar(false, 0, false);
			if (gesture.tiltEnabled) {
				graphics.setTiltCameraVar(false, false, false);
				gesture.listener.onTiltChanged(gesture);
			}
			gesture.secondPointerId = -1;
			gesture.angle = 0.0f;
			gesture.lastAngle = 0.0f;
		} break;

		default:
			break;
		}

		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN: {
			gestureState = GestureMode.None;
			// Prints the previous touch-down point, because the new coordinates are only stored on
			// the next lines.
			System.out.println("ACTION_DOWN: X:" + touchDownX + ", Y:" + touchDownY);

			touchDownX   = (int) event.getX();
            touchDownY   = (int) event.getY();
		} break;

		case MotionEvent.ACTION_UP: {
			// A pan is completed at the lift position when the state is None, Pan or Fling; any
			// other mode skips it. The state is reset in every case.
			switch (gestureState) {
			case None:
			case Pan:
			case Fling: {
				System.out.println("PAN UP: X:" + touchDownX + ", Y:" + touchDownY);
				Graphics panGraphics = Graphics.getInstance();
				panGraphics.setPanUp(event.getX(), event.getY());
				panGraphics.isPanningPerform(true);
			} break;
			default:
				break;
			}
			gestureState = GestureMode.None;
		} break;

		default:
			break;
		}

		// Returning true keeps the whole event stream coming to this view, so the MOVE and UP
		// events arrive.
		return true;
	}

	@Override
	public final void onTick(long currenttimemilis) {
		if (listener != null) {
			listener.onTick(currenttimemilis);
		}
	}

	@Override
	public final void onClose() {
		// Records CONTINUOUSLY in the field while switching the view itself to
		// RENDERMODE_WHEN_DIRTY, so frames are then drawn only on requestRender.
		this.renderMode = RENDERMODE_CONTINUOUSLY;
		this.renderPaused = false;
		setRenderMode(RENDERMODE_WHEN_DIRTY);
	}


	@Override
	public  final void onFinish() {
		this.renderMode   = RENDERMODE_CONTINUOUSLY;
		this.renderPaused = false;
		// Restores continuous drawing and clears the paused flag.
		setRenderMode(renderMode);
	}

	@Override
	public final void onRouteResult(boolean b, String str, double d, double e, int i, MapPosition m) {
		if(listener != null) {
			// All route result values are passed to the listener unchanged.
			listener.onRouteResult(b, str, d, e, i, m);
		}
	}

	@Override
	public final void onTouch2(MotionEvent event) {
		if(listener != null) {
			listener.onTouch2(event);
		}
		// Only after the main listener has been notified does the tap listener receive the event,
		// and only when tapping is enabled.
		if (tapEnabled && tapListener != null) {
			tapListener.onMapTouched(event);
		}
	}

	@Override
	public final void onSoundToggled(boolean turnOn) {
		if(listener != null) {
			listener.onSoundToggled(turnOn);
		}
	}

	@Override
	public final void onVoiceToggled(boolean turnOn) {
		if(listener != null) {
			listener.onVoiceToggled(turnOn);
		}
	}

	@Override
	public final void onTrafficToggled(boolean state) {
		if(listener != null) {
			listener.onTrafficToggled(state);
		}
	}
}
