package navigation.ui;

final class CamManaPageListener extends android.support.v4.view.dl
{	
	final CamGroupedActivity_MobileLewatMana	pager;
	
	CamManaPageListener(CamGroupedActivity_MobileLewatMana camgroupedactivity_mobilelewatmana)
	{
		super();
		pager = camgroupedactivity_mobilelewatmana;
	}
	
	/**
	 * Refreshes page i first; pages is filled by CamManaPagerAdapter's constructor, which must run
	 * earlier.
	 */
	public final void b(int i)
	{
		pager.pages[i].refresh();
		CamGroupedActivity_MobileLewatMana.access$3200(pager, i);
	}
}
