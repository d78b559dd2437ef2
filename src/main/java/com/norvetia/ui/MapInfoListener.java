/*
 * Callbacks the activity hosting MapInfoFragment or ParkingInfoFragment implements to receive
 * their taps.
 */
package com.norvetia.ui;

public interface MapInfoListener {
    void onPoiClosed();

    void onCloseClicked2();

    void onDestinationClicked();

    void onOriginClicked();

    void onPoiIconClicked();

    void showPoiDetails(final OnlinePoiDetailFragment fragment);
}
