package qi.mnav.downloader;

/**
 * Error codes handed to DownloadCallback.onError.
 */
public final class DownloadError {
	public static final int DOWNLOAD_CANCELLED = 1;
	public static final int STORAGE_CANCELLED = 2;
	public static final int MANUAL_COPY_RESTART = 3;
	public static final int NOTHING_TO_DOWNLOAD = 4;
	public static final int STORAGE_NOT_WRITABLE = 5;
	public static final int NO_SPACE = 6;
	/** The same condition as NO_SPACE: the splash screen shows its no-space dialog for it. */
	public static final int AMPLE_SPACE = NO_SPACE;
	public static final int NO_INTERNET = 7;
	public static final int MANIFEST_ERROR = 8;
	public static final int ALTERNATE_NOT_AVAILABLE = 9;
	public static final int EXTERNAL_DISK_NOT_AVAILABLE = 10;
	public static final int MAP_NOT_FOUND = 11;
	public static final int MANUAL_INSTALL_REQUIRED = 12;

	private DownloadError() {
	}
}
