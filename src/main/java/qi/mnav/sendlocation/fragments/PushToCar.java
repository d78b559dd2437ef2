package qi.mnav.sendlocation.fragments;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.norvetia.mobile.th.R;
import com.norvetia.sendtodevice.CarListFragment;
import com.norvetia.sendtodevice.ShareLocationRequest;

import app.auth.AuthSession;

/**
 * Handles when user wants to send the location to a vehicle.
 */

public class PushToCar extends AppCompatActivity {
	
	/**
	 * the class log tag. 
	 */
	private String logTag = "SendLocation";
	
	/**
	 * Action bar of this screen.
	 */
	ActionBar actionBar;
	
	/**
	 * When the session is logged in, builds a share request from the intent extras and shows the
	 * car list. Otherwise it only reveals the no-data view.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.push_to_car);

        actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
		
		//check if user is logged in
		if(AuthSession.getInstance(this).success){
			ShareLocationRequest slr = new ShareLocationRequest();
			// The latitude, longitude and locationName extras must be present, because they are
			// parsed or trimmed without a null check. Double.parseDouble throws on a non-numeric
			// value.
			slr.latitude = Double.parseDouble(getIntent().getStringExtra("latitude"));
			slr.longitude = Double.parseDouble(getIntent().getStringExtra("longitude"));

			//use the coordinates as name if the location name is blank
			if(getIntent().getStringExtra("locationName").trim().length()==0){
				// For example, "13.75" and "100.5" give "13.75 N, 100.5 E". The suffixes are fixed
				// whatever the sign.
				slr.name = getIntent().getStringExtra("latitude")+" N, "+getIntent().getStringExtra("longitude")+" E"; 
			}else{
				slr.name = getIntent().getStringExtra("locationName");
			}
			slr.address = getIntent().getStringExtra("locationAddress");
			
			CarListFragment clf = new CarListFragment(slr); 
			Bundle args = new Bundle(); 
			// CarListFragment reads this flag from its arguments.
			args.putBoolean("need_location_share", true);
			clf.setArguments(args);
			
			
			getSupportFragmentManager().beginTransaction().replace(R.id.ll_fragment_container,clf,"send_location").commit(); 
		}else{
			LinearLayout ll = (LinearLayout)findViewById(R.id.ll_no_data);
			ll.setVisibility(View.VISIBLE);
		}
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;

		default:
			break;
		}

		return super.onOptionsItemSelected(item);
	}

}
