/*
 * Drives a three-tab pager whose pages live in the activity's tabFragments array. The page
 * listener reads that array by index to refresh the selected tab, and titles come from tabTitles
 * by the same index.
 */
package navigation.ui;

import android.support.v4.app.Fragment;

import com.norvetia.camera.Refreshable;
import com.norvetia.camera.RouteFavouriteFragment;
import com.norvetia.camera.TrafficCameraFragment;

/**
 * Builds all three pages once, in the constructor, into the activity's pages array; a(i) returns
 * those same instances. instantiateItem puts the instance actually shown back into that array.
 */
final class CamGroupedPagerAdapter extends android.support.v4.app.FragmentPagerAdapter
{	
	final CamGroupedActivity_Mobile	activity;
	
	public CamGroupedPagerAdapter(CamGroupedActivity_Mobile camgroupedactivity_mobile, android.support.v4.app.FragmentManager fragmentmanager)
	{
		super(fragmentmanager);
		activity = camgroupedactivity_mobile;
		// Tabs 0 and 1 are traffic-camera fragments created with 1 and 16, and tab 2 is a
		// route-favourite fragment created with 2. tabFragments and tabTitles each need at least
		// three entries.
		for(int i = 0; i < 3; i++)
		{
			Refreshable refreshable;
			switch(i)
			{
			case 0 :
				refreshable = TrafficCameraFragment.newInstance(1);
				break;
			case 1 :
				refreshable = TrafficCameraFragment.newInstance(16);
				break;
			default :
				refreshable = RouteFavouriteFragment.newInstance(2);
				break;
			}
			camgroupedactivity_mobile.tabFragments[i] = refreshable;
		}
	}
	
	public final int getCount()
	{
		return 3;
	}
	
	public final Fragment getItem(int i)
	{
		return (Fragment)activity.tabFragments[i];
	}
	
	public Object instantiateItem(android.view.ViewGroup container, int i)
	{
		Object obj = super.instantiateItem(container, i);
		// After a restore, the fragment manager may hand back an existing fragment instead of the
		// one built in the constructor, so the array is overwritten to keep refresh() aimed at the
		// page actually shown.
		activity.tabFragments[i] = (Refreshable)obj;
		return obj;
	}
	
	public final CharSequence getPageTitle(int i)
	{
		return activity.getString(CamGroupedActivity_Mobile.tabTitles[i]);
	}
}
