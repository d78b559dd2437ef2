package qi.navigation;

/**
 * Implement this callback if you are using {@link DownloadNotifier#addListener(NetworkDownloadListener)} to get a callback for certain network actions across the project 
 *
 * 
 */
public interface NetworkDownloadListener {
	
	/**
	 * Called when a download completes
	 */
	public void onDownloadComplete(int downloadType);
	
	
	/**
	 * Called when the Internet availability status is sent
	 * @param isAvailable true if there is a network connection availability
	 */
	public void isInternetAvailable(boolean isAvailable);
}
