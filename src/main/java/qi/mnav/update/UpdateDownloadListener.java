package qi.mnav.update;

/**
 * Host of the resource check (ResourceDownloader).
 */
public interface UpdateDownloadListener {
	/** The manifest is loaded: compare it with the installed resources and prompt. */
	void checkManifestAndPrompt();

	/** Runs the resource check again. */
	void retryDownload();

	/** All resources are in place (nothing to fetch, or every download is unpacked). */
	void onPostDownloadReady();

	/** A downloaded resource failed its checksum (DownloadPrefs.ACTION_WRONG_RESOURCE_FILE). */
	void onDownloadPaused2();
}
