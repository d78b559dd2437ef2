/*
 * Callback the host activity implements to hear when the send-location screen stops.
 */
package qi.mnav.sendlocation.fragments;

public interface SendLocationDismissListener {
	void onSendLocationDismissed();
}
