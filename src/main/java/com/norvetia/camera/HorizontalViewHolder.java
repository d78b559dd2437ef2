/*
 * Caches the image and progress views of one horizontal tile for HorizontalCameraAdapter.getView
 * to rebind.
 */
package com.norvetia.camera;

import android.widget.ImageView;
import android.widget.ProgressBar;

final class HorizontalViewHolder {
   public ImageView image;
   public ProgressBar progress;
   final HorizontalCameraAdapter owner;

   HorizontalViewHolder(HorizontalCameraAdapter owner) {
      this.owner = owner;
   }
}
