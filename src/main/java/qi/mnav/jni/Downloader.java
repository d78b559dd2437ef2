/*
 * Lazily created singleton that declares two native download-status calls. They run only once a
 * library defining them has been loaded; this class loads none, so calling one earlier throws
 * UnsatisfiedLinkError.
 */
package qi.mnav.jni;

public class Downloader {
    private static Downloader instance = null;

    private Downloader() {

    }

    public static Downloader getInstance() {
        if (instance == null) {
            instance = new Downloader();
        }
        return instance;
    }

    // call to downloader library
    public native void downloadStatus(String strFrom, String strTo, int iwWay, int iwHow, long ddTotalBytes);

    public native void downloadStatusByte(String strUid, byte[] listUpdatedElems, int elemPerPacket,
                                          int voiceType,
                                          long ddTotalBytes);
}
