package qi.mnav.downloader;

import android.content.DialogInterface;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final public class SkipCheckListener implements DialogInterface.OnClickListener {
	
	final MapDownloader owner;
	
	public SkipCheckListener(MapDownloader mapDownloader) {
		owner = mapDownloader;
	}

	public final void onClick(DialogInterface dialog, int which) {
		EasyTracker easyTracker = EasyTracker.getInstance(owner.context);
        // MapBuilder.createEvent().build() returns a Map of event fields and values
       	// that are set and sent with the hit.
       	easyTracker.send(MapBuilder
            .createEvent("Map Download",     // Event category (required)
                         "Skip Map Download",  // Event action (required)
                         null,   // Event label
                         null)            // Event value
            .build()
       	);
       	
       	// Resources are counted the same way as in isUpdateNeeded, but only those of
       	// policy "silent", and their install size is always added.
       	String crcs = owner.prefsHelper.prefs.getString("crc_list", "");
		String[] crcArray = crcs.split("\\,");
		// Build a list of completed downloads
		List<String> completed = new ArrayList<String>(Arrays.asList(crcArray));
		
		// See if there is a relatively small set of silent resources to download. 
		// If not, just continue with the application.
		float totalSize = 0;
		boolean hasSilentResources = false;
		List<ManifestResource> resourceCandidates = Manifest.getInstance().data.resources;
		for(ManifestResource childModel : resourceCandidates) {
			boolean isComplete = completed.contains(childModel.crc);
			if(!isComplete) {
				if (childModel.getPolicy().equals("silent")) {
					totalSize += childModel.downloadSize;
					hasSilentResources = true;

					totalSize += childModel.installSize;
				}
			}
		}
		// Only small silent work runs automatically. For example, two silent resources of 5
		// download and 6 install each give 22, which exceeds 20, so the check is skipped.
		if(totalSize <= 20 && hasSilentResources) {
			// Silently get all the resources that need to be downloaded if there is work to do
			MapDownloader.startSilentUpdateIfNeeded(owner);
		} else {
			owner.callback.onSkipped(); 
		}
	}
	
}
