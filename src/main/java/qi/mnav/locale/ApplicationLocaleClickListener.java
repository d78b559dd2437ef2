/*
 * Handles OK in the display-language dialog. It takes the name at
 * LocaleSelectionDialog.selectedLocale and finds the app locale whose own-language display name
 * equals it. It stores that locale for every category through setAllLocales, then restarts the
 * activity with its own intent.
 */
package qi.mnav.locale;

import java.util.Locale;

final class ApplicationLocaleClickListener implements android.content.DialogInterface.OnClickListener {

	final LocaleSelectionDialog owner;

	ApplicationLocaleClickListener(final LocaleSelectionDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(android.content.DialogInterface dialog, int which) {
		String name = owner.localeNames[LocaleSelectionDialog.selectedLocale];

		Object[] locales = LocaleSettings.getInstance().settings.getAppLocales().toArray();
		Locale loc = null;

		for (Object l : locales) {
			Locale loc2 = (Locale) l;
			// Names are compared in each locale's own language, the same form init uses to build
			// localeNames, so a row maps back to its locale.
			if (loc2.getDisplayName(loc2).equals(name)) {
				loc = loc2;
				break;
			}
		}

		LocaleSettings.getInstance().setAllLocales(loc);

		final android.content.Intent intent = owner.activity.getIntent();
		owner.activity.finish();
		owner.context.startActivity(intent);
	}
}
