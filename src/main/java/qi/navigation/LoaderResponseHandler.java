/*
 * Finishes a request on this handler's thread: RequestTask posts a message whose arg1 is the
 * request id, handleResponse runs for it unless the loader was cancelled, and hide follows.
 */
package qi.navigation;

import android.os.Handler;
import android.os.Message;

final class LoaderResponseHandler extends Handler
{
    final RequestLoader loader;
    LoaderResponseHandler(RequestLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (!this.loader.cancelled) {
            try {
                this.loader.handleResponse(msg.arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Outside the check, so a cancelled or failed response still dismisses the progress UI.
        this.loader.hide();
    }
}
