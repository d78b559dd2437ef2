/*
 * Hides the loader's progress UI on any message it receives; TimeoutTimer sends one when its
 * countdown ends, so hide runs on this handler's thread.
 */
package qi.navigation;

import android.os.Handler;
import android.os.Message;

final class DismissHandler extends Handler {
    final RequestLoader loader;

    DismissHandler(RequestLoader loader2) 
    {
        this.loader = loader2;
    }

    @Override
    public final void handleMessage(Message msg) 
    {
        loader.hide();
    }
}
