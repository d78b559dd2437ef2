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

/**
 * Rows of prayer name and time, read straight from the native vector.
 */
final class PrayerTimeAdapter extends BaseAdapter
{
  Context context;
  LayoutInflater inflater;
  PrayerTimeBasicVector times;
  final PrayerTimeActivity activity;
  Resources resources;

  public PrayerTimeAdapter(PrayerTimeActivity paramPrayerTimeActivity, Context paramContext, PrayerTimeBasicVector paramPrayerTimeBasicVector)
  {
    this.activity = paramPrayerTimeActivity;
    this.context = paramContext;
    this.times = paramPrayerTimeBasicVector;
    this.inflater = LayoutInflater.from(paramContext);
    this.resources = paramContext.getResources();
  }

  @Override
  public final int getCount()
  {
    // The vector size is a long, narrowed to int here.
    return (int)this.times.size();
  }

  @Override
  public final Object getItem(int paramInt)
  {
    return this.times.get(paramInt);
  }

  @Override
  public final long getItemId(int paramInt)
  {
    return 0L;
  }

  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    Object localObject;
    if (paramView == null)
    {
      paramView = this.inflater.inflate(R.layout.prayer_times_row, paramViewGroup, false);
      localObject = new PrayerTimeViewHolder(this);
      ((PrayerTimeViewHolder)localObject).dayView = ((TextView)paramView.findViewById(R.id.prayer_day));
      ((PrayerTimeViewHolder)localObject).timeView = ((TextView)paramView.findViewById(R.id.prayer_time));
    }
    else
    {
      localObject = (PrayerTimeViewHolder)paramView.getTag();
    }

    PrayerTimeBasic localPrayerTimeBasic = this.times.get(paramInt);

    String str = localPrayerTimeBasic.getM_time();
    //We want to assign 75% size to am/pm
    SpannableString ss =new SpannableString(str);
    
    // Finds the first "am", or else "pm". E.g. "5:42 AM" lower-cases to "5:42 am", giving start 5,
    // and the span covers 5..7.
    int start = str.toLowerCase().contains("am")?str.toLowerCase().indexOf("am"):str.toLowerCase().indexOf("pm");
    
    // A time with neither (indexOf gives -1) gets no span.
    if (start >= 0)
      ss.setSpan(new RelativeSizeSpan(0.75F), start, start+2,0);
    ((PrayerTimeViewHolder)localObject).dayView.setText(localPrayerTimeBasic.getM_timeName());
    ((PrayerTimeViewHolder)localObject).timeView.setText(ss);
    // Set on both paths, so a recycled row always carries its holder.
    paramView.setTag(localObject);
    return paramView;
  }
}
