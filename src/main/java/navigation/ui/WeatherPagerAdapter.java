/*
 * Pager adapter over a list of fragments supplied by the caller. The page count follows the list
 * size, and titles come from WeatherActivity_Mobile.tabTitles by index, so that array needs an
 * entry for each fragment.
 */
package navigation.ui;

import android.support.v4.app.Fragment;
import android.view.View;

import java.util.List;

@SuppressWarnings({
	"unchecked", "rawtypes"
})
final class WeatherPagerAdapter extends android.support.v4.app.FragmentPagerAdapter
{
	final WeatherActivity_Mobile	activity;
	
	public WeatherPagerAdapter(WeatherActivity_Mobile weatherActivity_Mobile, List f)
	{
		super(weatherActivity_Mobile.getSupportFragmentManager());
		activity = weatherActivity_Mobile;
		fragments = f;
	}
	
	public Fragment getItem(int i)
	{
		return fragments.get(i);
	}
	
	public int getCount()
	{
		return fragments.size();
	}
	
	public boolean isViewFromObject(View view, Object obj)
	{
		// A page's view is matched by identity with the fragment's root view.
		return ((Fragment) obj).getView() == view;
	}
	
	public CharSequence getPageTitle(int i)
	{
		return activity.getString(WeatherActivity_Mobile.tabTitles[i]);
	}
	
	private List<Fragment>	fragments;
}
