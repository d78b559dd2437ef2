/*
 * Validates the car model field of RegisterCarActivity after each edit, setting an error message
 * on that field or clearing it. Only afterTextChanged does work; the other two callbacks are
 * required by TextWatcher and stay empty.
 */
package com.norvetia.sendtodevice;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.norvetia.mobile.th.R;

/**
 * Car model validation while register car
 *
 */
final class CarModelTextWatcher implements TextWatcher
{
    /**
     * activity
     */
    final RegisterCarActivity activity;

    /**
     * Sole constructor.
     * @param activity
     */
    CarModelTextWatcher( final RegisterCarActivity activity) {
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
        final String formatted = s.toString();
        // Empty text gets the enter-model message; text of only whitespace, such as three spaces,
        // passes this check but trims to length 0 and gets the no-spaces message; anything with a
        // visible character clears the error.
        if (TextUtils.isEmpty(formatted)) {
            activity.carModelField.setError(activity.getResources().getString(R.string.enter_car_model));
        }
        else if( formatted.trim().length()==0) {
            activity.carModelField.setError(activity.getResources().getString(R.string.space_not_allowed));
        } else {
            // Passing null removes an error left from an earlier invalid state.
            activity.carModelField.setError( null );
        }
    }
}
