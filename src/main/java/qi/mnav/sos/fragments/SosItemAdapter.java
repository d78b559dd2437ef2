/*
 * Renders SosPageItem rows for a SOS category list. Each getView inflates a new row and draws the
 * item's SVG icon, or the default icon from resources when the item has none. A row with a
 * subtitle gets a call button wired to CallItemClickListener and shows the number. A row without
 * one gets a chevron and hides the number field. The row count is fixed when the adapter is built.
 */
package qi.mnav.sos.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.Vector;

final class SosItemAdapter extends BaseAdapter {
	final SosListFragment fragment;
	/**
	 * Taken once from the vector's size in the constructor, so entries added to the vector later
	 * are not shown.
	 */
	int count;
	Vector<SosPageItem> items;
	Context context;

	SosItemAdapter(final SosListFragment fragment, final Context context, final Vector<SosPageItem> items) {
		this.fragment = fragment;
		this.items = items;
		this.count = this.items.size();
		this.context = context;
	}

	@Override
	public final int getCount() {
		return this.count;
	}

	@Override
	public final Object getItem(final int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(final int position) {
		// Every row reports id 0; callers look rows up by position through getItem instead.
		return 0L;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public final View getView(final int position, final View convertView, final ViewGroup parent) {
		SosPageItem item = (SosPageItem) getItem(position);
		// convertView is never reused, so each call inflates a fresh row with no parent.
		View view = LayoutInflater.from(this.context).inflate(R.layout.sos_page_item, null);
		int icon_to_call = this.context.getResources().getIdentifier(item.icon, "drawable",
				this.context.getPackageName());

		int call_id_resource = this.context.getResources().getIdentifier("btn_call", "drawable",
				this.context.getPackageName());
		int chevron_id_resource = this.context.getResources().getIdentifier("btn_chevron", "drawable",
				this.context.getPackageName());

			ImageView image = (ImageView) view.findViewById(R.id.suggestedImage);
			image.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			// Use the item's SVG icon, or the default one when it has none
			image.setImageDrawable(SosIcon.toDrawable(item.icon != null && !item.icon.equals("")
					? SosIcon.fromString(item.icon)
					: SosIcon.fromResources(this.fragment.getResources())));

			TextView text = (TextView) view.findViewById(R.id.suggestedName);
			TextView number = (TextView) view.findViewById(R.id.suggestedNameDetail);
			int call_id = call_id_resource;
			// A null or empty subtitle means there is no number to dial, so no click listener is
			// attached to the icon.
			if ((item.subtitle == null) || (item.subtitle.equals(""))) {
				call_id = chevron_id_resource;
				((ImageView) view.findViewById(R.id.suggestedIcon)).setImageResource(call_id);
				number.setVisibility(View.GONE);
			} else {
				((ImageView) view.findViewById(R.id.suggestedIcon)).setImageResource(call_id);
				number.setText(item.subtitle);
				// Only the icon dials; a tap elsewhere on the row goes to the list's item click
				// listener.
				view.findViewById(R.id.suggestedIcon).setOnClickListener(new CallItemClickListener(this, item));
			}
			text.setText(item.title);
		return view;
	}
}
