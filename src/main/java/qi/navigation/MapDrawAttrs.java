/*
 * Holds five R.styleable attribute arrays as public constants; each field refers to the same array
 * as its R.styleable counterpart, so R's index constants still apply.
 */
package qi.navigation;

import com.norvetia.mobile.th.R;

/**
 * The styleable attribute arrays of the app's custom views (res/values/attrs.xml).
 */
public final class MapDrawAttrs {
    public static final int[] MapDraw = R.styleable.MapDraw;
    public static final int[] ExtendedScrollView = R.styleable.ExtendedScrollView;
    public static final int[] QIViewFlipper = R.styleable.QIViewFlipper;
    public static final int[] ListPreferenceMultiSelect = R.styleable.ListPreferenceMultiSelect;
    public static final int[] AppTheme = R.styleable.AppTheme;
}
