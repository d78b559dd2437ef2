/*
 * Moves the owning AudioPlayTask to its next file each time the media player finishes, which
 * chains playback through its list.
 */
package qi.navigation;

import android.media.MediaPlayer;

final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
   final AudioPlayTask task;

   AudioCompletionListener(AudioPlayTask task) {
      this.task = task;
   }

   @Override
   public final void onCompletion(MediaPlayer mediaPlayer) {
      ++this.task.index;
      this.task.playNext(mediaPlayer);
   }
}
