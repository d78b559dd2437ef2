/*
 * Dialog button handler for the history screen that cancels its dialog, so a cancel listener set
 * on that dialog also runs.
 */
package qi.mnav.search;

import android.content.DialogInterface;

final class HistoryCancelOnClickListener
    implements android.content.DialogInterface.OnClickListener {

    HistoryCancelOnClickListener(SearchPageHistoryActivity searchpagehistoryactivity) {
        super();
        activity = searchpagehistoryactivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.cancel();
    }

    final SearchPageHistoryActivity activity;
}
