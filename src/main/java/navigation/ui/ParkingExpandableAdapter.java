/*
 * Expandable list adapter whose groups are the entries of the ParkingView's parkingParent list.
 * Each group's children are the Vector mapped to that group's key in parkingParentChildren. Every
 * group view forces its group open. Each child row gets its name, address, distance and a vacancy
 * badge, plus a ChildClickListener that reports the tap back through the view. When the view's
 * highlightSelection is on, selectedGroup and selectedChild pick the row drawn with the selected
 * background.
 */
package navigation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.Vector;

import qi.navigation.AppConfig;
import qi.navigation.FormatUtils;
import qi.navigation.FormattedValue;
import qi.mnav.parkingfeature.Parking;

public final class ParkingExpandableAdapter   extends BaseExpandableListAdapter {
    final ParkingView view;
    Context context;
    /**
     * Both default to 0, so with highlighting on, the first child of the first group starts out
     * drawn as selected.
     */
    int selectedChild = 0;
    int selectedGroup = 0;

    public ParkingExpandableAdapter(ParkingView parkingView, Context context) {

        super();
        this.view = parkingView;
        this.context = context;
    }

    /**
     * The group key comes from parkingParent at the group position and is then used as the map key
     * into parkingParentChildren.
     */
    public final Object getChild(int groupPosition, int childPosition) {
        Object str = this.view.parkingParent.get(groupPosition);
        // Every zone name must have an entry in parkingParentChildren, otherwise this throws a
        // NullPointerException.
        return ((Vector)this.view.parkingParentChildren.get(str)).get(childPosition);
    }

    /**
     * The child id is only the position within its group, so children in different groups share
     * ids; for example, every group has a child with id 0.
     */
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * The count is the size of the group's Vector, so an empty Vector gives a group with no rows.
     */
    public final int getChildrenCount(int groupPosition) {
        Object str = this.view.parkingParent.get(groupPosition);
        return ((Vector)this.view.parkingParentChildren.get(str)).size();
    }

    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String tag = ParkingView.TAG;
        Object group = getGroup(groupPosition);
        group.toString();

        String name = ((Parking)getChild(groupPosition, childPosition)).getName();
        Parking pp = (Parking)getChild(groupPosition, childPosition);
        if (convertView == null)
            convertView = LayoutInflater.from(this.context).inflate(R.layout.parking_item_list, parent, false);

        // With highlighting off, no background is set here, and rows keep the background of their
        // layout.
        if(view.highlightSelection)
        {
            if(selectedChild==childPosition && selectedGroup==groupPosition)
            {
                convertView.setBackgroundResource(R.color.parking_list_selected );
            }else
            {
                convertView.setBackgroundResource(R.drawable.dashboard_button);

            }
        }

        ((TextView)convertView.findViewById(R.id.parkingName)).setText(name);
        ((TextView) convertView.findViewById(R.id.parkingAddress)).setText(pp.getAddress());

        // The distance is formatted with the ParkingView's context rather than this adapter's
        // context field.
        FormattedValue formattedValue =  FormatUtils.getDistanceValue(view.getContext(),pp.getDistance());
        ((TextView)convertView.findViewById(R.id.distanceText)).setText(formattedValue.value + " " + formattedValue.unit);

        TextView parkingText   = (TextView) convertView.findViewById(R.id.parkingVacancy);
        Parking parking = (Parking)getChild(groupPosition, childPosition);
        parkingText.setText(((Integer)parking.getVacancy()).toString());
        // Same colour rules as NearbyParkingAdapter, except that 0 shows a fixed FULL text and a
        // negative vacancy shows a grey dash that stays visible.
        if (pp.getVacancy() > 0) {
            if (pp.getStatus() == 1) {
                parkingText.setBackgroundColor(AppConfig.COLOR_RED);
            }

            if (pp.getStatus() == 2) {
                parkingText.setBackgroundColor(AppConfig.COLOR_ORANGE);
            }

            if (pp.getStatus() == 3 || pp.getStatus() == 0) {
                parkingText.setBackgroundColor(AppConfig.COLOR_GREEN);
            }
        } else if (pp.getVacancy() == 0){
            parkingText.setBackgroundColor(AppConfig.COLOR_RED);
            parkingText.setText("FULL");

        }else
        {
            parkingText.setText("-");
            parkingText.setBackgroundColor(AppConfig.COLOR_GREY);
        }

        // These tags are rewritten on every bind, so a recycled row always carries its current
        // positions.
        convertView.setTag(R.id.parking_list_selected_child_pos, Integer.valueOf(childPosition));
        convertView.setTag(R.id.parking_list_selected_group_pos, Integer.valueOf(groupPosition));



        // A new ChildClickListener on each bind ties the click to this row's parking and
        // positions.
        convertView.setOnClickListener(new ChildClickListener(this, pp, groupPosition, childPosition));

        // The divider is set in both branches because a recycled view may have been the last row
        // of another group.
        if (isLastChild)
            convertView.findViewById(R.id.divider).setVisibility(View.GONE);
        else
            convertView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        return convertView;
    }

    public final Object getGroup(int groupPosition) {
        return this.view.parkingParent.get(groupPosition);
    }

    public final int getGroupCount() {
        return this.view.parkingParent.size();
    }

    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ((ExpandableListView)parent).expandGroup(groupPosition);
        String str = getGroup(groupPosition).toString().toUpperCase();
        if (convertView == null)
            convertView = LayoutInflater.from(this.context).inflate(R.layout.parking_item, parent, false);
        ((TextView)convertView.findViewById(R.id.parkingZoneName)).setText(str);
        return convertView;
    }

    public final boolean hasStableIds() {
        return true;
    }

    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
