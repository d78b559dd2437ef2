package navigation.ui;

import android.view.View;

 final class HideViewTask implements Runnable {
		
		HideViewTask( final GraphicsActivity_Mobile screen ) {
			
			this.activity = screen;
			
		}
		
		final GraphicsActivity_Mobile activity;
		
		@Override
		public final void run() {
			
			// Any exception is swallowed. If hiding throws, resetSavedIndex is skipped.
			try {
				activity.toastLayout.setVisibility( View.GONE );
				
				GraphicsActivity_Mobile.resetSavedIndex();
			}
			catch( Exception e )
			{
			
			}
		
			
		}
		
	}
