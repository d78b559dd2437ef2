package qi.mnav.downloader;

import android.app.IntentService;
import android.content.Intent;

/**
 * Started once the splash screen has finished. With a valid manifest whose outstanding
 * resources may all be fetched silently (see DownloadPrefs.canDownloadSilently), it queues them
 * in silent-only mode in the background.
 */
public class PostSplashScreenService extends IntentService {

	public PostSplashScreenService() {
		super("PostSplashScreenService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Manifest manifest = Manifest.getInstance();
		if (!manifest.valid || !MapDownloader.isOtaUpdaterEnabled(this)) {
			return;
		}
		DownloadPrefs prefs = new DownloadPrefs(this);
		if (prefs.isDownloadActive() || prefs.isUntarPending()) {
			return;
		}
		if (prefs.getRemainingSize() > 0 && prefs.canDownloadSilently()) {
			MapDownloader.createAppDirectory();
			DownloadPrefs.setSilentUpdatesOnly(this, true);
			DownloadPrefs.startNextDownload(this);
		}
	}
}
