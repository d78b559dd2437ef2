/*
 * Lists the user's calendar events, and tapping one opens the search screen with that event's
 * location as the search text. On creation the request loader gets code 0: makeRequest fetches
 * calendar data into calendarData, and handleResponse then shows an error message, a no-events
 * message or the event list. When the search screen returns one of the accepted result codes, this
 * activity passes the same code back to its caller and finishes. The up button and the back key
 * both finish with a slide-out-right transition.
 */
package navigation.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

import qi.navigation.ActivityResult;
import qi.navigation.CalendarCache;
import qi.navigation.EventInfo;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.TrafficParkingApi;
import app.auth.AuthSession;
import app.search.fragments.SearchMainActivity;

/**
 * Shows a list of calendar events; choosing one searches for its location.
 * 
 * @see CalendarEventAdapter
 *
 */
public class CalendarActivity extends QiActivity implements AdapterView.OnItemClickListener, RequestHandler {
	
	protected RequestLoader api;
	
	/**
	 * Code 0 reads calendars without a forced refresh, and code 1 always refreshes.
	 * requestCodeSearch starts the search, and onActivityResult compares it.
	 */
	protected final int requestCodeCalendar = 0;
	protected final int requestCodeSearch = 1;
	
	CalendarEventAdapter calendarAdapter;
	ListView calendarListView;
	LinearLayout calendarListLayout;
	TextView messageTextView;
	LinearLayout noCalendarLayout;
	Context context;
	
	/**
	 * These are sent to the search screen as SEARCH_VALUE and SEARCH_TYPE, and both start at 1.
	 */
	protected int searchValue = 1;
	protected int searchType = 1;
	
	CalendarCache calendarData;
	
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_list_view);
        
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        
		getSupportActionBar();
		getSupportActionBar().setTitle(R.string.calendar_title);
        
        api = new RequestLoader();
        
		// context must be set before api.setup, which receives it; subclasses can override
		// initContext to supply a different one.
		initContext();
		
        api.setup(context, this);
        // Starts request code 0, the non-forced calendar read, with no view passed.
        api.showWithView(0, (View) null);
                
        calendarListView = (ListView) findViewById(R.id.calendarListView);
        calendarListLayout = (LinearLayout) findViewById(R.id.calendar_layout_list);
        
        calendarListView.setOnItemClickListener(this);
        
        messageTextView = (TextView) findViewById(R.id.cameraMessageTextView);
        noCalendarLayout = (LinearLayout) findViewById(R.id.noCalendarLayout);
    }
	
	@Override
	protected final void onLayoutReady() {
	    
	}
	
	@Override
	public void onDownloadComplete(int reqCode) {
		
	}
	
	protected void initContext() {
		context = this;
	}
    
    @Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    	if (requestCode == requestCodeSearch) {
    		new StringBuilder("CalendarActivity Calendar onActivityResult: RequestCode").append(requestCode).append(", ResultCode:").append(resultCode);
        	
    		// The accepted results are RESULT_OK, the map-view and navigate codes, and the raw
    		// values 102 and 1; any other result, such as a cancel, leaves this list open.
    		if (resultCode == RESULT_OK || resultCode == ActivityResult.OK_MAPVIEW.code || resultCode == ActivityResult.OK_NAVIGATE.code || resultCode == 102 || resultCode == 1) {
        		setResult(resultCode);
				finish();
    		}
    	}
	}
    
	@Override
	public void makeRequest(int reqCode) throws UnsupportedEncodingException, JSONException {
		// Without a successful auth session neither code fetches anything. calendarData then keeps
		// its earlier value, which is null on the first load, so handleResponse shows the no-link
		// message.
		AuthSession authSession = AuthSession.getInstance(this);
		
		switch (reqCode) {
		case 0:			
			if (authSession.success) {
				System.out.println("will locally get data");
				boolean refresh = false;
				new TrafficParkingApi();
				calendarData = TrafficParkingApi.fetchCalendars(refresh);
				// When the cached read fails (null, a page error, or an error value that reads as
				// true), it is fetched again with refresh set.
				if (calendarData == null || calendarData.pageError || Boolean.valueOf(calendarData.error)) {
					new StringBuilder("Request - fetch calendar result: true - ").append(calendarData);
					refresh = true;
					calendarData = TrafficParkingApi.fetchCalendars(refresh);
				}
			}
			break;
		case 1:
			if (authSession.success) {
				boolean refresh = true;
				System.out.println("Make req");
				new TrafficParkingApi();
				calendarData = TrafficParkingApi.fetchCalendars(refresh);
			}
			break;
		default:break;
		}
	}

	@Override
 	public void handleResponse(int reqCode) {
    	// This is the same failure test as in makeRequest, so reaching the error branch means the
    	// refreshed fetch failed too; code 1 has no retry.
    	if (calendarData == null || calendarData.pageError || Boolean.valueOf(calendarData.error)) {
			noCalendarLayout.setVisibility(View.VISIBLE);
			messageTextView.setText(R.string.qi_no_link_calendar);
			calendarListView.setVisibility(View.GONE);
		} else {
			new StringBuilder("calendarDs:").append(calendarData.events);
			calendarAdapter = new CalendarEventAdapter(CalendarActivity.this, calendarData);
			
			// A successful read with zero events shows the no-events message instead of an empty
			// list.
			if (calendarData.events.size() == 0) {
				noCalendarLayout.setVisibility(View.VISIBLE);
				messageTextView.setText(R.string.no_events_today);
				calendarListView.setVisibility(View.GONE);
			} else {
				new StringBuilder("calendar adapter:").append(calendarAdapter.getCount());
				noCalendarLayout.setVisibility(View.GONE);
				calendarListView.setVisibility(View.VISIBLE);
				calendarListView.setAdapter(calendarAdapter);
			}			
		}         
	}
    
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
    	// The clicked row view must carry its EventInfo as its tag; the position and id arguments
    	// are not used.
    	EventInfo eventInfo = (EventInfo) arg1.getTag();
    	
    	openSearch(eventInfo);
    }
    
    protected void openSearch(EventInfo eventInfo) {
    	String searchValueStr = eventInfo.location;
		Bundle b = new Bundle();
		b.putString("SEARCH_TEXT", searchValueStr);
		b.putInt("SEARCH_TYPE", searchType);
		b.putInt("SEARCH_VALUE", searchValue);
		Intent d = new Intent(CalendarActivity.this, SearchMainActivity.class);
		d.setAction("qi.mnav.search.action_search_text");
		d.putExtras(b);
		// Started for a result with requestCodeSearch, so onActivityResult can tell this reply
		// from others.
		startActivityForResult(d, requestCodeSearch);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	return super.onCreateOptionsMenu(menu);
    }
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	switch (item.getItemId()) {
    	case android.R.id.home:
    		finish();
    		overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    	}
    	return super.onOptionsItemSelected(item);
    }
    
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// The back key is consumed here, so the custom exit transition plays instead of the
    	// default back handling.
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
    		finish();
    		overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    		return true;
    	} else {
    		return super.onKeyDown(keyCode, event);
    	}
    }
}
