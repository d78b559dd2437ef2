/*
 * Fragment that shows open-source license text. onCreateView inflates the layout, and
 * onActivityCreated then finds the WebView in it and loads a bundled HTML asset into it.
 */
package navigation.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.norvetia.mobile.th.R;

public final class LicenseFragment extends Fragment
{

	WebView licenseView;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		View view = inflater.inflate(R.layout.opensourcelicenselayout, container, false);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		// getView is non-null here because onCreateView has already returned the inflated view.
		licenseView = (WebView) getView().findViewById(R.id.licenseText);
		licenseView.loadUrl("file:///android_asset/norvetia_licenses.html");
	}

}
