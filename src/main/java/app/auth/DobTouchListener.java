/*
 * Opens a date picker when the birth-date field is touched. It first hides the soft keyboard, then
 * seeds the picker from the field's current text or from a fixed default. The chosen date goes
 * back to the fragment's onDateSet, which writes it into the field as text.
 */
package app.auth;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Calendar;
import java.util.Date;

final class DobTouchListener implements View.OnTouchListener {

   final RegistrationFragment fragment;

   DobTouchListener(final RegistrationFragment frag) {
      super();
      fragment = frag;
   }

   @Override
   public final boolean onTouch(final View v, final MotionEvent event) {
      // Acts only on ACTION_UP (value 1), so one tap opens one dialog rather than reacting to both
      // the down and the up event.
      if (1 == event.getAction()) {
         final View currentFocus = fragment.getActivity().getCurrentFocus();
         if (null != currentFocus) {
            final InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
         }

         // Default date shown when no birth date has been entered yet
         Calendar presetDate = Calendar.getInstance();
         // Calendar months are 0-based, so this presets 1 January 1997.
         presetDate.set(1997, 0, 1);

         // The text must be in the dd MMM yyyy form that onDateSet writes, for example 05 Mar
         // 2001. If it fails to parse, parseDate returns the current date.
         if (null != fragment.dobField.getText() && !fragment.dobField.getText().toString().equalsIgnoreCase("")) {
            presetDate.setTime(RegistrationFragment.parseDate(fragment.dobField.getText().toString()).getTime());
         }
         DatePickerDialog datePicker = new DatePickerDialog(fragment.getActivity(), fragment,
                 presetDate.get(Calendar.YEAR),
                 presetDate.get(Calendar.MONTH),
                 presetDate.get(Calendar.DATE));
         // Blocks future dates; setMaxDate needs API 11 or later.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            datePicker.getDatePicker().setMaxDate((new Date()).getTime());
         }
         datePicker.show();
      }
      // Returning false leaves the event to the field's normal touch handling.
      return false;
   }
}
