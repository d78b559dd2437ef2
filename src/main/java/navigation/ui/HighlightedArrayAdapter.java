/*
 * Shows the given strings in single-choice dialog rows. Binding is left to ArrayAdapter, but every
 * row gets the dashboard selector background.
 */
package navigation.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.norvetia.mobile.th.R;

final class HighlightedArrayAdapter extends ArrayAdapter<String> {

  final IncidentActivity_Mobile activity;

  HighlightedArrayAdapter(IncidentActivity_Mobile act, Context context, String[] items) {
    super(context, R.layout.select_dialog_singlechoice_material, items);
    activity = act;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = super.getView(position, convertView, parent);

      // This is set on every call, including for recycled views, so each row keeps the selector
      // background.
      view.setBackgroundResource(R.drawable.dashboard_selector);

    return view;
  }
}
