/*
 * Shows a long toast with the alarm_received string each time a broadcast reaches this receiver.
 */
package qi.navigation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

public class AlarmReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, R.string.alarm_received, Toast.LENGTH_LONG).show();
    }
}
