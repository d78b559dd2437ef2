/*
 * Sends a place to the server for the car selected in the host fragment, off the UI thread, then
 * reports the result in a dialog. doInBackground hands the request array to sendLocation, which
 * records the first request in the request field so a retry can resend it. onPostExecute then
 * shows either a plain OK dialog or one whose Retry and Close buttons are wired to
 * RetryClickListener and DismissClickListener.
 */
package com.norvetia.sendtodevice;

import android.os.AsyncTask;

import com.norvetia.mobile.th.R;

import org.json.JSONObject;

import qi.navigation.QiResponse;
import qi.navigation.TrafficParkingApi;

final class SendLocationTask extends AsyncTask {
    final CarListFragment host;

    SendLocationTask(CarListFragment carlistfragment) {
        host = carlistfragment;
    }

    @Override
    protected final Object doInBackground(Object aobj[])
    {
        return sendLocation((ShareLocationRequest[])aobj);
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        // sendLocation always returns a non-null Boolean, so this unboxing cannot throw.
        Boolean sent = (Boolean)obj;
        super.onPostExecute(sent);
        if(sent.booleanValue())
        {
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(host.context);
            builder.setTitle(R.string.send_to_device);
            builder.setMessage(R.string.location_sent_successfully);
            builder.setPositiveButton(R.string.ok_title, null);
            builder.show();
        } else
        {
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(host.context);
            builder.setTitle(R.string.send_to_device);
            builder.setMessage(R.string.location_not_sent_successfully);
            builder.setNeutralButton(R.string.retry_title, new RetryClickListener(this));
            builder.setNegativeButton(R.string.close_title, new DismissClickListener(this));
            builder.show();
        }
    }

    private Boolean sendLocation(ShareLocationRequest ashareLocationRequest[])
    {
        Boolean sent = Boolean.valueOf(false);
        TrafficParkingApi trafficparkingapi = new TrafficParkingApi();
        try
        {
            // Only element 0 is sent, and it is stored before the network call so
            // RetryClickListener still has it when addPlace throws.
            request = ashareLocationRequest[0];
            QiResponse qiresponse = TrafficParkingApi.addPlace(ashareLocationRequest[0], host.selectedCarId);
            // Success needs both a true transport status and a JSON body whose status field equals
            // OK, ignoring case; a body that is not JSON throws, is caught, and leaves false.
            if(qiresponse.status && (new JSONObject(qiresponse.responseText)).getString("status").equalsIgnoreCase("OK"))
                sent = Boolean.valueOf(true);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return sent;
    }

    ShareLocationRequest request;
}
