/*
 * Phone variant of the sub-category screen. It locks portrait, reads the search target and builds
 * the same two action bar styles as the mobile POI screen. Here the header is stretched to fill
 * the bar and its taps go to MobileSubPoiClickListener. Its startAllActivity and startWordsSearch
 * open the mobile result screens and forward the search target and SEARCH_FAV. startAllActivity
 * also forwards the nearby data and rewrites six-digit sub type ids.
 */
package qi.mnav.search;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

public class SearchPageSubPoiActivity_Mobile  extends
SearchPageSubPoiActivity{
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

		
		if (nearbySearch) {
			getSupportActionBar().setDisplayShowHomeEnabled(false);
			getSupportActionBar().setDisplayShowCustomEnabled(false);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayUseLogoEnabled(false);
			getSupportActionBar();
		} else 
		{
			 // These params ask the inflated header to fill the bar in both directions, centred,
			 // with weight 1. They are attached before the header is set as the custom view.
			 LinearLayout.LayoutParams headerLp = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			 headerLp.weight = 1.0f;
			 headerLp.gravity = Gravity.CENTER;
			
			getSupportActionBar().setDisplayShowCustomEnabled(true);
			
			getSupportActionBar().setDisplayShowTitleEnabled(false);
			
			LayoutInflater inflater = (LayoutInflater) getSystemService(
				      LAYOUT_INFLATER_SERVICE);
			
			headerView= inflater.inflate(
		              R.layout.search_top_layout, null );
			headerView.setLayoutParams(headerLp);
			headerLayout=(RelativeLayout)headerView.findViewById(R.id.textViewLayout);
			headerLayout.setOnClickListener(new MobileSubPoiClickListener(this));
			TextView titleNameView = (TextView) headerView.findViewById(R.id.suggestedTitleName);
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
			// Called after onBackPressed has set slide_out_left, so the up arrow ends with
			// slide_out_right.
			onBackPressed();
			overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
			r = true;
			break;
		default:
			r = super.onOptionsItemSelected(item);
			break;
		}
		return r;
	}

	@Override
	protected final void startAllActivity(int poiSubType, int poiMainType)
	{

		Intent i=new Intent(this,SearchPageAllActivity_Mobile.class);
		Bundle bundle=new Bundle();
		// Counts the decimal characters of the sub type, including a minus sign if the value is
		// negative.
		int lengthSoFar = String.valueOf(poiSubType).length();
		int mainPoiCat = poiMainType;
		int subPoiCat = poiSubType;
		// Main 12 with sub 345678 becomes "12345678" and so 12345678. Other lengths pass through
		// unchanged. A joined value above Integer.MAX_VALUE, such as main 9999 giving ten digits,
		// makes Integer.valueOf throw NumberFormatException.
		if ( lengthSoFar == 6) {
			// prefix the main category to a six-digit sub type id
			int total = Integer.valueOf(String.format("%s%s",mainPoiCat,poiSubType));
			subPoiCat = total;
		}
		
		StringBuilder sb = new StringBuilder();
		sb.append("nearby poi search boolean sub poi page:");
		sb.append(nearbySearch);
		// The nearby request code and coordinates are forwarded only for a nearby search.
		if (nearbySearch) {
			bundle.putInt("requestCode", 1);
			bundle.putInt("poiX", poiX);
			bundle.putInt("poiY", poiY);
		}
		sb = new StringBuilder();
		sb.append("POI ID =");
		sb.append(mainPoiCat);
		sb.append(" ");
		sb.append(subPoiCat);
		sb.append(" length of poitype id:");
		sb.append(lengthSoFar);
		
		// POI_TYPE may be the combined id, while POI_CATEGORY always stays the main category.
		bundle.putInt("POI_TYPE",subPoiCat);		
		bundle.putInt("POI_CATEGORY", mainPoiCat);
		bundle.putInt("SEARCH_FOR_FROM_OR_TO", searchTarget.value);
		bundle.putInt("SEARCH_FAV", searchFav);
		i.putExtras(bundle);
		startActivityForResult(i, 1);

		overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);

	}
	
	@Override
	protected final void startWordsSearch()
	{
		Intent i=new Intent(this,SearchPageWordsActivity_Mobile.class);
		Bundle bundle=new Bundle();
		// Same type and value as the base word search, with the mode and search target added.
		bundle.putInt("SEARCH_TYPE", 2);
		bundle.putInt("SEARCH_FAV", searchFav);
		bundle.putInt("SEARCH_VALUE", poiKey);
		bundle.putInt("SEARCH_FOR_FROM_OR_TO", searchTarget.value);
		i.putExtras(bundle);
		startActivityForResult(i, 1);
		overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
	}
	
}
