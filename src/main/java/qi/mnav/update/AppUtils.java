package qi.mnav.update;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import qi.navigation.TrafficParkingApi;

/**
 * Software update check: compares the installed version code with the latest one the server
 * publishes (TrafficParkingApi.fetchVersionCode) and reports to its UpdateCheckListener.
 */
public class AppUtils {
	/** Address of the installable APK of the latest version, next to the published version code. */
	static final String APK_URL = "http://a.navapp.example/th/latest.apk";

	public Context context;
	public UpdateCheckListener listener;
	private boolean updateChecked = false;
	private int latestVersion = 0;

	public AppUtils(Activity activity, UpdateCheckListener listener) {
		this.context = activity;
		this.listener = listener;
	}

	/** True once this check has fetched the latest version. */
	public final boolean isUpdateChecked() {
		return updateChecked;
	}

	/** The latest published version code; 0 when it cannot be read. Fetched once per check. */
	public final int getLatestVersion() {
		if (!updateChecked) {
			String response = TrafficParkingApi.fetchVersionCode();
			try {
				latestVersion = Integer.parseInt(response);
			} catch (NumberFormatException e) {
				latestVersion = 0;
			}
			updateChecked = true;
		}
		return latestVersion;
	}

	/** After a failed APK download or install, the start goes on to the resource check. */
	public final void resume() {
		listener.checkResourcesAndProceed();
	}

	/** A paused download lets the next start run the update check again. */
	public final void pauseUpdate() {
		updateChecked = false;
	}

	/** Version code of the installed app; 0 when it cannot be read. */
	public static int getCurrentVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	/** The store page of this app, opened to update it. */
	public static String getUpdateUrl(Context context) {
		return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
	}

	/** The link that shares this app: its store page. */
	public static String getAppUrl(Context context) {
		return getUpdateUrl(context);
	}

	/** Version name of the installed app; "" when it cannot be read. */
	public static String getAppVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
