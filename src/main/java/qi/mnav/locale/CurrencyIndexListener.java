/*
 * Stores the tapped list position in owner.selectedCurrency, where CurrencyLocaleListener later
 * reads it to pick a name from currencyNames.
 */
package qi.mnav.locale;

import android.content.DialogInterface;

final class CurrencyIndexListener implements DialogInterface.OnClickListener {
    final LocaleSelectionDialog owner;

    CurrencyIndexListener(LocaleSelectionDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.selectedCurrency = which;
    }
}
