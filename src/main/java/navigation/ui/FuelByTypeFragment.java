/*
 * Type tab: it retains its instance and adds the accordion listener. On response it shows the
 * brand-keyed map in BY_TYPE mode, where groups get an icon and search button and children show
 * fuel type and price.
 */
package navigation.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class FuelByTypeFragment extends FuelBaseFragment 
{
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		setRetainInstance(true);
		View v = super.onCreateView(inflater,  container,savedInstanceState);
		
		listView.setOnGroupExpandListener(new ByTypeGroupExpandListener(this));
		
		
		
		return v;
	}

	
	
	@Override
	public void handleResponse(int requestCode) {
		
		super.handleResponse(requestCode);
		
		//display
		listAdapter.displayMode = FuelListMode.BY_TYPE;
		listAdapter.setData(brandParser.fuelsByBrand);
		listView.setAdapter(listAdapter);
	}
	
	
	
}
