/*
 * Finds the four views of one POI row once, so PoiListAdapter can keep this holder in the row's
 * tag and skip the lookups when the row is reused.
 */
package navigation.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

final class PoiViewHolder {

  public final TextView nameText;
  public final ImageView providerImage;
  public final TextView addressText;
  public final TextView distanceText;

  public PoiViewHolder(View root) {
      this.nameText = (TextView) root.findViewById(R.id.nameText);
      this.providerImage = (ImageView) root.findViewById(R.id.providerImage);
      this.addressText = (TextView) root.findViewById(R.id.addressText);
      this.distanceText = (TextView) root.findViewById(R.id.distanceText);
  }
}
