package qi.mnav.update;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;

import qi.mnav.downloader.DownloadPrefs;
import qi.mnav.downloader.Manifest;
import qi.mnav.downloader.MapDownloader;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.TrafficParkingApi;

/**
 * Resource check: loads the manifest (the cached one, then the server's when the OTA updater is
 * on) in the background and hands over to checkManifestAndPrompt. It also relays the end of all
 * downloads and a resource with a bad checksum to its listener.
 */
public class ResourceDownloader implements RequestHandler {
	final Context context;
	final UpdateDownloadListener callback;
	final RequestLoader loader;
	ResourceStateReceiver receiver;

	public ResourceDownloader(Context context, UpdateDownloadListener callback) {
		this.context = context;
		this.callback = callback;
		this.loader = new RequestLoader();
		// Registered from the start: the first download is started by the map check
		// (MapDownloader), and its end must reach the listener too.
		receiver = new ResourceStateReceiver(this);
		IntentFilter filter = new IntentFilter(DownloadPrefs.ACTION_ALL_DOWNLOADS_FINISHED);
		filter.addAction(DownloadPrefs.ACTION_WRONG_RESOURCE_FILE);
		Context app = context.getApplicationContext();
		if (Build.VERSION.SDK_INT >= 33) {
			app.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			app.registerReceiver(receiver, filter);
		}
	}

	/** Stops relaying the downloader broadcasts (the host screen is gone). */
	public final void stop() {
		context.getApplicationContext().unregisterReceiver(receiver);
	}

	public final void startCheck() {
		loader.setup(context, this);
		loader.showWithView(6, (View) null);
	}

	@Override
	public void makeRequest(int id) {
		if (id != 6) {
			return;
		}
		Manifest manifest = Manifest.getInstance();
		if (DownloadPrefs.hasManifest() && !manifest.loaded) {
			manifest.load(context, manifest.getDefaultUrl(), 3);
		}
		if (MapDownloader.isOtaUpdaterEnabled(context)) {
			manifest.load(context, TrafficParkingApi.getManifestUrl(), 2);
		}
	}

	@Override
	public void handleResponse(int id) {
		if (id == 6) {
			callback.checkManifestAndPrompt();
		}
	}
}
