/*
 * Wraps the "downloader_resource" SharedPreferences that hold the state of a sequential manifest
 * download. That state is the current DownloadManager id, a status code, the JSON of the resource
 * being fetched, the current index and file count, and a comma-joined list of completed CRCs.
 * Static helpers enqueue resources with the system DownloadManager and advance the index through
 * Manifest.getInstance() resources, skipping some. Instance methods read and update the same keys.
 * Every write uses commit, so each change is saved before the call returns.
 */
package qi.mnav.downloader;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.norvetia.mobile.th.R;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import qi.navigation.MobileNavApplication;
import qi.mnav.locale.LocaleSettingsHelper;
import qi.mnav.wrap.CQMapInfoExtended;

public final class DownloadPrefs
{
    public static final String ACTION_DOWNLOAD_COMPLETE = MobileNavApplication.packageName + ".action.download.complete";
    public static final String ACTION_DOWNLOAD_STARTED = MobileNavApplication.packageName + ".action.download.started";
    public static final String ACTION_SKIP_DOWNLOAD = MobileNavApplication.packageName + ".action.download.skip_download";
    public static final String ACTION_SILENT_UPDATES_ONLY = MobileNavApplication.packageName + ".perform_silent_updates_only";
    public static final String ACTION_UNTAR_START = MobileNavApplication.packageName + ".action.untar.start";
    public static final String ACTION_UNTAR_FINISH = MobileNavApplication.packageName + ".action.untar.finish";
    public static final String ACTION_UNTAR_FAILED = MobileNavApplication.packageName + ".action.untar.failed";
    public static final String ACTION_ALL_DOWNLOADS_FINISHED = MobileNavApplication.packageName + ".action.finished.all.downlaod";
    public static final String ACTION_WRONG_RESOURCE_FILE = MobileNavApplication.packageName + ".ResourceDownloader.action.WRONG_RESOURCE_FILE";
    public SharedPreferences prefs;
    public boolean pending = false;
    /** Whether this start is the first map download (pref "is_first_downlaod"), as the splash screen sets it. */
    public boolean isFirstDownload;
    Context context;
    private String cachedKey = null;

    public DownloadPrefs(Context context) {
        prefs = context.getSharedPreferences("downloader_resource", Context.MODE_PRIVATE);
        this.context = context;
    }

    public static boolean hasManifest() {
        // The manifest is a file named "manifest" directly inside the root folder.
        return new File(DownloadPaths.getRootFolder(), "manifest").exists();
    }

    /**
     * Converts free bytes to whole megabytes by integer division and compares strictly. Example:
     * 20.5 MB free becomes 20, so a request for 20.0 returns false. If StatFs cannot be built for
     * the path, the result is false.
     */
    public static boolean hasEnoughSpace(float space, String folderPath) {


        StatFs statFs;
        try
        {
            statFs = new StatFs(folderPath);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }

        long availableSize = 0;
        if(Build.VERSION.SDK_INT>=18)
        {
            availableSize = statFs.getAvailableBytes() / 1024L / 1024L;
        }
        else
        {
            // The cast to long comes before the multiply, so 1,000,000 blocks of 4096 bytes
            // (4,096,000,000) does not overflow int.
            availableSize = ((long) statFs.getAvailableBlocks() * statFs.getBlockSize()) / 1024L / 1024L;
        }
        return availableSize > space;
    }

