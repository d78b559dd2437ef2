package app.auth;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The sign-in pane of the legacy sign-up dialog (SignUpActivity). The activity only shows and hides
 * it and takes its clicks; it has no form of its own.
 */
public class SigninView extends LinearLayout {

	public SigninView(final Context context) {
		super(context);
	}

	public SigninView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}
}
