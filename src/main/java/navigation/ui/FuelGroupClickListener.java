/*
 * Click handler for a group row's button. It uses the group key itself as the brand name and maps
 * it to a POI type through FuelListAdapter.poiTypeByName, with 0 when the name is unlisted. It
 * then starts the search activity for a result with request code 1.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norvetia.mobile.th.R;

import qi.mnav.search.SearchPageAllActivity_Mobile;

final class FuelGroupClickListener implements View.OnClickListener 
{
	final FuelListAdapter adapter;
	final int groupPosition;

	FuelGroupClickListener(FuelListAdapter adapter,int group)
	{
		this.adapter = adapter;
		groupPosition = group;
	}

	@Override
	public void onClick(View v) {
		String brandName = adapter.groupKeys.get(groupPosition);
		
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
