package navigation.ui;

import com.norvetia.mobile.th.R;

/**
 * The weather dashboard of the phone layout. tabTitles names the pages of WeatherPagerAdapter.
 */
public class WeatherActivity_Mobile extends WeatherActivity {
	static int[] tabTitles = { R.string.title_weather };
}
