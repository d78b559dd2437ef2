package qi.navigation;

import android.app.Activity;
import android.view.View;

/**
 * Prepares a view as dialog content, with the padding the app's other dialogs use.
 */
public final class DialogUtils {
    public static View prepareContent(Activity activity, View content) {
        return NavTextUtils.wrapWithPadding(activity, content);
    }
}
