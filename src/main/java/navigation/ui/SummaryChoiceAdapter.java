/*
 * An ArrayAdapter that shows the given choices in the single-choice dialog row layout and keeps a
 * reference to the owning preference.
 */
package navigation.ui;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.norvetia.mobile.th.R;

final class SummaryChoiceAdapter extends ArrayAdapter<CharSequence> {
    final ListPreferenceSummary summary;

    SummaryChoiceAdapter(final ListPreferenceSummary summary, final Context context, final CharSequence[] charSequences) {
        super(context, R.layout.select_dialog_singlechoice_material, charSequences);
        this.summary = summary;
    }
}
