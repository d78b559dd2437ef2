/*
 * Shows the next prayer, its time and a countdown for the city picked in a spinner, plus a Qibla
 * compass image and a favourite toggle in the action bar. onCreate loads the city list and
 * preselects the first city, and onActivityCreated fills the spinner and makes the first
 * updatePrayerInfo call. After that, the spinner listener, a 30-second Timer and onResume each
 * call updatePrayerInfo with the current selectedCity and selectedDate. onResume and onPause pair
 * up to register and release the compass view and countdown, and onDestroyView stops the timer.
 */
package app.prayerTime;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;

import qi.navigation.MapData;
import qi.navigation.PlaceType;
import qi.navigation.UserDataHelper;
import app.prayerTime.ui.PrayerCityFragmentLayout;
import qi.mnav.wrap.PrayerTimeBasic;
import qi.mnav.wrap.PrayerTimeBasicVector;
import qi.mnav.wrap.PrayerTimingsCityInfo;
import qi.mnav.wrap.PrayerTimingsCityInfoVector;
import qi.mnav.wrap.prayertimings_swig;

/**
 * Fragment to show prayer times
 * for the current city.
 *
 */
public final class PrayerTimeCityFragment extends Fragment {
    // Log tag
    private final String tag = "PrayerTimeCityFragment";
    // Reference to the context
    private Context context;
    // Reference to the remaining time
    private TextView remainingText;
    // Reference to the root layout
    PrayerCityFragmentLayout layout;
    // Reference to the qibla image
    private ImageView qiblaImage;
    // Reference to the prayer name TextView
    private TextView prayerNameText;
    // Reference to the prayer time TextView
    private TextView prayerTimeText;
    // Reference to the shared prayer time data source
    PrayerTimeProvider provider;
    // List of prayer times for the supported cities
    PrayerTimingsCityInfoVector cityList;
    // Reference to the city spinner
    private Spinner citySpinner;
    // Reference to the selected city
    PrayerTimingsCityInfo selectedCity;
    // Reference to the selected date
    Calendar selectedDate;
    // Shared refresh prayer timer
    private Timer refreshTimer;
    // Shared helper for this fragment
    PrayerTimeUtils helper;
    // Slot used for the favourites
    int calculationMethod = 65;
    // Shared Qibla angle
    private float qiblaAngle;
    // Shared compass helper
    private CompassRotator compassRotator;
    // Shared countdown controller
    private PrayerCountdownController countdownUpdater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.prayer_time_city_list_view_header, container, false);
        citySpinner = (Spinner) rootView.findViewById(R.id.prayer_time_city_spinner);
        prayerNameText = (TextView) rootView.findViewById(R.id.current_prayer_name);
        prayerTimeText = (TextView) rootView.findViewById(R.id.current_prayer_time);
        remainingText = (TextView) rootView.findViewById(R.id.current_prayer_time_remaining);
        qiblaImage = (ImageView) rootView.findViewById(R.id.qiblaDirectionImageView);
        layout = (PrayerCityFragmentLayout) rootView.findViewById(R.id.prayerCityFragmentLayout);
        refreshTimer = new Timer();
        // The first refresh runs 30 s after creation and then every 30 s. RefreshTask runs on the
        // Timer thread and posts the actual update to the UI thread.
        refreshTimer.schedule(new RefreshTask(this), 30000L, 30000L);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The favourite icon shows the pressed state when the selected city is stored under slot
        // calculationMethod (65) as a PRAYERTIMING place. With no selected city, the icon from the
        // menu resource stays.
        inflater.inflate(R.menu.menu_favourite, menu);
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem item = menu.findItem(R.id.favourite);
        UserDataHelper userData = new UserDataHelper(getActivity());
        if (selectedCity != null) {
            MapData mapData = new MapData();
            mapData.setId(selectedCity.getM_id());
            if (UserDataHelper.existsWithSlot(calculationMethod, mapData,
                    PlaceType.PRAYERTIMING)) {
                item.setIcon(getResources().getDrawable(R.drawable.ic_ab_fav_press));
            } else {
                item.setIcon(getResources().getDrawable(R.drawable.ic_ab_fav));
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Repeats the favourite check so that every invalidateOptionsMenu, whether from city
        // selection or a favourite toggle, refreshes the icon for the current city.
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.favourite);
        UserDataHelper userData = new UserDataHelper(getActivity());
        if (selectedCity != null) {
            MapData mapData = new MapData();
            mapData.setId(selectedCity.getM_id());
            if (UserDataHelper.existsWithSlot(calculationMethod, mapData,
                    PlaceType.PRAYERTIMING)) {
                item.setIcon(getResources().getDrawable(R.drawable.ic_ab_fav_press));
            } else {
                item.setIcon(getResources().getDrawable(R.drawable.ic_ab_fav));
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        super.onOptionsItemSelected(menuItem);
        // Toggles the selected city's favourite state: it is added when absent and removed when
        // present. The menu is then invalidated so onPrepareOptionsMenu redraws the icon. This
        // path expects selectedCity to be non-null.
        if (menuItem.getItemId() == R.id.favourite) {
            UserDataHelper userData = new UserDataHelper(getActivity());
            MapData mapData = new MapData();
            mapData.setId(selectedCity.getM_id());

            if (!UserDataHelper.existsWithSlot(calculationMethod, mapData,
                    PlaceType.PRAYERTIMING)) {
                userData.addWithSlot(calculationMethod, mapData, PlaceType.PRAYERTIMING);
                new StringBuilder("Favourite added")
                        .append(selectedCity.getM_cityName()).append(selectedCity.getM_id());
                getActivity().invalidateOptionsMenu();
                Toast.makeText(getActivity(), getResources().getString(R.string.saved_to_favourites), Toast.LENGTH_SHORT).show();
            } else {
                UserDataHelper.removeWithSlot(calculationMethod, mapData, PlaceType.PRAYERTIMING);
                Toast.makeText(getActivity(), getResources().getString(R.string.removed_from_favourites), Toast.LENGTH_SHORT).show();
                getActivity().invalidateOptionsMenu();

            }
        }
        // Every menu item is reported as handled, not only the favourite.
        return true;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        provider = new PrayerTimeProvider(getActivity());
        cityList = prayertimings_swig.getPrayerCityInfo();
        helper = new PrayerTimeUtils();
        // The first city is the default until the spinner reports a selection; with no cities,
        // selectedCity stays null.
        if (cityList.size() > 0) {
            selectedCity = cityList.get(0);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        // The compass and countdown helpers are created here because onResume and onPause use them
        // and run after this method.
        compassRotator = new CompassRotator();
        countdownUpdater = new PrayerCountdownController();
        compassRotator.setContext(context);
        countdownUpdater.context = context;

        layout.showToday(context);
        setHasOptionsMenu(true);
        // Names are copied in cityList order, so a spinner position is also the cityList index
        // that CityItemSelectedListener reads.
        String[] cityArray = new String[(int) cityList.size()];
        for (int i = 0; i < cityArray.length; i++) {
            cityArray[i] = cityList.get(i).getM_cityName();
        }

        ArrayAdapter<String> stringSpinnerArrayAdapter;
        stringSpinnerArrayAdapter = new ArrayAdapter<String>(context,
                R.layout.city_spinner_item_text, cityArray);

        stringSpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner.setAdapter(stringSpinnerArrayAdapter);
        citySpinner.setOnItemSelectedListener(new CityItemSelectedListener(this));
        // updatePrayerInfo needs both selectedCity and selectedDate set.
        selectedDate = Calendar.getInstance();
        updatePrayerInfo();
        layout.showCity(selectedCity);
        // The angle is computed again in onResume, which also passes it to the compass.
        qiblaAngle = QiblaCalculator.calculateQiblaDirection();
    }

    /**
     * Find the next prayer time and update
     * the view layout.
     */
    public final void updatePrayerInfo() {
        // Display uses the configured locale, while parsing uses the English locale to read native
        // strings such as "5:42 PM".
        SimpleDateFormat displayFormat = new SimpleDateFormat("h:mm a", getResources().getConfiguration().locale);
        SimpleDateFormat parseFormat = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
        Calendar nxtDay = Calendar.getInstance();
        // Times are computed for the day of selectedDate in the city's time zone; the provider
        // converts the milliseconds to seconds.
        PrayerTimeBasicVector prayerVector = PrayerTimeProvider.calculatePrayerTimes(selectedCity.getM_latitide(), selectedCity.getM_longitude(),
                selectedCity.getM_timeZone(), selectedDate.getTimeInMillis());

        PrayerTimeBasic nextPrayer = PrayerTimeUtils.nextPrayer(prayerVector, selectedDate);
        boolean timeIsToday = true;
        // A null result means no prayer of that day is still ahead. In that case the times for
        // tomorrow (now plus one day) are used, and timeIsToday records which day the countdown
        // must aim at.
        if (nextPrayer == null) {
            nxtDay.add(Calendar.DATE, 1);
            prayerVector = PrayerTimeProvider.calculatePrayerTimes(selectedCity.getM_latitide(), selectedCity.getM_longitude(),
                    selectedCity.getM_timeZone(), nxtDay.getTimeInMillis());
            nextPrayer = PrayerTimeUtils.nextPrayer(prayerVector, nxtDay);
            timeIsToday = false;
        }
        prayerNameText.setText(nextPrayer.getM_timeName());
        String time;
        time = nextPrayer.getM_time();
        // For example, a native "5:42 PM" is parsed in English and reformatted in the device
        // locale; if parsing fails, the raw native string is shown.
        try {
            time = displayFormat.format(parseFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SpannableString styledTimeText = new SpannableString(time);
        int postfixLocation = -1;
        // Finds the am/pm marker case-insensitively and shrinks its two characters to 80% size;
        // for "5:42 PM" the span covers indexes 5 to 7. A locale whose marker is neither am nor pm
        // gets no span.
        if (time.toLowerCase().contains("am")) {
            postfixLocation = time.toLowerCase().indexOf("am");
        } else {
            postfixLocation = time.toLowerCase().indexOf("pm");
        }

        if (postfixLocation != -1) {
            styledTimeText.setSpan(new RelativeSizeSpan(0.8f), postfixLocation, postfixLocation + 2, 0);
        }

        prayerTimeText.setText(styledTimeText);

        Calendar referenceNow = Calendar.getInstance();
        long millis;
        // The countdown runs from now to the prayer time, taken on today or on the next day to
        // match the list the prayer came from.
        if (timeIsToday) {
            millis = PrayerTimeUtils.millisUntil(referenceNow, referenceNow,
                    nextPrayer.getM_time());
        } else {
            millis = PrayerTimeUtils.millisUntil(referenceNow, nxtDay,
                    nextPrayer.getM_time());
        }
        // The countdown length gets 35 s (35000 ms) added; for example, 10 minutes left (600000
        // ms) becomes 635000 ms.
        millis += 35000;
        countdownUpdater.startCountdown(remainingText, millis);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first view registered makes CompassRotator start listening to the orientation
        // sensor.
        compassRotator.registerView(qiblaImage);
        updatePrayerInfo();
        layout.showCity(selectedCity);
        qiblaAngle = QiblaCalculator.calculateQiblaDirection();
        // The offset is static in CompassRotator, so it applies to every registered compass view.
        CompassRotator.setAzimuthOffset(qiblaAngle);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the last view stops the sensor listener. The countdown is stopped so it does
        // not run while paused.
        compassRotator.unregisterView(qiblaImage);
        countdownUpdater.stopCountdown(remainingText);
    }

    @Override
    public void onDestroyView() {
        // Cancelling keeps the timer from posting further refreshes after the views are gone; a
        // task already running still completes.
        refreshTimer.cancel();
        super.onDestroyView();
    }
}
