package qi.mnav.update;

/**
 * Host of the software update check (AppUtils).
 */
public interface UpdateCheckListener {
	/** No newer version, or the user postponed it: go on with the map and resource checks. */
	void checkResourcesAndProceed();

	/** The user accepted the newer version: offer it (update page or APK download). */
	void offerSoftwareUpdate();
}
