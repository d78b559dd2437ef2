/*
 * Shows the about screen in one frame and brings back the about fragment when the user leaves the
 * tutorial or licence page. The up button and the back key both check which fragment fills the
 * frame: for the tutorial or licence page it is replaced with a new about fragment, and otherwise
 * the activity finishes. Analytics tracking starts in onStart and stops in onStop.
 */
package navigation.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;

/**
 * Hosts the about screen. Going back from the tutorial or licence page returns to it.
 */
public class AboutScreenActivity extends QiFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.about_activity);
		
		// Losing the network does not close this screen.
		setShouldQuitIfNoNetwork(false);
		
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
		getSupportActionBar().setTitle(R.string.title_about_screen);
		// The fragment is added only on first creation, because after a restore the fragment
		// manager puts back the saved fragment and adding here would stack a second one.
		if (savedInstanceState == null) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.add(R.id.frameLayout, new AboutFragment());
		ft.commit();
		}
	}

	
	@Override
	protected void connectToGpsService() {

	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
		case android.R.id.home:
		    Fragment f = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            if (f instanceof TutorialFragment || f instanceof LicenseFragment)
		        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new AboutFragment()).commit();
            else
		        finish();
		}
		return super.onOptionsItemSelected(item);
	}
	
	protected void onStart() {
		super.onStart();
	    EasyTracker.getInstance(this).activityStart(this);
	}
	
	protected void onStop() {
		// Tracking stops before super.onStop, the reverse of onStart, where it begins after
		// super.onStart.
		EasyTracker.getInstance(this).activityStop(this);
		super.onStop();
	}
	
	public void onBackPressed() {
	    Fragment f = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        if (f instanceof TutorialFragment || f instanceof LicenseFragment)
	        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new AboutFragment()).commit();
        else
	        super.onBackPressed();
	}

}
