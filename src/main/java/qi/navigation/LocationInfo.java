/*
 * Holds a location together with a display label and a note that defaults to empty.
 */
package qi.navigation;

import android.location.Location;

public final class LocationInfo {
   public String label;
   public String note = "";
   public Location location;
}
