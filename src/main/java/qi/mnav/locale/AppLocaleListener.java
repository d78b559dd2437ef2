/*
 * Records the tapped list position in the static LocaleSelectionDialog.selectedLocale, so the
 * value is shared by every dialog rather than kept on owner.
 */
package qi.mnav.locale;

import android.content.DialogInterface;

final class AppLocaleListener implements DialogInterface.OnClickListener {
    final LocaleSelectionDialog owner;

    AppLocaleListener(LocaleSelectionDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LocaleSelectionDialog.selectedLocale = which;
    }
}
