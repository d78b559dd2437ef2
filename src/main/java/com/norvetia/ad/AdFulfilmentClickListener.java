/*
 * Opens an ad's fulfilment link when its full-screen image is tapped, by starting AdFulfilmentTask
 * with the AdBasic stored as the tapped view's tag.
 */
package com.norvetia.ad;

import android.view.View;

import qi.mnav.wrap.AdBasic;

final class AdFulfilmentClickListener implements View.OnClickListener {

    final FullScreenPagerAdapter adapter;

    AdFulfilmentClickListener (FullScreenPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick (View v) {
        AdBasic ad = (AdBasic)v.getTag();
        new AdFulfilmentTask(adapter.fragment).execute(new AdBasic[]{ad});
    }

}
