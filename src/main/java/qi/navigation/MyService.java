/*
 * Started service that applies a day/night map profile, read as an integer from default
 * preferences under key "60", with the day_night_default string as fallback.
 */
package qi.navigation;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.norvetia.mobile.th.R;

public class MyService extends Service {
    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service, android.content.ContextWrapper
    public int onStartCommand(Intent intent, int flags, int startId) {
        int parseInt = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(this).getString(Integer.toString(60), getResources().getString(R.string.day_night_default)));
        DayNightMode.getInstance();
        DayNightMode.applyMapProfile(this, parseInt);
        // 2 is START_NOT_STICKY: the service is not restarted after the process is killed.
        return 2;
    }
}
