package com.norvetia.ui;

/**
 * Host callbacks for route choice: a veto check, the selection itself, and readiness.
 */
public interface RouteSelectionListener {

    void onRouteSelected(int preferenceIndex);

    boolean canSelectRoute(int preferenceIndex);

    void onRoutesReady();

}
