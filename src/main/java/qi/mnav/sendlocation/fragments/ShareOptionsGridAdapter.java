package qi.mnav.sendlocation.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;

/**
 * Grid adapter over the dialog's option list. Click listeners read options from this list by
 * position.
 */
final class ShareOptionsGridAdapter extends BaseAdapter {
	final ShareLocationDialog fragment;
	ArrayList<ShareOption> options;
	
	public ShareOptionsGridAdapter(ShareLocationDialog fragment, ArrayList<ShareOption> options) {
		super();
		this.fragment = fragment;
		this.options = options;
	}

	@Override
	public final int getCount() {
		return options.size();
	}

	@Override
	public final Object getItem(int position) {
		// Items and ids are not exposed, so callers read the options list directly.
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		
		// Reuses a recycled cell when one is given and inflates a new one only otherwise.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.share_location_option_cell, parent, false);
		}
		
		TextView tv = (TextView)v.findViewById(R.id.tv_name);
		tv.setText(options.get(position).label);
		tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, options.get(position).iconRes, 0, 0);
		// The listener is rebuilt on every bind so a recycled cell acts on its current position.
		v.setOnClickListener(new ShareOptionClickListener(this,position));
		
		return v;
	}
}
