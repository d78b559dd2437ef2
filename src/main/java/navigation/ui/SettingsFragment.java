/*
 * Hosts a preference screen inside a support ListFragment by creating and driving a framework
 * PreferenceManager through reflection, because its constructor and lifecycle methods are hidden.
 * onCreate builds the manager, inflates a themed list view, loads the preference XML and then
 * removes or disables preferences according to boolean resources. Binding the screen to the list
 * is put off to SettingsHandler through a single pending message. onStop, onDestroy and
 * onActivityResult pass on to the manager's matching hidden methods, and the XML resource id
 * survives recreation through saved state.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ListView;

import com.norvetia.mobile.th.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import qi.navigation.MapEventListener;

public final class SettingsFragment extends android.support.v4.app.ListFragment {
	/**
	 * Passed to the manager's constructor as the first request code it may use when preferences
	 * start activities.
	 */
	private static final int FIRST_REQUEST_CODE = 100;
    /**
     * SettingsHandler treats this code as "bind the screen to listView", so it must match case 0
     * there.
     */
    private static final int MSG_BIND_PREFERENCES = 0;
    private Handler handler = new SettingsHandler(this);
    private PreferenceManager preferenceManager;
    ListView listView;
    MapEventListener callbacks;
    /**
     * The preference XML to inflate. It is 0 when the no-argument constructor is used and no saved
     * state restores it.
     */
    private int xmlResId;

    /**
     * Used when the system recreates the fragment; xmlResId is then restored in onCreate from
     * saved state.
     */
    public SettingsFragment() {

	}

	/**
	 * The id is kept across recreation because onSaveInstanceState stores it under the key "xml".
	 */
	public SettingsFragment(int prefs) {
		this.xmlResId = prefs;
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		// The list view already exists from onCreate. The bind is queued so that it runs after
		// this method returns.
		scheduleBind();
		return listView;
	}
	
	@Override
	public final void onDestroyView(){
		super.onDestroyView();
	    // The same listView is returned each time the view is created again. It is detached from
	    // its old parent here, because adding a view that still has a parent throws.
	    ViewParent parent = listView.getParent();
	    if (parent != null)
	        ((ViewGroup)parent).removeView(listView);
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		if (savedInstanceState != null)
	      this.xmlResId = savedInstanceState.getInt("xml");
		
		// Must run before anything that reflects on preferenceManager. If construction fails the
		// manager stays null, and each reflective call below throws and is caught.
		this.preferenceManager = createPreferenceManager();
	    ContextThemeWrapper themedContext = new ContextThemeWrapper(getActivity(), R.style.mnav_Theme_Settings);
	    
	    // A cloned inflater with the settings theme makes the list use that theme's styles; the
	    // null root leaves the list unattached.
	    this.listView = ((ListView)LayoutInflater.from(getActivity()).cloneInContext(themedContext).inflate(R.layout.preference_list_content, null));
	    this.listView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
	    int xml = this.xmlResId;
	    try{
	    	// inflateFromResource merges the XML into the current screen, which is null at first.
	    	// setPreferences then installs the result and returns true when the screen changed.
	    	Method inflateFromResource = PreferenceManager.class.getDeclaredMethod("inflateFromResource", new Class[] { Context.class, Integer.TYPE, PreferenceScreen.class });
		    inflateFromResource.setAccessible(true);
		    Object screen = inflateFromResource.invoke(this.preferenceManager, new Object[] { getActivity(), xml, getPreferenceScreen() });
		    	Method setPreferences = PreferenceManager.class.getDeclaredMethod("setPreferences", new Class[] { PreferenceScreen.class });
		    	setPreferences.setAccessible(true);
		    	Boolean changed = (Boolean)setPreferences.invoke(this.preferenceManager, new Object[] { (PreferenceScreen)screen });
		    	if ((changed.booleanValue()) && (screen != null))
		    		scheduleBind();
		}catch (Exception e){
			e.printStackTrace();
		}
	    // Queued whatever happened above. scheduleBind drops duplicates, so at most one bind is
	    // ever pending.
	    scheduleBind();
	    // Without a screen, for example after a reflection failure, the trimming below is skipped.
	    if (getPreferenceScreen() == null)
	    	return;
	    Preference trafficPreference = getPreferenceScreen().findPreference(getString(R.string.traffic_mode_key));
	    ListPreference mapChoicePreference = (ListPreference)getPreferenceScreen().findPreference(getString(R.string.map_choice_pref_key));
	    PreferenceCategory graphicsCategory = (PreferenceCategory)getPreferenceScreen().findPreference(getResources().getString(R.string.graphic_pref_category_key));
	    boolean enable_traffic = getResources().getBoolean(R.bool.enable_traffic);
	    boolean enable_traffic_fastturing = getResources().getBoolean(R.bool.enable_traffic_aware_coming_soon);
	    // When traffic is enabled, the traffic entry is shown but disabled if the coming-soon flag
	    // is set, and enabled otherwise. When traffic is off, the entry is removed from the
	    // graphics category, which must then exist.
	    if (enable_traffic){
	    	if (trafficPreference != null){
	    		trafficPreference.setEnabled(enable_traffic);
	    		if (enable_traffic_fastturing)
	    			trafficPreference.setEnabled(false);
	    	}
	    } else {
	    	if (trafficPreference != null)
	    		graphicsCategory.removePreference(trafficPreference);
	    }
	    // The map-choice entry is removed whenever it is present.
	    if (mapChoicePreference != null)
	    	getPreferenceScreen().removePreference(mapChoicePreference);
	    Preference landmarkPreference = getPreferenceScreen().findPreference(getString(R.string.three_d_landmark_key));
	    // The 3D landmark entry is removed unless enable_landmark is true.
	    if (!getResources().getBoolean(R.bool.enable_landmark) && landmarkPreference != null)
	    	getPreferenceScreen().removePreference(landmarkPreference);
	}
	
	
	@Override
	public final void onStop(){
		super.onStop();
		try
	    {
	      // Tells the manager that the activity stopped, so that it can notify its registered stop
	      // listeners.
	      Method method = PreferenceManager.class.getDeclaredMethod("dispatchActivityStop", new Class[0]);
	      method.setAccessible(true);
	      method.invoke(this.preferenceManager, new Object[0]);
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
		
	}
	
	@Override
	public final void onDestroy(){
		super.onDestroy();
		// listView is cleared before the manager is told the activity is destroyed.
		this.listView = null;
		try
	    {
	      Method method = PreferenceManager.class.getDeclaredMethod("dispatchActivityDestroy", new Class[0]);
	      method.setAccessible(true);
	      method.invoke(this.preferenceManager, new Object[0]);
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	}
	
	@Override
	public final void onSaveInstanceState(Bundle outState){
		// Saves the XML id so that onCreate can load the same screen again.
		outState.putInt("xml", this.xmlResId);
	      super.onSaveInstanceState(outState);
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
	    try
	    {
	      // Lets preferences that started activities through the manager receive their results.
	      Method method = PreferenceManager.class.getDeclaredMethod("dispatchActivityResult", new Class[] { Integer.TYPE, Integer.TYPE, Intent.class });
	      method.setAccessible(true);
	      method.invoke(this.preferenceManager, new Object[] { Integer.valueOf(requestCode), Integer.valueOf(resultCode), data });
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	}
	
	private void scheduleBind()
	{
	    // Skips queuing when a bind is already pending, so repeated calls collapse into one.
	    if (!this.handler.hasMessages(MSG_BIND_PREFERENCES))
	        this.handler.obtainMessage(MSG_BIND_PREFERENCES).sendToTarget();
	}

	private PreferenceManager createPreferenceManager()
	{
	    PreferenceManager manager = null;
	    try
	    {
	        // The hidden constructor takes the activity and the first request code.
	        Class<?>[] arrayOfClass = new Class[] { Activity.class, Integer.TYPE };
	        Constructor<?> constructor = PreferenceManager.class.getDeclaredConstructor(arrayOfClass);
	        constructor.setAccessible(true);
	        Object[] arrayOfObject = new Object[2];

	        arrayOfObject[0] = getActivity();
	        arrayOfObject[1] = Integer.valueOf(FIRST_REQUEST_CODE);
	        manager = (PreferenceManager)constructor.newInstance(arrayOfObject);
	    }
	    catch (Exception e)
	    {
	        e.printStackTrace();
	    }

	    // Returns null on failure, so callers must cope with a null manager.
	    return manager;
	}

	public final PreferenceScreen getPreferenceScreen()
	{
	    PreferenceScreen screen = null;
	    try
	    {
	        // Reads the manager's current root screen; the result is null if there is none or if
	        // reflection fails.
	        Method method = PreferenceManager.class.getDeclaredMethod("getPreferenceScreen", new Class[0]);
	        method.setAccessible(true);

	        screen = (PreferenceScreen)method.invoke(this.preferenceManager, new Object[0]);
	        
	    }
	    catch (Exception e)
	    {
	        e.printStackTrace();
	    }

	    return screen;
	}
	
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		
		// onFinish runs only if callbacks was set before the fragment was attached.
		if (callbacks != null) 
			callbacks.onFinish();
	}
	
	@Override
	public final void onDetach() {
		super.onDetach();
		
		// callbacks is cleared after onClose, so a detached fragment holds no listener.
		if (callbacks != null) {
			callbacks.onClose();
			callbacks = null; 
		}
	}
	
	
}
