/*
 * Lazily created singleton whose methods are all native, so the class keeps no state of its own
 * beyond the instance and every call goes straight to native code. The calls carry a data path,
 * surface size and DPI, gesture coordinates and velocities, marker positions and colors, camera
 * and zoom steps, and on/off toggles. A few return booleans, zoom floats or the fields of a picked
 * POI.
 */
package qi.mnav.jni;

public class Graphics {
	private static Graphics instance = null;

	private Graphics() {
		
	}

	/**
	 * Creates the instance on the first call and returns that same object afterwards; the null
	 * check is not synchronized.
	 */
	public static Graphics getInstance() {
		if (instance == null) {
			instance = new Graphics();
		}
		return instance;
	}

	/**
	 * These methods resolve only once a native library defining them is loaded; this class loads
	 * none, so calling one before that throws UnsatisfiedLinkError.
	 */
	public native void init(String path);

	public native void generateFontOnFly(float heightInInches);

	public native void prepareData();

	public native void render();

	public native void resize(int w, int h);

	public native void setFlingEvent(float v1x, float v1y, float v2x, float v2y, float distanceX, float distanceY,
			float f, float currentScale);

	/**
	 * Takes doubles, unlike the gesture and coordinate calls, which take floats.
	 */
	public native void setDpi(double xdpi, double ydpi, double screenWidth, double screenHeight);

	public native void incidentMarker(int markerType, float markerLatitude, float markerLongitude, float bckgColorR,
			float bckgColorB);

	/**
	 * The annotation only silences a warning; isVisible is still passed to native code like every
	 * other argument.
	 */
	public native void poiMarker(long markerId, float bckgColorR, float bckgColorB, @SuppressWarnings("unused") int isVisible,
			int markerType);

	public native boolean tapPointCompleted();

	public native void clearPointType();

	/**
	 * Takes latitude and longitude, while tapPointWithMapCoordinate below takes x and y; both pass
	 * the same isStartEnd flag.
	 */
	public native void tapPoint(float lat, float lon, boolean isStartEnd);

	public native void tapPointWithMapCoordinate(float x, float y, boolean isStartEnd);

	public native boolean tapPointRemove();

	public native void panRight();

	public native void panLeft();

	public native void panUp();

	public native void panDown();

	public native void mapRotateCW();

	public native void mapStopRotateCW();

	public native void resetCamera();

	public native void setCarToCurPos();

	public native void setRotateCameraVar(boolean isPlus, int value, boolean isStop);

	public native void setTiltCameraVar(boolean isPlus, boolean showWarning, boolean stop);

	public native boolean zoomLevelMinReached();

	public native boolean zoomLevelMaxReached();

	public native void setPanUp(float xCoord, float yCoord);

	public native void setPanDown(float xCoord, float yCoord);

	public native void setPinchEvent(float scale, float f1, float f2);

	public native void startPinchEvent(float f, float f1, float f2);

	public native void stopPinchEvent(float f, float f1, float f2);

	public native void setMapProfile(int type);

	public native void setMotionEvent(float x0, float y0, float x1, float y1, float velocityX, float velocityY);

	public native void setNorthFacing(boolean isNorthFacing);

	public native void setViewType(int viewType);

	/**
	 * These POI getters take no arguments, so each returns a value held on the native side;
	 * reading every field takes one native call per field.
	 */
	public native int getPoiType();

	public native int getPoiId();

	public native double getPoiCoordLat();

	public native double getPoiCoordLon();

	public native String getPoiName();

	public native void setJunctionInfo(boolean enabled, float showingRatio, int height);

	public native void showPOI(boolean show);

	public native void showDestinationReferenceLine(boolean enabled);

	/**
	 * Zoom is read and set as separate 2D and 3D floats, while setZoomLevel takes a single value
	 * without naming a mode.
	 */
	public native float getZoomLevel2D();

	public native float getZoomLevel3D();

	public native void setZoomLevel2D(float zoomLevel);

	public native void setZoomLevel3D(float zoomLevel);

	public native void setZoomLevel(float zoomLevel);

	public native void xRotateACW();

	public native void yRotateACW();

	public native void zRotateACW();

	public native void xRotateCW();

	public native void yRotateCW();

	public native void zRotateCW();

	public native void zoomIn();

	public native void zoomOut();

	public native void setTrafficConditions(boolean enabled);

	public native void hideRoutedPath();

	public native void showRoutedPath();

	public native void setAutoZoom(boolean autoZoom);

	public native void setGPSDebugMode(boolean enabled);

	public native void setIsTrafficIncidentView(boolean isTrafficIncidentView);

	public native void showTrafficCameraView(boolean enabled);

	public native void showOverview(boolean enabled);

	public native void showBlockNo(boolean enabled);

	public native void setAvnBuild(boolean isAvnBuild);

	public native void show3dLandmark(boolean enabled);

	public native void setLandmarkOk();

	public native void setLandmarkNotOk();

	public native void setLandmarkId(int landmarkId);

	public native void showPrevLandmark();

	public native void isPanningPerform(boolean isPanning);
}
