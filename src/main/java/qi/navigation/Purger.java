/*
 * Static helpers that delete files. rmLogFiles removes files under the download root's log folder
 * last modified more than DaysBack days ago, and rmDirectory deletes a directory's direct entries
 * and then the directory.
 */
package qi.navigation;

import java.io.File;

import qi.mnav.downloader.DownloadPaths;

public class Purger {
    private static final String TAG = "Purger";
    public static int DaysBack = 7;

    public static void rmLogFiles() {
        File file = new File(DownloadPaths.getRootFolder() + "/log");
        if (file.exists()) {
            File[] listFiles = file.listFiles();
            // Cutoff in ms: with DaysBack 7, this is now minus 7*24*60*60*1000 = 604,800,000 ms.
            long currentTimeMillis = System.currentTimeMillis() - (((DaysBack * 24) * 60) * 60
                    ) * 1000;
            for (int i = 0; i < listFiles.length; i++) {
                if (listFiles[i].lastModified() < currentTimeMillis && !listFiles[i].delete()) {
                    StringBuilder sb = new StringBuilder("Unable to delete file: ");
                    sb.append(listFiles[i]);
                }
            }
            return;
        }
        StringBuilder sb2 = new StringBuilder("Files were not delete as directory doesn't exist: ");
        sb2.append(file.toString());
    }

    public static void rmDirectory(String path) {
        File file = new File(path);
        if (file.exists()) {
            // Only direct entries are deleted; a non-empty subdirectory fails File.delete, and
            // then so does the parent.
            for (String name : file.list()) {
                File child = new File(file.getPath(), name);
                StringBuilder sb = new StringBuilder("Remove files from following directory: ");
                sb.append(child.toString());
                child.delete();
            }
            file.delete();
        }
    }
}
