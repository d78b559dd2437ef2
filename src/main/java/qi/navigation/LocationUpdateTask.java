package qi.navigation;

import java.util.TimerTask;

import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.enumElevationChange;
import qi.mnav.wrap.navigation_system;

/**
 * Timer job that pushes a position to the native navigation system and counts its runs on the
 * owning tracker.
 */
public final class LocationUpdateTask extends TimerTask
{
	final LocationTracker owner;

	public LocationUpdateTask(LocationTracker owner)
	{
        super();
        this.owner = owner;
    }

	/**
	 * Internal location update task. Sets the native current location and counts the updates.
	 *
	 * @param owner The location tracker owner
	 */
	public LocationUpdateTask(LocationTracker owner, byte unused_arg)
	{
		// The byte argument is ignored; it only selects this public constructor.
		this(owner);
	}

	/**
	 * The action to be performed by this <code>TimerTask</code>.
	 */
	@Override
	public final void run()
	{
		final LocationTracker tracker = this.owner;
		System.out.println("COORDINATE: Location UPDATED every 1 second");
		navigation_system.setCurrentLocation(new LatLonBasic(0.0, 0.0), 3, enumElevationChange.eElevation_Same.swigValue());
		// Incremented on the timer thread after each native call.
		tracker.updateCount++;
	}
}
