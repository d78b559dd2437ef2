/*
 * Applies the numbers choice: the stored index selects a name in numbersNames, whose locale is
 * saved under "NumbersLocale" and assigned to LocaleSettings.dateLocale before
 * owner.positiveListener() runs.
 */
package qi.mnav.locale;

import android.content.DialogInterface;

import java.util.Locale;

final class NumbersLocaleListener implements DialogInterface.OnClickListener {
    final LocaleSelectionDialog owner;

    NumbersLocaleListener(LocaleSelectionDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any index outside numbersNames skips the save, but positiveListener() is still called.
        if (owner.selectedNumbers < 0 || owner.selectedNumbers >= owner.numbersNames.length) {
            owner.positiveListener();
            return;
        }
        Locale l = LocaleSettings.getInstance().findLocaleByName(owner.numbersNames[owner.selectedNumbers]);
        LocaleSettings.settings.setLocale("NumbersLocale", l);
        LocaleSettings.dateLocale = l;
        owner.positiveListener();
    }
}
