/*
 * A lazily created singleton that, on first creation, picks the root folder and the download
 * storage path and caches them in static fields read through static getters. The root comes from
 * the app's external files directory, shared external storage, or a configured alternate
 * directory, depending on boolean resources. In app-directory mode a saved preference can override
 * it. The static getters return null until getInstance has run once. Construction also clears
 * saved custom paths and download state when no download is active or complete and no manifest
 * exists.
 */
package qi.mnav.downloader;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.norvetia.mobile.th.R;

import java.io.File;

import qi.navigation.MobileNavApplication;
import qi.mnav.util.StorageRoot;
import qi.mnav.util.StorageUtil;

public final class DownloadPaths
{
    /**
     * Static so other classes can read the paths without an instance; written only in the
     * constructor.
     */
    static String rootFolder;
    static String storagePath;
    private static DownloadPaths instance = null;
    Context context;
    SharedPreferences prefs;
    private DownloadPaths(Context ctx) {
        context = ctx.getApplicationContext();
        prefs = context.getSharedPreferences("pathprefs", Context.MODE_PRIVATE);
        String root_folder_name = getRootFolderName();
        File file1=null;
            file1 = context.getExternalFilesDir(null);
        if (context.getResources().getBoolean(R.bool.use_app_directory))
        {
            if (file1 == null)
            {
                rootFolder = "";
            }
            else
            {
                // Example: files dir /x/files and folder name "maps" give "/x/files/maps/".
                rootFolder = file1.getAbsolutePath() + "/" + root_folder_name + "/";
            }
        }
        else
        {
            String destinationDir = context.getResources().getBoolean(R.bool.enable_external_storage) ?
                    Environment.getExternalStorageDirectory().getAbsolutePath()
                    : context.getResources().getString(R.string.alternate_app_directory);
            rootFolder = destinationDir+ "/" + root_folder_name + "/";
        }

        if (context.getResources().getBoolean(R.bool.use_app_directory)) {
            // The override replaces the computed root only in app-directory mode.
            String customRoot = prefs.getString("customRootFolder",null);
            if (customRoot != null) {
                rootFolder = customRoot;
            }
        }
        File rootfolderobj = new File(rootFolder);
        // mkdirs creates the whole missing chain; its result is not checked.
        if(!rootfolderobj.isDirectory())
            rootfolderobj.mkdirs();
        new StringBuilder("ROOT_FOLDER: ").append(rootFolder);
        // The default is <external files dir>/Download/, since Environment.DIRECTORY_DOWNLOADS is
        // "Download".
        String temppath = file1 == null ? "" : file1.getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/";
        storagePath = prefs.getString("customStoragePath", temppath);
        final DownloadPrefs dp = new DownloadPrefs(context);
        // Nothing downloaded or in progress: reset custom paths and download state
        if (!dp.isDownloadActive() && !dp.isDownloadComplete() && !DownloadPrefs.hasManifest())
        {
            // rootFolder and storagePath were already read from these keys, so the override still
            // applies for this process. Only later constructions see the defaults.
            prefs.edit().remove("customRootFolder").remove("customStoragePath").commit();
            DownloadPrefs.clearCrcList(context);
            new DownloadPrefs(context).clearDownloadState();
        }

    }
    public static DownloadPaths getInstance(Context ctx)
    {
        // Only the first call computes the paths; later calls just refresh the context.
        if (instance == null) {
            instance = new DownloadPaths(ctx);
        }

        instance.context = ctx.getApplicationContext();

        return instance;
    }
    public static String getRootFolder()
    {
        return rootFolder;
    }
    public static String getStoragePath()
    {
        return storagePath;
    }


    String getRootFolderName()
    {
        return context.getResources().getString(R.string.root_folder_name);
    }
    /**
     * Adds a trailing slash if missing, so "/storage/sd" becomes
     * "/storage/sd/Android/data/<package>/files/Download/".
     */
    static String buildExternalPath(String path)
    {
        if ( ! path.endsWith("/"))
        {
            path = path + "/";
        }

        String fullPath = path + "Android/data/" + MobileNavApplication.packageName + "/files/Download/";

        return fullPath;
    }

    /**
     * Returns the first mounted volume, in StorageUtil's order, with strictly more than requiredMb
     * free, with a trailing slash added, or null if there is none.
     */
    public static String findStorageWithSpace(float requiredMb)
    {
        java.util.List<StorageRoot> volumes = StorageUtil.getMountedVolumes();
        for (StorageRoot child : volumes) {
            if (DownloadPrefs.hasEnoughSpace(requiredMb, child.path)) {
                return child.path + "/";
            }
        }

        return null;
    }
    // Walks up from the root folder to the nearest directory that exists
    public static String getExistingDirectory()
    {
        // getAbsoluteFile makes the parent chain end at the filesystem root.
        File rootFolderFile = new File(rootFolder).getAbsoluteFile();
        while (!rootFolderFile.exists())
            rootFolderFile = rootFolderFile.getParentFile();
        return rootFolderFile.getAbsolutePath();
    }
}
