/*
 * Shows one preference screen, chosen by the resource id stored in the fragment arguments, inside
 * a PreferenceListFragment. onCreate inflates that XML through PreferenceManager methods reached
 * by reflection, then trims the screen according to boolean resource flags for traffic, map choice
 * and 3D landmarks. newInstance must be used to create it, since onCreate reads the arguments it
 * stores. hostCallback is told onFinish when the fragment attaches and onClose when it detaches.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.ListView;

import com.norvetia.mobile.th.R;
import com.norvetia.ui.PreferenceListFragment;

import java.lang.reflect.Method;

import qi.navigation.MapEventListener;

/**
 * A fragment which shows the preference screen whose resource id
 * is passed in its arguments.
 */
public final class PreferenceSettingsFragment extends PreferenceListFragment {
  //Callback notified when the fragment is attached and detached.
  MapEventListener hostCallback;

  /**
   * Returns an instance of this fragment.
   *
   * @param settingsType This is the structure id of the preference
   *                     we will show in this fragment.
   */
  public static PreferenceSettingsFragment newInstance(int settingsType) {
    final Bundle arguments = new Bundle();
    // The key here must match the one read back in onCreate.
    arguments.putInt("settings_type", settingsType);
    final PreferenceSettingsFragment fragment = new PreferenceSettingsFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final Bundle arguments = getArguments();
    // A missing key reads as 0, which would be passed on as the resource id to inflate.
    final int settingsType = arguments.getInt("settings_type");

    // The inherited preferenceManager must already exist here, since both reflective calls run
    // against it.
    if (preferenceManager == null) {
      throw new RuntimeException("This should be called after super.onCreate.");
    }
    // Inflate the preferences through the hidden PreferenceManager methods.
    try {
      // inflateFromResource and setPreferences are not public on PreferenceManager, so they are
      // looked up by name and opened with setAccessible.
      final Method inflateMethod = PreferenceManager.class.getDeclaredMethod
        ("inflateFromResource", Context.class, Integer.TYPE, PreferenceScreen.class);
      inflateMethod.setAccessible(true);
      // The current screen is passed as the root, so the inflated preferences go into it.
      final PreferenceScreen screen = (PreferenceScreen) inflateMethod.invoke(preferenceManager, this.getActivity(), settingsType, getPreferenceScreen());
      final Method setPreferencesMethod = PreferenceManager.class.getDeclaredMethod("setPreferences", PreferenceScreen.class);
      setPreferencesMethod.setAccessible(true);
      // Both conditions must hold: setPreferences must report true and the inflated screen must be
      // non-null.
      if (((Boolean) setPreferencesMethod.invoke(preferenceManager, screen)).booleanValue() && screen != null) {
        havePreferences = true;
        // Message 1 is queued only once init is done and none is already pending, so repeated
        // calls do not stack duplicate reloads.
        if (initDone && !handler.hasMessages(1)) {
          handler.sendEmptyMessage(1);
        }
      }
    } catch (Exception e) {
      // ignored
    }

    // enable or remove the traffic option depending on the configuration
    Preference trafficPreference = getPreferenceScreen().findPreference(this.getString(R.string.traffic_mode_key));
    ListPreference mapPreference = (ListPreference) getPreferenceScreen().findPreference(this.getString(R.string.map_choice_pref_key));
    PreferenceCategory preferenceCategory = (PreferenceCategory) getPreferenceScreen().findPreference(getResources().getString(R.string.graphic_pref_category_key));

    // Traffic has three outcomes: removed when disabled, shown but greyed out when enabled with
    // coming soon set, and usable otherwise.
    boolean isTrafficEnabled = this.getResources().getBoolean(R.bool.enable_traffic);
    boolean isTrafficAwareComingSoon = this.getResources().getBoolean(R.bool.enable_traffic_aware_coming_soon);
    if (isTrafficEnabled) {
      if (trafficPreference!= null) {
        trafficPreference.setEnabled(isTrafficEnabled);
        if (isTrafficAwareComingSoon) {
          trafficPreference.setEnabled(false);
        }
      }
    } else {
      if (trafficPreference != null) {
        // Traffic is removed from the graphics category it sits in, not from the top-level screen.
        preferenceCategory.removePreference(trafficPreference);
      }
    }

    //Remove the map choice option.
    if (mapPreference != null)
		getPreferenceScreen().removePreference(mapPreference);

    // The landmark preference stays only when the enable_landmark flag is true.
    Preference landmarkPreference = getPreferenceScreen().findPreference(this.getString(R.string.three_d_landmark_key));
    if (!this.getResources().getBoolean(R.bool.enable_landmark)) {
      if (landmarkPreference != null) {
        getPreferenceScreen().removePreference(landmarkPreference);
      }
    }
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Null unless something has set hostCallback before attach.
    if (hostCallback != null) {
      hostCallback.onFinish();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // getView is non-null here because onResume follows view creation; the list keeps the stock
    // android.R.id.list id.
    final ListView listView = (ListView) getView().findViewById(android.R.id.list);
    listView.setSelector(R.drawable.listview_selector);
  }

  @Override
  public final void onDetach() {
    super.onDetach();
    // The callback is cleared after onClose, so a later detach does not notify it twice.
    if (hostCallback != null) {
      hostCallback.onClose();
      hostCallback = null;
    }
  }
}
