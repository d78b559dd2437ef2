/*
 * Applies the tapped choice of a list preference. The dialog closes first, then the entry value at
 * the tapped index is stored and the preference is notified, unless the change listener rejects
 * the value.
 */
package navigation.ui;

import android.content.DialogInterface;

final class SummaryChoiceListener implements DialogInterface.OnClickListener {
    final ListPreferenceSummary summary;
    SummaryChoiceListener(final ListPreferenceSummary summary) {
        this.summary = summary;
    }

    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        final String value = this.summary.getEntryValues()[which].toString();
        if (this.summary.callChangeListener(value)) {
            this.summary.setValue(value);
            this.summary.notifyChanged();
        }
    }
}
