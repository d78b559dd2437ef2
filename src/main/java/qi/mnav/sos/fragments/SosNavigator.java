/*
 * Shows SOS pages in the activity's sosFragmentContainer by page number: 17 builds a
 * SosPageFragment, 18 a SosListFragment and 19 a DetailsFragment. Each showPage call adds the new
 * fragment with slide animations, tags it with its page number and pushes the number onto its own
 * backStack. Every page after the first also goes onto the fragment manager's back stack under
 * that page's title.
 */
package qi.mnav.sos.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public final class SosNavigator {
    /**
     * Page titles are shared by all navigators and name the fragment back stack entries.
     */
    static Map<Integer, String> titles = new HashMap<Integer, String>();
    Stack<Integer> backStack = new Stack<Integer>();
    Fragment currentFragment;
    Context context;
    int containerId;
    private FragmentManager fragmentManager;
    List<Object> listeners;
	private int currentLevel;


    static {
	titles.put(17, "Categories");
	titles.put(18, "Sub Categories");
	titles.put(19, "Details");
    }

    public SosNavigator(Context context) {
	this.context = context;
	if (!(context instanceof AppCompatActivity))
	    try {
		throw (new Exception("Context must be a AppCompatActivity"));
	    } catch (Exception e) {
		e.printStackTrace();
	    }
	// The fragment manager comes from the activity, so the constructor needs an AppCompatActivity.
	this.fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
	this.containerId = R.id.sosFragmentContainer;
	this.listeners = new ArrayList<Object>();
    }

    public final void showPage(int pagenumber, Bundle data) {
	Fragment fragment = null;
	switch (pagenumber) {
	    case 17:
	    	fragment = SosPageFragment.newInstance(data);
	    break;
	    case 18:
	    	fragment = SosListFragment.newInstance(data);
	    break;
	    case 19:
	    	fragment = DetailsFragment.newInstance(data);
	    break;
	}
	this.currentFragment = fragment;
	this.currentLevel = pagenumber;
	String pagetitle = titles.get(pagenumber);
	FragmentTransaction t = this.fragmentManager.beginTransaction();
	t.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
	// The fragment is added rather than replacing the current one, so earlier pages stay in the
	// container beneath it.
	t.add(this.containerId, fragment, Integer.toString(pagenumber));
	// The first page is not put on the back stack
	if (!this.backStack.isEmpty()) {
	    t.addToBackStack(pagetitle);
	}
	// The number is pushed after the check, so only the very first call sees an empty stack.
	this.backStack.push(pagenumber);
	t.commit();
	for (Object listener : this.listeners) {
	}
    }
}
