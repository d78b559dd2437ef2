package app.locationshare.social;

/**
 *  Share Sequence/Call Events and Callbacks
 */
public interface ShareCallback
{
	/**
	 * Called when a share is saved.
	 * 
	 * @param locationShare A value object or instance of a location share.
	 */
	void onShareSaved(LocationShareInfo locationShare);

	/**
	 * Called when a share is removed.
	 * 
	 * @param shareId Id of the removed share.
	 */
	void onShareDeleted(long shareId);

	/**
	 * Called when a share fails.
	 */
	void onShareFailed();

	/**
	 * Called when a share has started.
	 */
	void onShareStarted();
}
