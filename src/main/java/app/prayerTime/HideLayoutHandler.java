package app.prayerTime;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Handler to hide the alert layout in a
 * visible activity
 *
 */
public final class HideLayoutHandler extends Handler {
    public RelativeLayout layout;
    static HideLayoutHandler instance;

    /**
     * Get the singleton instance of this class
     *
     * @return  Singleton instance to be used.
     */
    public static HideLayoutHandler getInstance() {
        if (instance == null) {
            instance = new HideLayoutHandler();
            return instance;
        }
        return instance;
    }

    /**
     * Only message code 103 hides the layout, and layout must be set before such a message
     * arrives. Other codes are ignored.
     */
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 103:
                layout.setVisibility(View.GONE);
                break;
            default:
        }
    }
}
