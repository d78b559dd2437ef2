package navigation.ui;

final class CamGroupedPageListener extends android.support.v4.view.dl
{	
	final CamGroupedActivity_Mobile pager;
	
	CamGroupedPageListener(CamGroupedActivity_Mobile camgroupedactivity_mobile)
	{
		super();
		pager = camgroupedactivity_mobile;
	}
	
	/**
	 * Refreshes page i first; pages is filled by CamGroupedPagerAdapter's constructor.
	 */
	public final void b(int i)
	{
		pager.pages[i].refresh();
		CamGroupedActivity_Mobile.access$3200(pager, i);
	}
		
}
