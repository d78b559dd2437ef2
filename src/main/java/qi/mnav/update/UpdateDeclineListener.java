package qi.mnav.update;

/**
 * Host of the APK update dialog (UpdateDialogFragment).
 */
public interface UpdateDeclineListener {
	void onUpdateDeclined();

	void onUpdateCancelled();

	void showApkDownloadFailed();

	void showApkInstallStorageError();
}
