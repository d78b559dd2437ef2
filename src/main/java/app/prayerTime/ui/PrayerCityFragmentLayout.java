/*
 * A self-inflating view that shows one city's prayer times for a chosen day, with arrows that step
 * back or forward a day. showToday must run first, because it sets the calendar to now and loads
 * the city table. showCity then stores the city and computes that day's timings into a new
 * DayPrayerAdapter. Each arrow click moves the shared calendar by one day, rewrites the date and
 * day labels, and recomputes timings for the stored city.
 */
package app.prayerTime.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.prayerTime.PrayerTimeProvider;
import app.prayerTime.PrayerTimeUtils;
import qi.mnav.wrap.PrayerTimeBasicVector;
import qi.mnav.wrap.PrayerTimingsCityInfo;
import qi.mnav.wrap.PrayerTimingsCityInfoVector;
import qi.mnav.wrap.prayertimings_swig;

public class PrayerCityFragmentLayout extends LinearLayout
    implements android.view.View.OnClickListener
{

    /**
     * The day being shown: showToday creates it, the arrows shift it, and showCity reads its time.
     */
    private Calendar calendar;
    private PrayerTimeProvider calculator;
    /**
     * Set by showCity and reused by the arrows, so arrow clicks rely on showCity having run.
     */
    private PrayerTimingsCityInfo city;
    private PrayerTimingsCityInfoVector cityInfos;
    private ListView dayList;
    private TextView dateView;
    private DayPrayerAdapter dayAdapter;
    private TextView dayNameView;
    private ImageView leftArrow;
    private ImageView rightArrow;
    protected Context context;
    private PrayerTimeUtils helper;

    public PrayerCityFragmentLayout(Context context1)
    {
        super(context1);
        context = context1;
        bindViews();
    }

    public PrayerCityFragmentLayout(Context context1, AttributeSet attributeset)
    {
        super(context1, attributeset);
        context = context1;
        bindViews();
    }

    public PrayerCityFragmentLayout(Context context1, AttributeSet attributeset, int i)
    {
        super(context1, attributeset, i);
        context = context1;
        bindViews();
    }

    /**
     * Inflates the layout with this view as parent, so its children become this view's own; all
     * three constructors use it.
     */
    private void bindViews()
    {
        View view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.prayer_time_city_list, this);
        dayNameView = (TextView)view.findViewById(R.id.current_day);
        dateView = (TextView)view.findViewById(R.id.current_date);
        leftArrow = (ImageView)view.findViewById(R.id.left_arrow);
        rightArrow = (ImageView)view.findViewById(R.id.right_arrow);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        dayList = (ListView)view.findViewById(R.id.prayer_time_list);
    }

    public final void showToday(Context context1)
    {
        calendar = Calendar.getInstance();
        calculator = new PrayerTimeProvider(context1);
        helper = new PrayerTimeUtils();
        cityInfos = prayertimings_swig.getPrayerCityInfo();
        updateDayName(context1);
        // The date shows the day, short month name and year, with the pattern's dashes replaced by
        // spaces.
        dateView.setText((new SimpleDateFormat("dd-MMM-yyyy", getResources().getConfiguration().locale)).format(calendar.getTime()).replace("-", " "));
    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        // the arrows move the shown day back or forward by one
        if (id == R.id.left_arrow)
        {
            // With an empty city table the arrows do nothing.
            if (cityInfos.size() > 0L)
            {
                calendar.add(Calendar.DATE, -1);
                dateView.setText((new SimpleDateFormat("dd-MMM-yyyy", getResources().getConfiguration().locale)).format(calendar.getTime()).replace("-", " "));
                updateDayName(context);
                showCity(city);
            }
        } else if (id == R.id.right_arrow && cityInfos.size() > 0L)
        {
            calendar.add(Calendar.DATE, 1);
            dateView.setText((new SimpleDateFormat("dd-MMM-yyyy", getResources().getConfiguration().locale)).format(calendar.getTime()).replace("-", " "));
            updateDayName(context);
            showCity(city);
        }
    }

    private void updateDayName(Context context1)
    {
        String s = context1.getResources().getString(R.string.today_title);
        String s1;
        // Both moments are formatted at day precision and compared as text, so any time on the
        // current calendar day counts as today.
        if (!(new SimpleDateFormat("dd-MMM-yyyy", getResources().getConfiguration().locale)).format(calendar.getTime()).equals((new SimpleDateFormat("dd-MMM-yyyy", getResources().getConfiguration().locale)).format(Calendar.getInstance().getTime())))
        {
            // Other days show the weekday name that PrayerTimeUtils.dayName returns for the
            // Calendar DAY_OF_WEEK value.
            s1 = PrayerTimeUtils.dayName(context1, calendar.get(Calendar.DAY_OF_WEEK));
        } else
        {
            s1 = s;
        }
        dayNameView.setText(s1);
    }

    public final void showCity(PrayerTimingsCityInfo prayertimingscityinfo)
    {
        city = prayertimingscityinfo;
        // Timings are recomputed from the city's latitude, longitude and time zone at the
        // calendar's moment, and a fresh adapter replaces the old one.
        PrayerTimeBasicVector prayertimebasicvector = PrayerTimeProvider.calculatePrayerTimes(city.getM_latitide(), city.getM_longitude(), city.getM_timeZone(), calendar.getTimeInMillis());
        dayAdapter = new DayPrayerAdapter(this, context, prayertimebasicvector);
        dayList.setAdapter(dayAdapter);
    }
}
