/*
 * Timer task that stops the GPS service's location updates once the current time is past the
 * service's lastPollTime, which serves as the idle deadline.
 */
package qi.navigation;

import java.util.TimerTask;

final class IdleTimeoutTask extends TimerTask {
	
	final GpsServices services;

	IdleTimeoutTask(GpsServices gpsServices) {
		super();
		this.services = gpsServices;
	}

	@Override
	public final void run() 
	{
		long currTime=System.currentTimeMillis(); 
		if(currTime>this.services.lastPollTime){
			StringBuilder builder=new StringBuilder();
			builder.append("Timer goes off - Disable location manager. CurrentTime > IdleTimeOut : ").append(currTime).append(">").append(this.services.lastPollTime);
			this.services.stopUpdates();
		}

	}
}
