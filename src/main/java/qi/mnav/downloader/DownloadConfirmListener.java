package qi.mnav.downloader;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

/* Handle confirmation response */
final class DownloadConfirmListener implements DialogInterface.OnClickListener {

	/**
	 * The enclosing click listener; its adapter supplies the fragment, context and the selected
	 * resource.
	 */
	final LargeMapClickListener holder;
	
	DownloadConfirmListener(LargeMapClickListener out) {
		holder = out;
	}

	/**
	 * The analytics event is sent before the space check, so it is recorded even when the download
	 * is refused.
	 */
	public void onClick(DialogInterface dialog, int which) {
		EasyTracker easyTracker = EasyTracker.getInstance(holder.adapter.fragment.getActivity());
		// MapBuilder.createEvent().build() returns a Map of event fields and values
		// that are set and sent with the hit.
		easyTracker.send(MapBuilder
			.createEvent("Map Download",     // Event category (required)
					"Download",  // Event action (required)
					null,   // Event label
					null)            // Event value
			.build()
		);
		
		// Confirmed, download selected resource
		DownloadPrefs prefs = new DownloadPrefs(holder.adapter.context);
		if(DownloadPrefs.hasSpaceForResource(holder.adapter.context, holder.child)) {
			ManifestResource res = holder.child;
			// The status is written before the resource is queued, so the queued download starts
			// with the status already set.
			prefs.setDownloadStatus(3);
			DownloadPrefs.queueDownload(res, prefs.context);

			// The progress views replace the icon and size text only when the download was
			// actually queued.
			holder.adapter.fragment.progressLayout.setVisibility(View.VISIBLE);
			holder.adapter.fragment.downloadIcon.setVisibility(View.GONE);
			holder.adapter.fragment.resourceSizeText.setVisibility(View.GONE);
			// Prep views
			holder.adapter.fragment.resetProgressViews();
		} else {
			// Not enough space, notify user
			String msg =
				holder.adapter.fragment.getString(R.string.no_space_title) + "\n"
					+ holder.adapter.fragment.getString(R.string.no_space_message);
			// The title and message share one long toast, separated by a newline.
			Toast.makeText(holder.adapter.context, msg, Toast.LENGTH_LONG).show();
		}
	}
	
}
