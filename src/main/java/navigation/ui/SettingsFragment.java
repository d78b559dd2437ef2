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

/**
 * Shows a PreferenceScreen in a support fragment by driving PreferenceManager's hidden methods
 * through reflection. Each reflective call logs and carries on after a failure, so the manager or
 * the screen can be null.
 */
public final class SettingsFragment extends android.support.v4.app.ListFragment {
	/**
	 * Base request code handed to the PreferenceManager constructor.
	 */
	private static final int FIRST_REQUEST_CODE = 100;
    /**
     * Message handled by SettingsHandler; at most one is queued at a time.
     */
    private static final int MSG_BIND_PREFERENCES = 0;
    private Handler handler = new SettingsHandler(this);
    private PreferenceManager preferenceManager;
    ListView listView;
    MapEventListener callbacks;
    private int xmlResId;

    public SettingsFragment() {

	}

	/**
	 * The resource id is saved in onSaveInstanceState, because recreation goes through the
	 * no-argument constructor.
	 */
	public SettingsFragment(int prefs) {
		this.xmlResId = prefs;
	}
	
	@Override
	public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle){
		// Binding is posted, so it runs after this view has been returned.
		scheduleBind();
		return listView;
	}
	
	@Override
	public final void onDestroyView(){
		super.onDestroyView();
	    // listView is made once in onCreate and reused across view recreations, so it is detached
	    // from its old parent before being returned again.
	    ViewParent localViewParent = listView.getParent();
	    if (localViewParent != null)
	        ((ViewGroup)localViewParent).removeView(listView);
	}
	
	@Override
	public final void onCreate(Bundle paramBundle){
		super.onCreate(paramBundle);
		
		if (paramBundle != null)
	      this.xmlResId = paramBundle.getInt("xml");
		
		this.preferenceManager = createPreferenceManager();
	    ContextThemeWrapper localContextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.mnav_Theme_Settings);
	    
	    // Inflated with the settings theme and no parent, since it becomes the fragment's root
	    // view.
	    this.listView = ((ListView)LayoutInflater.from(getActivity()).cloneInContext(localContextThemeWrapper).inflate(R.layout.preference_list_content, null));
	    // 0 is SCROLLBARS_INSIDE_OVERLAY.
	    this.listView.setScrollBarStyle(0);
	    int xml = this.xmlResId;
	    try{
	    	// Inflates the XML into the current screen. setPreferences returns true when the
	    	// screen changed, and only then is a bind queued.
	    	Method localMethodA = PreferenceManager.class.getDeclaredMethod("inflateFromResource", new Class[] { Context.class, Integer.TYPE, PreferenceScreen.class });
		    localMethodA.setAccessible(true);
		    Object localObject = localMethodA.invoke(this.preferenceManager, new Object[] { getActivity(), xml, getPreferenceScreen() });
		    	Method localMethodB = PreferenceManager.class.getDeclaredMethod("setPreferences", new Class[] { PreferenceScreen.class });
		    	localMethodB.setAccessible(true);
		    	Boolean localBoolean = (Boolean)localMethodB.invoke(this.preferenceManager, new Object[] { (PreferenceScreen)localObject });
		    	if ((localBoolean.booleanValue()) && (localObject != null))
		    		scheduleBind();
		}catch (Exception localException){
			localException.printStackTrace();
		}
	    // Queued again regardless; scheduleBind skips it when one is already pending.
	    scheduleBind();
	    if (getPreferenceScreen() == null)
	    	return;
	    // The lookups below assume the screen exists.
	    Preference localPreference1 = getPreferenceScreen().findPreference(getString(R.string.traffic_mode_key));
	    ListPreference localListPreference = (ListPreference)getPreferenceScreen().findPreference(getString(R.string.map_choice_pref_key));
	    PreferenceCategory localPreferenceCategory = (PreferenceCategory)getPreferenceScreen().findPreference(getResources().getString(R.string.graphic_pref_category_key));
	    boolean enable_traffic = getResources().getBoolean(R.bool.enable_traffic);
	    boolean enable_traffic_fastturing = getResources().getBoolean(R.bool.enable_traffic_aware_coming_soon);
	    // Traffic is removed from the graphics category when disabled, and when enabled it is
	    // greyed out while the coming-soon flag is set.
	    if (enable_traffic){
	    	if (localPreference1 != null){
	    		localPreference1.setEnabled(enable_traffic);
	    		if (enable_traffic_fastturing)
	    			localPreference1.setEnabled(false);
	    	}
	    } else {
	    	if (localPreference1 != null)
	    		localPreferenceCategory.removePreference(localPreference1);
	    }
	    // Map choice is always removed when present.
	    if (localListPreference != null)
	    	getPreferenceScreen().removePreference(localListPreference);
	    Preference localPreference2 = getPreferenceScreen().findPreference(getString(R.string.three_d_landmark_key));
	    // The 3D landmark entry stays only when enable_landmark is true.
	    if (!getResources().getBoolean(R.bool.enable_landmark) && localPreference2 != null)
	    	getPreferenceScreen().removePreference(localPreference2);
	}
	
	
	@Override
	public final void onStop(){
		super.onStop();
		try
	    {
	      // Forwards the stop to the manager's hidden dispatchActivityStop.
	      Method localMethod = PreferenceManager.class.getDeclaredMethod("dispatchActivityStop", new Class[0]);
	      localMethod.setAccessible(true);
	      localMethod.invoke(this.preferenceManager, new Object[0]);
	    }
	    catch (Exception localException)
	    {
	      localException.printStackTrace();
	    }
		
	}
	
	@Override
	public final void onDestroy(){
		super.onDestroy();
		this.listView = null;
		try
	    {
	      Method localMethod = PreferenceManager.class.getDeclaredMethod("dispatchActivityDestroy", new Class[0]);
	      localMethod.setAccessible(true);
	      localMethod.invoke(this.preferenceManager, new Object[0]);
	    }
	    catch (Exception localException)
	    {
	      localException.printStackTrace();
	    }
	}
	
	@Override
	public final void onSaveInstanceState(Bundle paramBundle){
		// Keeps the XML id across recreation; read back in onCreate.
		paramBundle.putInt("xml", this.xmlResId);
	      super.onSaveInstanceState(paramBundle);
	}
	
	@Override
	public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent){
		super.onActivityResult(paramInt1, paramInt2, paramIntent);
	    try
	    {
	      // Passes results on so preferences that started an activity through the manager receive
	      // them.
	      Method localMethod = PreferenceManager.class.getDeclaredMethod("dispatchActivityResult", new Class[] { Integer.TYPE, Integer.TYPE, Intent.class });
	      localMethod.setAccessible(true);
	      localMethod.invoke(this.preferenceManager, new Object[] { Integer.valueOf(paramInt1), Integer.valueOf(paramInt2), paramIntent });
	    }
	    catch (Exception localException)
	    {
	      localException.printStackTrace();
	    }
	}
	
	private void scheduleBind()
	{
	    if (!this.handler.hasMessages(MSG_BIND_PREFERENCES))
	        this.handler.obtainMessage(MSG_BIND_PREFERENCES).sendToTarget();
	}

	/**
	 * Uses the hidden PreferenceManager(Activity, int) constructor; returns null if that fails.
	 */
	private PreferenceManager createPreferenceManager()
	{
	    PreferenceManager localPreferenceManager1 = null;
	    try
	    {
	        Class<?>[] arrayOfClass = new Class[] { Activity.class, Integer.TYPE };
	        Constructor<?> localConstructor = PreferenceManager.class.getDeclaredConstructor(arrayOfClass);
	        localConstructor.setAccessible(true);
	        Object[] arrayOfObject = new Object[2];

	        arrayOfObject[0] = getActivity();
	        arrayOfObject[1] = Integer.valueOf(FIRST_REQUEST_CODE);
	        localPreferenceManager1 = (PreferenceManager)localConstructor.newInstance(arrayOfObject);
	    }
	    catch (Exception localException)
	    {
	        localException.printStackTrace();
	    }

	    return localPreferenceManager1;
	}

	/**
	 * Returns null if the manager is null or the hidden call fails.
	 */
	public final PreferenceScreen getPreferenceScreen()
	{
	    PreferenceScreen localPreferenceScreen = null;
	    try
	    {
	        Method localMethod = PreferenceManager.class.getDeclaredMethod("getPreferenceScreen", new Class[0]);
	        localMethod.setAccessible(true);

	        localPreferenceScreen = (PreferenceScreen)localMethod.invoke(this.preferenceManager, new Object[0]);
	        
	    }
	    catch (Exception localException)
	    {
	        localException.printStackTrace();
	    }

	    return localPreferenceScreen;
	}
	
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		
		// onFinish fires on attach; onClose fires and the listener is dropped on detach.
		if (callbacks != null) 
			callbacks.onFinish();
	}
	
	@Override
	public final void onDetach() {
		super.onDetach();
		
		if (callbacks != null) {
			callbacks.onClose();
			callbacks = null; 
		}
	}
	
	
}
