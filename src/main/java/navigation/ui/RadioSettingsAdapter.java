/*
 * Builds the rows of a locale settings list from an array of title string ids, one row per id.
 * Only row 0 gets a description: it sets the activity's localeKey to the distance and speed unit
 * key and reads the current name for that category from LocaleSettings. Every row opens a
 * LocaleSelectionDialog through LocaleItemClickListener for whatever key the activity holds when
 * the row is bound. currentView always points at the row built most recently.
 */
package navigation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.mnav.locale.LocaleSelectionDialog;
import qi.mnav.locale.LocaleSettings;
import qi.mnav.locale.UiLocaleKey;

final class RadioSettingsAdapter extends BaseAdapter {
    private Context context;
    int[] values;
    final LocaleCategorySettingsActivity activity;
    View currentView;

    public RadioSettingsAdapter(final LocaleCategorySettingsActivity activity, final Context context, final int[] values) {
        super();
        this.activity = activity;
        this.values = values;
        this.context = context;
    }

    public final int getCount() {
        return this.values.length;
    }

    /**
     * Returns the title string id at that position, boxed.
     */
    public final Object getItem(final int i) {
        return values[i];
    }

    public final long getItemId(final int position) {
        return 0L;
    }

    public final View getView(final int position, final View view, final ViewGroup viewGroup) {
        final int titleResId = values[position];
        // A fresh row is inflated on every call, and the recycled view passed in is not used.
        this.currentView = LayoutInflater.from(this.context).inflate(R.layout.system_settings_view_radio, null);
        ((TextView)this.currentView.findViewById(R.id.settingsTitle)).setText(titleResId);
        final TextView textView = (TextView)this.currentView.findViewById(R.id.settingsDescription);
        String name = null;
        // Positions other than 0 leave name null, so their description text is set to null.
        switch (position) {
            default:
                break;
            case 0:
                this.activity.localeKey = UiLocaleKey.UI_DISTANCE_SPEED_UNIT_LOCALE;
                final LocaleSelectionDialog localeSelectionDialog = new LocaleSelectionDialog(this.context, this.activity.localeKey);
                // The category is read from the dialog built with the key just set, and each case
                // fetches the matching locale name through LocaleSettings.
                switch (localeSelectionDialog.category) {
                    default:
                        name = "Empty string from QiLocalizer!";
                        break;
                    case UI_DATE_TIME_LOCALE:
                        LocaleSettings.getInstance();
                        name = LocaleSettings.getDateTimeLocaleName();
                        break;
                    case UI_PHONE_NUMBER_LOCALE:
                        LocaleSettings.getInstance();
                        name = LocaleSettings.getPhoneNumberLocaleName();
                        break;
                    case UI_CURRENCY_LOCALE:
                        LocaleSettings.getInstance();
                        name = LocaleSettings.getCurrencyLocaleName();
                        break;
                    case UI_APPLICATION_LOCALE:
                        LocaleSettings.getInstance();
                        name = LocaleSettings.getApplicationLocaleName();
                        break;
                    case UI_NUMBERS_LOCALE:
                        LocaleSettings.getInstance();
                        name = LocaleSettings.getNumbersLocaleName();
                        break;
                    case UI_DISTANCE_SPEED_UNIT_LOCALE:
                        LocaleSettings.getInstance();
                        name = LocaleSettings.getUnitPair();
                        break;
                }
                System.out.println("selecte is: " + localeSelectionDialog.category + "==" + name);
                break;
        }
        textView.setText(name);
        // The key is read after the switch. For rows other than 0 it is whatever the activity held
        // at bind time, which can be the key set by row 0.
        this.currentView.setOnClickListener(new LocaleItemClickListener(this.activity, this.context, this.activity.localeKey));
        return this.currentView;
    }
}
