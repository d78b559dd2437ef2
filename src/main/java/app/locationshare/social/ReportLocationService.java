package app.locationshare.social;

import android.app.IntentService;
import android.content.Intent;

import java.util.ArrayList;

import qi.navigation.GuidanceController;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.RgBasicPerSec;
import qi.mnav.wrap.navigation_system;

/**
 * IntentService runs onHandleIntent on a worker thread, one intent at a time.
 */
public class ReportLocationService extends IntentService {

	public ReportLocationService() {
		super("ReportLocationService");		
	}
	
	@Override
	protected void onHandleIntent(Intent intent) {
		// Go to local database and create sharing list
		LatLonBasic pos = navigation_system.GetLastKnownPosition();
		RgBasicPerSec info = GuidanceController.getInstance().getRgInfoCopy();
		// Without guidance info (no route) the position is still reported, with no ETA or delay.
		double eta = (info != null) ? info.getM_idealTime() / 60.0 : -1;
		// Seconds to minutes. Ideal time 150 gives 2.5, which rounds to 3 below; delay 90 gives
		// ceil(1.5) = 2.
		int delay = (info != null) ? (int) Math.ceil(info.getTrafficDelay() / 60.0f) : -1;
		LocationShareDatabase db = LocationShareDatabase.getInstance(getApplicationContext());
		ArrayList<LocationShareInfo> shares = db.getShares(true);
		for(LocationShareInfo share : shares) {
			// Only shares with a non-empty destination get ETA and delay values.
			if(share.destination != null && share.destination.length() != 0) {
				// has pending destination
				share.trafficDelay = delay;
				share.eta = (int) Math.round(eta);
			}
		}
		ArrayList<String> tokenToRemove = new ArrayList<String>();
		// Fills tokenToRemove as an output list.
		boolean internetOk = ShareApi.collectStaleTokens(shares, pos, tokenToRemove);
		if(internetOk) {
			ShareMaintenance.removeStaleTokens(this, tokenToRemove);		
			
			if(tokenToRemove.size() == 0) {
				// successfully shared all, so stop report service
				LocationReporter.stop(this);
			}
		}		
	}	
}
