/*
 * Click handler for a child row's navigation button. It finds the child's FuelPrice, maps its
 * brand name to a POI type and opens the search activity for a result with request code 1.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norvetia.mobile.th.R;

import qi.mnav.search.SearchPageAllActivity_Mobile;

final class FuelChildClickListener implements View.OnClickListener 
{
	final FuelListAdapter adapter;
	final int groupPosition;
	final int childPosition;
	
	FuelChildClickListener(FuelListAdapter adapter,int group, int child)
	{
		this.adapter = adapter;
		groupPosition = group;
		childPosition = child;
	}
	
	@Override
	public void onClick(View v) {
		// The group key only locates the list; the brand name comes from the child item. Brands
		// outside FuelListAdapter.fuelNames get type 0; for example "Shell" gives 13130002. The
		// category is always poiCategories[0], which is 13.
		String brandName = adapter.groupKeys.get(groupPosition);
		brandName = adapter.fuelData.get(brandName).get(childPosition).brandName;
		int poiCategory = FuelListAdapter.poiCategories[0];
		int poiType = FuelListAdapter.poiTypeByName.containsKey(brandName) ? (Integer) FuelListAdapter.poiTypeByName.get(brandName) : 0;
		
		// adapter.context is cast to Activity below, so the adapter must be built with an
		// Activity.
		Intent intent = new Intent(adapter.context, SearchPageAllActivity_Mobile.class);
		Bundle bundle = new Bundle();
		bundle.putInt("POI_TYPE", poiType);
		bundle.putInt("POI_CATEGORY", poiCategory);
		intent.putExtras(bundle);
		((Activity)adapter.context).startActivityForResult(intent, 1);
		((Activity)adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);

	}

}
