/*
 * Keeps the UUID field of RegisterCarActivity free of space characters and flags it when empty,
 * doing all its work in afterTextChanged.
 */
package com.norvetia.sendtodevice;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.norvetia.mobile.th.R;

/**
 * UUID field text watcher
 *
 */
final class UuidTextWatcher implements TextWatcher
{
	/**
	 * activity
	 */
	final RegisterCarActivity activity;

	/**
	 * Sole constructor.
	 * @param activity
	 */
	UuidTextWatcher( final RegisterCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void beforeTextChanged( final CharSequence s,
                                         final int start, final int count,
                                         final int after
    ) { }

	@Override
	public final void onTextChanged(
			final CharSequence s, final int start,
            final int before, final int count
    ) { }

	@Override
	public final void afterTextChanged(
			final Editable s
    ) {
		final String formatted = s.toString().replaceAll(" ", "");
		// Writing the stripped text back fires this watcher again; the second pass finds no
		// spaces, so this equality check ends the loop. For example "ab c" becomes "abc" and the
		// cursor moves to position 3, the end.
		if( !s.toString().equals( formatted )) {
            activity.uuidField.setText( formatted );
			activity.uuidField.setSelection( formatted.length());
		}
		// The empty check uses the stripped text, so an entry made only of spaces becomes empty
		// and shows the enter-uuid error.
		if (!TextUtils.isEmpty(formatted)) {
            activity.uuidField.setError(null);
		} else {
            activity.uuidField.setError(activity.getResources().getString(R.string.enter_uuid));
		}
	}
}
