/*
 * Hosts a FullScreenAdFragment built from the display mode and list offset passed as intent
 * extras. In the default mode it posts message 1 to its FullScreenFinishHandler 10 seconds after
 * each resume. Any user interaction removes that pending message. While resumed, it also listens
 * for the AdManager.ACTION_CLOSE_AD broadcast.
 */
package com.norvetia.ad;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.norvetia.mobile.th.R;

public class FullScreenAdActivity extends AppCompatActivity {
	private FullScreenFinishHandler finishHandler;
	private FullScreenFinishReceiver finishReceiver;
	private int displayMode;
	private int listOffset;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.ad_fullscreen_activity_layout);
		finishHandler = new FullScreenFinishHandler(this);
		displayMode = DisplayMode.DEFAULT;
		listOffset = 0;
		
		Bundle args = getIntent().getExtras();
		
		if (args != null) {
			if (args.containsKey("com.norvetia.ad.FullScreenAdActivity.EXTRA_DISPLAY_MODE")) {
				int displayModeFlag = getIntent().getIntExtra("com.norvetia.ad.FullScreenAdActivity.EXTRA_DISPLAY_MODE", DisplayMode.DEFAULT - 1);
				// The extra is used as an index into DisplayMode.values(); a value outside that
				// array throws ArrayIndexOutOfBoundsException.
				displayMode = DisplayMode.values()[displayModeFlag];
			}
			
			if (args.containsKey("com.norvetia.ad.FullScreenAdActivity.EXTRA_LIST_OFFSET")) {
				listOffset = getIntent().getIntExtra("com.norvetia.ad.FullScreenAdActivity.EXTRA_LIST_OFFSET", 0);
			}
		}
		
		FullScreenAdFragment fragment = FullScreenAdFragment.newInstance(displayMode, listOffset);
		
		FragmentManager manager = getSupportFragmentManager();
		manager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		if (displayMode == DisplayMode.DEFAULT) {
			// Add the close delay
			finishHandler.sendEmptyMessageDelayed(1, 10000);
		}
		// A new receiver is registered on every resume and unregistered in onPause, so
		// registrations stay paired.
		finishReceiver = new FullScreenFinishReceiver(this);
	    IntentFilter intentFilter = new IntentFilter();
	    intentFilter.addAction(AdManager.ACTION_CLOSE_AD);
		registerReceiver(finishReceiver, intentFilter);
	}
	
	@Override
	public void onUserInteraction() {
		super.onUserInteraction();
		
		// Removing message 1 cancels the 10-second timer until the next resume posts it again.
		finishHandler.removeMessages(1);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		unregisterReceiver(finishReceiver);
	}
}
