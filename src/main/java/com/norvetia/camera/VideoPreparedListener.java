/*
 * Once the video is prepared, resizes the activity's videoView to the largest size that fits the
 * screen at the video's aspect ratio.
 */
package com.norvetia.camera;

import android.media.MediaPlayer;
import android.widget.RelativeLayout;

final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
   final CamVideoPlaybackActivity activity;

   VideoPreparedListener(CamVideoPlaybackActivity activity) {
      this.activity = activity;
   }

   public final void onPrepared(MediaPlayer mp) {
      int screenWidth = this.activity.getResources().getDisplayMetrics().widthPixels;
      int screenHeight = this.activity.getResources().getDisplayMetrics().heightPixels;

      float videoRatio = (float)mp.getVideoWidth() / mp.getVideoHeight();
      float width;
      float height;
      // fit the video inside the screen, keeping its aspect ratio
      if(videoRatio >= (float)screenWidth / screenHeight) {
         width = screenWidth;
         // The cast to int drops the fractional pixel before Math.round below.
         height = (int)(width / videoRatio);
      } else {
         height = screenHeight;
         width = (int)(height * videoRatio);
      }

      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.activity.videoView.getLayoutParams();
      layoutParams.width = Math.round(width);
      layoutParams.height = Math.round(height);
      this.activity.videoView.setLayoutParams(layoutParams);
   }
}
