package qi.mnav.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Slot for the extra left button of the guidance screen (graphics layout, R.id.extraButtonNavi).
 * It holds no button of its own; the screen hides it when R.bool.enable_extra_left_navi_button
 * is off.
 */
public class ExtraButtonNavigation extends RelativeLayout {
	public ExtraButtonNavigation(Context context) {
		super(context);
	}

	public ExtraButtonNavigation(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ExtraButtonNavigation(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
