package qi.mnav.downloader;

public interface DownloadCallback {
	
	public void onReady();
	
	public void onUpdateRequired();
	
	/**
	 * Receives DownloadError constants.
	 */
	public void onError(int errorType);
	
	public void onCancelled();
	
	public void onSkipped();
	
	public void onCheckComplete();

	/** The manifest is loaded: compare it with the installed resources and prompt. */
	public void checkManifestAndPrompt();

}