    /**
     * Required space is extraSizeMb, plus sizeMb only when the OTA updater flag is on. Example:
     * extra 50 and size 200 need more than 250 MB with the flag and more than 50 MB without it.
     * External storage must also be mounted.
     */
    public static boolean hasSpaceForResource(Context context, ManifestResource resource) {
        float requiredSize = 0.0F + resource.extraSizeMb;
        if (context.getResources().getBoolean(R.bool.enable_ota_updater)) {
            requiredSize += resource.sizeMb;
        }
        if (!hasEnoughSpace(requiredSize, DownloadPaths.getRootFolder())) return false;
        return Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED);

    }

    /**
     * false uses queueDownload, which leaves the status unchanged; true uses enqueueDownload,
     * which also sets the status to 2.
     */
    public static void startDownload(Context context, ManifestResource resource, boolean downloadingImmediately) {
        if (downloadingImmediately == false)
        {
            queueDownload(resource, context);
        }
        else {
            enqueueDownload(resource, context);
        }
    }

    public static void clearCrcList(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("downloader_resource", Context.MODE_PRIVATE);

        prefs.edit().remove("crc_list").commit();
    }

    /**
     * Handles one resource per call and returns false only when current_file_no equals file_count.
     * Otherwise it either skips the resource or enqueues it, advancing the index in both cases and
     * returning true.
     */
    public static boolean downloadNextResource(Context context, boolean isSilentUpdatesOnly) {
        SharedPreferences prefs = context.getSharedPreferences("downloader_resource", Context.MODE_PRIVATE);

        int currentFileNo = prefs.getInt("current_file_no", 0);
        int fileCount = prefs.getInt("file_count", 0);

        new StringBuilder("Cur file  NO :").append(currentFileNo).append(" Total : ").append(fileCount);

        boolean started_another_download = false;
        if (currentFileNo != fileCount) {
            ManifestResource resource = Manifest.getInstance().data.resources.get(currentFileNo);

            String crcListString = prefs.getString("crc_list", "");
            String[] crcArray = crcListString.split("\\,");

            if (crcArray.length > 0) {
                List<String> crcList = new ArrayList<String>(Arrays.asList(crcArray));
                if (crcList.contains(resource.crc) ||
                        resource.type.equals("update_images") ||
                        (
                                isSilentUpdatesOnly && !resource.getPolicy().equalsIgnoreCase("silent")
                        )
                ) 				{

                    // skip this element - it is already downloaded, it's "update_images" type or not silent in silent-only mode
                    prefs.edit().putInt("current_file_no", prefs.getInt("current_file_no", 0) + 1).commit();
                    // The index was already advanced, so the next call takes the following
                    // resource.
                    context.sendBroadcast(new Intent(ACTION_SKIP_DOWNLOAD));
                    started_another_download = true;
                    return started_another_download;
                }

            }
            // For a map resource, its name and folder are stored in the locale map settings before
            // the download starts.
            if (resource.type.equals("map"))
            {
                LocaleSettingsHelper localeSettingsHelper = new LocaleSettingsHelper(context);
                CQMapInfoExtended mapInfo = new CQMapInfoExtended();
                mapInfo.setName(resource.name);
                mapInfo.setFolderPath(resource.folderPath);
                localeSettingsHelper.updateMapSettings(mapInfo);
            }

            new StringBuilder("LIST FIRST : ").append(resource.toString());

            enqueueDownload(resource, context);

            // The index is re-read from prefs and advanced only after the enqueue call has
            // returned.
            prefs.edit().putInt("current_file_no", prefs.getInt("current_file_no", 0) + 1).commit();
            started_another_download = true;
        } else {
            started_another_download = false;
        }

        return started_another_download;
    }

    /**
     * The file name is the URL's last path segment, so ".../a/b/maps.tar" is saved as "maps.tar"
     * under the storage path.
     */
    private static void enqueueDownload(ManifestResource resource, Context context) {
        SharedPreferences prefs = context.getSharedPreferences("downloader_resource", Context.MODE_PRIVATE);

        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(resource.url));
        String[] split = resource.url.split("\\/");
        File target = new File(DownloadPaths.getStoragePath(), split[split.length - 1]);
        File parent = target.getParentFile();
        // Creates the storage directory so DownloadManager can write the destination file.
        parent.mkdirs();
        request.setDestinationUri(Uri.fromFile(target));
        request.setTitle(context.getString(R.string.app_name));;
        request.setDescription(resource.name);
        new StringBuilder("CURRENT DOWLAOD DESC : ").append(resource.name);

        Gson gson = new Gson();

        long downloadId = manager.enqueue(request);

        // Status 2 equals DownloadManager.STATUS_RUNNING, so isDownloadActive is true right after
        // enqueueing.
        prefs.edit().putLong("download_id", downloadId)
                .putInt("download_in_progress", 2)
                .putString("current_download_rec", gson.toJson(resource))
                .commit();

    }

    /**
     * Example: ["a","b","c"] gives "a,b,c", and an empty list gives "".
     */
    private static String joinCrcList(List<String> crcList) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < crcList.size(); ++i) {
            sb.append(crcList.get(i));

            if (i != crcList.size() - 1) {
                sb.append(",");
            }
        }

        return sb.toString();
    }

    /**
     * Same request as enqueueDownload, but it saves only the id and record and leaves
     * download_in_progress untouched.
     */
    static void queueDownload(ManifestResource resource, Context context) {

        SharedPreferences prefs = context.getSharedPreferences("downloader_resource", Context.MODE_PRIVATE);

        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(resource.url));

        String[] split = resource.url.split("\\/");
        File target = new File(DownloadPaths.getStoragePath(), split[split.length - 1]);
        File parent = target.getParentFile();
        parent.mkdirs();
        request.setDestinationUri(Uri.fromFile(target));
        request.setTitle(context.getString(R.string.app_name));;
        request.setDescription(resource.name);

        Gson gson = new Gson();

        long downloadId = manager.enqueue(request);

        prefs.edit().putLong("download_id", downloadId)
                .putString("current_download_rec", gson.toJson(resource))
                .commit();

    }

    /**
     * Sums sizeMb over resources whose CRC is not yet completed, and only when the OTA flag is on;
     * otherwise the result is 0. Example: sizes 100, 200 and 50 with the first completed give 250.
     */
    public final float getRemainingSize() {
        final float[] result = {0.0F};
        String crcListString = prefs.getString("crc_list", "");
        String[] crcArray = crcListString.split("\\,");
        List<String> crcList = new ArrayList<String>(Arrays.asList(crcArray));
        Manifest manifest = Manifest.getInstance();
        for (ManifestResource res : manifest.data.resources) {
            if (!crcList.contains(res.crc)) {
                if(context.getResources().getBoolean(R.bool.enable_ota_updater)) {
                    result[0] = result[0] + res.sizeMb;
                }
            }
        }
        float remainingSize = result[0];
        return remainingSize;
    }

    /**
     * False if any uncompleted resource has policy "prompt", or if the size plus extra size of the
     * uncompleted "silent" ones exceeds 20 MB. Example: 8+3 and 6+4 total 21, so the result is
     * false. Other policies are ignored.
     */
    public final boolean canDownloadSilently() {
        boolean canDownloadSilently = true;

        float silentOnlyExtraSize = 0.0F;
        String crcListString = prefs.getString("crc_list", "");
        String[] crcArray = crcListString.split("\\,");
        List<String> crcList = new ArrayList<String>(Arrays.asList(crcArray));
        Manifest manifest = Manifest.getInstance();
        for (ManifestResource res : manifest.data.resources) {
            if (!crcList.contains(res.crc)) {
                String policy = res.getPolicy();
                switch (policy) {
                    case "prompt":
                        canDownloadSilently = false;
                        break;
                    case "silent":
                        silentOnlyExtraSize = silentOnlyExtraSize + res.extraSizeMb + res.sizeMb;
                        break;
                }

            }
        }

        if (silentOnlyExtraSize > 20.0F)
        {
            canDownloadSilently = false;
        }

        return canDownloadSilently;
    }

    /**
     * Reads the saved silent-only flag and advances one step; the started/skipped result is
     * dropped.
     */
    public static void startNextDownload(Context context) {
        boolean isSilentUpdates = DownloadPrefs.isSilentUpdatesOnly(context);
        DownloadPrefs.downloadNextResource(context, isSilentUpdates);
    }

    public static void setSilentUpdatesOnly(Context context, boolean isSilentUpdates) {
        SharedPreferences prefs = context.getSharedPreferences("downloader_resource", Context.MODE_PRIVATE);

        // The action string doubles as the preference key.
        prefs.edit().putBoolean(ACTION_SILENT_UPDATES_ONLY, isSilentUpdates).commit();
    }

    public static boolean isSilentUpdatesOnly(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("downloader_resource", Context.MODE_PRIVATE);

        boolean isSilentUpdatesOnly = prefs.getBoolean(ACTION_SILENT_UPDATES_ONLY, false);

        return isSilentUpdatesOnly;
    }

    public final boolean isDownloadComplete() {
        return getDownloadStatus() == DownloadManager.STATUS_SUCCESSFUL;
    }

    /**
     * Running is 2 and paused is 4 among DownloadManager's status values.
     */
    public final boolean isDownloadActive() {
        int status = getDownloadStatus();
        return status == DownloadManager.STATUS_RUNNING || status == DownloadManager.STATUS_PAUSED;
    }

    public final boolean isUntarPending() {
        return prefs.getInt("download_in_progress", 0) == 3;
    }

    /**
     * With no stored record the default "{}" parses to a ManifestResource with default fields, not
     * null. On malformed JSON with an active download, the record is rebuilt from the manifest
     * entry at current_file_no and saved. Otherwise all download state is cleared and null is
     * returned.
     */
    public final ManifestResource getCurrentDownloadRecord() {
        String jsonRecordString = prefs.getString("current_download_rec", "{}");

        Gson gson = new Gson();
        ManifestResource result = null;
        try {
            result = gson.fromJson(jsonRecordString, ManifestResource.class);
        }
        catch (JsonSyntaxException e)
        {
            if(isDownloadActive())
            {
                int currentFileNo = prefs.getInt("current_file_no", 0);
                result = Manifest.getInstance().data.resources.get(currentFileNo);
                prefs.edit().putString("current_download_rec", gson.toJson(result)).commit();
            }
            else
            {
                clearDownloadState();
            }
        }
        return result;
    }

    public final int getDownloadStatus() {
        return prefs.getInt("download_in_progress", 0);
    }

    public final void setDownloadStatus(int downloadStatus) {
        prefs.edit().putInt("download_in_progress", downloadStatus).commit();
    }

    /**
     * -1 means no id is stored; clearDownloadState uses it as that marker.
     */
    public final long getDownloadId() {
        return prefs.getLong("download_id", -1);
    }

    public final List<String> getCrcList() {
        String crcListString = prefs.getString("crc_list", "");
        String[] crcArray = crcListString.split("\\,");
        List<String> result = new ArrayList<String>();
        if (crcArray.length > 0) {
            result.addAll(new ArrayList<String>(Arrays.asList(crcArray)));
        }
        return result;
    }

    /**
     * A CRC already in the list is ignored, so the stored list holds no duplicates added here.
     */
    public final void addCompletedCrc(String crc) {
        List<String> crcList = getCrcList();

        if (!crcList.contains(crc)) {
            crcList.add(crc);
            prefs.edit().putString("crc_list", joinCrcList(crcList)).commit();
        }
    }

    public final boolean shouldShowLoginButton() {
        return prefs.getBoolean("should_show_login_button", true);
    }

    public final void hideLoginButton() {
        prefs.edit().putBoolean("should_show_login_button", false).commit();
    }

    public final int getCurrentFileNo() {
        return prefs.getInt("current_file_no", 0);
    }

    public final int getFileCount() {
        return prefs.getInt("file_count", 0);
    }

    /**
     * Removes the DownloadManager entry first, then the progress keys. crc_list, the silent-only
     * flag and the login flag are kept.
     */
    public final void clearDownloadState() {
        long current_download_id = getDownloadId();

        if (current_download_id != -1) {
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.remove(current_download_id);
        }

        prefs.edit().remove("download_id").remove("current_file_no").remove("file_count").remove("download_in_progress").remove("current_download_rec").commit();
    }

}
