package qi.mnav.search;

import java.util.Comparator;

import qi.mnav.wrap.CQRegionInfo;

public final class RegionNameComparator<T extends CQRegionInfo> implements Comparator
{
	
	@Override
	public final boolean equals(final Object obj)
	{
		// Always false, so this comparator never reports itself equal to any object, itself
		// included.
		return false;
	}

	@Override
	public final int compare(final Object lhs, final Object rhs)
	{
		int result;
		
		// The names are compared character by character.
		final CharSequence leftName = ((CQRegionInfo) lhs).getSName();
		final CharSequence rightName = ((CQRegionInfo) rhs).getSName();

		// Names must be non-empty. "Bangkok" against "Ayutthaya" gives 66 - 65 = 1, and names
		// sharing a first letter are ordered by their later characters.
		result = leftName.toString().compareTo(rightName.toString());
		
		return result;
	}
}
