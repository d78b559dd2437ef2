/*
 * Expandable list view that holds the camera region array and the display flags read by
 * CamGroupedAdapter. Its click and request callbacks have empty bodies.
 */
package com.norvetia.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import qi.navigation.RequestHandler;
import qi.navigation.TrafficCameraRegion;

public class CamGroupedView extends ExpandableListView implements View.OnClickListener, AdapterView.OnItemClickListener, RequestHandler {
	Context context;
	/**
	 * Off by default; when on, the adapter paints the selected child with a distinct background.
	 */
	boolean highlightSelection = false;
	/**
	 * When true, the adapter shows the cameras-along-route title and a visible collapse image
	 * instead of region names.
	 */
	public boolean routeMode;
	/**
	 * Indexed directly by the adapter, so it must be non-null before the adapter is attached.
	 */
	public TrafficCameraRegion[] groups;
	public CamGroupedAdapter adapter;
	private static final int[] EMPTY_STATE_SET = {};
	private static final int[] EXPANDED_STATE_SET = { android.R.attr.state_expanded };
	private static final int[][] STATE_SET_TABLE = { EMPTY_STATE_SET, EXPANDED_STATE_SET };

	public CamGroupedView(Context context) {
		super(context);
		this.context = context;
	}

	public CamGroupedView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public CamGroupedView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void makeRequest(int procedureNumber) {
	}

	@Override
	public void handleResponse(int procedureNumber) {
	}

	@Override
	protected void onDetachedFromWindow() {
		// An IllegalArgumentException thrown while the superclass detaches is caught and ignored,
		// so it does not propagate out of the detach.
		try {
			super.onDetachedFromWindow();
		} catch (IllegalArgumentException e) {
		}
	}
}
