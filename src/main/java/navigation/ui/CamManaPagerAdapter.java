/*
 * Four-tab form of the grouped camera pager. The constructor fills the activity's tabHolders, and
 * getItem hands out those entries. instantiateItem replaces each entry with the fragment the
 * manager actually attaches, so the page listener's refresh() reaches the visible instance.
 */
package navigation.ui;

import android.support.v4.app.Fragment;

import com.norvetia.camera.Refreshable;
import com.norvetia.camera.RouteFavouriteFragment;
import com.norvetia.camera.TrafficCameraFragment;

final class CamManaPagerAdapter extends android.support.v4.app.FragmentPagerAdapter
{	
	final CamGroupedActivity_MobileLewatMana	activity;
	
	public CamManaPagerAdapter(CamGroupedActivity_MobileLewatMana camgroupedactivity_mobilelewatmana, android.support.v4.app.FragmentManager fragmentmanager)
	{
		super(fragmentmanager);
		activity = camgroupedactivity_mobilelewatmana;
		// Tabs 0 and 1 are traffic-camera fragments (1 and 16), and tabs 2 and 3 are
		// route-favourite fragments (1 and 2). tabHolders and tabTitleIds each need at least four
		// entries to match getCount.
		for(int i = 0; i < 4; i++)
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
			case 2 :
				refreshable = RouteFavouriteFragment.newInstance(1);
				break;
			default :
				refreshable = RouteFavouriteFragment.newInstance(2);
				break;
			}
			camgroupedactivity_mobilelewatmana.tabHolders[i] = refreshable;
		}
	}
	
	public final int getCount()
	{
		return 4;
	}
	
	public final Fragment getItem(int i)
	{
		return (Fragment)activity.tabHolders[i];
	}

	public Object instantiateItem(android.view.ViewGroup container, int i)
	{
		Object obj = super.instantiateItem(container, i);
		activity.tabHolders[i] = (Refreshable)obj;
		return obj;
	}
	
	public final CharSequence getPageTitle(int i)
	{
		return activity.getString(CamGroupedActivity_MobileLewatMana.tabTitleIds[i]);
	}
	
}
