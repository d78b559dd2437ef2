/*
 * Feeds an ExpandableListView with location shares held as an array of lists, one list per group.
 * Each group header shows a live or history label taken from the shareStatus of the group's first
 * share, and every group is expanded whenever its header is drawn. Child rows reuse views through
 * a ShareStatusViewHolder kept in the view tag. getChildView fills the status icon, a description,
 * an optional destination, and comma-separated lists of shared and withheld parameters. All text
 * comes from the fragment's resources, so the fragment must be attached while rows are bound.
 */
package app.locationshare.social;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.Calendar;

import qi.navigation.NavTextUtils;

final class ShareStatusAdapter extends BaseExpandableListAdapter {
    final ShareStatusFragment fragment;
    LayoutInflater inflater;
    /**
     * Indexed by group position. Each list must hold at least one share, because getGroupView
     * reads element 0.
     */
    ArrayList<LocationShareInfo> groups[];

    public ShareStatusAdapter(ShareStatusFragment shareStatusfragment, ArrayList groups[]) {
        super();
        this.fragment = shareStatusfragment;
        this.groups = groups;
        // Needs fragment.getActivity() to be non-null, so the adapter must be built after the
        // fragment is attached.
        inflater = LayoutInflater.from(fragment.getActivity());
    }

    public final Object getChild(int groupPosition, int childPosition) {
        // Throws IndexOutOfBoundsException for a position outside the array or the list.
        return groups[groupPosition].get(childPosition);
    }

