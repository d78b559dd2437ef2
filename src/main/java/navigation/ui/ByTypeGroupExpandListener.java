/*
 * Gives the type fragment the same accordion rule. On expand it scrolls toward the group's index,
 * then collapses every other group so only that one stays open.
 */
package navigation.ui;

import android.widget.ExpandableListView;

final class ByTypeGroupExpandListener implements ExpandableListView.OnGroupExpandListener 
{
	final FuelByTypeFragment fragment;

	ByTypeGroupExpandListener(FuelByTypeFragment fragment){ this.fragment = fragment; }

	@Override
	public void onGroupExpand(int groupPosition) 
	{
		fragment.listView.smoothScrollToPosition(groupPosition);
		int count = fragment.listAdapter.getGroupCount();

		for(int i = 0; i < count; i++)
		{
			if(i != groupPosition)
				fragment.listView.collapseGroup(i);
		}
	}

}
