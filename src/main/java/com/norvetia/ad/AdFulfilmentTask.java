/*
 * Reports a click on an ad in the background and opens the URL the server returns for it.
 * doInBackground calls fetchFulfilmentUrl off the main thread. Its result, a URL string or null,
 * reaches onPostExecute on the main thread, which either starts a view intent for the URL or shows
 * an error toast.
 */
package com.norvetia.ad;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import qi.mnav.wrap.AdBasic;

final class AdFulfilmentTask extends AsyncTask {

    final FullScreenAdFragment fragment;

    AdFulfilmentTask(FullScreenAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected final Object doInBackground (Object... params) {
        return fetchFulfilmentUrl((AdBasic[])params);
    }

    @Override
    protected final	void onPostExecute (Object result) {
        // Returns early when the fragment has been detached, because startActivity and the toast
        // both need its activity.
        if (fragment.getActivity() == null || !fragment.isAdded()) {
            return;
        }
        final String url = (String) result;
        if (url != null) {
            final Intent gotoUrlIntent = new Intent();
            gotoUrlIntent.setAction(Intent.ACTION_VIEW);
            gotoUrlIntent.setData(Uri.parse(url));
            fragment.startActivity(gotoUrlIntent);
        } else {
            Toast.makeText(fragment.getActivity(),
                    R.string.fulfilment_error, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Only the first ad in the array is reported; any exception, a null response, or a status
     * other than exactly "OK" yields null.
     */
    private final String fetchFulfilmentUrl(AdBasic... adBasics) {
        String urlToOpen = null;
        AdApiHelper adApiHelper
                = new AdApiHelper(fragment.getActivity());
        AdServerResponse resp;
        try {
            resp = adApiHelper.reportAdClick(adBasics[0]);
        } catch (Exception e) {
            e.printStackTrace();
            return urlToOpen;
        }
        if(resp != null && resp.status.equals("OK")) {
            urlToOpen = resp.url;
        }

        return urlToOpen;
    }

}
