package navigation.ui;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The app's Roboto typefaces, loaded once from the assets by the first list row that needs them,
 * and set on a row's text views: bold text keeps a bold face, the rest gets the regular one.
 */
public final class TypefaceHelper {
    public static Typeface regular;
    public static Typeface bold;
    public static Typeface condensed;
    public static Typeface light;

    private TypefaceHelper() {
    }

    public static void applyTypeface(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                applyTypeface((ViewGroup) child);
            } else if (child instanceof TextView) {
                applyTypeface((TextView) child);
            }
        }
    }

    public static void applyTypeface(TextView view) {
        Typeface current = view.getTypeface();
        view.setTypeface(current != null && current.isBold() ? bold : regular);
    }
}
