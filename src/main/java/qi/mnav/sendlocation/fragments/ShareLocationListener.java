package qi.mnav.sendlocation.fragments;

/**
 * @purpose  Listener notified when the user chooses to share a location.
 *
 */

public interface ShareLocationListener {  
	
	/**
	 * Coordinates arrive as strings and are "0.0" when no place was pending.
	 */
	void showShareLocation(String locationName,String address,String lat,String lon);
	
}
