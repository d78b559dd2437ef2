/*
 * Started service that reads the navigation mode and an optional reroute flag from its start
 * intent. It then stops GuidanceController's timers and runs a ServiceThread with the
 * RouteCalculator made once in onCreate.
 */
package qi.navigation;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import navigation.ui.NavigationMode;
import qi.mnav.wrap.RgBasic;

public class RgService extends Service {
    RgBasic rgBasic;
    RouteCalculator rgHandler;
    boolean rerouteRequested;
    public final int maxRetries = 10;
    NavigationMode renderType = NavigationMode.NONE;

    @Override // android.app.Service, android.content.ContextWrapper
    public void onCreate() {
        super.onCreate();
        this.rgHandler = new RouteCalculator(this);
    }

    @Override // android.app.Service, android.content.ContextWrapper
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            try {
                // A missing or unknown mode name makes valueOf throw. The exception is printed,
                // renderType keeps its earlier value (NONE at first) and the reroute flag is not
                // read.
                this.renderType = Enum.valueOf(NavigationMode.class, extras.getString("RENDERTYPE_KEY"));
                this.rerouteRequested = extras.containsKey("GraphicsActivity.KEY_LINK_REROUTE") && extras.getBoolean("GraphicsActivity.KEY_LINK_REROUTE");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        StringBuilder sb = new StringBuilder("onStartCommand() : ");
        sb.append(this.renderType);
        GuidanceController.getInstance().stopTimers(getApplicationContext());
        new ServiceThread(this, this.rgHandler).start();
        // 2 is START_NOT_STICKY, so after a kill the service is not restarted with a null intent.
        return 2;
    }

    @Override // android.app.Service, android.content.ContextWrapper
    public IBinder onBind(Intent intent) {
        return null;
    }
}
