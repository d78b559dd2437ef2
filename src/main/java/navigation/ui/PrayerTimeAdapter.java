/*
 * List adapter that shows one row per prayer time from a native vector. Each row has the prayer's
 * name in one view and its time in the other, with the am/pm marker drawn at three quarters size.
 * Rows are recycled through a holder kept in the row's tag.
 */
package navigation.ui;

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

import qi.mnav.wrap.PrayerTimeBasic;
import qi.mnav.wrap.PrayerTimeBasicVector;

final class PrayerTimeAdapter extends BaseAdapter
{
  Context context;
  LayoutInflater inflater;
  PrayerTimeBasicVector times;
  final PrayerTimeActivity activity;
  Resources resources;

  public PrayerTimeAdapter(PrayerTimeActivity activity, Context context, PrayerTimeBasicVector times)
  {
    this.activity = activity;
    this.context = context;
    this.times = times;
    this.inflater = LayoutInflater.from(context);
    this.resources = context.getResources();
  }

  @Override
  public final int getCount()
  {
    // The vector size is a long and is cast to int.
    return (int)this.times.size();
  }

  @Override
  public final Object getItem(int position)
  {
    return this.times.get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    // Every row reports id 0.
    return 0L;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    PrayerTimeViewHolder holder;
    if (convertView == null)
    {
      convertView = this.inflater.inflate(R.layout.prayer_times_row, parent, false);
      holder = new PrayerTimeViewHolder(this);
      holder.dayView = ((TextView)convertView.findViewById(R.id.prayer_day));
      holder.timeView = ((TextView)convertView.findViewById(R.id.prayer_time));
    }
    else
    {
      // A recycled row always carries a holder, because every row returned below is tagged with
      // one.
      holder = (PrayerTimeViewHolder)convertView.getTag();
    }

    PrayerTimeBasic prayerTime = this.times.get(position);

    String time = prayerTime.getM_time();
    //We want to assign 75% size to am/pm
    SpannableString ss =new SpannableString(time);
    
    // The first "am" is used if there is one, otherwise the first "pm". For "5:42 PM", start is 5
    // and characters 5 and 6 are shrunk.
    int start = time.toLowerCase().contains("am")?time.toLowerCase().indexOf("am"):time.toLowerCase().indexOf("pm");
    
    // A start of -1 means neither marker was found, and the time is shown unchanged.
    if (start >= 0)
      ss.setSpan(new RelativeSizeSpan(0.75F), start, start+2,0);
    holder.dayView.setText(prayerTime.getM_timeName());
    holder.timeView.setText(ss);
    convertView.setTag(holder);
    return convertView;
  }
}
