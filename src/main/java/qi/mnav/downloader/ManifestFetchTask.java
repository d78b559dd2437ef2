package qi.mnav.downloader;

import android.os.AsyncTask;
import android.view.View;

import com.google.gson.Gson;

import java.util.Hashtable;
import java.util.List;

import qi.navigation.WebClient;

/**
 * Fetches the manifest text off the UI thread and builds the grouped list once the text arrives.
 */
final class ManifestFetchTask extends AsyncTask {
	
	final DownloadFragment owner;
	
	ManifestFetchTask(DownloadFragment fragment) {
		super();
		owner = fragment;
	}
	
	/**
	 * The first parameter must be a String holding the manifest URL; any others are ignored.
	 */
	protected Object doInBackground(Object[] params) {
		// execute(String) on this raw task hands in an Object[], so the element is cast, not the array.
		final String url = (String) params[0];
		WebClient.getInstance();
		Hashtable<String, String> responseHeaders = new Hashtable<String, String>();
		new StringBuilder("Response headers ").append(responseHeaders);
		return WebClient.getTextWithHeaders(url, responseHeaders);
	}
	
	protected void onPostExecute(Object result) {
		final String text = (String)result;
		
		// Check fragment still attached before trying to access adapter and views
		boolean isAttached = false;
		// The attached flag is read under the fragment's lock, and the lock is released before any
		// view work.
		synchronized(owner.stateLock) {
			isAttached = owner.isActive;
		}
		// When the fragment is detached the fetched text is dropped and no adapter or view is
		// touched.
		if(isAttached) {
			// Update Manifest models from json text
			Gson gson = new Gson();
			DownloadResourcesManifest.ResourceManifest temp =
				gson.fromJson(text, DownloadResourcesManifest.ResourceManifest.class);
			new DownloadResourcesManifest();
			List<ResourceGroup> groups = DownloadResourcesManifest.toResourceGroups(temp);
			// Set the list adapter
			owner.listAdapter = new DownloadListAdapter(owner, owner.context, groups);
			owner.listView.setAdapter(owner.listAdapter);
			owner.headerProgress.setVisibility(View.GONE);
		}
	}
}
