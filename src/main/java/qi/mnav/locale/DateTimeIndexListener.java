/*
 * Stores the tapped list position in owner.selectedDateTime, where DateTimeLocaleListener later
 * reads it to pick a name from dateTimeNames.
 */
package qi.mnav.locale;

import android.content.DialogInterface;

final class DateTimeIndexListener implements DialogInterface.OnClickListener {
    final LocaleSelectionDialog owner;

    DateTimeIndexListener(LocaleSelectionDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.selectedDateTime = which;
    }
}
