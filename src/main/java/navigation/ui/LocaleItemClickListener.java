/*
 * Opens a locale selection dialog for the locale key captured when the listener was built, and
 * prints a trace line to standard output.
 */
package navigation.ui;

import android.content.Context;
import android.view.View;

import qi.mnav.locale.LocaleSelectionDialog;
import qi.mnav.locale.UiLocaleKey;

final class LocaleItemClickListener implements View.OnClickListener {
    private Context context;
    private UiLocaleKey locale;
    final LocaleCategorySettingsActivity activity;
    LocaleItemClickListener(final LocaleCategorySettingsActivity activity, final Context context, final UiLocaleKey locale) {
        this.activity = activity;
        this.locale = locale;
        this.context = context;
    }

    public void onClick(final View view) {
        // The context and key come from construction time, so a later change to the activity's
        // localeKey does not affect this dialog.
        new LocaleSelectionDialog(this.context, this.locale).showSelectionDialog();
        System.out.println("=======CustomUiClick: onClick() triggered!");
    }
}
