/*
 * Shows a place's name in a preview header with two icons that switch between the expanded and
 * collapsed states of a route list. The place name argument is stored at creation. The MapData
 * shown must come through setPlace before the view is created, because onViewCreated reads it only
 * once. Icon clicks are gated by the host's PreviewListener: it is first asked whether the default
 * route preference may be selected, then told to expand or collapse.
 */
package com.norvetia.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.MapData;
import qi.navigation.RoutePreferences;

public final class PlacePreviewFragment extends Fragment implements android.view.View.OnClickListener {

    /**
     * Stores the name under the "place_name" argument, so the framework keeps it across fragment
     * recreation; onCreate reads it back.
     */
    public static PlacePreviewFragment newInstance(String placeName) {
        final PlacePreviewFragment instance = new PlacePreviewFragment();
        final Bundle arguments = new Bundle();
        arguments.putString("place_name", placeName);
        instance.setArguments(arguments);
        return instance;
    }

    private PreviewListener listener;

    private MapData place;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeName = getArguments().getString("place_name");
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement PreviewListener, or this cast throws.
        this.listener = (PreviewListener) activity;
    }

    private ImageView routeListIconView;
    private ImageView routeCloseIconView;
    private TextView placeNameView;
    private String placeName;
    private LinearLayout headerLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_preview_info, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        placeNameView = (TextView) view.findViewById(R.id.place_name);

        routeListIconView = (ImageView) view.findViewById(R.id.routeListIcon);
        routeCloseIconView = (ImageView) view.findViewById(R.id.routeCloseIcon);

        routeListIconView.setOnClickListener(this);
        routeCloseIconView.setOnClickListener(this);

        // Without a place, the name view keeps its layout default text.
        if (this.place!=null && place != null) {
            String name = place.getDisplayableName(getActivity());

            // Falls back to the display address when the name is empty or equals the generic
            // latitude/longitude title, ignoring case.
            if (TextUtils.isEmpty(name) || name.equalsIgnoreCase(getActivity().getString(R.string.lat_lon_location_title))) {
                name = place.getDisplayAddress(null, getActivity());
            }

            placeNameView.setText(name);
        }

        // The initial icon state follows whether a fragment occupies the third container: if one
        // is present, the list counts as open and the close icon shows.
        updateIcons(getActivity().getSupportFragmentManager().findFragmentById(R.id.fragContainer3) != null);
    }

    public final void updateIcons(boolean isOpen) {
        // Ignored while the fragment is not added; the icon views are assigned only in
        // onViewCreated.
        if(isAdded() ) {
            if(isOpen){
                routeListIconView.setVisibility(View.GONE);
                routeCloseIconView.setVisibility(View.VISIBLE);
            }
            else{
                routeListIconView.setVisibility(View.VISIBLE);
                routeCloseIconView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public final void onClick(View view) {
        // A null listener allows every click; otherwise the host can veto the click by returning
        // false for the default preference.
        if (listener == null || listener.canSelectRoute(RoutePreferences.defaultPreference)) {
            int viewId = view.getId();
            if (viewId == R.id.routeListIcon) {
                routeCloseIconView.setVisibility(View.VISIBLE);
                routeListIconView.setVisibility(View.GONE);
                if (listener != null)
                    listener.onExpand();
                if(headerLayout!=null)
                    headerLayout.setBackgroundColor(getResources().getColor(R.color.list_color_gradient_tertiary));
            } else if (viewId == R.id.routeCloseIcon) {
                routeCloseIconView.setVisibility(View.GONE);
                routeListIconView.setVisibility(View.VISIBLE);
                if (listener != null)
                    listener.onCollapse();
                if(headerLayout!=null)
                    headerLayout.setBackgroundResource(R.drawable.header_pattern_bg_repeat);
            }
        }
    }

    /**
     * A null argument is ignored, keeping any place set earlier.
     */
    public final void setPlace(MapData place2) {
        if (place2 != null) {
            place = place2;
        }
    }
}
