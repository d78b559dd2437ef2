package navigation.ui;

import android.support.v4.app.Fragment;

import com.norvetia.camera.Refreshable;
import com.norvetia.camera.RouteFavouriteFragment;
import com.norvetia.camera.TrafficCameraFragment;

/**
 * Builds all three pages once, in the constructor, into the activity's pages array; a(i) returns
 * those same instances.
 */
final class CamGroupedPagerAdapter extends android.support.v4.app.aq
{	
	final CamGroupedActivity_Mobile	activity;
	
	public CamGroupedPagerAdapter(CamGroupedActivity_Mobile camgroupedactivity_mobile, android.support.v4.app.ae fragmentmanager)
	{
		super(fragmentmanager);
		activity = camgroupedactivity_mobile;
		// 3 must match c(), the length of the pages array and tabTitles.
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
			camgroupedactivity_mobile.pages[i] = refreshable;
		}
	}
	
	public final int c()
	{
		return 3;
	}
	
	public final Fragment a(int i)
	{
		return (Fragment)activity.pages[i];
	}
	
	public final CharSequence b(int i)
	{
		return activity.getString(CamGroupedActivity_Mobile.tabTitles[i]);
	}
}
