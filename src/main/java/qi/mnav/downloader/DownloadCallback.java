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

}
