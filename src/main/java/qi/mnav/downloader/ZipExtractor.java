/*
 * Extracts every entry of the zip at zipPath into destDir, creating directories as needed, and
 * returns true or false. Each entry's target is checked with isInside before anything is written
 * for it. An entry that resolves outside destDir ends the extraction. Any I/O error also ends it
 * and yields false, and files already written stay in place.
 */
package qi.mnav.downloader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ZipExtractor {
    String zipPath;
    String destDir;

    public ZipExtractor(String zipPath, String destDir) {
        this.zipPath = zipPath;
        this.destDir = destDir;
    }

    /**
     * Returns true only when every entry was read and written without an exception.
     */
    public final boolean extract() {
        boolean result = false;
        File destD = new File(destDir);
        destD.mkdirs();

        java.util.zip.ZipInputStream zis = null; String filename;
        try {
            File baseDir = new File(destDir + File.separator);

            zis = new java.util.zip.ZipInputStream(new BufferedInputStream(new FileInputStream(zipPath)));
            while (true) {
                java.util.zip.ZipEntry ze = zis.getNextEntry();
                if (ze == null) break;

                int count;
                byte[] buffer = new byte[2048];

                filename = ze.getName();
                // if it requires to make directory
                File file = new File(destDir + File.separator + filename);
                // Example: an entry named "../x" resolves to destDir's parent, so extraction stops
                // before creating anything for it.
                if (!isInside(baseDir, file)) {
                    zis.close();
                    // Caught by the IOException handler below, so the method returns false.
                    throw new IOException("Entry is outside of the target dir: " + filename);
                }
                if (ze.isDirectory()) {
                    if (!file.isDirectory())
                        file.mkdirs();
                } else {
                    File parent = file.getParentFile();
                    // Parents are created because an archive can list a file without a separate
                    // entry for its directory.
                    if (!parent.exists())
                        parent.mkdirs();

                    FileOutputStream fos = new FileOutputStream(file);
                    BufferedOutputStream bos = new BufferedOutputStream(fos);
                    try {

                    // Copies in 2048-byte chunks; read returns -1 at the end of the current entry,
                    // not of the archive.
                    while ((count = zis.read(buffer)) != -1) {
                        bos.write(buffer, 0, count);

                    }

                    bos.flush();
                    bos.close();
                    fos.flush();
                    fos.close();
                    } finally {
                        fos.close();
                    }
                }
            }
            zis.close();
            result = true;
        } catch (FileNotFoundException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();
        } finally {
            if (zis != null) {
                try {
                    zis.close();
                } catch (IOException e) {
                    e.toString();
                }
            }
        }

        return result;
    }

    /**
     * Compares canonical paths, which resolve "." and ".." and symbolic links. The trailing
     * separator stops "/data/out2/f" from matching base "/data/out", and the second clause accepts
     * the base directory itself.
     */
    private static boolean isInside(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return filePath.startsWith(basePath) || (filePath + File.separator).equals(basePath);
    }
}
