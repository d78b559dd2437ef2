/*
 * Receives MediaPlayer playback errors for the activity and returns false, so every error is
 * reported as not handled.
 */
package com.norvetia.camera;

import android.media.MediaPlayer;

final class VideoErrorListener implements MediaPlayer.OnErrorListener {
   final CamVideoPlaybackActivity activity;

   VideoErrorListener(CamVideoPlaybackActivity activity) {
      this.activity = activity;
   }

   public final boolean onError(MediaPlayer player, int what, int extra) {
      return false;
   }
}
