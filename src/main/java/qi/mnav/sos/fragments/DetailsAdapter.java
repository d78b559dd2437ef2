/*
 * Turns DetailsFragment's DetailItem rows into views for a ListView. The header row (type 0) shows
 * the name, an optional address and an icon. It is clickable as a destination only when the
 * fragment's latitude and longitude are both non-zero. Phone, Twitter, email and website rows each
 * get a matching click listener, and the last three show their text as underlined, link-colored
 * text. Any other type, such as the description, becomes a disabled row with its action icon
 * hidden.
 */
package qi.mnav.sos.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.Vector;

final class DetailsAdapter extends BaseAdapter
{

	Vector<DetailItem> items;

	/**
	 * Taken from items.size() when the adapter is built, so rows added to the vector later are not
	 * shown until a new adapter is set.
	 */
	int count;

	Context context;

	final DetailsFragment fragment;

	DetailsAdapter(DetailsFragment fragment, Context context, Vector<DetailItem> items)
	{
		this.fragment = fragment;
		this.items = items;
		count = this.items.size();
		this.context = context;
	}

	public final int getCount()
	{
		return count;
	}

	public final Object getItem(int position)
	{
		return (Object) items.get(position);
	}

	public final long getItemId(int p)
	{
		return 0;
	}

	@SuppressLint("ResourceAsColor")
	public final View getView(final int position, View convertView, ViewGroup parent)
	{

		DetailItem item = (DetailItem) this.getItem(position);

		View view;

		if (item.type == DetailItem.TYPE_HEADER)
		{
			view = LayoutInflater.from(context).inflate(R.layout.sos_details_header, null);
			TextView fullName = (TextView) view.findViewById(R.id.sosFullName);
			TextView address = (TextView) view.findViewById(R.id.sosAddress);
			fullName.setText(item.title);
			// A null, empty or whitespace-only address hides the address line; for example "  "
			// trims to length 0 and is hidden.
			if (item.text != null && item.text.trim().length() > 0)
				address.setText(item.text);
			else
				address.setVisibility(View.GONE);
			ImageView icon = (ImageView) view.findViewById(R.id.sosIcon);
			icon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			icon.setImageDrawable(SosIcon.toDrawable(item.icon));

			// The fragment's boxed Double coordinates are unboxed here; a header at exactly 0.0
			// latitude or 0.0 longitude gets no destination listener.
			if (fragment.latitude != 0d && fragment.longitude != 0d)
				view.setOnClickListener(new SetDestinationClickListener(this));

		}
		else
		{
			view = LayoutInflater.from(context).inflate(R.layout.sos_details_item, null);
			TextView type = (TextView) view.findViewById(R.id.sos_detail_type);
			TextView text = (TextView) view.findViewById(R.id.sos_detail_text);

			// The title must be non-null because it is upper-cased unguarded; for phone rows it
			// comes from the phone number's type.
			type.setText(item.title.toUpperCase());

			text.setText(item.text);

			if (item.type == DetailItem.TYPE_PHONE)
			{
				// The call icon is looked up by resource name at runtime rather than through a
				// generated R field.
				int resourceId = context.getResources().getIdentifier("btn_call", "drawable", context.getPackageName());
				ImageView suggestedFunction = (ImageView) view.findViewById(R.id.suggestedFunction);
				suggestedFunction.setImageResource(resourceId);
				view.setOnClickListener(new CallClickListener(this, item));
			}
			else if (item.type == DetailItem.TYPE_TWITTER)
			{
				SpannableString content = new SpannableString(item.text);
				// Each span runs from 0 to the full length, so the whole text is colored and
				// underlined.
				content.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.sos_web_link)), 0,
						content.length(), 0);
				content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
				text.setText(content, TextView.BufferType.SPANNABLE);
				view.setOnClickListener(new OpenTwitterClickListener(this, item));
			}
			else if (item.type == DetailItem.TYPE_EMAIL)
			{
				SpannableString content = new SpannableString(item.text);
				content.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.sos_web_link)), 0,
						content.length(), 0);
				content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
				text.setText(content, TextView.BufferType.SPANNABLE);
				view.setOnClickListener(new OpenEmailClickListener(this, item));
			}
			else if (item.type == DetailItem.TYPE_WEBSITE)
			{
				SpannableString content = new SpannableString(item.text);
				content.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.sos_web_link)), 0,
						content.length(), 0);
				content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
				text.setText(content, TextView.BufferType.SPANNABLE);
				view.setOnClickListener(new OpenWebsiteClickListener(this, item));
			}
			else
			{
				// Description rows and any unrecognized type end up here and are made inert, with
				// the action icon removed.
				view.setEnabled(false);
				view.setOnClickListener(null);
				view.findViewById(R.id.suggestedFunction).setVisibility(View.GONE);
			}

		}

		return view;
	}
}
