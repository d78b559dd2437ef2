/*
 * Array adapter for the sort dialog's options that uses a single-choice row layout and gives every
 * row the same selector background.
 */
package navigation.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.norvetia.mobile.th.R;

final class SortDialogAdapter extends ArrayAdapter<String> {
    final IncidentReportFragment fragment;

    SortDialogAdapter(IncidentReportFragment incidentreportfragment, Context context, String[] arr) {
        super(context, R.layout.select_dialog_singlechoice_material, arr);
        fragment = incidentreportfragment;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        // The background is set on each call because rows are recycled through super.getView.
        row.setBackgroundResource(R.drawable.dashboard_selector);
        return row;
    }
}
