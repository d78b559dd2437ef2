/*
 * Feeds an expandable list of traffic camera regions, reading groups and their camera items
 * straight from the groups array of the owning CamGroupedView on every call, so that array must be
 * set before the list queries the adapter. Group rows show the region name, or a fixed route title
 * in route mode. Child rows show camera names, with an optional highlight for the selected
 * position pair. The view's highlightSelection and routeMode flags steer how rows are drawn, and
 * selectedGroupIndex and selectedChildIndex are set from outside.
 */
package com.norvetia.camera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.TrafficCameraItem;
import qi.navigation.TrafficCameraRegion;

public final class CamGroupedAdapter extends BaseExpandableListAdapter {
	final CamGroupedView groupView;
	Context context;
	/**
	 * Together with selectedChildIndex, marks the one child drawn with the selected background; it
	 * is only read when the view's highlightSelection flag is on.
	 */
	public int selectedGroupIndex = 0;
	public int selectedChildIndex = 0;

	public CamGroupedAdapter(final CamGroupedView groupView, final Context context) {
		this.groupView = groupView;
		this.context = context;
	}

	@Override
	public final Object getChild(final int groupPosition, final int childPosition) {
		return groupView.groups[groupPosition].items[childPosition];
	}

	@Override
	public final long getChildId(final int groupPosition, final int childPosition) {
		return childPosition;
	}

	@Override
	public final int getChildrenCount(final int groupPosition) {
		return groupView.groups[groupPosition].items.length;
	}

	@Override
	public final View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, final View view, final ViewGroup parent) {
		final TrafficCameraRegion region = ((TrafficCameraRegion)getGroup(groupPosition));
		final TrafficCameraItem item = region.items[childPosition];
		final View cam;
		// A recycled row is reused when given, so the divider visibility below is set on both
		// branches to avoid keeping the previous child's state.
		if (view == null) {
			cam = LayoutInflater.from(context).inflate(R.layout.cam_grouped_list_item, parent, false);
		} else {
			cam = view;
		}
		if (groupView.highlightSelection) {
			if (selectedGroupIndex == groupPosition && selectedChildIndex == childPosition) {
				cam.setBackgroundResource(R.color.parking_list_selected);
			} else {
				cam.setBackgroundResource(R.drawable.dashboard_button);
			}
		}
		((TextView)cam.findViewById(R.id.camNameText)).setText(item.getName());
		final View divider = cam.findViewById(R.id.cam_list_item_divider);
		// The last child of a group hides its divider; with three items only childPosition 2 gets
		// INVISIBLE, which keeps its space in the layout, unlike GONE.
		if (childPosition == getChildrenCount(groupPosition) - 1) {
			divider.setVisibility(View.INVISIBLE);
		} else {
			divider.setVisibility(View.VISIBLE);
		}
		return cam;
	}

	@Override
	public final Object getGroup(final int groupPosition) {
		return groupView.groups[groupPosition];
	}

	@Override
	public final int getGroupCount() {
		return groupView.groups.length;
	}

	@Override
	public final long getGroupId(final int groupPosition) {
		return groupPosition;
	}

	@Override
	public final View getGroupView(final int groupPosition, final boolean isExpanded, final View view, final ViewGroup parent) {
		final TrafficCameraRegion region = (TrafficCameraRegion)getGroup(groupPosition);
		final View location;
		if (view == null) {
			location = LayoutInflater.from(context).inflate(R.layout.camloc_grouped_list_item, parent, false);
		} else {
			location = view;
		}
		final TextView nameText = (TextView)location.findViewById(R.id.camLocNameText);
		final ImageView collapseImage = (ImageView)location.findViewById(R.id.camCollapseImage);
		// Outside route mode every group is expanded as soon as its header is drawn and the
		// collapse arrow is hidden, so regions do not stay collapsed; parent must be an
		// ExpandableListView for the cast.
		if (!groupView.routeMode) {
			((ExpandableListView)parent).expandGroup(groupPosition);
			// Uppercases using the default locale.
			nameText.setText(region.name.toUpperCase());
			collapseImage.setVisibility(View.INVISIBLE);
		} else {
			// In route mode the header shows a fixed title instead of the region name, and the
			// collapse image is shown.
			nameText.setText(R.string.cameras_along_route);
			collapseImage.setVisibility(View.VISIBLE);
		}
		return location;
	}

	@Override
	public final boolean hasStableIds() {
		return true;
	}

	@Override
	public final boolean isChildSelectable(final int groupPosition, final int childPosition) {
		return true;
	}
}
