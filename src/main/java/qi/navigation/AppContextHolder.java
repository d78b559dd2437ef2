/*
 * Bundles an Android context with a StatusInfo settings object so both can be passed around
 * together.
 */
package qi.navigation;

import android.content.Context;

public final class AppContextHolder {
   final Context context;
   StatusInfo settings;

   public AppContextHolder(Context context, StatusInfo settings) {
      this.context = context;
      this.settings = settings;
   }
}
