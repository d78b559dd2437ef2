/*
 * Handles the OK button of the offline suggestion dialog: it updates the share counter, reports
 * acceptance of the stored type to the fragment's listener, then closes the dialog.
 */
package app.locationshare.social;

import android.content.DialogInterface;

final class OfflineAcceptListener
        implements DialogInterface.OnClickListener {

    private final OfflineSuggestionFragment fragment;
    private final SuggestionType suggestion;

    OfflineAcceptListener(OfflineSuggestionFragment fragment, SuggestionType type) {
        this.fragment = fragment;
        this.suggestion = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ShareCounterPrefs.updateShareCounter(fragment.getActivity().getApplicationContext());
        fragment.listener.accept(suggestion);
        dialog.dismiss();
    }
}
