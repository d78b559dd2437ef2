/*
 * Shows one guide from the host's result list as a page with up and down arrows, a page number and
 * a button that opens the place on the map. newInstance stores the position and total in the
 * arguments. onActivityCreated reads them, fetches the guide through the host and places a
 * TouristDetailsFragment child that renders it. The arrows move the position between 0 and total -
 * 1, fetch that guide and refresh the views. Each refresh writes the position back into the
 * arguments, which the framework keeps, so a recreated fragment opens on the same page.
 */
package qi.mnav.touristguide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.norvetia.ui.TouristDetailsFragment;

import qi.navigation.PoiItem;
import qi.mnav.search.SearchAction;
import qi.mnav.search.SearchPageState;
import navigation.ui.MapViewActivity_Mobile;
import qi.mnav.wrap.TouristGuideBasic;

public class TouristGuideDetailsFragment extends Fragment implements View.OnClickListener {
	private static final String EXTRA_POSITION = "qi.mnav.touristguide.TouristGuideDetailsFragment.EXTRA_POSITION";
	private static final String EXTRA_TOTAL = "qi.mnav.touristguide.TouristGuideDetailsFragment.EXTRA_TOTAL";
	
	TouristGuideHost host;
	
	TextView pageNumberView;
	ImageView upArrow, downArrow;
	ViewGroup showOnMapButton;
	
	TouristGuideBasic guide;
	TouristDetailsFragment detailsFragment;
	
	/**
	 * Zero-based index into the host's results, and the result count set from the arguments.
	 */
	int position = 0, total = 0;
	
	/**
	 * Position and total travel in the arguments because the framework restores them when it
	 * recreates the fragment.
	 */
	public static TouristGuideDetailsFragment newInstance(int position, int total) {
		TouristGuideDetailsFragment fragment = new TouristGuideDetailsFragment();
		
		Bundle extras = new Bundle();
		extras.putInt(TouristGuideDetailsFragment.EXTRA_POSITION, position);
		extras.putInt(TouristGuideDetailsFragment.EXTRA_TOTAL, total);
		
		fragment.setArguments(extras);
		
		return fragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.tourist_guide_details, container, false);
		
		return view;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.host = (TouristGuideHost)activity;
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		this.host = null;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		View view = this.getView();
		
		this.upArrow = (ImageView)view.findViewById(R.id.imageViewUpArrow); 
		this.downArrow = (ImageView)view.findViewById(R.id.imageViewDownArrow);
		this.showOnMapButton = (ViewGroup)view.findViewById(R.id.showOnMapButton);
		
		this.upArrow.setOnClickListener(this);
		this.downArrow.setOnClickListener(this);
		this.showOnMapButton.setOnClickListener(this);
		
		this.pageNumberView = (TextView)view.findViewById(R.id.textViewTouristGuidePlacePageNo);
		
		Bundle extras = this.getArguments();
		this.position = extras.getInt(TouristGuideDetailsFragment.EXTRA_POSITION);
		this.total = extras.getInt(TouristGuideDetailsFragment.EXTRA_TOTAL);
		
		new StringBuilder("Pos : ").append(this.position);
		
		// The host returns what navigation_system.getTouristData gives for the list entry at this
		// position, not the list element itself.
		this.guide = this.host.getGuideAt(this.position);
		
		this.detailsFragment = new TouristDetailsFragment();
		// commit() is asynchronous, so on this first pass updateViews usually finds the child not
		// yet added and only sets its guide field.
		this.getChildFragmentManager().beginTransaction().replace(R.id.detail_fragment_container, this.detailsFragment).commit();
		
		this.updateViews();
    }
	
	private void updateViews() {
		// bindGuide is called only once the child is added; before that, only the field is set.
		this.detailsFragment.guide = this.guide;
		if(this.detailsFragment.isAdded()) {
			this.detailsFragment.bindGuide();
		}
		
		// Shown one-based; for example, position 0 of 5 reads "1/5".
		this.pageNumberView.setText((this.position + 1) + "/" + this.total);
		// Keeps the arguments on the current page so recreation restores it.
		this.getArguments().putInt(TouristGuideDetailsFragment.EXTRA_POSITION, this.position);
			
		// Arrows are only disabled here; onClick enables both before each move. With a single
		// result, both end up disabled.
		if(this.position == 0) {
			this.upArrow.setEnabled(false);
		}
		
		if(this.position + 1 == this.total) {
			this.downArrow.setEnabled(false);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == R.id.imageViewUpArrow) {
			// Both arrows are enabled first, and updateViews disables whichever now sits at an
			// end; for example, moving from 1 to 0 disables up again.
			this.upArrow.setEnabled(true);
			this.downArrow.setEnabled(true);
			
			if(this.position - 1 >= 0) {
				this.position--;
				this.guide = this.host.getGuideAt(this.position);
				this.updateViews();
			}
		} else if(id == R.id.imageViewDownArrow) {
			this.upArrow.setEnabled(true);
			this.downArrow.setEnabled(true);
			
			if(this.position + 1 < this.total) {
				this.position++;
				this.guide = this.host.getGuideAt(this.position);
				this.updateViews();
			}
		} else if(id == R.id.showOnMapButton) {
			
			// The place goes to the map screen through SearchPageState's shared selectedPlace, set
			// before the activity starts. Only the name, descriptions and coordinates are filled
			// in.
			PoiItem placeToShow = new PoiItem();
	        placeToShow.setCustomName("");  
	        placeToShow.setName(this.guide.getM_name()); 
	        placeToShow.setAddress("");
	        placeToShow.setBriefDesc(this.guide.getM_name());
			placeToShow.setDetailedDesc(this.guide.getM_address());
			
			placeToShow.setCoordLatLon(this.guide.getM_lat(), this.guide.getM_lon());
			
			SearchPageState.getInstance().selectedPlace = placeToShow;
			
			Intent intent = new Intent(this.getActivity(), MapViewActivity_Mobile.class);
			Bundle bundle = new Bundle();
			bundle.putInt("DATASTORE_TYPE", 7);
			bundle.putInt("SEARCH_FOR_FROM_OR_TO", SearchAction.SetDestination.value);
			
			intent.putExtras(bundle);
			this.startActivity(intent);
		}
	}
}
