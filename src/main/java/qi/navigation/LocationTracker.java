package qi.navigation;

import java.util.Timer;

/**
 * 
 *Singleton that drives periodic location updates
 *
 */
public final class LocationTracker {
	/**
	 * This class is Singleton
	 */
	private static LocationTracker instance;
	
	/**
	 * Call this method to create SINGLETON instance of the class
	 *
	 * @return Returns the SINGLETON instance of the LocationTracker class
	 */
	public static LocationTracker getInstance()
	{
		// Created lazily on the first call, with no locking.
		if(instance == null)
		{
			instance =new LocationTracker();
		}
		return instance;
	}
	public  Timer timer;
	
	public  LocationUpdateTask task;
	public TrackingListener listener;
	private boolean running=true;
	int updateCount=0;
	TrackingCallback callback=null;
	
	/**
	 * CONSTRUCTOR
	 */
	private LocationTracker(){
	}
	
	/**
	 * Stops tracking GPS
	 */
	public final void stop()
	{
		System.out.println("COORDINATE: STOPPING Location UPDATED");

		// task is cancelled only inside this check, so task and timer must be set and cleared
		// together. listener is cleared even when no timer was running.
		if(timer!=null)
		{
			task.cancel();
			timer.cancel();
			task=null;
			timer=null;
		}
		listener=null;
	}

}
