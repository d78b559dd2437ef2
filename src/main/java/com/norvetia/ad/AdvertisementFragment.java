/*
 * Shows a list of ads supplied by its caller and reports the chosen one. The caller sets ads and
 * adClickListener. onActivityCreated wires the list view to an AdListAdapter that reads ads, and
 * to an item listener that passes taps to adClickListener. It also wires the action-bar home
 * layout, whose click closes the fragment through the host activity.
 */
package com.norvetia.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.norvetia.mobile.th.R;

import qi.mnav.wrap.AdBasicVector;

public final class AdvertisementFragment extends Fragment {
	/**
	 * Must be set before the user taps a row; AdItemClickListener calls it without a null check.
	 */
	public AdSelectionListener adClickListener;

	public AdBasicVector ads;
	
	private ListView listView;
	private AdListAdapter adapter;
	Context context;
	RelativeLayout actionBarContainer;
	LinearLayout homeLayout;
	
	@Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.advertisement_fragment_layout, container,
				false);
	}
	
	@Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        // context is assigned here and again by the AdListAdapter constructor, before any row is
        // built.
        context = getActivity();
        listView = (ListView) getView().findViewById(R.id.advertisementListView);
        adapter = new AdListAdapter(this, context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdItemClickListener(this));
        actionBarContainer = (RelativeLayout) getView().findViewById(R.id.actionBarContainer);
        homeLayout = (LinearLayout) getView().findViewById(R.id.actionBarHomeLayoutAds);
        homeLayout.setOnClickListener(new ActionBarHomeClickListener(this));
    }
}
