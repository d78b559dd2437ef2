package navigation.ui;

import android.content.DialogInterface;

final class MultiSelectChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    final ListPreferenceMultiSelect preference;
    MultiSelectChoiceListener(final ListPreferenceMultiSelect preference) {
        this.preference = preference;
    }

    public final void onClick(final DialogInterface alertDialog, final int which, final boolean isChecked) {
        // Only the dialog update depends on isCurrentValue. The checkedItems array below records the
        // new state in every case.
        if (ListPreferenceMultiSelect.isCurrentValue(this.preference, which)) {
            ListPreferenceMultiSelect.setAllChecked(this.preference, alertDialog, isChecked);
        }
        this.preference.checkedItems[which] = isChecked;
    }
}
