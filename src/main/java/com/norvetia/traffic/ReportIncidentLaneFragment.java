/*
 * Lets the user pick one of three lane blocks and keeps the chosen block's tag for
 * ReportIncidentActivity to read as the report's side.
 */
package com.norvetia.traffic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norvetia.mobile.th.R;

public class ReportIncidentLaneFragment extends Fragment implements View.OnClickListener {
	private LinearLayout mCurrentLane;
	private LinearLayout mOppositeLane;
	private LinearLayout mOtherLane;
	private int mCurrentLaneId = 0;

	@Override
	public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {
		View layout = pInflater.inflate(R.layout.report_incident_lane, pContainer, false);
		return layout;
	}

	@Override
	public void onViewCreated(View pView, Bundle pSavedInstanceState) {
		super.onViewCreated(pView, pSavedInstanceState);
		mCurrentLane = (LinearLayout) pView.findViewById(R.id.current_block);
		mOppositeLane = (LinearLayout) pView.findViewById(R.id.opposite_block);
		mOtherLane = (LinearLayout) pView.findViewById(R.id.other_block);

		mCurrentLane.setOnClickListener(this);
		mOppositeLane.setOnClickListener(this);
		mOtherLane.setOnClickListener(this);

		// These tags are the ids onClick copies into mCurrentLaneId: 0 current, 1 opposite, 2
		// other.
		mCurrentLane.setTag(Integer.valueOf(0));
		mOppositeLane.setTag(Integer.valueOf(1));
		mOtherLane.setTag(Integer.valueOf(2));

		// Selects the current lane at start so the highlighted block matches the default id 0.
		onClick(mCurrentLane);
	}

	@Override
	public void onClick(View pV) {
		// All three are cleared first so exactly one block shows as selected.
		mCurrentLane.setSelected(false);
		mOppositeLane.setSelected(false);
		mOtherLane.setSelected(false);
		pV.setSelected(true);
		mCurrentLaneId = (Integer) pV.getTag();
	}

	public int getLaneId() {
		return mCurrentLaneId;
	}
}
