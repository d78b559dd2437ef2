/*
 * Shows a weather dashboard of region buttons and opens WeatherAllAreasActivity for the tapped
 * region. onCreate wires one shared click listener to six buttons and starts request 0 through a
 * RequestLoader set up with this activity as its RequestHandler. makeRequest stores the fetched
 * summaries in the shared CameraCache.weatherSummaries, and handleResponse finds each region by
 * name, remembers its array index and updates that region's button. A click passes the region on
 * either by writing CameraCache.weatherSummaryPoint or by putting its index into the intent,
 * depending on the SDK level. Back and the home item both finish with a slide-out-right
 * transition.
 */
package navigation.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.norvetia.mobile.th.R;

import java.io.IOException;
import java.net.URISyntaxException;

import org.json.JSONException;

import qi.navigation.CameraCache;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.TrafficParkingApi;
import qi.navigation.WeatherPoint;

public class WeatherActivity extends QiActivity implements RequestHandler{
	

	/**
	 * One Intent is reused for every click, so extras from an earlier click stay on it unless a
	 * later click overwrites them.
	 */
	protected Intent intent;
	Context context;
	private RequestLoader weatherLoader;
	/**
	 * Fixed at 0 and put into the intent as regionId on SDK levels above 96.
	 */
	public final int regionId=0;
	
	
	/**
	 * Default to 0 until handleResponse finds a matching name, so a region missing from the
	 * response opens the summary at index 0.
	 */
	int centralIndex,eastIndex,westIndex,northIndex,southIndex;
	
	private Button northButton,southButton,centralButton,eastButton,westButton,sixthButton ;
	int[] regionIcons=WeatherPoint.smallIcons;
	/**
	 * Indexed by each summary's getConditionIndex to pick the icon drawn above the button text.
	 */
	int[] regionNameIcons=WeatherPoint.largeIcons;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.weather_dashboard);
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(false);
		getSupportActionBar();
	getSupportActionBar().setTitle(R.string.title_weather);
	// The second assignment wins, so context is the activity itself when the Intent and
	// fetchWeatherSummary use it.
	context = getApplicationContext();
	context=this;
	intent=new Intent(context,WeatherAllAreasActivity.class);
	
	
	
	DashboardClickListener listener=new DashboardClickListener();
	centralButton = (Button) findViewById(R.id.weather_dashboard_button_one);
	centralButton.setOnClickListener(listener);
	eastButton= (Button) findViewById(R.id.weather_dashboard_button_two);
	
	eastButton.setOnClickListener(listener);
	northButton = (Button) findViewById(R.id.weather_dashboard_button_three);
	
	northButton.setOnClickListener(listener);
	westButton = (Button) findViewById(R.id.weather_dashboard_button_four);
	
	westButton.setOnClickListener(listener);
	southButton = (Button) findViewById(R.id.weather_dashboard_button_five);
	
	southButton.setOnClickListener(listener);
	sixthButton= (Button) findViewById(R.id.weather_dashboard_button_six);
	
	sixthButton.setOnClickListener(listener);
		
	weatherLoader = new RequestLoader();
	weatherLoader.setup(this, this);
	// Request id 0 is passed through, but makeRequest and handleResponse here ignore the id.
	weatherLoader.startRequest(0);
}

	

