/*
 * Presents one selectable card per route preference in a horizontal scroll view and reports the
 * chosen preference to a RouteSelectionListener host. Cards are keyed in routesById by preference
 * code. onClick derives that code from the clicked view's id, and highlightRoute uses it to mark
 * one card selected. Attaching turns the Graphics map overview on and detaching turns it off.
 * Selecting a card scrolls it into view by posting ScrollLeftRunnable or ScrollRightRunnable,
 * which step the shared scrollDistance towards zero.
 */
package com.norvetia.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import qi.navigation.RoutePreferences;
import qi.mnav.jni.Graphics;
import navigation.ui.ExtendedScrollView;
import navigation.ui.RouteInfoView;

public class RoutesPreviewFragment extends Fragment implements android.view.View.OnClickListener {

	
    private static final String logTag = RoutesPreviewFragment.class.getSimpleName();
    
    
    private RouteSelectionListener listener;
    ExtendedScrollView scrollView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement RouteSelectionListener, or this cast throws.
        this.listener = (RouteSelectionListener) activity;
        // Paired with onDetach, so the overview shows only while the fragment is attached.
        Graphics.getInstance().showOverview(true);
    }

    @Override
    public void onDetach() {
        Graphics.getInstance().showOverview(false);
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_routes_preview, container, false);
    }

    private ViewGroup infoLayout;
    /** This associates preferences with views */
    public SparseArray<RouteInfoView> routesById;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        infoLayout = (ViewGroup) view.findViewById(R.id.multiLayoutInfoLayout);
        scrollView = (ExtendedScrollView) view.findViewById(R.id.multiRouteScrollView);

        routesById = new SparseArray<RouteInfoView>();

        // Each card gets the R.id.route_type_* id that onClick compares against and the same
        // preference code used as its routesById key.
        RouteInfoView rInfoView1 =
                new RouteInfoView(getString(R.string.shortest_route_title), R.id.route_type_shortest,
                        R.color.route_color_shortest, R.drawable.shortest_route_info_bg, 200000,getActivity());
        RouteInfoView rInfoView2 =
                new RouteInfoView(getString(R.string.fastest_route_title), R.id.route_type_fastest, R.color.route_color_fastest,
                        R.drawable.fastest_route_info_bg, 300000,getActivity());
        
        RouteInfoView rInfoView3 =
                new RouteInfoView(getString(R.string.toll_avoidance_route_title), R.id.route_type_tollavoidance, R.color.route_color_toll_avoidance,
                        R.drawable.toll_avoidace_route_info_bg, 500000,getActivity());
        
        RouteInfoView rInfoView4 =
                new RouteInfoView(getString(R.string.toll_minimised_route_title), R.id.route_type_tollminimize, R.color.route_color_toll_minimised,
                        R.drawable.toll_minimised_route_info_bg, 400000, getActivity());

        routesById.put(300000, rInfoView2);
        routesById.put(200000, rInfoView1);
        routesById.put(500000, rInfoView3);
        routesById.put(400000, rInfoView4);

        // Cards are laid out as fastest, shortest, toll avoidance, toll minimised, then traffic
        // aware when enabled.
        infoLayout.addView(rInfoView2.render());
        infoLayout.addView(rInfoView1.render());
        infoLayout.addView(rInfoView3.render());
        infoLayout.addView(rInfoView4.render());
        
        // The listener lands on the card added above only if render() returns the same view on
        // each call.
        rInfoView2.render().setOnClickListener(this);
        rInfoView1.render().setOnClickListener(this);
        rInfoView3.render().setOnClickListener(this);
        rInfoView4.render().setOnClickListener(this);

        // The traffic-aware card, keyed 100000, exists only when the enable_traffic resource is
        // true.
        if (getResources().getBoolean(R.bool.enable_traffic)) {
            RouteInfoView rInfoView5 =
                    new RouteInfoView(getString(R.string.traffic_aware_route_title), R.id.route_type_trafficaware,
                            R.color.route_color_traffic_aware, R.drawable.traffic_aware_route_info_bg,
                            100000, getActivity());

            routesById.put(100000, rInfoView5);

            infoLayout.addView(rInfoView5.render());
            rInfoView5.render().setOnClickListener(this);
        }
        
        // If defaultPreference is not a registered key, get returns null and the render call below
        // throws.
        highlightRoute(RoutePreferences.defaultPreference);
        scrollToView(routesById.get(RoutePreferences.defaultPreference).render());
        if (listener!=null)
            listener.onRoutesReady();
    }

    

	/**
	 * Selects the card matching the preference and clears every other card; a preference with no
	 * card clears them all.
	 */
	private void highlightRoute(int preference) {
        for (int i = 0; i < routesById.size(); i++) {
            int id = routesById.keyAt(i);
            if (id == preference) {
                routesById.get(id).setSelected(true);
            } else {
                routesById.get(id).setSelected(false);
            }
        }
    }

    /**
     * Returns null for a preference without a card.
     */
    public final RouteInfoView getRoute(int pref) {
        return routesById.get(pref);
    }

    @Override
    public void onClick(View view) {
        // play animation

        scrollToView(view);

        // Unrecognised view ids fall back to 300000, the fastest-route code.
        int preferenceSelected = 300000;
        int viewId = view.getId();
        if (viewId == R.id.route_type_fastest) {
            preferenceSelected = 300000;
        } else if (viewId == R.id.route_type_shortest) {
            preferenceSelected = 200000;
        } else if (viewId == R.id.route_type_tollavoidance) {
            preferenceSelected = 500000;
        } else if (viewId == R.id.route_type_tollminimize) {
            preferenceSelected = 400000;
        }
        else if (viewId == R.id.route_type_trafficaware) {
            // When coming-soon is on, the traffic card only shows a toast and returns before any
            // highlight or callback.
            if (getResources().getBoolean(R.bool.enable_traffic_aware_coming_soon)) {
                Toast.makeText(getActivity(), R.string.no_traffic_aware_support, Toast.LENGTH_LONG).show();
                return;
            }
            preferenceSelected = 100000;
        }

        // A null listener accepts every choice; a refusal keeps the previous highlight.
        if (listener == null || listener.canSelectRoute(preferenceSelected)) {
            highlightRoute(preferenceSelected);

            if (listener != null) {
                listener.onRouteSelected(preferenceSelected);
            }
        } 
    }

    /**
     * Shared with the scroll runnables, which read and update scrollDistance on each step.
     */
    Handler scrollHandler = new Handler();
    int scrollDistance;

    /**
     * When the card's right edge passes the scroll view's right edge, scrolls right by the
     * overflow; when the card starts left of the screen, scrolls left. Example: left 900, width
     * 300 and scroll right 1080 give 120, which takes twelve 10-pixel steps.
     */
    private void scrollToView(View view) {
        // finding offset (left or right) which is hidden

        Rect viewRect = new Rect();
        view.getGlobalVisibleRect(viewRect);

        Rect scrollRect = new Rect();
        scrollView.getGlobalVisibleRect(scrollRect);

        int offsetSelectedVal = view.getWidth();

        // right offset (on right side view exceeds the limits)
        if ((viewRect.left + offsetSelectedVal) > scrollRect.right) {

            // create a new runnable and repeat it until the exceeding part is scrolled

            scrollDistance = (viewRect.left + offsetSelectedVal) - scrollRect.right;

            scrollHandler.post(new ScrollRightRunnable(this));

        } else
        // left offset
        if ((viewRect.right - offsetSelectedVal) < 0) {

            // Negative distance: right 100, width 300 and scroll view left 0 give -200.
            scrollDistance = (viewRect.right - offsetSelectedVal) - scrollView.getLeft();
            new StringBuilder("Init Scroll Dist : ").append(scrollDistance);
            scrollHandler.post(new ScrollLeftRunnable(this));

        }

    }
}
