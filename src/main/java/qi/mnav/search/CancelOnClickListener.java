/*
 * Dialog button handler that cancels its dialog, so any cancel listener set on that dialog runs as
 * well, unlike a plain dismiss.
 */
package qi.mnav.search;

import android.content.DialogInterface;

final class CancelOnClickListener
    implements android.content.DialogInterface.OnClickListener {

    CancelOnClickListener(SearchPageFullNameActivity_Mobile searchpagefullnamemobile) {
        super();
        activity = searchpagefullnamemobile;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.cancel();
    }

    final SearchPageFullNameActivity_Mobile activity;
}
