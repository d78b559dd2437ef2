package navigation.ui;

import android.view.MotionEvent;

import qi.mnav.wrap.RgBasic;
import qi.navigation.NavigationEventListener;
import qi.navigation.RgInfoListener;

/**
 * Forwards the engine's events to the guidance screen's callbacks: map taps (from the map view),
 * junction view, remaining time and distance, toll cost (from route guidance), zoom limits, hand
 * pans and closed overlays (from the map renderer), and the GPS state.
 */
final class NavigationEventDispatcher implements MapViewListener {
	final NavigationEventListener navigationListener;
	final RgInfoListener guidanceListener;

	NavigationEventDispatcher(NavigationEventListener navigationListener, RgInfoListener guidanceListener) {
		this.navigationListener = navigationListener;
		this.guidanceListener = guidanceListener;
	}

	/** A tap on the map view. */
	@Override
	public void onMapTouched(MotionEvent event) {
		navigationListener.onMapTap(event);
	}

	/** Route guidance's instruction: the junction image (file, offset, length) and its distance. */
	void onInstruction(boolean available, String junctionFile, long junctionOffset, long junctionLength, float distance) {
		guidanceListener.onJunctionViewUpdate(available, junctionFile, junctionOffset, junctionLength, distance);
	}

	/** Remaining time to the destination, in seconds. */
	void onRemainingTime(float seconds) {
		guidanceListener.setRemainingTime(seconds);
	}

	/** Remaining distance to the destination, in metres. */
	void onRemainingDistance(double metres) {
		guidanceListener.setRemainingDistance((float) metres);
	}

	/** The route summary: toll cost of the route. */
	void onRouteBasic(RgBasic rgBasic) {
		if (rgBasic != null && rgBasic.getIsRouteAvailable()) {
			guidanceListener.setTollCost(rgBasic.getM_rCost());
		}
	}

	/** The map renderer reached or left the highest zoom level: the zoom-in button follows. */
	void onMaxZoomReached(boolean reached) {
		navigationListener.updateZoomInButton(reached);
	}

	/** The map renderer reached or left the lowest zoom level: the zoom-out button follows. */
	void onMinZoomReached(boolean reached) {
		navigationListener.updateZoomOutButton(reached);
	}

	/** The map was panned by hand: the zoom panel is shown and the map stops following. */
	void onMapPanned() {
		navigationListener.showZoomPanel(true);
	}

	/** An overlay over the map (the turn list) was closed: the map view is reset. */
	void onOverlayClosed() {
		navigationListener.onMapReset();
	}

	/** The GPS fix was gained or lost. */
	void onGpsStateChanged(boolean satelliteLocked) {
		navigationListener.onGpsConnectionChanged(satelliteLocked);
	}
}
