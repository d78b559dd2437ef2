/*
 * Brand tab: it adds the accordion expand listener once the base view exists. On response it shows
 * the type-keyed map with BY_BRAND display, which hides group icons and gives child rows a brand
 * icon and navigation button.
 */
package navigation.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class FuelByBrandFragment extends FuelBaseFragment 
{
	
	 private boolean groupsExpanded;

	    @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	    {
	         View v = super.onCreateView(inflater,  container,savedInstanceState);
	         groupsExpanded = false;
		
		listView.setOnGroupExpandListener(new ByBrandGroupExpandListener(this));
		
		return v;
	}

	@Override
	public void handleResponse(int requestCode) {
		
		super.handleResponse(requestCode);
		
		//display
		listAdapter.displayMode = FuelListMode.BY_BRAND;
		listAdapter.setData(typeParser.fuelsByType);
		// Sorting after setData still reaches the adapter, because the adapter holds this same map
		// and its lists.
		sortAllGroups();
		listAdapter.notifyDataSetChanged();
		listView.setAdapter(listAdapter);
	}
	
	
}
