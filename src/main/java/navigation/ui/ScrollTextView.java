/*
 * TextView that, when the scroll_long_text_in_list resource is true, shows overlong text on a
 * single line that scrolls as a marquee instead of wrapping.
 */
package navigation.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

public class ScrollTextView extends TextView {

    boolean marqueeEnabled = false;

    public ScrollTextView(Context context) {
        super(context);
        applyMarqueeSetting(context);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyMarqueeSetting(context);
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyMarqueeSetting(context);
    }

    /**
     * Called from all three constructors. A repeat limit of -1 repeats the marquee forever, and
     * Android runs a marquee only while the view is selected or focused.
     */
    private void applyMarqueeSetting(Context context) {
        this.marqueeEnabled = context.getResources().getBoolean(R.bool.scroll_long_text_in_list);
        if(marqueeEnabled) {
            setEllipsize(TextUtils.TruncateAt.MARQUEE);
            setMarqueeRepeatLimit(-1);
            setSingleLine(true);
        }
    }

}
