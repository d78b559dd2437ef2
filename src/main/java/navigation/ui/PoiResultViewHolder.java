/*
 * Caches a result row's child views; providerIcon is set only for online rows.
 */
package navigation.ui;

import android.widget.ImageView;
import android.widget.TextView;

final class PoiResultViewHolder
{
  ImageView icon;
  ImageView providerIcon;
  TextView nameView;
  TextView addressView;
  TextView distanceView;
}
