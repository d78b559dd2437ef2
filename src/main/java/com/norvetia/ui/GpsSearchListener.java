/*
 * Callback that the GPS search screen's host implements to receive search taps.
 */
package com.norvetia.ui;

public interface GpsSearchListener {
    void onSearchClicked();
}
