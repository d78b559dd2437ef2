/*
 * Builds and shows one single-choice AlertDialog for the locale-related setting named by category.
 * The constructor initialises LocaleSettings with the context and copies each option list into an
 * array. showSelectionDialog reads the stored index for the category and preselects that row. It
 * attaches a row listener that records taps in the matching selected field, and an OK listener
 * that applies the choice; Cancel only closes. The listeners keep a reference to this object and
 * read its package-private arrays and indices, so all state between tap and OK passes through
 * these fields.
 */
package qi.mnav.locale;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.norvetia.mobile.th.R;

import java.util.List;

public final class LocaleSelectionDialog {
	/**
	 * Static, so it is shared by every instance; ApplicationLocaleClickListener reads it through
	 * the class name, not through its owner.
	 */
	static int selectedLocale = 0;
	Context context;
	String[] localeNames = null;
	/**
	 * Current row index for each category. Each is reseeded from LocaleSettings when its dialog
	 * opens, then overwritten by that dialog's row listener.
	 */
	int selectedNumbers = 0;
	int selectedDateTime = 0;
	int selectedCurrency = 0;
	int selectedPhone = 0;
	int selectedUnit = 0;
	/**
	 * Each array keeps the order of the list it was copied from, so a row index here is also an
	 * index into that LocaleSettings list.
	 */
	String[] numbersNames = null;
	String[] dateTimeNames = null;
	String[] currencyNames = null;
	String[] phoneNames = null;
	String[] unitPairNames = null;

	Activity activity;
	public UiLocaleKey category;

	/**
	 * The context must be an Activity, because the cast fails otherwise and the OK handlers
	 * restart it. init has to run before any getter, since the getters read the settings store it
	 * creates.
	 */
	public LocaleSelectionDialog(Context context, UiLocaleKey category) {
		this.context = context;
		activity = (Activity) context;

		LocaleSettings.getInstance().init(context);

		// These rows come only from the app locales, while the numbers, date/time, currency and
		// phone lists hold every filtered system locale.
		List<String> names = LocaleSettings.getInstance().getLocaleNames();
		localeNames = names.toArray(new String[names.size()]);
		selectedLocale = LocaleSettings.getInstance().getLocaleIndex();
		this.category = category;

		List<String> numNames = LocaleSettings.getInstance().getNumbersLocaleList();
		numbersNames = numNames.toArray(new String[numNames.size()]);

		List<String> datetimeNames = LocaleSettings.getInstance().getDateTimeLocaleList();
		dateTimeNames = datetimeNames.toArray(new String[datetimeNames.size()]);

		List<String> currencyNames_ = LocaleSettings.getInstance().getCurrencyLocaleList();
		currencyNames = currencyNames_.toArray(new String[currencyNames_.size()]);

		List<String> phoneNames_ = LocaleSettings.getInstance().getPhoneNumberLocaleList();
		phoneNames = phoneNames_.toArray(new String[phoneNames_.size()]);

		List<String> installedUnits = LocaleSettings.getInstance().getUnitPairs();
		unitPairNames = installedUnits.toArray(new String[installedUnits.size()]);
	}

	public void showSelectionDialog() {
		android.support.v7.app.AlertDialog.Builder b;
		Log.d("LocaleSelectionDialog", "m category:" + category);
		switch (category) {
			case UI_APPLICATION_LOCALE :
				// Re-read on every open, so an earlier tap that was never confirmed does not
				// reappear. The getter returns the list length when the stored locale has no row.
				selectedLocale = LocaleSettings.getInstance().getLocaleIndex();

				b = new android.support.v7.app.AlertDialog.Builder(context);

				b.setTitle(R.string.select_display_language).setSingleChoiceItems(localeNames, selectedLocale, new AppLocaleListener(this)).setNegativeButton(R.string.cancel_title, null).setPositiveButton(R.string.ok_title,
						new ApplicationLocaleClickListener(this)).show();
				break;
			case UI_CURRENCY_LOCALE :
				selectedCurrency = LocaleSettings.getInstance().getCurrencyLocaleIndex();
				b = new android.support.v7.app.AlertDialog.Builder(context);

				b.setTitle(R.string.select_currency_format).setSingleChoiceItems(currencyNames, selectedCurrency, new CurrencyIndexListener(this)).setNegativeButton(R.string.cancel_title, null).setPositiveButton(R.string.ok_title,
						new CurrencyLocaleListener(this)).show();

				break;
			case UI_NUMBERS_LOCALE :
				selectedNumbers = LocaleSettings.getInstance().getNumbersLocaleIndex();
				b = new android.support.v7.app.AlertDialog.Builder(context);

				// setCanceledOnTouchOutside is called on the dialog that show() returns. The
				// display-language, currency and unit dialogs do not set it.
				b.setTitle(R.string.select_numbers_format).setSingleChoiceItems(numbersNames, selectedNumbers, new NumbersIndexListener(this)).setNegativeButton(R.string.cancel_title, null).setPositiveButton(R.string.ok_title,
						new NumbersLocaleListener(this)).show()
						.setCanceledOnTouchOutside(true);

				break;
			case UI_DATE_TIME_LOCALE :
				selectedDateTime = LocaleSettings.getInstance().getDateTimeLocaleIndex();
				b = new android.support.v7.app.AlertDialog.Builder(context);

				b.setTitle(R.string.select_date_time_format).setSingleChoiceItems(dateTimeNames, selectedDateTime, new DateTimeIndexListener(this)).setNegativeButton(R.string.cancel_title, null).setPositiveButton(R.string.ok_title,
						new DateTimeLocaleListener(this)).show()
						.setCanceledOnTouchOutside(true);

				break;

			case UI_PHONE_NUMBER_LOCALE :
				selectedPhone = LocaleSettings.getInstance().getPhoneNumberLocaleIndex();

				b = new android.support.v7.app.AlertDialog.Builder(context);
				b.setTitle(R.string.select_phone_number_format).setSingleChoiceItems(phoneNames, selectedPhone, new NumbersFormatClickListener(this)).setNegativeButton(R.string.cancel_title, null).setPositiveButton(R.string.ok_title,
						new PhoneLocaleClickListener(this)).show()
						.setCanceledOnTouchOutside(true);

				break;

			case UI_DISTANCE_SPEED_UNIT_LOCALE :
				selectedUnit = LocaleSettings.getInstance().getUnitPairIndex();

				b = new android.support.v7.app.AlertDialog.Builder(context);

				b.setTitle(R.string.select_distance_speed_unit).setSingleChoiceItems(unitPairNames, selectedUnit, new DistanceUnitClickListener(this)).setNegativeButton(R.string.cancel_title, null).setPositiveButton(R.string.ok_title,
						new DistanceUnitOkListener(this)).show();

				break;
			// Any other category shows nothing.
			default :
				return;

		}
	}

	/**
	 * Called by the OK handlers once a format locale is saved: the activity is restarted with its
	 * own intent so its texts are formatted in the new locale.
	 */
	void positiveListener() {
		final android.content.Intent intent = activity.getIntent();
		// The same Intent object is relaunched, so its extras carry over to the new instance.
		activity.finish();
		context.startActivity(intent);
	}
}
