/*
 * Deletes a share in the background and reports the result to PositionShareEditFragment.
 * doInBackground passes the fragment's shareInfo to ShareApi.deleteShare. onPostExecute runs on
 * the UI thread and either shows an error dialog or cleans up locally.
 */
package app.locationshare.social;

import android.os.AsyncTask;

import com.norvetia.mobile.th.R;

final class DisableShareTask extends AsyncTask {
    final PositionShareEditFragment fragment;

    DisableShareTask(PositionShareEditFragment driveEditFragment) {
        super();
        this.fragment = driveEditFragment;
    }

    protected final Object doInBackground(Object[] params) {
        return ShareApi.deleteShare(fragment.shareInfo);
    }

    protected final void onPostExecute(Object result) {
        Boolean success = (Boolean) result;
        // Dismissed first, so the blocking dialog closes on both outcomes.
        fragment.progressDialog.dismiss();
        if (!success.booleanValue()) {
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(fragment.getActivity());
            builder.setTitle(fragment.getString(R.string.error_title));
            builder.setMessage(fragment.getString(R.string.share_delete_failed_message));
            builder.setPositiveButton(fragment.getString(R.string.close_title), null);
            builder.show();
        } else {
            // The local row is stopped by token only after the remote delete succeeded. The
            // hosting activity must implement ShareCallback or the cast throws.
            fragment.dbHelper.stopShare(fragment.shareInfo.token);
            ((ShareCallback) fragment.getActivity()).onShareFailed();
        }
    }
}
