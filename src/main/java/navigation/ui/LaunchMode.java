package navigation.ui;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * What the splash screen opens once startup is done: the dashboard (DEFAULT), a place from an
 * external link (LOCATION), the text search (SEARCH) or the login screen (LOGIN).
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({LaunchMode.DEFAULT, LaunchMode.LOCATION, LaunchMode.SEARCH, LaunchMode.LOGIN})
public @interface LaunchMode {
    int DEFAULT = 0;
    int LOCATION = 1;
    int SEARCH = 2;
    int LOGIN = 3;
}
