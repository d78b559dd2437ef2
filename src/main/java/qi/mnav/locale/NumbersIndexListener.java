/*
 * Stores the tapped list position in owner.selectedNumbers, where NumbersLocaleListener later
 * reads it to pick a name from numbersNames.
 */
package qi.mnav.locale;

import android.content.DialogInterface;

final class NumbersIndexListener implements DialogInterface.OnClickListener {
    final LocaleSelectionDialog owner;

    NumbersIndexListener(LocaleSelectionDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.selectedNumbers = which;
    }
}
