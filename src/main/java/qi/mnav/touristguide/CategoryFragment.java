/*
 * First tourist-guide screen: lists the categories that navigation_system reports for tourist data
 * and passes the id of a tapped category to the hosting activity. The host is bound in onAttach
 * and cleared in onDetach. The list is built in onActivityCreated, once onCreateView has inflated
 * the layout, so getView() returns that layout there.
 */
package qi.mnav.touristguide;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norvetia.mobile.th.R;

import qi.mnav.wrap.PoiTypeVector;
import qi.mnav.wrap.navigation_system;

public class CategoryFragment extends Fragment implements AdapterView.OnItemClickListener {
	TouristGuideHost host;
	
	/*
	 * data
	 */
	PoiTypeVector categories;
	
	
	/*
	 * views
	 */
	ListView optionsList;
	
	CategoryAdapter categoryAdapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.tourist_guide_category_fragment, container, false);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		TouristGuideInit init = new TouristGuideInit();
		
		// The same vector backs the adapter and onItemClick, so a list position indexes the
		// category it shows.
		this.categories = navigation_system.getCategoryListForTouristData();
		this.categories.size();
		
		this.categoryAdapter = new CategoryAdapter(this, this.categories, this.getActivity());
		
		View view = this.getView();
		
		this.optionsList = (ListView)view.findViewById(R.id.touristGuideOptionsList);
		this.optionsList.setAdapter(this.categoryAdapter);
		this.optionsList.setOnItemClickListener(this);
    }
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The hosting activity must implement TouristGuideHost, or this cast throws
		// ClassCastException.
		this.host = (TouristGuideHost)activity;
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		this.host = null;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Relies on host being set, which holds only between onAttach and onDetach.
		this.host.onCategorySelected(this.categories.get(position).getId());
	}
}
