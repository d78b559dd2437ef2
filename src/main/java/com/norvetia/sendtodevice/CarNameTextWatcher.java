/*
 * Validates the car name field of RegisterCarActivity after each edit with the same rules the
 * register button applies, so empty text, whitespace-only text and valid text each get their own
 * error state.
 */
package com.norvetia.sendtodevice;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.norvetia.mobile.th.R;

/**
 * Car name validation while entering register field
 */
final class CarNameTextWatcher implements TextWatcher
{
    /**
     * activity
     */
    final RegisterCarActivity activity;

    /**
     * Sole constructor.
     * @param activity
     */
    CarNameTextWatcher( final RegisterCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged( final CharSequence s, int start, int count, int after) { }

    @Override
    public final void onTextChanged(final CharSequence s, int start, int before, int count) { }

    @Override
    public final void afterTextChanged(final Editable s ) {
        String formatted = s.toString();
        // For example two spaces are not empty but trim to length 0, so they get the
        // space_not_allowed message, while a name padded with spaces clears the error because only
        // the trimmed length is checked.
        if (TextUtils.isEmpty(formatted)) {
            activity.carNameField.setError(activity.getResources().getString(R.string.enter_car_name));
        }
        else if( formatted.trim().length()==0) {
            activity.carNameField.setError(activity.getResources().getString(R.string.space_not_allowed));
        } else {
            activity.carNameField.setError( null );
        }
    }
}
