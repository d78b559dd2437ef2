/*
 * Each time a page is selected, refreshes the fragment stored at that index in the activity's
 * tabFragments and passes the index to trackTabSelected.
 */
package navigation.ui;

final class CamGroupedPageListener extends android.support.v4.view.ViewPager.SimpleOnPageChangeListener
{	
	final CamGroupedActivity_Mobile pager;
	
	CamGroupedPageListener(CamGroupedActivity_Mobile camgroupedactivity_mobile)
	{
		super();
		pager = camgroupedactivity_mobile;
	}
	
	public final void onPageSelected(int i)
	{
		pager.tabFragments[i].refresh();
		CamGroupedActivity_Mobile.trackTabSelected(pager, i);
	}
		
}
