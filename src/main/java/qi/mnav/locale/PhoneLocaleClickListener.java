/*
 * Dialog click handler that saves the chosen phone-number locale to the settings database and to
 * LocaleSettings.phoneLocale, then calls positiveListener. An out-of-range selection such as -1
 * skips saving but still calls it.
 */
package qi.mnav.locale;

import android.content.DialogInterface;

import java.util.Locale;

final class PhoneLocaleClickListener implements DialogInterface.OnClickListener
{
  final LocaleSelectionDialog dialog;
  
  PhoneLocaleClickListener(LocaleSelectionDialog dialg)
  {
    this.dialog = dialg;
  }
  
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    if (this.dialog.selectedPhone < 0 || this.dialog.selectedPhone >= this.dialog.phoneNames.length) {
      this.dialog.positiveListener();
      return;
    }
    LocaleSettings.getInstance();
    Locale locale = LocaleSettings.findLocaleByName(this.dialog.phoneNames[this.dialog.selectedPhone]);
    LocaleSettings.settings.setLocale("PhoneNumberLocale", locale);
    LocaleSettings.phoneLocale = locale;
    this.dialog.positiveListener();
  }
}
