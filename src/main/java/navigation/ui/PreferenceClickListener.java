/*
 * Preference click handler that opens the locale selection dialog; returning false reports the
 * click as unhandled, so default preference handling still runs.
 */
package navigation.ui;

import android.preference.Preference;

import qi.mnav.locale.LocaleSelectionDialog;

final class PreferenceClickListener implements Preference.OnPreferenceClickListener {
		
		PreferenceClickListener( final android.app.Activity activity, final LocaleSelectionDialog action ){
			this.activity = activity;
			this.action = action;
		}
	
		final android.app.Activity activity;
		final LocaleSelectionDialog action;
		
		@Override
		public final boolean onPreferenceClick( Preference preference ) {
			action.showSelectionDialog();
			return false;
		}
	}
