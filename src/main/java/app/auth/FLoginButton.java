/*
 * ImageButton with only a context constructor, so it is created in code.
 */
package app.auth;

import android.content.Context;
import android.widget.ImageButton;

public class FLoginButton extends ImageButton {
	public FLoginButton(Context context) {
		super(context);
	}
}
