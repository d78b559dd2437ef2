package navigation.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.norvetia.mobile.th.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import qi.navigation.MapDrawAttrs;

/**
 * A {@link ListPreference} for handling list item that can be checked
 *
 */
public class ListPreferenceMultiSelect extends ListPreference {
	/**
	 * An array holding the checked state of each entry
	 */
	boolean[] checkedItems;
	String currentValue = null;
	/**
	 * A data seperator for the current prefarance
	 */
	String separator;
	
	/**
	 * Checks or unchecks every item of the dialog's list
	 */
	static void setAllChecked(ListPreferenceMultiSelect preference, DialogInterface dialog, boolean checked) {
		// The list check marks and checkedItems are set together so they do not diverge; the list
		// must not be longer than checkedItems.
		ListView listView = ((AlertDialog) dialog).getListView();
		int count = listView.getCount();
		for (int i = 0; i < count; i++) {
			listView.setItemChecked(i, checked);
			preference.checkedItems[i] = checked;
		}
	}
	
	/**
	 * Whether the entry value at the given index equals the current value
	 */
	static boolean isCurrentValue(ListPreferenceMultiSelect preference, int index) {
		// The index must be within entryValues. A null currentValue never matches.
		CharSequence[] entryValues = preference.getEntryValues();
		return preference.currentValue != null && entryValues[index].equals(preference.currentValue);
	}
	
	/**
	 * Constructor
	 * @param context
	 * @param attrs
	 */
	public ListPreferenceMultiSelect(Context context, AttributeSet attrs) {
		super(context, attrs);
        // Attribute 0 supplies the current value and attribute 1 the separator.
        TypedArray a = context.obtainStyledAttributes(attrs,
                    MapDrawAttrs.ListPreferenceMultiSelect);

        //get array of strings related to the common attributes
        currentValue =  a.getString(0);
        String temp = a.getString(1);
        a.recycle();
        
        if( temp!= null ) {
        	separator = temp;
        } else {
        	// Used when no separator attribute is given. split() later treats it as a regular
        	// expression.
        	separator = "OV=I=XseparatorX=I=VO";
        }
        
        // One flag per entry; without entries from the XML attributes the array starts empty.
        CharSequence[] entries = getEntries();
        checkedItems = new boolean[entries == null ? 0 : entries.length];
	}
	/**
	 * Constructor
	 * @param context
	 */
	public ListPreferenceMultiSelect(Context context) {
		this(context, null);
	}
	/**
	 * Take an array of strings and generate a string by joining with an operator
	 * @param iterable
	 * @param separator
	 * @return
	 */
	protected static String join(Iterable<? extends Object> iterable, String separator) {
		 Iterator<? extends Object> oIter;
		 if (!(oIter = iterable.iterator()).hasNext())
		 return "";
		 StringBuilder oBuilder = new StringBuilder(String.valueOf(oIter.next()));
		 while (oIter.hasNext()) oBuilder.append(separator).append(oIter.next());
		 return oBuilder.toString();
	}
	
	/**
	 * Override the set entries for storing the value
	 */
	@Override
	public void setEntries(CharSequence[] entries) {
		super.setEntries(entries);
		// New entries reset every checked state to false.
		checkedItems = new boolean[entries.length];
		
	}
	
	/**
	 * Perform builder operations on the passed AlertDialog.Builder
	 * 
	 * @see android.preference.DialogPreference#onPrepareDialogBuilder(android.app.AlertDialog.Builder)
	 */
	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		CharSequence[] entries = getEntries();
		CharSequence[] entryValues = getEntryValues();

		if (entries == null || entryValues == null
				|| entries.length != entryValues.length ) {
			throw new IllegalStateException(
					"ListPreference requires an entries array and an entryValues array which are both the same length");
		}
		restoreChecked();
	}
	
	private void restoreChecked() {
		CharSequence[] entryValues = getEntryValues();
		
		// With an empty persisted string the checked states are left untouched. Otherwise each
		// entry is checked only if it appears in the stored list.
		if (getValue() != null) {
			String value = getPersistedString("");
			
			String[] splitArray;
			if("".equals(value)) {
				splitArray = null;
			} else {
				// For example, a stored "1" + separator + "4" with entry values "1","2","4" gives
				// true, false, true.
				splitArray = value.split(separator);
			}
			
			if(splitArray != null) {
				List<String> valueList = Arrays.asList(splitArray);
				
				for (int i = 0; i < entryValues.length; i++) {
					CharSequence entry = entryValues[i];
					checkedItems[i] = valueList.contains(entry);
				}
			}
		}
	}
	/**
	 * A new dialog is required 
	 * 
	 * @see android.preference.DialogPreference#showDialog(android.os.Bundle)
	 */
	@Override
	protected void showDialog(Bundle state) {
		
		// Reloads the persisted selection first, so the dialog opens with the stored choices and
		// not the last unsaved ones.
		restoreChecked();
		android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(
				getContext());
		builder.setTitle(this.getTitle());
		builder.setIcon(this.getDialogIcon());

		//positive button 
		builder.setPositiveButton(this.getPositiveButtonText(),
				new MultiSelectPositiveListener(
						this));
		//negative button
		builder.setNegativeButton(this.getNegativeButtonText(),
				null);
		builder.setMultiChoiceItems(
				this.getEntries(),
				checkedItems,
				new MultiSelectChoiceListener(
						this));
		
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(
				getContext(),
				R.layout.select_dialog_multichoice_material,
				this.getEntries());
		builder.setAdapter(adapter, null);
		
		View contentView = onCreateDialogView();
		// A custom view takes the place of the dialog message; only one of the two is set.
		if (contentView != null) {
			onBindDialogView(contentView);
			builder.setView(contentView);
		} else {
			builder.setMessage(this.getDialogMessage());
		}
		builder.show();
	}

	// Redeclared so MultiSelectPositiveListener, a separate class of this package, may call it.
	@Override
	protected boolean callChangeListener(Object newValue) {
		return super.callChangeListener(newValue);
	}
}
