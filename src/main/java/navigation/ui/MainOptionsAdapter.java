/*
 * Lists the about screen's options, one row per MainOption, each with an icon and a title. getItem
 * returns null and getItemId returns 0, so a row's OptionType is available only from its view tag.
 * Rows are 48 dp tall, except Contact, which is 64 dp and also shows the contact address as its
 * description. The separator is hidden on the last row.
 */
package navigation.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;

final class MainOptionsAdapter extends BaseAdapter {
  final AboutFragment activity;
  ArrayList<MainOption> options;
  Context context;

  MainOptionsAdapter(AboutFragment act, ArrayList<MainOption> list, Context cx) {
    activity = act;
    options = list;
    new StringBuilder("MainOptionsBaseAdapter: keys: ").append(list.size());
    context = cx;
  }

  @Override
  public int getCount() {
    return options.size();
  }

  @Override
  public Object getItem(int pos) {
    return null;
  }

  @Override
  public long getItemId(int pos) {
    return 0;
  }

  @Override
  public View getView(int pos, View view, ViewGroup parent) {
    // convertView is reused when given, so every field below is set again for each position; a
    // recycled row may have been a Contact row.
    if (view == null)
      view = LayoutInflater.from(context).inflate(R.layout.about_options_list_item, parent, false);

    MainOption option = options.get(pos);
    OptionType type = option.type;
    view.setTag(type);

    ImageView iv = (ImageView) view.findViewById(R.id.optionImage);
    TextView tvTitle = (TextView) view.findViewById(R.id.optionTitle);
    TextView tvDesc = (TextView) view.findViewById(R.id.optionDesc);

    iv.setImageResource(option.iconResId);
    tvTitle.setText(option.title);

    // Only the row at getCount() - 1 hides its separator. Every other row sets it back to visible,
    // because rows are recycled.
    if (pos == getCount() - 1) {
      view.findViewById(R.id.VSeparator).setVisibility(View.GONE);
    } else {
      view.findViewById(R.id.VSeparator).setVisibility(View.VISIBLE);
    }

    // The width fills the parent; the height of 0 is replaced in each branch below.
    ViewGroup.LayoutParams params =
        new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 0);

    switch (type) {
      case Contact:
        // Converts 64 dp to pixels for the screen density; for example, density 2.0 gives 128 px.
        params.height =
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, activity
                .getResources().getDisplayMetrics());

        tvTitle.setVisibility(View.VISIBLE);
        tvDesc.setVisibility(View.VISIBLE);

        String add =
            activity.getResources().getString(R.string.about_contact_address);
        String add2 =
            activity.getResources().getString(R.string.about_contact_address_2);

        StringBuffer sb = new StringBuffer(add);
        // The second address line is appended after ", " only when it is non-empty. For example,
        // "A" and "B" give "A, B", while "A" and "" give "A".
        if (add2.length() > 0) {
          sb.append(", ").append(add2);
        }

        tvDesc.setText(sb);

        break;
      default:
        // Every other option type gets 48 dp and a hidden description.
        params.height =
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                                            activity.getResources().getDisplayMetrics());
        tvDesc.setVisibility(View.GONE);
        break;
    }

    view.setLayoutParams(params);
    return view;
  }
}
