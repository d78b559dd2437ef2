/*
 * Watches GPS status events. On a satellite status event with no location for over 2 seconds, it
 * marks the shared GPS service inactive and tells the service's current callback target, if one is
 * set. After every event it appends a skip marker to the service's log stream when one is open.
 */
package qi.navigation;

import android.location.GpsStatus;

import java.io.IOException;

final class GpsStatusHandler implements GpsStatus.Listener 
{
	final GpsServices services;

	private GpsStatusHandler(GpsServices gpsServices) {
		this.services = gpsServices;
	}

	GpsStatusHandler(GpsServices gpsServices, byte unused) {
		this(gpsServices);
	}

	@Override
	public final void onGpsStatusChanged(int event)
	{
		boolean locationUpdateStale=false;
		long currentTime=System.currentTimeMillis();
		if(currentTime-this.services.lastUpdate>2000){locationUpdateStale=true;}

		switch(event)
		{
		case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
			//no location update for more than 2 seconds
			if(locationUpdateStale){
				this.services.active=false;

				if(this.services.currentCallbackTarget!=null){
					this.services.currentCallbackTarget.qiOnGpsStatusChanged(event, this.services.active);
				}
			}
			break;
		default:
			break;
		}
		if(this.services.logStream!=null)
		{
			try{	
				this.services.logStream.write("\n<<skip>>\n".getBytes()); 
				this.services.logStream.flush();
			}
			catch (IOException e) {
				e.printStackTrace();
			}}
	}
}
