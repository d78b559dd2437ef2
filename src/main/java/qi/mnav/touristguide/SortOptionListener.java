/*
 * Applies the choice from the sort dialog. It maps the checked index to an OrderBy, stores that in
 * the host's search parameters, starts a new search through ResultsFragment and dismisses the
 * dialog. Index 0 gives DefaultOrId, 1 gives Distance and 2 gives Alphabetical; any other index
 * keeps DefaultOrId.
 */
package qi.mnav.touristguide;

import android.content.DialogInterface;

import qi.mnav.wrap.OrderBy;
import qi.mnav.wrap.SearchInputParameters;

final class SortOptionListener implements DialogInterface.OnClickListener {

	final ResultsFragment fragment;

	SortOptionListener(ResultsFragment resultsFragment) {
		this.fragment = resultsFragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		OrderBy orderBy = OrderBy.DefaultOrId;
		switch (which) {
		case 0:
			orderBy = OrderBy.DefaultOrId;
			break;

		case 1:
			orderBy = OrderBy.Distance;
			break;

		case 2:
			orderBy = OrderBy.Alphabetical;
			break;

		default:
			break;
		}

		// Stored for any index, so the dialog reopens with the same item checked.
		this.fragment.sortOrderIndex = which;

		SearchInputParameters searchParams = this.fragment.host
				.getSearchParameters();
		searchParams.setOrderBy(orderBy);
		this.fragment.host.setSearchParameters(searchParams);

		// Passing true closes the filter drawer, as a search from the filter does.
		this.fragment.onSearchRequested(true,
				this.fragment.host.getSearchParameters());
		dialog.dismiss();
	}
}
