/*
 * On the positive button, collects the entry values whose checkedItems flag is set, leaving out
 * any value equal to the preference's currentValue. The list is stored, joined with the
 * preference's separator, only if the change listener accepts it. A null entryValues array changes
 * nothing.
 */
package navigation.ui;

import android.content.DialogInterface;

import java.util.ArrayList;

final class MultiSelectPositiveListener implements DialogInterface.OnClickListener {
    final ListPreferenceMultiSelect preference;
    MultiSelectPositiveListener(final ListPreferenceMultiSelect preference) {
        this.preference = preference;
    }

    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final ArrayList<String> list = new ArrayList<String>();
        final CharSequence[] entryValues = this.preference.getEntryValues();
        if (entryValues != null) {
            for (int i = 0; i < entryValues.length; ++i) {
                // The checkedItems array must be at least as long as entryValues.
                if (this.preference.checkedItems[i]) {
                    final String str = (String)entryValues[i];
                    // For example, entries a, b and c checked as true, false and true, with
                    // currentValue "c", give the list [a].
                    if (this.preference.currentValue == null || !str.equals(this.preference.currentValue)) {
                        list.add(str);
                    }
                }
            }
            if (this.preference.callChangeListener(list)) {
                this.preference.setValue(ListPreferenceMultiSelect.join(list, this.preference.separator));
            }
        }
    }
}
