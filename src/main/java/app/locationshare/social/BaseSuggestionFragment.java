package app.locationshare.social;

import android.support.v4.app.Fragment;

/**
 * It provides a setter for a SuggestionListener
 */
public abstract class BaseSuggestionFragment extends Fragment {

    /**
     * Must run before any click, since subclasses use listener without a null check.
     */
    public final void setListener(SuggestionListener listener) {
        this.listener = listener;
    }

    protected SuggestionListener listener;
}
