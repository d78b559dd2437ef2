package com.norvetia.ui;

/**
 * Host callbacks for the place preview: a selection check plus expand and collapse notifications.
 */
public interface PreviewListener {

    boolean canSelectRoute(int routeId);

    void onExpand();

    void onCollapse();

}
