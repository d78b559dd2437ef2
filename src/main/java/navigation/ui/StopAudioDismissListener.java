/*
 * Dialog click handler that dismisses the dialog, drops the activity's queued audio and clears
 * audioPlaying, whichever item was chosen.
 */
package navigation.ui;

import android.content.DialogInterface;

final class StopAudioDismissListener implements DialogInterface.OnClickListener {
		
		StopAudioDismissListener( final GraphicsActivity_Mobile activity ) {
			this.activity = activity;
		}
		
		final GraphicsActivity_Mobile activity;
		
		@Override
		public final void onClick( final DialogInterface dialog, int item ) {
			dialog.dismiss();
			activity.clearQueuedAudio();
			activity.audioPlaying = false;
		}
	}