    public final long getChildId(int groupPosition, int childPosition) {
        // Ids repeat across groups, which matches hasStableIds returning false.
        return childPosition;
    }

    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewgroup) {
        // Only a freshly inflated view gets a new holder; recycled views already carry one in
        // their tag.
        if (view == null) {
            view = inflater.inflate(R.layout.position_share_status_list_item, null, false);
            ShareStatusViewHolder shareStatusViewHolder = new ShareStatusViewHolder();
            shareStatusViewHolder.descriptionText = (TextView) view.findViewById(R.id.shareDescription);
            shareStatusViewHolder.destinationText = (TextView) view.findViewById(R.id.destinationText);
            shareStatusViewHolder.enabledParametersText = (TextView) view.findViewById(R.id.enabledParametersText);
            shareStatusViewHolder.disabledParametersText = (TextView) view.findViewById(R.id.disabledParametersText);
            shareStatusViewHolder.statusIcon = (ImageView) view.findViewById(R.id.share_status_icon);
            view.setTag(shareStatusViewHolder);
        }
        ShareStatusViewHolder holder = (ShareStatusViewHolder) view.getTag();
        LocationShareInfo share = groups[groupPosition].get(childPosition);
        // dateTimeCreated is compared with epoch milliseconds, so a share created 90,500 ms ago
        // gives 90 after integer division.
        long secondsFromNow = (Calendar.getInstance().getTimeInMillis() - share.dateTimeCreated) / 1000;

        // The background is reset on every bind, so a recycled row does not keep the previous
        // share's icon. shareStatus 1 selects the live animation, which ChildLiveIconAnimator
        // starts a second later by casting the background to AnimationDrawable.
        if (share.shareStatus == 1) {
            holder.statusIcon.setBackgroundResource(R.drawable.position_share_live_animation);
            holder.statusIcon.postDelayed(new ChildLiveIconAnimator(this, holder), 1000);
        } else {
            holder.statusIcon.setBackgroundResource(R.drawable.position_share_past_share_animation);
        }

        // Names of parameters the share sends go into bufenabled, and names it withholds go into
        // bufdisabled; each feeds one text row.
        StringBuilder bufenabled = new StringBuilder();
        StringBuilder bufdisabled = new StringBuilder();
        // A duration of -1 marks an open-ended share. The three optional rows are hidden first, and
        // the parameter rows are shown again below only when they have text.
        if (share.duration == -1) {
            holder.enabledParametersText.setVisibility(View.GONE);
            holder.disabledParametersText.setVisibility(View.GONE);
            holder.destinationText.setVisibility(View.GONE);

            // A live open-ended share gets a fixed label; an ended one shows how long ago it was
            // shared.
            if (share.shareStatus == 1)
                holder.descriptionText.setText(fragment.getString(R.string.sharing_forever));
            else
                holder.descriptionText.setText(NavTextUtils
                        .formatDurationDays(fragment.getActivity(), fragment.getString(R.string.shared_title), fragment.getString(R.string.ago_title), secondsFromNow));

            // Only the track parameter applies here. It is appended without a comma, so no
            // trailing-comma trim is needed.
            if (share.shouldShareTrack)
                bufenabled.append(fragment.getString(R.string.track_conidition_title));
            else
                bufdisabled.append(fragment.getString(R.string.track_conidition_title));

            if (bufenabled.length() == 0) {
                holder.enabledParametersText.setVisibility(View.GONE);
            } else {
                holder.enabledParametersText.setVisibility(View.VISIBLE);

                // shareStatus 0 greys the check icon; any other value uses green.
                if (share.shareStatus == 0) {
                    holder.enabledParametersText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_check_on_gray, 0, 0, 0);
                } else {
                    holder.enabledParametersText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_check_on_green, 0, 0, 0);
                }

                holder.enabledParametersText.setText(bufenabled.toString());
            }

            if (bufdisabled.length() == 0) {
                holder.disabledParametersText.setVisibility(View.GONE);
            } else {
                // Visibility of the withheld row follows the enable_traffic resource. When the
                // resource is false the row stays hidden, although its icon and text are still set
                // below.
                if (fragment.getResources().getBoolean(R.bool.enable_traffic)) {
                    holder.disabledParametersText.setVisibility(View.VISIBLE);
                } else {
                    holder.disabledParametersText.setVisibility(View.GONE);
                }

                // Same status rule for the cross icon: 0 gives grey and any other value gives red.
                if (share.shareStatus == 0) {
                    holder.disabledParametersText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_check_off_gray, 0, 0, 0);
                } else {
                    holder.disabledParametersText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_check_off_red, 0, 0, 0);
                }
                holder.disabledParametersText.setText(bufdisabled.toString());
            }
        } else {
            // A destination counts only when it is non-null and non-empty. It decides the
            // description and whether ETA and traffic are listed.
            boolean hasDestination = (share.destination != null) && (share.destination.length() != 0);

            if (hasDestination) {
                // Live with a destination shows the current-drive label. Live without one shows
                // the planned length. An ended share shows the elapsed time.
                if (share.shareStatus == 1)
                    holder.descriptionText.setText(fragment.getString(R.string.sharing_current_drive));
                else
                    holder.descriptionText.setText(NavTextUtils
                            .formatDurationDays(fragment.getActivity(), fragment.getString(R.string.shared_title), fragment.getString(R.string.ago_title), secondsFromNow));

                holder.destinationText.setVisibility(View.VISIBLE);
                holder.destinationText.setText(share.destination);

            } else {
                // duration is in minutes: 130 gives hours 2 and minutes 10 for the "sharing for"
                // text.
                int hours = share.duration / 60;
                int minutes = share.duration - hours * 60;
                String strTitle = fragment.getString(R.string.sharing_for);
                SpannableString ss = NavTextUtils.formatDurationHm(fragment.getActivity(), strTitle, hours, minutes);
                if (share.shareStatus == 1)
                    holder.descriptionText.setText(ss);
                else
                    holder.descriptionText.setText(NavTextUtils
                            .formatDurationDays(fragment.getActivity(), fragment.getString(R.string.shared_title), fragment.getString(R.string.ago_title), secondsFromNow));
                holder.destinationText.setVisibility(View.GONE);
            }

            // Every entry is appended with a trailing comma, so entries join without a separator
            // check; the last comma is trimmed below.
            if (hasDestination) {
                if (share.shouldShareEta) {
                    bufenabled.append(fragment.getString(R.string.eta_title));
                    bufenabled.append(",");
                } else {
                    bufdisabled.append(fragment.getString(R.string.eta_title));
                    bufdisabled.append(",");
                }
            }

            // Tracks apply to every finite share, with or without a destination.
            if (share.shouldShareTrack) {
                bufenabled.append(fragment.getString(R.string.track_conidition_title));
                bufenabled.append(",");
            } else {
                bufdisabled.append(fragment.getString(R.string.track_conidition_title));
                bufdisabled.append(",");
            }

            if (hasDestination) {
                // Traffic counts as shared only when the share asks for it and the enable_traffic
                // resource is true; otherwise it goes to the withheld list. For example, ETA on,
                // track off and traffic on with the resource true give enabled text "eta,traffic"
                // and disabled text "track", using those string resources.
                if (share.shouldShareTraffic && hasDestination && fragment.getResources().getBoolean(R.bool.enable_traffic)) {
                    bufenabled.append(fragment.getString(R.string.traffic_condition_title));
                    bufenabled.append(",");
                } else {
                    bufdisabled.append(fragment.getString(R.string.traffic_condition_title));
                    bufdisabled.append(",");
                }
            }

            if (bufenabled.length() == 0) {
                holder.enabledParametersText.setVisibility(View.GONE);
            } else {
                // Every entry ends with a comma, so this removes the one after the last entry:
                // "eta,traffic," becomes "eta,traffic".
                if (bufenabled.charAt(bufenabled.length() - 1) == ',') {
                    bufenabled.deleteCharAt(bufenabled.length() - 1);
                }

                holder.enabledParametersText.setVisibility(View.VISIBLE);
                if (share.shareStatus == 0) {
                    holder.enabledParametersText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_check_on_gray, 0, 0, 0);
                } else {
                    holder.enabledParametersText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_check_on_green, 0, 0, 0);
                }

                holder.enabledParametersText.setText(bufenabled.toString());
            }

            if (bufdisabled.length() == 0) {
                holder.disabledParametersText.setVisibility(View.GONE);
            } else {
                if (bufdisabled.charAt(bufdisabled.length() - 1) == ',') {
                    bufdisabled.deleteCharAt(bufdisabled.length() - 1);
                }

                // The same enable_traffic switch as in the open-ended branch controls this row.
                if (fragment.getResources().getBoolean(R.bool.enable_traffic)) {
                    holder.disabledParametersText.setVisibility(View.VISIBLE);
                } else {
                    holder.disabledParametersText.setVisibility(View.GONE);
                }
                if (share.shareStatus == 0) {
                    holder.disabledParametersText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_check_off_gray, 0, 0, 0);
                } else {
                    holder.disabledParametersText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_check_off_red, 0, 0, 0);
                }

                holder.disabledParametersText.setText(bufdisabled.toString());
            }
        }
        return view;
    }

    public final int getChildrenCount(int groupPosition) {
        // Same bounds rule as getChild: the group position must be inside the array.
        return groups[groupPosition].size();
    }

    public final Object getGroup(int groupPosition) {
        return groups[groupPosition];
    }

    public final int getGroupCount() {
        return groups.length;
    }

    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public final View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewgroup) {
        ((ExpandableListView) viewgroup).expandGroup(groupPosition);
        if (view == null) {
            // Headers have no holder, so their text view is looked up on every call.
            view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.location_share_status_list_header, null, false);
        }

        TextView txtview = (TextView) view.findViewById(R.id.shareStatusText);

        // Only the first share decides the label, so each group is expected to hold shares of one
        // status. A status of 1 gives the upper-cased live title; any other value gives the
        // history title.
        txtview.setText(groups[groupPosition].get(0)
                .shareStatus == 1 ? fragment.getActivity()
                .getResources()
                .getString(R.string.live_title)
                .toUpperCase() : fragment.getActivity()
                .getResources()
                .getString(R.string.history_title)
                .toUpperCase());

        return view;
    }

    public final boolean hasStableIds() {
        // Child ids are only positions within a group, so they are neither unique nor stable.
        return false;
    }

    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row reports itself selectable, so the list delivers item clicks for it.
        return true;
    }
}
