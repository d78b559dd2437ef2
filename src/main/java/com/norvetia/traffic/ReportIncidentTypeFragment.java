/*
 * Builds a row of selectable incident types from mItems, one inflated view per item with a
 * separator between neighbours. It keeps the numeric code of the selected item for
 * ReportIncidentActivity to send as the report type. The first item is selected when the view is
 * created, so a type is set before any tap.
 */
package com.norvetia.traffic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

public class ReportIncidentTypeFragment extends Fragment implements View.OnClickListener {
	/**
	 * Codes sent as the report type; the order of mItems, not these values, decides the order
	 * shown.
	 */
	private final static int REPORT_INCIDENT_ITEM = 201;
	private final static int REPORT_CLOSURE = 401;
	private final static int REPORT_ROADWORKS = 701;
	private final static int REPORT_FLASH_FLOOD = 907;
	private final static int REPORT_CONGESTION = 122;
	private final static int REPORT_BREAKDOWN = 211;
	private final static int REPORT_OTHERS = 214;

	private final Item[] mItems = new Item[] {
			new Item(REPORT_CONGESTION, R.string.congestion_title, R.drawable.report_congestion),
			new Item(REPORT_INCIDENT_ITEM, R.string.accident_title, R.drawable.report_accident),
			new Item(REPORT_CLOSURE, R.string.closure_title, R.drawable.report_closure),
			new Item(REPORT_BREAKDOWN, R.string.breakdown_title, R.drawable.report_breakdown),
			new Item(REPORT_FLASH_FLOOD, R.string.flash_flood_title, R.drawable.report_flash_flood),
			new Item(REPORT_ROADWORKS, R.string.roadworks_title, R.drawable.report_roadworks),
			new Item(REPORT_OTHERS, R.string.others_title, R.drawable.report_others) };
	private LinearLayout mItemContainer;
	private int mCurrentType = 0;

	@Override
	public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {
		View layout = pInflater.inflate(R.layout.report_incident_type, pContainer, false);
		mItemContainer = (LinearLayout) layout.findViewById(R.id.item_container);
		View firstItem = null;
		for (int i = 0; i < mItems.length; i++) {
			Item item = mItems[i];
			View itemView = pInflater.inflate(R.layout.report_incident_type_item, mItemContainer, false);
			((ImageView) itemView.findViewById(R.id.icon)).setImageResource(item.mIconRes);
			((TextView) itemView.findViewById(R.id.label)).setText(item.mTextRes);
			// The tag holds the item's code, which onClick reads back as the current type.
			itemView.setTag(item.mId);
			itemView.setOnClickListener(this);
			mItemContainer.addView(itemView);
			// Separators are 2 pixels wide and go only between items, so seven items give thirteen
			// children in the container.
			if (i < mItems.length - 1) {
				View seporator = new View(getActivity());
				seporator.setLayoutParams(new LinearLayout.LayoutParams(2, LinearLayout.LayoutParams.MATCH_PARENT));
				seporator.setBackgroundColor(getResources().getColor(R.color.incident_reporting_hint_color));
				mItemContainer.addView(seporator);
			}
			firstItem = i == 0 ? itemView : firstItem;
		}
		// mItemContainer is already assigned, so this works here; it replaces the initial 0 with
		// the first item's code, 122.
		onClick(firstItem);
		return layout;
	}

	public int getCurrentType() {
		return mCurrentType;
	}

	@Override
	public void onClick(View pV) {
		// Separators are children too and are deselected along with the items.
		for (int i = 0; i < mItemContainer.getChildCount(); i++) {
			mItemContainer.getChildAt(i).setSelected(false);
		}

		pV.setSelected(true);
		mCurrentType = (Integer) pV.getTag();
	}

	/**
	 * Pairs a report code with the string and drawable used to show it.
	 */
	static class Item {
		public final int mTextRes;
		public final int mIconRes;
		public final int mId;

		public Item(int pId, int pTextRes, int pIconRes) {
			mId = pId;
			mTextRes = pTextRes;
			mIconRes = pIconRes;
		}
	}
}
