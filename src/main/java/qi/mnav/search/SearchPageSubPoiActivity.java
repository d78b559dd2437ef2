/*
 * Lists the sub-categories of one main POI category, named by the POI_KEY extra and fetched from
 * navigation_system.GetSubCategories. With more than one sub-category, an extra "All" row using
 * the drawable named poi_<key> is added as a list header. With none, a dialog reports no results
 * and no adapter is set. Child screens start with request code 1, and onActivityResult finishes
 * this screen while forwarding recognised result codes, so a choice made deeper down closes each
 * screen in turn. nearbySearch, poiX/poiY and searchFav are read from the extras for subclasses to
 * forward.
 */
package qi.mnav.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.ActivityResult;
import qi.mnav.wrap.PoiCategories;
import qi.mnav.wrap.navigation_system;

public class SearchPageSubPoiActivity extends AppCompatActivity {

	ListView optionsList;

	protected int poiX, poiY;
	protected boolean nearbySearch = false;

	/**
	 * categoryCount comes from the fetched categories. poiKey is 0 when the extras or the key are
	 * missing.
	 */
	int categoryCount,poiKey;
	RelativeLayout headerLayout;
	PoiCategories categories;


	protected int searchFav;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_page);

		Bundle bundle = this.getIntent().getExtras();

		if (null != bundle) {
			poiKey = bundle.getInt("POI_KEY");

			StringBuilder sb = new StringBuilder();
			sb.append("nearby poi search boolean sub poi page 00:");
			sb.append(nearbySearch);
			// nearbySearch becomes true only when requestCode is exactly 1.
			if (bundle.containsKey("requestCode")) {
	    		sb = new StringBuilder();
				sb.append("nearby poi search boolean sub poi page 11:");
				sb.append(nearbySearch);
	    		int integer = bundle.getInt("requestCode");
	    		if (integer == 1) {
	    			nearbySearch = true;
	    		}
	    		
	    	}
			if (bundle.containsKey("poiX")) {
				poiX = bundle.getInt("poiX");
			}
			if (bundle.containsKey("poiY")) {
				poiY = bundle.getInt("poiY");
			}
			searchFav = bundle.getInt("SEARCH_FAV");
		}

		// Runs even without extras, in which case it is called with poiKey 0.
		categories = navigation_system.GetSubCategories(poiKey);
		categoryCount = categories.getM_CategoryCount();

		optionsList = (ListView) findViewById(R.id.searchOptions);

		// A single sub-category gets no "All" header. For example, a count of 3 gives the header
		// plus three rows.
		if (categoryCount > 1 ) {
			LayoutInflater inflater = LayoutInflater.from(this);
			View v = inflater.inflate(R.layout.search_page_result_item, null);

			// The drawable is looked up by name from the key, e.g. poiKey 7 looks up "poi_7".
			String imgResourceStr = "poi_" + Integer.toString(poiKey);
			int imageResource = this .getResources()
					.getIdentifier(imgResourceStr,
							"drawable", this .getPackageName());
			ImageView categoryImigeView=(ImageView)v.findViewById(R.id.suggestedImage);
      		categoryImigeView.setImageResource(imageResource);
      		TextView txt = (TextView)v.findViewById(R.id.suggestedName);
      		txt.setText("All");
      		// Taps on the header row go to SubPoiSearchClickListener, not to the adapter's rows.
      		v.setOnClickListener(new SubPoiSearchClickListener(this));
			optionsList.addHeaderView(v);
		}
		// With no sub-categories, the list never gets an adapter and the OK button gets a
		// FinishDialogListener.
		if (categoryCount == 0) {

    		android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
    		builder.setPositiveButton(R.string.ok_title, new FinishDialogListener(this));
    		builder.setMessage(R.string.no_search_results_cat);
    		builder.setTitle(R.string.app_name);
    		builder.show();
    	} else {
    		optionsList.setAdapter(
    				new SubPoiCategoryAdapter(
    						this, this, categories, poiKey
    						)
    				);
    	}
	}

	/**
	 * SEARCH_TYPE 2 carries poiKey as the value, scoping the word search to this main category.
	 */
	protected void startWordsSearch()
	{
		Intent i=new Intent(this,SearchPageWordsActivity.class);
		Bundle bundle=new Bundle();
		bundle.putInt("SEARCH_TYPE", 2);
		bundle.putInt("SEARCH_VALUE", poiKey);
		i.putExtras(bundle);
		startActivityForResult(i, 1);
		overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
	}

	@Override
	public void onBackPressed() {
		// Reports IGNORE to the caller. Unlike the other exits, this one slides out to the left.
		setResult(ActivityResult.IGNORE.code);
		super.onBackPressed();
		overridePendingTransition(R.anim.no_animation, R.anim.slide_out_left);
	}

	/**
	 * The base version passes both ids unchanged; the mobile subclass may combine them first.
	 */
	protected void startAllActivity(int poiSubType, int poiMainType)
	{

		Intent i=new Intent(this,SearchPageAllActivity.class);
		Bundle bundle=new Bundle();
		StringBuilder sb = new StringBuilder();
		sb.append("POI ID = Main:");
		sb.append(poiMainType);
		sb.append(" Sub:");
		sb.append(poiSubType);
		bundle.putInt("POI_TYPE", poiSubType);
		bundle.putInt("POI_CATEGORY", poiMainType);
		i.putExtras(bundle);
		startActivityForResult(i, 1);

		overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);

	}



	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent data) {
		// The checks run in order. RESULT_OK, OK_DONOTHING and OK_NAVIGATE finish with the
		// slide-out transition, while 1 and 102 finish without it. Any other code, or any other
		// request code, keeps this screen open.
		if(requestCode==1){
			if(resultCode==Activity.RESULT_OK){
				setResult(resultCode);
				finish();
				overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
			}else if(resultCode==ActivityResult.OK_DONOTHING.code){
				setResult(resultCode);
				finish();
				overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
			}else if(resultCode==ActivityResult.OK_NAVIGATE.code){
				setResult(resultCode);
				finish();
				overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
			} else if (resultCode == 1
					||
					resultCode == 102) {
				setResult(resultCode);
				finish();
			}
		}
	}

	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			case android.R.id.home:
				this .finish();
				overridePendingTransition(R.anim.no_animation,
						R.anim.slide_out_right);
				break;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * The back key finishes the activity here instead of through onBackPressed, so this path sets
	 * no IGNORE result.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	        
	        boolean result = false;

	        if (keyCode == KeyEvent.KEYCODE_BACK) {
	            result = true;
	            this.finish();
	            overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
			} // end-if
	        
	        else {
	            result = super.onKeyDown(keyCode, event);
			} // end-else

	        return result;

	    } // end onKeyDown method
	 
}
