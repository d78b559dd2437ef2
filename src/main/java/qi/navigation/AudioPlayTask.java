/*
 * Plays a list of audio file paths one after another on an AsyncTask background thread, using a
 * single MediaPlayer that is reset for each file. doInBackground stores the paths, resets the
 * index and starts the first file. From then on, AudioCompletionListener increments index and
 * calls playNext after each completion, until index reaches count and the player is released.
 * Volume is read from VolumeController before each file, so a volume change takes effect from the
 * next file on.
 */
package qi.navigation;

import android.media.MediaPlayer;
import android.os.AsyncTask;

import com.norvetia.settings.VolumeController;

public final class AudioPlayTask extends AsyncTask {
   int index;
   int count;
   String[] files;
   AudioCompletionListener completionListener;
   public boolean playing;
   MediaPlayer player = new MediaPlayer();
   StatusInfo settings;
   VolumeController volumeController;

   public AudioPlayTask(VolumeController volumeController, StatusInfo settings) {
      this.completionListener = new AudioCompletionListener(this);
      this.playing = true;
      this.volumeController = volumeController;
      this.playing = false;
      this.settings = settings;
   }

   @Override
   protected final void onProgressUpdate(Object[] values) {
   }

   @Override
   protected final Object doInBackground(Object[] params) {
      // The params array is taken as the list of file paths to play in order.
      String[] paths = (String[])params;
      // When settings reports running, nothing is played here and the player is released. Playback
      // starts only when it is not running and the sound is not muted.
      if(this.settings != null && this.settings.isRunning()) {
         if(!this.volumeController.isMuted()) {
            this.playing = true;
            this.files = paths;
            this.playing = false;
         }
         this.player.release();
      } else if(!this.volumeController.isMuted()) {
         this.playing = true;
         this.files = paths;
         // index and count bound the walk through files that playNext and the completion listener
         // carry on together.
         this.index = 0;
         this.count = this.files.length;
         this.playNext(this.player);
      } else {
         this.player.release();
      }

      return null;
   }

   final void playNext(MediaPlayer mediaPlayer) {
      try {
         if(this.index < this.count) {
            VolumeController controller = this.volumeController;
            int volume = controller.getCurrentVolume();
            int maxVolume = controller.getMaxVolume();
            float level;
            if(controller.isMuted()) {
               level = 0.0F;
            } else {
               // The ratio of current to maximum volume gives MediaPlayer's 0 to 1 gain, e.g. 7 of
               // 15 gives about 0.47.
               level = (float)volume / maxVolume;
            }

            new StringBuilder("** AUDIO file: ").append(this.files[this.index]).append(", index: ").append(this.index).append(", size: ").append(this.count).append(", Volume: ").append(level);
            // reset returns the reused player to idle so a new data source can be set; prepare
            // runs synchronously and blocks the calling thread.
            mediaPlayer.reset();
            mediaPlayer.setOnCompletionListener(this.completionListener);
            mediaPlayer.setVolume(level, level);
            mediaPlayer.setDataSource(this.files[this.index]);
            mediaPlayer.prepare();
            mediaPlayer.start();
         } else {
            // Past the last file the player is released, so it cannot be used for another
            // sequence.
            mediaPlayer.release();
            this.playing = false;
         }
      } catch (Exception e) {
         // Any failure while setting up or starting a file ends the whole sequence rather than
         // skipping to the next file.
         mediaPlayer.release();
         this.playing = false;
         e.printStackTrace();
      }

   }
}
