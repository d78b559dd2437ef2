/*
 * Shows the master prayer-alert switch and the list of alert options, all stored in the
 * "prayer.time.alert" preferences. Flipping the switch saves toggleStatus, then either schedules
 * the alarm or resets flags and disables it. It finally rebinds the list so the option checkboxes
 * are enabled or disabled to match.
 */
package app.prayerTime;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;

/**
 * Fragment to show toggle and options
 * for prayer alerts.
 *
 */
public final class PrayerTimeAlertFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {
    private final String tag = "PrayerTimeAlertFragment";
    /**
     * Preference keys for the options, indexed by list position; their order matches the labels
     * built in onActivityCreated.
     */
    public final static String[] alertOptions = { "5min", "10min", "30min"};
    // Reference to the context
    private Context context;
    // Reference to the SharedPreferences object
    SharedPreferences prefs;
    // Reference to the prayer time toggle
    SwitchCompat alarmSwitch;
    // Reference to the alert settings list
    private ListView settingList;
    // Adapter for the alert settings list
    private PrayerAlertAdapter settingAdapter;
    private ArrayList<String> labels;
    private final String toggleStatusKey = "toggleStatus";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.prayer_time_alert_layout, container, false);
        settingList = (ListView) rootView.findViewById(R.id.alertSettingList);
        alarmSwitch = (SwitchCompat) rootView.findViewById(R.id.prayerAlarmSwitch);
        // Attached here so that restoring the saved state in onActivityCreated goes through
        // onCheckedChanged.
        alarmSwitch.setOnCheckedChangeListener(this);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        labels = new ArrayList<String>();
        labels.add(getResources().getString(R.string.five_mins_before));
        labels.add(getResources().getString(R.string.ten_mins_before));
        labels.add(getResources().getString(R.string.thirty_mins_before));
        settingAdapter = new PrayerAlertAdapter(this, getActivity(), labels);
        settingList.setAdapter(settingAdapter);
        // The adapter reads prefs only when rows are bound during layout, which happens after this
        // assignment.
        prefs = context.getSharedPreferences("prayer.time.alert", Context.MODE_PRIVATE);
        boolean b = prefs.getBoolean(toggleStatusKey, false);
        // When the stored value differs from the switch's current state, this fires
        // onCheckedChanged, which saves the same value back and schedules or disables the alarm.
        alarmSwitch.setChecked(b);
    }

    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        if (arg1) {
            // The status is written before scheduleAlarm because that method reads toggleStatus
            // and does nothing while it is false; apply() updates the in-memory value at once.
            prefs.edit().putBoolean(toggleStatusKey, arg1).apply();
            PrayerAlarmManager.scheduleAlarm(context);
        }
        else  {
            prefs.edit().putBoolean(toggleStatusKey, arg1).apply();
            PrayerAlertActions.of(prefs).resetShownFlags();
            PrayerAlarmManager.disableAlarm(context);
        }
        settingAdapter.notifyDataSetChanged();
    }
}
