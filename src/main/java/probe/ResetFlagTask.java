/*
 * Timer task that reopens GpsProbeManager's sampling gate by setting ready each time it fires.
 */
package probe;

import java.util.TimerTask;

public final class ResetFlagTask extends TimerTask {

	final GpsProbeManager manager;

	ResetFlagTask(GpsProbeManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		this.manager.ready = true;
	}
}
