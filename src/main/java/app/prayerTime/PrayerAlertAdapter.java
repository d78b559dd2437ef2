/*
 * Binds the alert-option labels to checkbox rows whose states live in the fragment's preferences,
 * keyed by PrayerTimeAlertFragment.alertOptions at the same index. The label list and that array
 * must therefore share order, and the list must not be longer. Rows follow the fragment's master
 * switch and are disabled while it is off, and the first option is always forced on.
 */
package app.prayerTime;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.List;

/**
 * List adapter to show
 * settings for prayer alerts.
 *
 */
final class PrayerAlertAdapter extends BaseAdapter {
    LayoutInflater inflater;
    List<String> items;
    Context context;
    Resources resources;
    final PrayerTimeAlertFragment fragment;

    PrayerAlertAdapter(PrayerTimeAlertFragment fragment, Context context, List items) {
        this.fragment = fragment;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.resources = context.getResources();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated and their views cached in a ViewHolder; recycled rows reuse the
        // holder stored as their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.prayer_time_alert_setting_item, parent, false);
            holder = new ViewHolder(this);
            holder.nameText = (TextView) convertView.findViewById(R.id.alertSettingNameText);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.alertSettingcheckBox);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        boolean b = fragment.prefs.getBoolean(PrayerTimeAlertFragment.alertOptions[position], false);
        holder.checkBox.setChecked(b);
        // A fresh listener on each bind ties the checkbox to this row's position, since a recycled
        // view may have served another position.
        holder.checkBox.setOnCheckedChangeListener(new AlertToggleListener(this, position));
        holder.nameText.setText(items.get(position));
        convertView.setTag(holder);

        if (!fragment.alarmSwitch.isChecked()) {
            holder.checkBox.setEnabled(false);
        } else {
            holder.checkBox.setEnabled(true);
        }

        // The first option ("5min") cannot be turned off: it is shown checked and disabled, and
        // true is written back to preferences on every bind.
        if (position == 0) {
            holder.checkBox.setChecked(true);
            holder.checkBox.setEnabled(false);
            fragment.prefs.edit().putBoolean(PrayerTimeAlertFragment.alertOptions[0],true).apply();
        }

        return convertView;
    }
}
