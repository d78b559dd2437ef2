/*
 * Handles editor actions on the latitude-seconds field by returning false, which leaves every
 * action unconsumed so the default handling applies.
 */
package navigation.ui;

import android.view.KeyEvent;
import android.widget.TextView;

final class DegreeEditorActionListener implements TextView.OnEditorActionListener 
{
	final LatLonDegreeFragment	fragment;
	DegreeEditorActionListener(LatLonDegreeFragment fragment)
	{
		super();
		this.fragment = fragment;
	}
	
	@Override	
	public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) 
	{
		return false;
	}
}
