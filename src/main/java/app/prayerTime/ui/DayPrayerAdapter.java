/*
 * Lists one day's prayers for a city, one row per entry of a PrayerTimeBasicVector, showing the
 * prayer name and its time. Times are parsed as English "h:mm a", shown again in the device
 * locale, and have the am/pm marker shrunk. Rows recycle a DayViewHolder kept in the view's tag.
 */
package app.prayerTime.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import qi.mnav.wrap.PrayerTimeBasic;
import qi.mnav.wrap.PrayerTimeBasicVector;

final class DayPrayerAdapter extends BaseAdapter
{

	/**
	 * Supplied by PrayerCityFragmentLayout.showCity, which builds a new adapter for each day
	 * shown, so this list is never swapped.
	 */
	PrayerTimeBasicVector basicList;
	Context context;
	LayoutInflater inflater;
	SimpleDateFormat displayFormat;
	SimpleDateFormat parseFormat;
	Resources resources;
	final PrayerCityFragmentLayout layout;

	public DayPrayerAdapter(PrayerCityFragmentLayout prayercityfragmentlayout, Context context1, PrayerTimeBasicVector prayertimebasicvector)
	{
		super();
		layout = prayercityfragmentlayout;
		context = context1;
		basicList = prayertimebasicvector;
		inflater = LayoutInflater.from(context1);
		resources = context1.getResources();
		displayFormat = new SimpleDateFormat("h:mm a", resources.getConfiguration().locale);
		parseFormat = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
	}

	@Override
	public final int getCount()
	{
		// The vector's size is narrowed to int for the adapter API.
		return (int)basicList.size();
	}

	@Override
	public final Object getItem(int i)
	{
		return basicList.get(i);
	}

	@Override
	public final long getItemId(int i)
	{
		// Every row reports id 0.
		return 0L;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup)
	{
		DayViewHolder dayviewholder;
		if (view == null)
		{
			view = inflater.inflate(R.layout.prayer_time_city_list_item, viewgroup, false);
			dayviewholder = new DayViewHolder(this);
			dayviewholder.nameView = (TextView)view.findViewById(R.id.day_wise_prayer_name);
			dayviewholder.timeView = (TextView)view.findViewById(R.id.day_wise_prayer_name_timing);
		} else
		{
			dayviewholder = (DayViewHolder)view.getTag();
		}
		PrayerTimeBasic prayertimebasic = basicList.get(i);
		String s = prayertimebasic.getM_time();
		int j;
		 SpannableString spannablestring;
		try
		{
			s = displayFormat.format(parseFormat.parse(s));
		}
		catch (ParseException parseexception)
		{
			// On a parse failure the row shows the raw time text.
			parseexception.printStackTrace();
		}
		spannablestring = new SpannableString(s);
		// shrink the am/pm marker
		if (s.toLowerCase().contains("am"))
		{
			j = s.toLowerCase().indexOf("am");
		} else
		{
			j = s.toLowerCase().indexOf("pm");
		}
		// For example, "4:05 AM" has "am" at index 5, so characters 5 and 6 shrink to 75%. A
		// marker that is neither leaves j at -1 and no span is set.
		if (j != -1)
		{
			spannablestring.setSpan(new RelativeSizeSpan(0.75F), j, j + 2, 0);
		}
		dayviewholder.nameView.setText(prayertimebasic.getM_timeName());
		dayviewholder.timeView.setText(spannablestring);
		// The tag is refreshed after each bind, which attaches holders for newly inflated rows.
		view.setTag(dayviewholder);
		return view;
	}
}
