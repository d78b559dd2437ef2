/*
 * Displays the prayer timetable for one city and one day, with a location picker and previous/next
 * day buttons. onCreate reads the city list from the prayer timings module, picks the first city
 * when any exist, and fills the date and weekday labels for today. It also prepares a
 * RequestLoader but starts no request. Loading happens when a city arrives through onCitySelected
 * or a day button is clicked. Request 0 reloads the city list in makeRequest, and handleResponse
 * computes the times for currentCity on the calendar's day and replaces the list adapter. The
 * calendar field is the shared state that the day buttons move and the calculation reads.
 */
package navigation.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.Calendar;
import java.util.Date;

import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.mnav.locale.DateFormatStyle;
import qi.mnav.locale.LocaleSettings;
import app.prayerTime.PrayerTimeProvider;
import app.prayerTime.PrayerTimeUtils;
import qi.mnav.wrap.PrayerTimeBasicVector;
import qi.mnav.wrap.PrayerTimingsCityInfo;
import qi.mnav.wrap.PrayerTimingsCityInfoVector;
import qi.mnav.wrap.eSearchRefinement;
import qi.mnav.wrap.prayertimings_swig;

public class PrayerTimeActivity extends QiActivity implements View.OnClickListener,
        RequestHandler, OnCitySelectedListener {
    private PrayerTimingsCityInfoVector cityVector;
    PrayerTimingsCityInfo currentCity;
    private PrayerTimeAdapter adapter;
    private PrayerTimeProvider prayerTimeHelper;
    private PrayerTimeUtils timingHelper;
    private Calendar calendar;
    TextView dateText, dayText;
    RequestLoader requester;
    ImageButton nextButton, prevButton;
    Context context;
    PrayerLocationView locationView;
    ListView prayerList;

    final String caretSplit = "\\^";
    final String pipeSplit = "\\|";
    final int defaultIndex = 0;
    String[] cityNames = new String[0];
    int selectedIndex = 0;

    private eSearchRefinement searchMode = eSearchRefinement.BY_ALL;
    private String query = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        prayerTimeHelper = new PrayerTimeProvider(getApplicationContext());
        cityVector = prayertimings_swig.getPrayerCityInfo();


        System.out.println("=======mCityVector : " + (cityVector.size()));

        timingHelper = new PrayerTimeUtils();
        // currentCity is left null when the vector is empty; onCitySelected applies the same size
        // check before picking a city.
        if (cityVector.size() > 0) {
            currentCity = cityVector.get(0);
            System.out.println(
                    "=======mCurrentCity_handleResponse : "
                            + currentCity.toString());
        }

        String[] namesString = new String[(int) cityVector.size()];
        for (int i = 0; i < namesString.length; i++) {
            namesString[i] = (cityVector.get(i).getM_cityName());
        }
        setContentView(R.layout.prayer_times);

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar();
        getSupportActionBar().setTitle(R.string.prayer_time_title);

        locationView = (PrayerLocationView) findViewById(R.id.prayerLocationView);
        // Registering this activity as the view's OnCitySelectedListener lets a city chosen there
        // reach onCitySelected.
        locationView.listener = this;
        locationView.loaded = true;

        calendar = Calendar.getInstance();
        context = this;
        dateText = (TextView) findViewById(R.id.dateText);

        dayText = (TextView) findViewById(R.id.dayText);
        Date date = new Date();
        // Both labels are built from the current date, so they match the calendar created just
        // above, before any day button moves it.
        String dateStr = LocaleSettings.getInstance().formatDate(date, DateFormatStyle.DATE);
        String dayStr = LocaleSettings.getInstance().formatDate(date, DateFormatStyle.DAY_NAME);

        dateText.setText(dateStr.toUpperCase());

        dayText.setText(dayStr.toUpperCase());
        nextButton = (ImageButton) findViewById(R.id.nextButton);
        nextButton.setOnClickListener(this);
        prevButton = (ImageButton) findViewById(R.id.prevButton);
        prevButton.setOnClickListener(this);
        prayerList = (ListView) findViewById(R.id.prayer_list);
        requester = new RequestLoader();
        requester.setup(context, this);
    }

    @Override
    protected final void onLayoutReady() {

    }

    @Override
    public void onDownloadComplete(int mode) {

    }

    @Override
    public void makeRequest(int type) {
        switch (type) {
            case 0:

                // Only type 0 does work; other types leave the fields unchanged.
                prayerTimeHelper = new PrayerTimeProvider(getApplicationContext());
                cityVector = prayertimings_swig.getPrayerCityInfo();


                break;

            default:
                break;
        }

    }

    @Override
    public void handleResponse(int type) {
        switch (type) {
            case 0:
                currentCity = currentCity;
                System.out.println(
                        "=======mCurrentCity_handleResponse : "
                                + currentCity);
                // The times use currentCity's latitude, longitude and time zone with the
                // calendar's instant in milliseconds, so a day moved by the buttons changes only
                // the instant passed in.
                PrayerTimeBasicVector mTimings = PrayerTimeProvider.calculatePrayerTimes(currentCity.getM_latitide(), currentCity.getM_longitude(), currentCity.getM_timeZone(), calendar.getTimeInMillis());
                // A new adapter replaces the old one on each response instead of updating it in
                // place.
                adapter = new PrayerTimeAdapter(this, getApplicationContext(), mTimings);
                prayerList.setAdapter(adapter);
                prayerList.invalidate();
                break;

            default:
                break;

        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.prevButton:
                // Calendar.add carries across month and year ends; for example, one day back from
                // January 1 gives December 31 of the previous year.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case R.id.nextButton:
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                break;
        }
        // The request starts for any clicked view, including ids other than the two buttons, and
        // the labels are then redrawn from the moved calendar.
        requester.startRequest(0);
        Date date = new Date(calendar.getTimeInMillis());
        String dateStr = LocaleSettings.getInstance().formatDate(date, DateFormatStyle.DATE);
        String dayStr = LocaleSettings.getInstance().formatDate(date, DateFormatStyle.DAY_NAME);
        dateText.setText(dateStr.toUpperCase());
        dayText.setText(dayStr.toUpperCase());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onCitySelected(int mode) {
        System.out.println("=======cityIndex : "
                + mode);
        // mode is used as the index into cityVector, so 2 selects the third city; the check guards
        // only the empty case.
        if (cityVector.size() > 0) {
            currentCity = cityVector.get(mode);
            System.out.println(
                    "=======mCurrentCity_onPrayerClick : "
                            + currentCity.toString());
        }
        // start is used here while onClick uses startRequest; both pass request type 0 to the same
        // loader.
        requester.start(0);
    }

}
