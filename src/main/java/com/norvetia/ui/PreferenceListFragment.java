package com.norvetia.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * A support fragment that shows a preference screen in a list (android.R.id.list). onCreate
 * creates preferenceManager; a subclass sets the screen on it, sets havePreferences and, once
 * initDone, sends message 1 to handler, which binds the screen to the list.
 */
public class PreferenceListFragment extends Fragment {

    protected PreferenceManager preferenceManager;
    protected Handler handler = new PreferenceBindHandler(this);
    protected boolean initDone;
    protected boolean havePreferences;
    ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Constructor<PreferenceManager> constructor = PreferenceManager.class.getDeclaredConstructor(Activity.class, Integer.TYPE);
            constructor.setAccessible(true);
            preferenceManager = constructor.newInstance(getActivity(), 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getActivity());
        listView.setId(android.R.id.list);
        return listView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (havePreferences) {
            bindPreferences();
        }
        initDone = true;
    }

    @Override
    public void onDestroyView() {
        listView = null;
        handler.removeMessages(1);
        super.onDestroyView();
    }

    /**
     * The screen set on preferenceManager, or null when none is set.
     */
    public PreferenceScreen getPreferenceScreen() {
        try {
            Method method = PreferenceManager.class.getDeclaredMethod("getPreferenceScreen");
            method.setAccessible(true);
            return (PreferenceScreen) method.invoke(preferenceManager);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    final void bindPreferences() {
        PreferenceScreen screen = getPreferenceScreen();
        if (screen != null && listView != null) {
            screen.bind(listView);
        }
    }
}
