/*
 * Scrolls the fragment's scroll view right by at most 10 pixels per handler post until
 * scrollDistance falls below zero.
 */
package com.norvetia.ui;

final class ScrollRightRunnable implements Runnable {

    final RoutesPreviewFragment fragment;

    ScrollRightRunnable(RoutesPreviewFragment routesPreviewFragment) {
        this.fragment = routesPreviewFragment;
    }

    @Override
    public final void run() {
        // Example: 25 scrolls by 10, 10, then 5, leaving -5 and stopping.
        if (fragment.scrollDistance >= 0) {
            if (fragment.scrollDistance >= 10) {
                fragment.scrollView.scrollBy(10, 0);
            } else {
                fragment.scrollView.scrollBy(fragment.scrollDistance, 0);
            }
            fragment.scrollDistance = fragment.scrollDistance - 10;
            fragment.scrollHandler.post(this);
        }

    }
	}
