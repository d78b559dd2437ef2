package app.prayerTime;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

/**
 *
 * Listener to control UI update
 * when the city is selected from the spinner list view.
 *
 */
final class CityItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final PrayerTimeCityFragment fragment;

    /**
     * Constructs new {@link CityItemSelectedListener} for the
     * given {@link PrayerTimeCityFragment}.
     *
     * @param fragment  The {@link PrayerTimeCityFragment} this listener belongs to.
     */
    CityItemSelectedListener(PrayerTimeCityFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The spinner position indexes cityList directly. The date resets to now, the times and city
     * view refresh, and the menu is invalidated so the favourite icon matches the new city.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos,
                               long id) {
        fragment.selectedCity = fragment.cityList.get(pos);
        fragment.selectedDate = Calendar.getInstance();
        fragment.updatePrayerInfo();
        fragment.layout.showCity(fragment.selectedCity);
        fragment.getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
