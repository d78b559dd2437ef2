/*
 * Reacts to a country being picked in the spinner. It records the item's text on SmsActivity,
 * shows that country's dialing prefix and caps how many characters the phone field accepts.
 * SendCodeClickListener later checks the same country name against minimum lengths equal to these
 * caps, so a number passes only when it is exactly that long.
 */
package navigation.ui;

import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;

/**
 * Updates the country code and the number length limit when a country is selected
 */
final class CountrySelectionListener implements AdapterView.OnItemSelectedListener {
	final SmsActivity activity;
	
	CountrySelectionListener(final SmsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.selectedCountry = parent.getItemAtPosition(position).toString();
		// Matching ignores case. For example, "Malaysia" sets +60 and a 10-character limit. Any
		// other country still updates selectedCountry but leaves the previous prefix and filter in
		// place.
		if(activity.selectedCountry.equalsIgnoreCase("SINGAPORE"))
		{
			activity.countryCodeView.setText("+65");
			InputFilter[] FilterArray = new InputFilter[1];
        	FilterArray[0] = new InputFilter.LengthFilter(8);
           	// setFilters replaces every existing filter on the field with this single length
           	// filter.
           	activity.phoneNumberInput.setFilters(FilterArray);
		}	
		else if(activity.selectedCountry.equalsIgnoreCase("MALAYSIA"))
		{
			activity.countryCodeView.setText("+60");
			InputFilter[] FilterArray = new InputFilter[1];
        	FilterArray[0] = new InputFilter.LengthFilter(10);
        	activity.phoneNumberInput.setFilters(FilterArray);
		}
		else if(activity.selectedCountry.equalsIgnoreCase("THAILAND"))
		{
			activity.countryCodeView.setText("+66");
			InputFilter[] FilterArray = new InputFilter[1];
        	FilterArray[0] = new InputFilter.LengthFilter(10);
        	activity.phoneNumberInput.setFilters(FilterArray);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {}
}
