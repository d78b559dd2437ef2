package com.norvetia.pushtocarlocationreceiver;

/**
 * Holder that the PlaceList and PlaceItem of one request are built for.
 */
public final class PlaceListOwner {

	public PlaceListOwner() {
	}
}
