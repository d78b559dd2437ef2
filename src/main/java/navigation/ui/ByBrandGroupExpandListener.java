/*
 * Makes the brand fragment's expandable list act as an accordion. Expanding a group scrolls the
 * list toward that group's index and collapses every other group.
 */
package navigation.ui;

import android.widget.ExpandableListView;

final class ByBrandGroupExpandListener implements ExpandableListView.OnGroupExpandListener 
{
	final FuelByBrandFragment fragment;

	ByBrandGroupExpandListener(FuelByBrandFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onGroupExpand(int groupPosition) 
	{
		int count = fragment.listAdapter.getGroupCount();
		fragment.listView.smoothScrollToPosition(groupPosition);
		for(int i = 0; i < count; i++)
		{
			if(i != groupPosition)
				fragment.listView.collapseGroup(i);
		}
	}

}