private class DashboardClickListener implements View.OnClickListener{
@Override
public void onClick(View v) {
	// Below 96 a click is ignored while no summaries are loaded, and otherwise the chosen summary
	// is copied into CameraCache.weatherSummaryPoint. Above 96 regionId and regionIndex go into
	// the intent. At exactly 96 neither check returns early or adds regionId, but each case still
	// puts regionIndex.
	int versionCode=96;
	if (Build.VERSION.SDK_INT<versionCode && (CameraCache.weatherSummaries == null || CameraCache.weatherSummaries.length == 0)){
		return;
	}
	if (Build.VERSION.SDK_INT>versionCode){
		intent.putExtra("regionId", regionId);	
	}

	int id = v.getId();
	
	// Each region case then adds a title and starts WeatherAllAreasActivity; the sixth button does
	// nothing.
	switch (id) {
    case R.id.weather_dashboard_button_one: //central
    	if (Build.VERSION.SDK_INT<versionCode){
    		// Reads the array with the index remembered by handleResponse for this region.
    		CameraCache.weatherSummaryPoint=CameraCache.weatherSummaries[centralIndex];
    	}else{
    		intent.putExtra("regionIndex", centralIndex);
    	}
    	intent.putExtra("title", "Central");
    	
    	startActivity(intent);
        break;
    case R.id.weather_dashboard_button_two: //east
    	if (Build.VERSION.SDK_INT<versionCode){
    		CameraCache.weatherSummaryPoint=CameraCache.weatherSummaries[eastIndex];
    	}else{
    		intent.putExtra("regionIndex", eastIndex);
    	}
    	intent.putExtra("title", "East");
    	startActivity(intent);
    	
    	break;
    case R.id.weather_dashboard_button_three: //north
    	if (Build.VERSION.SDK_INT<versionCode){
    		CameraCache.weatherSummaryPoint=CameraCache.weatherSummaries[northIndex];
    	}else{
    		intent.putExtra("regionIndex", northIndex);
    	}
    	intent.putExtra("title", "North");
    	startActivity(intent);
    	
    	break;  
    case R.id.weather_dashboard_button_four: //west
    	if (Build.VERSION.SDK_INT<versionCode){
    		CameraCache.weatherSummaryPoint=CameraCache.weatherSummaries[westIndex];
    	}else{
    		intent.putExtra("regionIndex", westIndex);
    	}
    	intent.putExtra("title", "West");
    	startActivity(intent);
    	  	
    	break;
    case R.id.weather_dashboard_button_five: //south
    	if (Build.VERSION.SDK_INT<versionCode){
    		CameraCache.weatherSummaryPoint=CameraCache.weatherSummaries[southIndex];
    	}else{
    		intent.putExtra("regionIndex", southIndex);
    	}
    	intent.putExtra("title", "South");
    	startActivity(intent);
    	

    	break;
	case R.id.weather_dashboard_button_six:
		break;
	}

}
}

@Override
public void onDownloadComplete(int arg0) {
	
}

@Override
protected final void onLayoutReady() {
	
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
	int itemId = item.getItemId();
	
	switch (itemId) {
	case android.R.id.home:
		finish();
		overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
		break;
	}
	return super.onOptionsItemSelected(item);
}
@Override
public boolean onCreateOptionsMenu(Menu menu) {
	
	return super.onCreateOptionsMenu(menu);
	
}
@Override
public void handleResponse(int arg0) {
	// A null array leaves the buttons as laid out; names are matched exactly against upper-case
	// region names, and if two summaries share a name the later one's index and text win.
	if (CameraCache.weatherSummaries != null) {
		System.out.println("DataArray.weatherSummaryArray:"+CameraCache.weatherSummaries.length);
				if (CameraCache.weatherSummaries != null && CameraCache.weatherSummaries.length > 0) {
					for (int i=0;i<=CameraCache.weatherSummaries.length-1;i++){
						WeatherPoint wp = CameraCache.weatherSummaries[i];
						// The icon is looked up for every summary before its name is checked, so
						// each condition index must be valid for regionNameIcons.
						Drawable icon = getResources().getDrawable(regionNameIcons[wp.getConditionIndex()]);
						if (wp.getName().equals("CENTRAL")){
							centralIndex=i;
							centralButton.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
							centralButton.setText(wp.getName()+"\n"+wp.condition);
							centralButton.setTextSize(14);
							
						}					
						if (wp.getName().equals("EAST")){
							eastIndex=i;
							eastButton.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
							eastButton.setText(wp.getName()+"\n"+wp.condition);
							eastButton.setTextSize(14);
						}
						if (wp.getName().equals("WEST")){
							westIndex=i;
							
							westButton.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
							westButton.setText(wp.getName()+"\n"+wp.condition);
							westButton.setTextSize(14);
						}
						if (wp.getName().equals("NORTH")){	
							northIndex=i;
							northButton.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
							northButton.setText(wp.getName()+"\n"+wp.condition);
							northButton.setTextSize(14);
						}
						if (wp.getName().equals("SOUTH")){	
							southIndex=i;
							southButton.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
							southButton.setText(wp.getName()+"\n"+wp.condition);
							southButton.setTextSize(14);
						}
					}
				}
		
			}

}
@Override
public void makeRequest(int arg0) throws IOException, URISyntaxException,
		JSONException {
	
		 new TrafficParkingApi();
		 // Replaces the cached array with the fetched one; any IOException, URISyntaxException or
		 // JSONException goes to the caller through the throws clause.
		 CameraCache.weatherSummaries = TrafficParkingApi.fetchWeatherSummary(context);
}


@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	// Back is consumed and finishes the screen with the same transition as the home item; other
	// keys get the default handling.
	boolean result = true;
	if (keyCode==KeyEvent.KEYCODE_BACK){
		result = true;
		finish();
		overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
	} else {
		result = super.onKeyDown(keyCode, event);
	}
	return result;
}
}
