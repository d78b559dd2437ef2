package qi.mnav.downloader;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;

import com.norvetia.mobile.th.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.TrafficParkingApi;
import qi.mnav.util.StorageUtil;

/**
 * This class handles checking if map resources need to be delivered,
 * prompting the user confirmation and disk space checks.
 */
public class MapDownloader implements RequestHandler {
	
	// Class members
	public DownloadCallback callback;
	public RequestLoader downloader;
	/**
	 * Resolves to "qi.mnav.downloader.MapDownloader.SoftwareInfoForMapCheck", kept separate from
	 * the download preferences.
	 */
	private static final String PREF_NAME =
		MapDownloader.class.getCanonicalName() + ".SoftwareInfoForMapCheck";
	// Preferences helper and a reference to the (context) application that created us
	public DownloadPrefs prefsHelper;
    public Context context;
	
	/** Constructor
	 * 
	 * @param ctx
	 * @param res
	 */
	public MapDownloader(Context ctx, DownloadCallback res) {
		// Initialise members (including the request loader)
		context = ctx;
		callback = res;
		downloader = new RequestLoader();
		downloader.setup(ctx, this);
		prefsHelper = new DownloadPrefs(ctx);
	}
	
	/** Helper to determine whether 'manual' map data setup
	 * 	i.e. download-helper functionality is enabled
	 *  or disabled
	 * @param context
	 * @return
	 */
	public static boolean isManualSetupEnabled(Context context) {
		return context.getResources().getBoolean(R.bool.enable_manual_map_setup);
	}
	
	/** Helper to determine whether OTA updates are enabled
	 * 	or disabled
	 * @param context
	 * @return
	 */
	public static boolean isOtaUpdaterEnabled(Context context) {
		return context.getResources().getBoolean(R.bool.enable_ota_updater);
	}
	
	/**
	 * Binds the loader to this handler again before showing request 5, so makeRequest and
	 * handleResponse receive that id.
	 */
	public final void startCheck() {
		downloader.setup(context, this);
		downloader.showWithView(5, (View) null);
	}
	
	/** Make sure the root folder exists so that we can put the manifest file
	 *  and others in it.
	 */
	public static void createAppDirectory() {
		// mkdir creates only the last path segment, so the parent folders must already exist.
		File folder = new File(DownloadPaths.getRootFolder());
		if(!folder.exists()) {
			folder.mkdir();
		}
	}
	
