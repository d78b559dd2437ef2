/*
 * Shows a ParkingGroup in an expandable list and reports taps to the host activity. getInstance
 * records the list or search mode in the arguments, and onAttach requires the activity to
 * implement ParkingOnClickListener. onActivityCreated builds the adapter and, in search mode,
 * highlights the search query. setParkingGroup and setSearchQuery must be called before
 * onActivityCreated, since the adapter is built only there and only when a group is set. A group
 * tap adds the place under PlaceType.RECENTS, stores it in
 * ParkingActivityAdvanced.selected_parking and forwards it to the callback.
 */
package qi.mnav.parkingfeature.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.Arrays;

import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;
import qi.mnav.parkingfeature.Parking;
import qi.mnav.parkingfeature.ParkingGroup;
import navigation.ui.ParkingListAdapter;

public class ParkingFragment extends Fragment {

    LinearLayout no_data_layout;
    ParkingGroup mParkingGroup;
    ParkingOnClickListener mCallback;
    private ParkingListAdapter mAdapter;
    private ExpandableListView mListView;
    private Context mContext;
    private ParkingFragmentType mFragType;
    private String mSearchQuery;

    public static ParkingFragment getInstance(ParkingFragmentType type) {
        Bundle args = new Bundle();
        // The type travels as its ordinal and is turned back through values() in
        // onActivityCreated, so reordering the enum changes how saved arguments read.
        args.putInt("PARKING_FRAG_TYPE", type.ordinal());
        ParkingFragment frag = new ParkingFragment();
        // A retained instance keeps mParkingGroup and mSearchQuery across activity recreation,
        // since neither is stored in the arguments.
        frag.setRetainInstance(true);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mCallback = (ParkingOnClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ParkingOnClickListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.parking_fragment_layout, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mContext = getActivity();
        Bundle args = getArguments();
        mFragType = ParkingFragmentType.values()[args.getInt("PARKING_FRAG_TYPE")];

        no_data_layout = (LinearLayout) getView().findViewById(R.id.noDataLayout);
        mListView = (ExpandableListView) getView().findViewById(R.id.parkingListView);
        if (mParkingGroup != null) {
            // The adapter gets its own list copy, while clicks index parkingArray directly;
            // positions match because both keep the same order.
            final ArrayList<Parking> arrayList = new ArrayList<Parking>(Arrays.asList(mParkingGroup.parkingArray));
            mAdapter = new ParkingListAdapter(getActivity(), arrayList);
            if (mFragType == ParkingFragmentType.SEARCH_PARKING) {
                mAdapter.highlightQuery = mSearchQuery;
                mAdapter.highlightEnabled = true;
            }
            mListView.setAdapter(mAdapter);
            mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    Parking place = mParkingGroup.parkingArray[groupPosition];
                    new NavigationUtils(getActivity());
                    NavigationUtils.addPlace(getActivity(), place, PlaceType.RECENTS);

                    ParkingActivityAdvanced.selected_parking = place;
                    mCallback.onParkingSelected(place);
                    // Returning true consumes the click, so the group does not expand or collapse.
                    return true;
                }
            });
        }
    }

    public void setParkingGroup(ParkingGroup pGroup) {
        mParkingGroup = pGroup;
        // An empty group needs the views to exist already, as no_data_layout is assigned in
        // onActivityCreated.
        if (mParkingGroup.parkingArray.length == 0) {
            no_data_layout.setVisibility(View.VISIBLE);
        }
    }

    public void setSearchQuery(String searchQuery) {
        mSearchQuery = searchQuery;
    }

    public void refreshParkingList() {
        // mAdapter exists only if a group was set before onActivityCreated.
        mAdapter.notifyDataSetChanged();
    }

    public enum ParkingFragmentType {
        LIST_PARKING,
        SEARCH_PARKING
    }

    public interface ParkingOnClickListener {

        void onParkingSelected(Parking parking);

    }
}
