/*
 * On click it asks for confirmation in an AlertDialog built on the adapter's context. The positive
 * button passes this listener, with its resource and adapter, to DownloadConfirmListener, and the
 * negative button only dismisses the dialog.
 */
package qi.mnav.downloader;

import android.view.View;

import com.norvetia.mobile.th.R;

final class LargeMapClickListener implements View.OnClickListener
{
    final ManifestResource child;
    final DownloadListAdapter adapter;

    LargeMapClickListener(DownloadListAdapter adapter,ManifestResource child) {
        this.adapter = adapter;
        this.child = child;
    }

    @Override
    public final void onClick(View v)
    {
        android.support.v7.app.AlertDialog.Builder alertBuilder = new android.support.v7.app.AlertDialog.Builder(adapter.context);
        alertBuilder.setMessage(adapter.context.getResources().getString(R.string.large_map_download_alert));
        alertBuilder.setPositiveButton(R.string.proceed_title,new DownloadConfirmListener(this));
        alertBuilder.setNegativeButton(R.string.cancel_title, null);
        alertBuilder.setTitle(R.string.app_name);
        alertBuilder.show();
    }



}
