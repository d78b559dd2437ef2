/*
 * When a page is selected, refreshes the Refreshable held at that index in the activity's
 * tabHolders and reports the index through trackTabSelection.
 */
package navigation.ui;

final class CamManaPageListener extends android.support.v4.view.ViewPager.SimpleOnPageChangeListener
{	
	final CamGroupedActivity_MobileLewatMana	pager;
	
	CamManaPageListener(CamGroupedActivity_MobileLewatMana camgroupedactivity_mobilelewatmana)
	{
		super();
		pager = camgroupedactivity_mobilelewatmana;
	}
	
	public final void onPageSelected(int i)
	{
		pager.tabHolders[i].refresh();
		CamGroupedActivity_MobileLewatMana.trackTabSelection(pager, i);
	}
}
