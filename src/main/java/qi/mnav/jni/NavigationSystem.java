/*
 * Lazily created singleton of native calls. Its static initializer loads five shared libraries the
 * first time the class is initialized, before any native method here can run. Loading happens once
 * per class loader, however often getInstance is called.
 */
package qi.mnav.jni;

public class NavigationSystem {
    
    private static NavigationSystem instance = null;
    
    private NavigationSystem() {

    }
    
    /**
     * If nothing else has touched the class yet, this first call also runs the static block below.
     */
    public static NavigationSystem getInstance() {
        if(null == instance)
            instance = new NavigationSystem();
        return instance;
    }

    static {
		System.runFinalization();
		// gnustl_shared is the shared C++ runtime and loads first, so libraries linked against it
		// can resolve it. If any load fails, UnsatisfiedLinkError makes class initialization fail
		// and leaves the class unusable.
		System.loadLibrary("gnustl_shared");
		System.loadLibrary("mynmea");
		System.loadLibrary("mylib3ds");
		System.loadLibrary("prayertimings");
	    System.loadLibrary("specific");

	}
    
	public native void init();

	public native void stop();

	public native void pauseScreen();

	public native void resumeScreen();

	public native void clearSimulator();

	public native boolean isDataServerRunning();

	public native void setVoiceType(int voiceType);

	public native void setFps(int fps);

	public native void clearRoutedPath();

	public native void setTrafficUrl(String URL);

	public native void setMapSource(String mapName, String path);

	public native void clearTurningArrows();

	public native float getCompassAngle();

	public native void clearSourceDestination();

	public native float getSimulationSpeed();

	public native void setSimulationSpeed(float newVal);

	public native void getNextCoordinate();

	public native void registerAndStart();

	public native void resetCoords();

	public native int getRenderType();

	public native void setRenderType(int renderType);

	public native void setTrafficEnabled(boolean enabled);

	public native void setAdEnabled(boolean enabled);

	public native void setGamificationEnabled(boolean enabled);

	public native void computeNextCarPoint();

	public native void setLiveCameraFeedEnabled(boolean enabled);

	public native void setLocManState(boolean isApplicationActive, int gpsFixStatus);
}
