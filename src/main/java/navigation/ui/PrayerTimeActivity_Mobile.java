/*
 * Locks the prayer time screen to portrait before the parent's onCreate builds the layout.
 */
package navigation.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import qi.navigation.RequestHandler;

public class PrayerTimeActivity_Mobile extends PrayerTimeActivity
        implements RequestHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
    }
}