	/** 
	 * Request chained to handle smart setup of the manifest data
	 */
	@Override
	public void makeRequest(int id) {
		String data = null;
		// Only request 5 does work; any other id returns with nothing loaded.
		switch(id) {
		case 5:
			// Load the cached manifest if one exists and none is loaded yet
			if(DownloadPrefs.hasManifest() && !Manifest.getInstance().loaded) {
				Manifest.getInstance().load(context,Manifest.getInstance().getDefaultUrl(),
					3);
			}
			// Try to load external update if enabled
			if(context.getResources().getBoolean(R.bool.enable_external_map_update)) {
				String externalpath = ExternalUpdateHelper.findUpdateFolder();
				if (externalpath != null && !externalpath.isEmpty()) {
					File manifestfile = new File(externalpath, "manifest.obu");
					if (manifestfile.exists()) {
						data = StorageUtil.readFileLines(manifestfile);
					}else{
						data = "";
					}
				}else{
					data = "";
				}
				// A successful external manifest load ends the request, and the server manifest is
				// then not fetched.
				if (Manifest.getInstance().load(context, data, 1)) {
					break;
				}
			}
			
			// Fall back to the server manifest
			if(isOtaUpdaterEnabled(context)) {
				new TrafficParkingApi();
				data = TrafficParkingApi.getManifestUrl();
				Manifest.getInstance().load(context, data, 2);
				
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void handleResponse(int id) {
		switch(id) {
		// The callback fires after makeRequest for the same id has finished.
		case 5:
			new StringBuilder("Manifest in PREF_MANIFEST_JSON from ").append(Manifest.getInstance().toString());
			callback.checkManifestAndPrompt();
			break;
		default:
			break;
		}
	}
	
	/** Returns true if the root folder can be written to
	 *  (and, when the app directory is used, external storage is mounted)
	 * @return
	 */
	public final boolean isStorageWritable() {
		// Without use_app_directory, only write access to the root folder counts.
		boolean isWritable = new File(DownloadPaths.getRootFolder()).canWrite();
		if(context.getResources().getBoolean(R.bool.use_app_directory)) {
			if(Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED) && isWritable) {
				isWritable = true;
			} else {
				isWritable = false;
			}
		}
		return isWritable;
	}
	
	/** 
	 * If an update is needed, start it directly when silent downloads are allowed
	 * or wifi is connected. Otherwise, display an alert asking whether to continue
	 * downloading or not.
	 */
	public final void checkNetworkAndStart() {
		// isUpdateNeeded reports its own errors or shows a storage dialog, so a false result has
		// already been shown to the user.
		if (isUpdateNeeded() == true) {
			// every outstanding resource is fetched, also after an earlier silent-only run
			DownloadPrefs.setSilentUpdatesOnly(context, false);
			// Silent downloads skip the wifi check entirely.
			if(prefsHelper.canDownloadSilently()) {
				startUpdate();
			} else {
				ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo networkInfo = null;
				if(connMgr != null) {
					networkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				}
			    boolean isWifiConn = false;
			    // A missing connectivity service or wifi info counts as not connected.
			    if(networkInfo != null) {
			    	isWifiConn = networkInfo.isConnected();
			    }		    
			    if (isWifiConn) {
			    	startUpdate();
			    }else{
			    	android.support.v7.app.AlertDialog.Builder alert = new android.support.v7.app.AlertDialog.Builder(context);
			    	alert.setTitle(context.getString(R.string.wifi_not_connected_dialog_title));
			    	alert.setMessage(context.getString(R.string.wifi_not_connected_dialog_message));
			    	alert.setPositiveButton(context.getString(R.string.continue_title), new ContinueDownloadListener(this));
			    	alert.setNegativeButton(context.getString(R.string.cancel_title), new CancelDownloadListener(this));
			    	// The dialog cannot be dismissed without choosing continue or cancel.
			    	alert.setCancelable(false);
			    	alert.show();
			    }
			}
		}	
	}
	
	/** Sum the sizes of the manifest resources whose CRC is not in the saved
	 *  CRC list, then check storage. Returns true if a download should start.
	 * @return
	 */
	private boolean isUpdateNeeded() {
		// Sort out which resources to download
		float totalSize = 0;
		String crcs = prefsHelper.prefs.getString("crc_list", "");
		String[] crcArray = crcs.split("\\,");
		// Build a list of completed downloads
		List<String> completed = new ArrayList<String>(Arrays.asList(crcArray));
		List<ManifestResource> resourceCandidates = Manifest.getInstance().data.resources;
		for(ManifestResource childModel : resourceCandidates) {
			boolean isComplete = completed.contains(childModel.crc);
			if(!isComplete) {
				// Add to the total
				totalSize += childModel.downloadSize;
				if(prefsHelper.context.getResources().getBoolean(R.bool.enable_ota_updater)) {
					totalSize += childModel.installSize;
				}
			}
		}
		boolean hasWorkToDo = false;
		// Only one outcome is reported, checked in this order: nothing to do, storage not
		// writable, no space.
		if(totalSize == 0) {
			// Nothing to do
			callback.onError(DownloadError.NOTHING_TO_DOWNLOAD);
		} else if(!isStorageWritable()) {
			// Alert the user and prevent them from continuing
			callback.onError(DownloadError.STORAGE_NOT_WRITABLE);
		} else {
			DownloadPaths.getInstance(context);
			boolean hasSpace = DownloadPrefs.hasEnoughSpace(
					totalSize, DownloadPaths.getExistingDirectory());
			if(!hasSpace) {
				// Don't have enough space, attempt to find an alternate storage location and
				// inform the user we can relocate data there if they want to proceed
				String alternateLocation = DownloadPaths.findStorageWithSpace(totalSize);
				// An alternate location is offered only with use_app_directory; otherwise a lack
				// of space is reported as NO_SPACE.
				if(alternateLocation != null && context.getResources().getBoolean(R.bool.use_app_directory)) {
					// Alert the user 
					android.support.v7.app.AlertDialog.Builder sdialog = new android.support.v7.app.AlertDialog.Builder(context);
					sdialog.setCancelable(false); // Disallow back/cancel
					sdialog.setMessage(R.string.alternate_storage_message);
					sdialog.setPositiveButton(R.string.ok_title, new CustomStorageListener(this, alternateLocation));
					sdialog.setNegativeButton(R.string.force_update_later, new StorageCancelListener(this));
					sdialog.show();
				} else {
					// There isn't an alternate location
					callback.onError(DownloadError.NO_SPACE);
				}
			} else {
				hasWorkToDo = true;
			}
		}
		return hasWorkToDo;
	}
	
	/**
	 * The folder must exist before the first download is started, and onReady fires only after
	 * that download has been started.
	 */
	private void startUpdate() {
		MapDownloader.createAppDirectory();
		DownloadPrefs.startNextDownload(context);
		callback.onReady();
	}
	
	/** If an update is needed, restrict it to silent resources and start it */
	static void startSilentUpdateIfNeeded(MapDownloader mapDownloader) {
		if(mapDownloader.isUpdateNeeded()) {
			// The silent-only flag is set before startUpdate, so the first download already runs
			// under it.
			DownloadPrefs.setSilentUpdatesOnly(mapDownloader.context, true);
			mapDownloader.startUpdate();
		}
	}
	
	/** Version of this map delivery software, stored in its own preferences.
	 */
	public static int getSwVersion(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		// Returns 0 when no version has been stored.
		return prefs.getInt("SwVersion", 0);
	}

	public static void setSwVersion(Context context, int swVersion) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
		editor.putInt("SwVersion", swVersion);
		editor.commit();
	}

}
