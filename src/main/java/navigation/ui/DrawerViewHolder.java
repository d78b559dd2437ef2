/*
 * Holds the child views of one drawer entry and looks up only those its layout has: icon and text
 * for a row (type 0), text for a divider (type 1), and name, email, vehicle and avatar views for
 * the header. Fields for the other types stay null, and viewType tells DrawerAdapter which kind it
 * is binding.
 */
package navigation.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

public final class DrawerViewHolder extends RecyclerView.ViewHolder {

  public int itemId;
  TextView label;
  ImageView icon;

  TextView nameView;
  TextView emailView;
  TextView vehicleView;
  ImageView avatarView;
  int viewType;

  public DrawerViewHolder(View root, int viewType) {
    super(root);
    this.viewType = viewType;
    if (viewType == 0) {
      label = (TextView) root.findViewById(R.id.rowText);
      icon = (ImageView) root.findViewById(R.id.rowIcon);
    } else if (viewType == 1) {
      label = (TextView) root.findViewById(R.id.text);
    } else {
      nameView = (TextView) root.findViewById(R.id.name);
      emailView = (TextView) root.findViewById(R.id.email);
      vehicleView = (TextView) root.findViewById(R.id.vehicleNo);
      avatarView = (ImageView) root.findViewById(R.id.circleView);
    }
  }
}
