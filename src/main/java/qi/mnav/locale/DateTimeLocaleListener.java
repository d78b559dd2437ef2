/*
 * Applies the date/time choice: the stored index selects a name in dateTimeNames, whose locale is
 * saved under "DateTimeLocale" and set as LocaleSettings.dateTimeLocale before
 * owner.positiveListener() runs.
 */
package qi.mnav.locale;

import android.content.DialogInterface;

import java.util.Locale;

final class DateTimeLocaleListener implements DialogInterface.OnClickListener {
    final LocaleSelectionDialog owner;

    DateTimeLocaleListener(LocaleSelectionDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any index outside dateTimeNames skips the save, but positiveListener() is still called.
        if (owner.selectedDateTime < 0 || owner.selectedDateTime >= owner.dateTimeNames.length) {
            owner.positiveListener();
            return;
        }
        Locale l = LocaleSettings.getInstance().findLocaleByName(owner.dateTimeNames[owner.selectedDateTime]);
        LocaleSettings.settings.setLocale("DateTimeLocale", l);
        LocaleSettings.dateTimeLocale = l;
        owner.positiveListener();
    }
}
