/*
 * Dialog button handler that finishes the search activity it holds, closing the screen; the dialog
 * itself is not touched here.
 */
package qi.mnav.search;

import android.content.DialogInterface;

final class FinishOnClickListener
    implements android.content.DialogInterface.OnClickListener {

    FinishOnClickListener(SearchPageFullNameActivity searchpagefullname) {
        super();
        activity = searchpagefullname;
    }

    public final void onClick(DialogInterface dialogInterface, int n) {
        activity.finish();
    }

    final SearchPageFullNameActivity activity;
}
