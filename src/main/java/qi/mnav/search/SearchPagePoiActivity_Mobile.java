/*
 * Phone variant of the POI category screen. It locks portrait and reads SEARCH_FOR_FROM_OR_TO into
 * searchTarget, which defaults to SetDestination. A nearby search gets a plain up-arrow bar. Any
 * other search gets a custom header titled for origin or destination, whose taps go to
 * MobilePoiClickListener. startSubPoi and startWordsSearch open the mobile child screens and
 * forward the search target and SEARCH_FAV, so each child knows what the search is for.
 */
package qi.mnav.search;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.HomeOfficeStore;

public class SearchPagePoiActivity_Mobile extends SearchPagePoiActivity {
	SearchAction searchTarget = SearchAction.SetDestination;
	View headerView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// portrait mode on smart phones
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		super.onCreate(savedInstanceState);
		 Bundle b = this.getIntent().getExtras();
	     if(b.containsKey("SEARCH_FOR_FROM_OR_TO"))
	     {
	         searchTarget = SearchAction.fromValue(b.getInt("SEARCH_FOR_FROM_OR_TO"));
	     }
		
		// A nearby search gets the plain bar without the tappable search header.
		if (hasRequestCode) {
			getSupportActionBar().setDisplayShowHomeEnabled(false);
			getSupportActionBar().setDisplayShowCustomEnabled(false);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayUseLogoEnabled(false);
			getSupportActionBar();
		} else 
		{
			
			getSupportActionBar().setDisplayShowCustomEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
			LayoutInflater inflater = (LayoutInflater) getSystemService(
				      LAYOUT_INFLATER_SERVICE);
			
			headerView= inflater.inflate(
		              R.layout.search_top_layout, null );
			headerLayout=(RelativeLayout)headerView.findViewById(R.id.textViewLayout);
			headerLayout.setOnClickListener(new MobilePoiClickListener(this));
			TextView titleNameView = (TextView) headerView.findViewById(R.id.suggestedTitleName);
		   	// Any SearchAction other than these two leaves the title text from the layout
		   	// unchanged.
		   	switch (searchTarget) {
			case SetOrigin:
				titleNameView.setText(R.string.search_origin);
				break;
			case SetDestination:
				titleNameView.setText(R.string.search_destination);
				break;
			default:
				break;
			}
		 	getSupportActionBar().setCustomView(headerView);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayUseLogoEnabled(true);
			getSupportActionBar();	
			getSupportActionBar().show();
		
		}

	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean r = false;
		switch (item.getItemId()) {
		case android.R.id.home:
			// onBackPressed sets the IGNORE result and the slide-out transition, so the up arrow
			// behaves like back.
			onBackPressed();
			r = true;
			break;
		default:
			r = super.onOptionsItemSelected(item);
			break;
		}
		return r;
	}

	@Override
	protected final void startSubPoi(int mainPoi){
		HomeOfficeStore searchState=HomeOfficeStore.getInstance(this);
		Intent i=null;
		i=new Intent(this,SearchPageSubPoiActivity_Mobile.class);
		
		Bundle bundle=new Bundle();
		bundle.putInt("POI_KEY", mainPoi);
		// requestCode 1 and the coordinates go out only for a nearby search, so the child sets its
		// own nearbySearch flag from them.
		if (hasRequestCode) {
			bundle.putInt("requestCode", 1);
			bundle.putInt("poiX", poiX);
			bundle.putInt("poiY", poiY);
		}
		// The child turns this value back into the same SearchAction through fromValue.
		bundle.putInt("SEARCH_FOR_FROM_OR_TO", searchTarget.value);
		bundle.putInt("SEARCH_FAV", searchFav);
		
		i.putExtras(bundle);
		startActivityForResult(i, 1);
		overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
	}

	@Override
	protected final void startWordsSearch()
	{
		Intent i=null;
		i=new Intent(this,SearchPageWordsActivity_Mobile.class);
		Bundle bundle=new Bundle();
		// Uses the same type and value as the base word search, adding the target and the mode but
		// no nearby data.
		bundle.putInt("SEARCH_TYPE", 1);
		bundle.putInt("SEARCH_VALUE", 1);
		bundle.putInt("SEARCH_FOR_FROM_OR_TO", searchTarget.value);
		bundle.putInt("SEARCH_FAV", searchFav);
		i.putExtras(bundle);
		startActivityForResult(i, 1);
		overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
	}
}
