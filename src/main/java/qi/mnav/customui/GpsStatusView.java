package qi.mnav.customui;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Small GPS indicator of the guidance and search screens: "GPS" in green while a fix (or a ready
 * route) is reported, grey otherwise; with a location of known accuracy, the accuracy in metres
 * follows.
 */
public class GpsStatusView extends TextView {
	boolean ready;

	public GpsStatusView(Context context) {
		super(context);
		qiOnLocationChanged(null, false);
	}

	public GpsStatusView(Context context, AttributeSet attrs) {
		super(context, attrs);
		qiOnLocationChanged(null, false);
	}

	public GpsStatusView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		qiOnLocationChanged(null, false);
	}

	/** location may be null: then only the ready state changes. */
	public void qiOnLocationChanged(Location location, boolean ready) {
		this.ready = ready;
		StringBuilder text = new StringBuilder("GPS");
		if (location != null && location.hasAccuracy()) {
			text.append(" \u00b1").append(Math.round(location.getAccuracy())).append(" m");
		}
		setText(text);
		setTextColor(ready ? Color.GREEN : Color.GRAY);
	}

	public boolean isReady() {
		return ready;
	}
}
