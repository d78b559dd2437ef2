/*
 * Invisible relay that rebroadcasts the action it was launched with, then finishes immediately.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class SettingsClickBroadcastActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the action is copied; the launching intent's extras, data and categories are not
        // sent.
        Intent intent = new Intent();
        intent.setAction(getIntent().getAction());
        Log.d("BroadCast","Sending broadcast.Action : " + getIntent().getAction());
        sendBroadcast(intent);
        SettingsClickBroadcastActivity.this.finish();
    }
}
