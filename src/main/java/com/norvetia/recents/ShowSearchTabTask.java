/*
 * Runnable that casts the owner fragment's activity to SearchHost and sets its page state to 2.
 */
package com.norvetia.recents;

import app.search.fragments.SearchHost;

final class ShowSearchTabTask
        implements Runnable
{

    final RecentsFragment owner;

    ShowSearchTabTask(RecentsFragment recentfragment)
    {
        super();
        owner = recentfragment;
    }

    public final void run()
    {
        ((SearchHost)owner.getActivity()).setPageState(2);
    }
}
