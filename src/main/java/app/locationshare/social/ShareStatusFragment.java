/*
 * Lists local shares in an expandable list, with the getShares(true) group first and the
 * getShares(false) group second, or shows an intro image when both are empty. Each resume rebuilds
 * the list, runs ShareMaintenance.updateShareState and starts icon animations on the visible rows.
 * The context menu deletes stopped shares. Clicking an active share hands its id to the host
 * activity, which must implement ShareCallback.
 */
package app.locationshare.social;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;

public final class ShareStatusFragment extends Fragment implements ExpandableListView.OnChildClickListener {

	ExpandableListView statusList;
	ShareStatusAdapter adapter;
	Button createButton;
	ImageView introImage;
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View content =  inflater.inflate(R.layout.position_share_status, container, false);
		return content;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		View view = getView();

		introImage = (ImageView) view.findViewById(R.id.shareIntroImage);
		statusList = (ExpandableListView) view.findViewById(R.id.positionShareStatusList);
		statusList.setOnChildClickListener(this);
		statusList.setOnItemLongClickListener(new ShareItemLongClickListener(this));
		registerForContextMenu(statusList);

		createButton = (Button) view.findViewById(R.id.createShareButton);
		createButton.setOnClickListener(new ShareButtonClickListener(this));
	}
	

	@Override
	public void onResume() {
		super.onResume();
		
		refreshList();
		
		// Kick off the animation loop on the status icons
		int last = statusList.getChildCount() - 1;
		
		// Only child views that are currently laid out are visited, and each must carry a
		// ShareStatusViewHolder tag. The first animator runs one second later.
		for (int i = 0; i <= last; i++) {
			View view =  statusList.getChildAt(i);
			ShareStatusViewHolder holder = (ShareStatusViewHolder) view.getTag();
			
		    holder.statusIcon.postDelayed(new LiveIconAnimator(this, holder), 1000L);
		}
	}
	 

	/**
	 * Empty groups are left out, so when getShares(true) returns nothing the other group becomes
	 * group 0.
	 */
	private void refreshList() {
		
		LocationShareDatabase db = LocationShareDatabase.getInstance(getActivity());
		ArrayList<LocationShareInfo> activeShares = db.getShares(true);
		ArrayList<LocationShareInfo> inactiveshares = db.getShares(false);
		
		ArrayList<ArrayList<LocationShareInfo>> groups = new ArrayList<ArrayList<LocationShareInfo>>();

		if (activeShares.size() > 0) {
			groups.add(activeShares);
		}

		if (inactiveshares.size() > 0) {
			groups.add(inactiveshares);
		}

		// Converted to an array because ShareStatusAdapter takes one.
		@SuppressWarnings("unchecked")
		ArrayList<LocationShareInfo>[] shareArray = new ArrayList[groups.size()];

		for (int i=0; i < groups.size(); ++i) {
			shareArray[i] = groups.get(i);
		}
		
		// With no groups the list is hidden, and the adapter keeps its previous value.
		if (shareArray.length == 0) {
			introImage.setVisibility(View.VISIBLE);
			statusList.setVisibility(View.GONE);
		} else {
			adapter = new ShareStatusAdapter(this, shareArray);
			introImage.setVisibility(View.GONE);
			statusList.setVisibility(View.VISIBLE);
			statusList.setAdapter(adapter);
		}

		// This runs after the list is built, so timed shares it deletes as expired remain on
		// screen until the next refresh.
		ShareMaintenance.updateShareState(getActivity());

	} 

	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo){				

		// The packed position holds both the group and the child index, which together select the
		// share from the adapter.
		ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) menuInfo;
		long packedPos = info.packedPosition;

		int childPos = ExpandableListView.getPackedPositionChild(packedPos);
		int groupPos = ExpandableListView.getPackedPositionGroup(packedPos);
		LocationShareInfo item = (LocationShareInfo) adapter.getChild(groupPos, childPos);

		int itemStatus = item.shareStatus;
		// only stopped shares can be deleted
		if (itemStatus == 0) {
			MenuInflater inflater = getActivity().getMenuInflater();
			inflater.inflate(R.menu.position_share_delete, menu);
		}		
	} 

	/**
	 * Both delete actions change the database and then rebuild the list. Any other item is still
	 * reported as handled.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {

		ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) item.getMenuInfo();
		long packedPos = info.packedPosition;

		int child = ExpandableListView.getPackedPositionChild(packedPos);
		int group = ExpandableListView.getPackedPositionGroup(packedPos);
		LocationShareInfo share = (LocationShareInfo) adapter.getChild(group, child);

		LocationShareDatabase db = LocationShareDatabase.getInstance(getActivity());

		switch (item.getItemId()) {
		case R.id.deletePositionShare:

			// Removes only the pressed share, while deleteStopped clears every stopped share at
			// once.
			db.deleteByToken(share.token);
			refreshList();

			return true;
		case R.id.deleteAllPositionShare:

			db.deleteStopped();
			refreshList();

			return true;
		default:
			return true;
		}
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, 
			View v, int groupPosition, int childPosition,long id) {

		boolean isConsumed = false;

		LocationShareInfo info = (LocationShareInfo) adapter.getChild(groupPosition, childPosition);
		int shareStatus = info.shareStatus;

		// only active shares react to a click
		if (shareStatus == 1) {
			// Status 1 rows pass their local shareId to onShareDeleted and consume the click.
			// Other rows fall through to default handling.
			ShareCallback sharecallback = (ShareCallback) getActivity();
			sharecallback.onShareDeleted(info.shareId);
			isConsumed = true;
		}

		return isConsumed;
	}
}
