/*
 * Applies the currency choice: the stored index selects a name in currencyNames, whose locale is
 * saved under "CurrencyLocale" and set as LocaleSettings.unitLocale before
 * owner.positiveListener() runs.
 */
package qi.mnav.locale;

import android.content.DialogInterface;

import java.util.Locale;

final class CurrencyLocaleListener implements DialogInterface.OnClickListener {
    final LocaleSelectionDialog owner;

    CurrencyLocaleListener(LocaleSelectionDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // An out-of-range index, such as a negative one, skips the save but still calls
        // positiveListener().
        if (owner.selectedCurrency < 0 || owner.selectedCurrency >= owner.currencyNames.length) {
            owner.positiveListener();
            return;
        }
        Locale l = LocaleSettings.getInstance().findLocaleByName(owner.currencyNames[owner.selectedCurrency]);
        LocaleSettings.settings.setLocale("CurrencyLocale", l);
        LocaleSettings.unitLocale = l;
        owner.positiveListener();
    }
}
