/*
 * Sends a new share built from ShareCreateFragment's fields through ShareApi.createShare off the
 * main thread. Afterwards, if the fragment is still attached, it either stores the share locally
 * and notifies the activity or shows an error dialog.
 */
package app.locationshare.social;

import android.os.AsyncTask;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import java.util.Calendar;
import java.util.Date;

import qi.navigation.RoutePreferences;

final class ShareCreateTask extends AsyncTask<Integer, Void, Boolean>
{
    final ShareCreateFragment fragment;
    ShareCreateTask(ShareCreateFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    protected final Boolean doInBackground(Integer params[])
    {
        String routeType = "";
        Date currentDate = new Date();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);

        String destination = "";
        long millis = calendar.getTimeInMillis();

        int duration = 0;
        // Forever uses duration -1 and turns ETA and traffic off in the fragment's own flags.
        if(fragment.selectedType.equals(fragment.foreverLabel))
        {
            duration = -1;
            fragment.shareTraffic = false;
            fragment.shareEta = false;
        }
        else if(fragment.selectedType.equals(fragment.destinationLabel))
        {
            // Destination leaves duration at 0, and the route type is the name of the default
            // route preference.
            destination = fragment.destinationName;
            routeType = RoutePreferences.preferenceNames.get(RoutePreferences.defaultPreference);
        }
        else
        {
            // Duration in minutes: for example, 1 hour 15 gives 75.
            duration = fragment.hour * 60 + fragment.minute;
            fragment.shareTraffic  = false;
            fragment.shareEta = false;
        }
        
        // Token and link start empty, and status starts at 0.
        fragment.share = new LocationShareInfo(destination, duration, fragment.shareEta, fragment.shareTraffic, fragment.shareTracks,
                "", 0, "", fragment.latitude, fragment.longitude, millis);

        // Set afterwards because the constructor takes no route type.
        fragment.share.routeType = routeType;
        return ShareApi.createShare(fragment.share);
    }

    @Override
    protected final void onPostExecute(Boolean result)
    {
        // Skips all UI work once the fragment is detached, since getActivity and getString need an
        // attached fragment.
        if (!fragment.isAdded())
        {
            return;
        }
        // Cancelling the dialog also fires DismissCancelListener, but the background work is
        // already done by then.
        fragment.progressDialog.cancel();
        if (result)
        {
            LocationShareDatabase datasource = LocationShareDatabase
                    .getInstance(fragment.getActivity());

            fragment.share.duration = fragment.share.duration;

            datasource.insertShare(fragment.share);
            // LocationReporter starts, and then the host activity, which must implement
            // ShareCallback, receives the saved share.
            LocationReporter.start(fragment.getActivity());
            ((ShareCallback) fragment.getActivity()).onShareSaved(fragment.share);

            Toast.makeText(
                    fragment.getActivity(),
                    fragment.getString(R.string.share_created),
                    Toast.LENGTH_SHORT).show();
        }
        else
        {
            android.support.v7.app.AlertDialog.Builder builder;

            builder = new android.support.v7.app.AlertDialog.Builder(fragment.getActivity());
            builder.setTitle(fragment.getString(R.string.error_title));
            builder.setMessage(fragment.getString(R.string.share_create_failed_message));
            builder.setPositiveButton(fragment.getString(R.string.close_title), null);
            builder.show();
        }
    }
}
