/*
 * Runs two self-repeating broadcast timers on an Android Handler. A position message sends the
 * handle action to this app every second, and a cost message sends the cost action every two
 * minutes. Each handled message posts its own successor, so a timer keeps going until its messages
 * are removed; GuidanceController starts and stops both.
 */
package qi.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 * Periodically sends the position and cost broadcasts to the broadcast receiver
 */
final class BroadcastHandler extends Handler {

    public static final int positionMessage = 10;
    public static final int costMessage = 20;
    private Context context;

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so messages are
     * handled on the thread that created this handler.
     */
    public BroadcastHandler(final Context context) {
        super();
        this.context = context;
    }

    public final void handleMessage(final Message message) {
        switch (message.what) {
            case positionMessage:
                Intent handleRgIntent = new Intent(RgBroadcastReceiver.handleRgAction);
                // Addressed to this app, so RgBroadcastReceiver, declared in the manifest, gets it.
                handleRgIntent.setPackage(context.getPackageName());
                context.sendBroadcast(handleRgIntent);
                sendMessageDelayed(Message.obtain(this, this.positionMessage), 1000L);
                break;
            case costMessage:
                Intent costIntent = new Intent(RgBroadcastReceiver.costAction);
                costIntent.setPackage(context.getPackageName());
                context.sendBroadcast(costIntent);
                sendMessageDelayed(Message.obtain(this, this.costMessage), 120000L);
                break;
            default:
                break;
        }
    }

}
