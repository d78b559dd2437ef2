/*
 * Caches the views of one grid or list row, so GridCameraAdapter.getView looks them up once per
 * inflated view.
 */
package com.norvetia.camera;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

final class GridViewHolder {
   public ImageView image;
   public TextView description;
   public TextView title;
   public ProgressBar progress;
   final GridCameraAdapter owner;

   GridViewHolder(GridCameraAdapter owner) {
      this.owner = owner;
   }
}
