/*
 * Shows the list of user-reported incidents. onCreate sets up a RequestLoader with this fragment
 * as its handler and starts request code 1. makeRequest fetches incidents through WebApi into
 * mTrafficIncidents. handleResponse then installs a fresh TrafficListAdapter and toggles the
 * loading and no-data views found in onViewCreated. The fragment also offers newest-first sorting
 * and a tap-to-enlarge dialog that reuses one image view. A download path caches bitmaps by URL in
 * an LRU cache and cancels stale per-view downloads through a placeholder drawable.
 */
package com.norvetia.traffic;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.LruCache;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.List;

import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.mnav.util.AdjustableImageView;

public class UserReportedIncidentsFragment extends Fragment implements
		RequestHandler {
	List<Incident> mTrafficIncidents;
	ListView mListView;
	LinearLayout no_data;
	TextView loading;
	TextView tvNodata;
	RequestLoader mLoader;
	/**
	 * The only request code that makeRequest and handleResponse act on.
	 */
	private static final int REQUEST_ALL_USERREPORTED_INCIDENTS = 1;
	private LruCache<String, Bitmap> mMemoryCache;
	private AdjustableImageView mDialogImage;

	public static UserReportedIncidentsFragment getInstance() {
		return new UserReportedIncidentsFragment();
	}

	/**
	 * Returns true when a new download should start: either no task is bound to the view, or the
	 * bound task is for another URL or has not recorded one yet, in which case it is cancelled
	 * with interruption. Returns false when the same URL is already in flight, so download starts
	 * nothing.
	 */
	private static boolean cancelPotentialDownload(String url,
			ImageView imageView) {
		BitmapDownloaderTask bitmapDownloaderTask = getBitmapDownloaderTask(imageView);

		if (bitmapDownloaderTask != null) {
			String bitmapUrl = bitmapDownloaderTask.url;
			if ((bitmapUrl == null) || (!bitmapUrl.equals(url))) {
				bitmapDownloaderTask.cancel(true);
			} else {
				// The same URL is already being downloaded.
				return false;
			}
		}
		return true;
	}

	/**
	 * A task can only be reached through the DownloadedDrawable placeholder that download sets.
	 * Once the view shows a real bitmap or the task has been collected, this returns null.
	 */
	private static BitmapDownloaderTask getBitmapDownloaderTask(
			ImageView imageView) {
		if (imageView != null) {
			Drawable drawable = imageView.getDrawable();
			if (drawable instanceof DownloadedDrawable) {
				DownloadedDrawable downloadedDrawable = (DownloadedDrawable) drawable;
				return downloadedDrawable.getBitmapDownloaderTask();
			}
		}
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View locationView = inflater.inflate(
				R.layout.report_incident_fragment_layout, container, false);
		return locationView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		mListView = (ListView) view.findViewById(R.id.incidentListView);
		no_data = (LinearLayout) view.findViewById(R.id.noDataLayout);
		loading = (TextView) view.findViewById(R.id.tv_loading);
		loading.setVisibility(View.VISIBLE);
		tvNodata = (TextView) view.findViewById(R.id.noDataText);

		// A capacity of 1024 with sizes in kilobytes gives about 1 MB. A 200x200 bitmap at four
		// bytes per pixel is 160000 bytes, counted as 156, so six such bitmaps fit. The cache only
		// exists from here on, so cache calls made before onViewCreated have no cache to use.
		mMemoryCache = new LruCache<String, Bitmap>(1024) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				// The cache size will be measured in kilobytes rather than
				// number of items.
				return bitmap.getByteCount() / 1024;
			}
		};
	}

	public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
		// An existing entry for the key is kept, so a second download of the same URL does not
		// replace it.
		if (getBitmapFromMemCache(key) == null) {
			mMemoryCache.put(key, bitmap);
		}
	}

	public Bitmap getBitmapFromMemCache(String key) {
		return mMemoryCache.get(key);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mLoader = new RequestLoader();
		mLoader.setup(getActivity(), this);
		mLoader.startRequest(REQUEST_ALL_USERREPORTED_INCIDENTS);
	}

	public void setTrafficIncident(List<Incident> trafficIncident) {
		mTrafficIncidents = trafficIncident;
	}

	@Override
	public void makeRequest(int requestCode) throws URISyntaxException, IOException {
		switch (requestCode) {
		case REQUEST_ALL_USERREPORTED_INCIDENTS:
			WebApi webApi = new WebApi();
			// This replaces the list reference that the adapter reads. Network and URI errors
			// propagate to the caller.
			mTrafficIncidents = webApi.getIncidents(getActivity());
			break;
		default:
			break;
		}

	}

	@Override
	public void handleResponse(int requestCode) {
		loading.setVisibility(View.GONE);
		switch (requestCode) {
		case REQUEST_ALL_USERREPORTED_INCIDENTS:
			// A new adapter rebuilds every row from the current list.
			mListView.setAdapter(new TrafficListAdapter(this, getActivity()));
			// A null or empty list shows the no-data message. The list itself then has zero rows
			// through getCount's null guard.
			if (mTrafficIncidents == null || mTrafficIncidents.size() == 0) {
				tvNodata.setText(getString(R.string.no_user_reported_incident));
				no_data.setVisibility(View.VISIBLE);
			} else {
				no_data.setVisibility(View.GONE);
			}
			break;
		}
	}

	public void refreshData() {
		// Hides the no-data message before asking the loader to run request 1 again.
		no_data.setVisibility(View.GONE);
		mLoader.show3(REQUEST_ALL_USERREPORTED_INCIDENTS);
	}

	public void sortByTime() {
		// Sorts the loaded list in place, newest first, then sets a new adapter so the rows are
		// rebuilt in the new order. It needs the incidents to be loaded.
		Collections.sort(mTrafficIncidents, new CustomTimeComparator(this));
		mListView
				.setAdapter(new TrafficListAdapter(UserReportedIncidentsFragment.this, getActivity()));

	}

	/**
	 * Shows the cached bitmap for the given url, or starts an async task to
	 * download it.
	 */
	public void download(String url, ImageView imageView) {
		if (getBitmapFromMemCache(url) != null) {
			imageView.setImageBitmap(getBitmapFromMemCache(url));
			imageView.setVisibility(View.VISIBLE);
		} else if (cancelPotentialDownload(url, imageView)) {
			BitmapDownloaderTask task = new BitmapDownloaderTask(this, imageView);
			// The placeholder is set before execute so that a later call on the same view can find
			// this task and cancel it.
			DownloadedDrawable downloadedDrawable = new DownloadedDrawable(task);
			imageView.setImageDrawable(downloadedDrawable);
			task.execute(url);
		}
	}

	public void showImage(Incident incident) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				getActivity());
		// One image view is reused across dialogs. A view can have only one parent, so it is
		// detached from the previous dialog's container before being handed to the new builder.
		if (mDialogImage == null) {
			mDialogImage = (AdjustableImageView) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_image_view, null);
		} else {
			ViewGroup viewGroup = (ViewGroup) mDialogImage.getParent();
			viewGroup.removeView(mDialogImage);
		}
		builder.setView(mDialogImage);
		mDialogImage.setTag(incident);
		builder.setPositiveButton(R.string.close_title, new DialogInterface.OnClickListener() {
	           @Override
	           public void onClick(DialogInterface dialog, int which) {
	               dialog.dismiss();
	           }
	       });

		// Expects the incident to have at least one picture. The adapter only shows the tappable
		// image in that case.
		Picasso.with(getActivity()).load(incident.getPics().get(0)).into(mDialogImage, null);

		builder.show();
	}

	
}
