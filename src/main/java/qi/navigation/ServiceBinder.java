/*
 * Binder whose subclasses give bound clients the LocationService behind the connection.
 */
package qi.navigation;

import android.os.Binder;

public abstract class ServiceBinder extends Binder {
    public abstract LocationService getService();
}
