/*
 * Binds the favourites list, where each row shows a city, the name of its next prayer and that
 * prayer's time. Times arrive as English "h:mm a" text, are shown again in the device locale, and
 * have their am/pm marker drawn smaller. Rows are recycled through a FavouriteViewHolder kept as
 * the view's tag.
 */
package app.prayerTime;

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
import java.util.ArrayList;
import java.util.Locale;

final class FavouriteAdapter extends BaseAdapter
{

	Context context;
	/**
	 * The same list object as the fragment's items, so removals made there show here after
	 * notifyDataSetChanged.
	 */
	ArrayList items;
	LayoutInflater inflater;
	SimpleDateFormat displayFormat;
	SimpleDateFormat parseFormat;
	Resources resources;
	final PrayerFavouriteFragment fragment;

	public FavouriteAdapter(PrayerFavouriteFragment fragmentprayerfavourite, Context context1, ArrayList arraylist)
	{
		super();
		fragment = fragmentprayerfavourite;
		context = context1;
		items = arraylist;
		inflater = LayoutInflater.from(context1);
		resources = context1.getResources();
		// The display format follows the device locale, while parsing always uses English so the
		// incoming marker text is understood.
		displayFormat = new SimpleDateFormat("h:mm a", resources.getConfiguration().locale);
		parseFormat = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
	}

	@Override
	public final int getCount()
	{
		return items.size();
	}

	@Override
	public final Object getItem(int i)
	{
		return items.get(i);
	}

	@Override
	public final long getItemId(int i)
	{
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0L;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup)
	{
		FavouriteViewHolder favouriteviewholder;
		if (view == null)
		{
			view = inflater.inflate(R.layout.prayer_time_favorite_list_item, viewgroup, false);
			favouriteviewholder = new FavouriteViewHolder(this);
			favouriteviewholder.countryView = (TextView)view.findViewById(R.id.prayer_time_country);
			favouriteviewholder.nameView = (TextView)view.findViewById(R.id.prayer_time_name);
			favouriteviewholder.timeView = (TextView)view.findViewById(R.id.upcoming_prayer_time);
		} else
		{
			favouriteviewholder = (FavouriteViewHolder)view.getTag();
		}
		PrayerInfo prayerinfo = (PrayerInfo)items.get(i);
		// In PrayerInfo, title is the city, time holds the prayer's name, and subtitle its clock
		// time, which is why they go to these views.
		favouriteviewholder.countryView.setText(prayerinfo.title);
		favouriteviewholder.nameView.setText(prayerinfo.time);
		String s = prayerinfo.subtitle;
		int j;
		 SpannableString spannablestring;
		try
		{
			s = displayFormat.format(parseFormat.parse(s));
		}
		catch (ParseException parseexception)
		{
			// On a parse failure the raw text is shown and still gets the marker check below.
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
		// For example, "5:30 PM" lower-cased has "pm" at index 5, so characters 5 and 6 are drawn
		// at 75% size. Text with neither marker leaves j at -1 and stays plain.
		if (j != -1)
		{
			spannablestring.setSpan(new RelativeSizeSpan(0.75F), j, j + 2, 0);
		}
		 favouriteviewholder.timeView.setText(spannablestring);
		 // The tag is set after every bind, which is how a newly created holder gets attached to
		 // its row.
		 view.setTag(favouriteviewholder);
		 return view;
	}
}
