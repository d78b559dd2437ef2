/*
 * Shows the top-level POI categories held by SearchPageState and passes the outcome of deeper
 * search screens back to its caller. onCreate reads the launch extras: a requestCode of 1 marks a
 * nearby search, plus optional poiX/poiY and SEARCH_FAV. It then binds the category list.
 * startSubPoi and startWordsSearch open child screens with request code 1. onActivityResult
 * finishes this screen and forwards the child's result code for the codes it recognises.
 */
package qi.mnav.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.norvetia.mobile.th.R;

import qi.navigation.ActivityResult;
import qi.navigation.HomeOfficeStore;

public class SearchPagePoiActivity extends AppCompatActivity {

	ListView optionsList;
	/**
	 * Stay 0 unless the extras carry them. They are forwarded to child screens for a nearby
	 * search.
	 */
	protected int poiX,poiY;
	protected int searchFav;
	/**
	 * True only when the extras hold a requestCode of exactly 1.
	 */
	boolean hasRequestCode = false;
	RelativeLayout headerLayout;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = this.getIntent().getExtras();
		if(bundle!=null){
			if (bundle.containsKey("requestCode")) {
	    		int reqCode = bundle.getInt("requestCode");
	    		if(reqCode == 1) {
	    			hasRequestCode = true;
	    		}
	    		
	    	}
			if(bundle.containsKey("poiX")) {
				poiX = bundle.getInt("poiX");
			}
			if(bundle.containsKey("poiY")) {
				poiY = bundle.getInt("poiY");
			}
			// getInt returns 0 when SEARCH_FAV is absent.
			searchFav=bundle.getInt("SEARCH_FAV");
		}
		StringBuilder sb = new StringBuilder();
		sb.append("nearby poi search boolean poi page:");
		sb.append(hasRequestCode);
		
		setContentView(R.layout.search_page);
		
		optionsList=(ListView)findViewById(R.id.searchOptions);
		optionsList.setAdapter(
				new PoiCategoryAdapter(
						this, this, SearchPageState.getInstance().poiCategories
						)
				);
		optionsList.requestFocus();
	}

	/**
	 * SEARCH_TYPE 1 with SEARCH_VALUE 1 starts a word search at the category level. Request code 1
	 * routes its result into the first branch of onActivityResult.
	 */
	protected void startWordsSearch()
	{
		Intent i=null;
		i=new Intent(this,SearchPageWordsActivity.class);
		Bundle bundle=new Bundle();
		bundle.putInt("SEARCH_TYPE", 1);
		bundle.putInt("SEARCH_VALUE", 1);
		i.putExtras(bundle);
		startActivityForResult(i, 1);
		overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
	}

	 @Override
	    protected void onActivityResult( int requestCode, int resultCode, Intent data) {
		 StringBuilder sb = new StringBuilder();
			sb.append("RESULT-RESPONSE: SearchPagePoi, On activity result request code:");
			sb.append(requestCode);
			sb.append(", Response: ");
			sb.append(resultCode);
		// For request code 1, the codes RESULT_OK, 1, 102 and OK_NAVIGATE each finish this screen
		// and forward the code. Codes 1 and 102 skip the slide-out transition. Any other code
		// keeps this screen open.
		if(requestCode==1){
			if(resultCode==Activity.RESULT_OK){
				setResult(resultCode);
				finish();
				overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
			}else if (resultCode == 1 || resultCode == 102) {
				setResult(resultCode);
				finish();
			}else if(resultCode== ActivityResult.OK_NAVIGATE.code){
				setResult(resultCode);
				finish();
				overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
			}
		}else if(requestCode==4 || requestCode == 5){
			setResult(resultCode);
			finish();
			overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
		}
	 }

	 @Override
		public void onBackPressed() {
			// The result is set before super finishes the activity, so the caller receives IGNORE.
			setResult(ActivityResult.IGNORE.code);
			super.onBackPressed();
			overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
		}
	 
	/**
	 * Forwards only POI_KEY; the mobile subclass also forwards the search target, the mode and any
	 * nearby data.
	 */
	protected void startSubPoi(int mainPoi){
		
		HomeOfficeStore searchState=HomeOfficeStore.getInstance(this);
		Intent i=null;
		i=new Intent(this,SearchPageSubPoiActivity.class);
		
		Bundle bundle=new Bundle();
		bundle.putInt("POI_KEY", mainPoi);
		i.putExtras(bundle);
		startActivityForResult(i, 1);
		overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
    	switch (item.getItemId()) {
    	case android.R.id.home:
			this.finish();
			 overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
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
