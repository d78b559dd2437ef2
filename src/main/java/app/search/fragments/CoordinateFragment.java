/*
 * Shows coordinate search as tabbed pages and turns a picked place into a selection for the host
 * activity. onViewCreated makes the activity's TabLayout visible and links it to a ViewPager fed
 * by SearchPagerAdapter. A successful result for request 101 copies SearchPageState's
 * pickMeUpStore into a new PoiItem for the host. onResume posts a delayed ActivityNotifyRunnable,
 * and onPause cancels it before hiding the keyboard.
 */
package app.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.norvetia.mobile.th.R;

import qi.navigation.PoiItem;
import qi.navigation.MapData;
import qi.mnav.search.SearchPageState;

public final class CoordinateFragment extends Fragment implements
		View.OnClickListener, View.OnTouchListener {

	static final int[] tabLabels = new int[] { R.string.lat_lon_tag,
			R.string.degree_tag };

	TabLayout tabLayout;
	SearchHost host;
	private Handler handler;

	public static CoordinateFragment newInstance(final Bundle args) {
		CoordinateFragment fragment = new CoordinateFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// The hosting activity must implement SearchHost, or this cast throws ClassCastException
		// on attach.
		host = (SearchHost) activity;
	}
	
	@Override
	public final View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		return inflater.inflate(R.layout.co_ordinate_fragment, container,
				false);
	}

	@Override
	public final void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The tab bar belongs to the activity layout, not to this fragment's view, so it is looked
		// up on the activity.
		tabLayout = (TabLayout) getActivity().findViewById(R.id.tab_layout);
		tabLayout.setVisibility(View.VISIBLE);

		final ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
		SearchPagerAdapter pagerAdapter = new SearchPagerAdapter(this, getChildFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		tabLayout.setupWithViewPager(viewPager);
	}

	@Override
	public final void onClick(final View view) {
	}

	@Override
	public final void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		switch (requestCode) {
		case 101:
			if (resultCode != Activity.RESULT_OK)
				break;

			// The picked place is read from shared SearchPageState, not from the result Intent, so
			// the launched screen must store it there before returning RESULT_OK.
			MapData pickMeUpStore = SearchPageState.getInstance().pickMeUpStore;
			final PoiItem valueToAdd = new PoiItem();
			valueToAdd.setCustomName("");
			valueToAdd.setName(pickMeUpStore.getName());
			valueToAdd.setAddress(pickMeUpStore.getAddress());
			valueToAdd.setBriefDesc(pickMeUpStore.getName());
			valueToAdd.setDetailedDesc(pickMeUpStore.getName());
			// Arguments go in Y, X order, as in every setCoord_X_Y call in this package.
			valueToAdd.setCoord_X_Y(pickMeUpStore.getCoord_X_Y()
					.getY(), pickMeUpStore.getCoord_X_Y().getX());
			valueToAdd.setCategory(pickMeUpStore.getCategory());
			valueToAdd.setType(pickMeUpStore.getType());
			valueToAdd.setId(pickMeUpStore.getId());
			valueToAdd.setBrand(pickMeUpStore.getBrand());
			if (host.isSelectingDestination()) {
				host.selectPlace(valueToAdd, true);
			} else {
				host.selectPlace(valueToAdd, false);
			}
			break;
		default:
			super.onActivityResult(requestCode, resultCode, data);
			break;
		}
	}

	@Override
	public final boolean onTouch(final View view, MotionEvent event) {
		// Consumes every touch it receives, so the view's own touch handling never runs.
		return true;
	}

	@Override
	public final void onResume() {
		super.onResume();
		handler = new Handler();
		// Each resume gets a new Handler that runs the notification after 200 ms, and onPause
		// clears it so it never fires while paused.
		handler.postDelayed(new ActivityNotifyRunnable(this), 200);
	}

	@Override
	public final void onPause() {
		handler.removeCallbacksAndMessages(null);
		InputMethodManager imm = (InputMethodManager) getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
		super.onPause();
	}

}
