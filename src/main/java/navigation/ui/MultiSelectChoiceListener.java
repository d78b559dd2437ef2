package navigation.ui;

import android.content.DialogInterface;

final class MultiSelectChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    final ListPreferenceMultiSelect preference;
    MultiSelectChoiceListener(final ListPreferenceMultiSelect preference) {
        this.preference = preference;
    }

    public final void onClick(final DialogInterface alertDialog, final int which, final boolean isChecked) {
        // Only the dialog update depends on isChoiceEnabled. The checked array below records the
        // new state in every case.
        if (ListPreferenceMultiSelect.isChoiceEnabled(this.preference, which)) {
            ListPreferenceMultiSelect.setChoiceChecked(this.preference, alertDialog, isChecked);
        }
        this.preference.checked[which] = isChecked;
    }
}
