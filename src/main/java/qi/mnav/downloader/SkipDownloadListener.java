package qi.mnav.downloader;

import android.content.DialogInterface;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

final public class SkipDownloadListener implements DialogInterface.OnClickListener {
	
	final MapDownloader owner;
	
	public SkipDownloadListener(MapDownloader mapDownloader) {
		owner = mapDownloader;
	}

	/**
	 * Records the same event action as SkipCheckListener, so both skip paths are counted together.
	 * Unlike that listener, it never checks for silent resources.
	 */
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
		owner.callback.onSkipped();
	}
	
}
