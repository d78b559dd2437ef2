/*
 * Loops playback: when the media finishes, the activity's videoView is started again.
 */
package com.norvetia.camera;

import android.media.MediaPlayer;

final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
   final CamVideoPlaybackActivity activity;

   VideoCompletionListener(CamVideoPlaybackActivity activity) {
      this.activity = activity;
   }

   public final void onCompletion(MediaPlayer player) {
      this.activity.videoView.start();
   }
}
