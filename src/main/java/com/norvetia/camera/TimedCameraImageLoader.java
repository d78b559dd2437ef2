/*
 * Loads a camera image into an ImageView through the shared ImageLoader, adding a time parameter
 * that changes every five minutes, so a cached bitmap is reused only within the same slot. The
 * final URL is tagged on the view, and a cached bitmap is shown at once. Otherwise the helper's
 * load mode chooses between downloading during the call, running a BitmapLoadTask, or running one
 * behind an AsyncDrawable.
 */
package com.norvetia.camera;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.norvetia.mobile.th.R;

import qi.mnav.util.AsyncDrawable;
import qi.mnav.util.BitmapLoadTask;
import qi.mnav.util.ImageLoader;
import qi.mnav.util.ModeSwitchMap;
import qi.mnav.wrap.TrafficCameraBasic;

public class TimedCameraImageLoader extends BaseCameraImageLoader {
   @Override
   public final void loadImage(TrafficCameraBasic camera, ImageView imageView, CameraImageType type) {
      int _pos;
      // A view without a position tag is treated as position 0.
      if (imageView.getTag(R.id.image_key_position) == null) {
         _pos = 0;
      } else {
         _pos = Integer.parseInt(imageView.getTag(R.id.image_key_position).toString());
      }
      
      camera.getM_id();
      String _url = camera.getSUrl();
      Object positionTag = imageView.getTag(R.id.image_key_position);
      if (positionTag != null) {
         Integer.parseInt(positionTag.toString());
      }

      if (_url != null) {
         long time = System.currentTimeMillis();
         // round down to a five-minute slot so the image URL changes at most every five minutes
         time = time - time % 300000L;
         Uri imageUri = Uri.parse(_url);
         // For example, a time of 1,000,123,456 ms rounds down to 999,900,000 and is appended as
         // the time query parameter.
         imageUri = imageUri.buildUpon().appendQueryParameter("time", String.valueOf(time)).build();
         _url = imageUri.toString();
      } else {
         // A camera without a URL is keyed under an empty string.
         _url = "";
      }

      imageView.setTag(R.id.image_key_url, _url);
      ImageLoader helper = TimedCameraImageLoader.sharedHelper;
      helper.scheduleClear();
      Bitmap bitmap = helper.getBitmap(_url);
      if (bitmap != null) {
         ImageLoader.shouldLoad(_url, imageView);
         helper.showBitmap(imageView, bitmap);
      } else {
         if (_url == null) {
            imageView.setImageDrawable(null);
         } else if (ImageLoader.shouldLoad(_url, imageView)) {
            // loadMode is shifted down by one to index modeSwitchMap. Case 1 downloads, caches and
            // shows the bitmap within this call.
            switch (ModeSwitchMap.modeSwitchMap[helper.loadMode - 1]) {
               case 1:
                  bitmap = helper.downloadBitmap(_url);
                  helper.putBitmap(_url, bitmap);
                  helper.showBitmap(imageView, bitmap);
                  break;
               case 2:
                  (new BitmapLoadTask(helper, imageView)).execute(new String[]{_url});
                  break;
               case 3:
                  BitmapLoadTask task = new BitmapLoadTask(helper, imageView);
                  // The view receives an AsyncDrawable wrapping the task before the task starts.
                  imageView.setImageDrawable(new AsyncDrawable(helper, task));
                  task.execute(new String[]{_url});
                  break;
               default:
                  break;
            }
         }
      }
      
      (new StringBuilder("JSON Download starting for pos : ")).append(_pos)
         .append(" JSON URL : ")
         .append(camera.getSJsonUrl())
         .append("Cam ID : ")
         .append(camera.getM_id());
   }
}
