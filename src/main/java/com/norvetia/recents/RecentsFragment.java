/*
 * Fragment that lists POIs along the route, loaded through PoiRouteSourceHolder, in a ListView
 * backed by RecentsAdapter. When there are none, it shows an empty-state layout instead. It must
 * be built by newInstance, because onActivityCreated reads its arguments. The host activity must
 * implement ResultListener and SearchHost. onCreateView inflates the layout, onActivityCreated
 * binds the views, and onResume reloads the data each time the fragment resumes. A click turns the
 * chosen result into a PoiItem and hands it to the host, depending on whether a destination, a
 * waypoint or neither is being chosen.
 */
package com.norvetia.recents;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.MapEventListener;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;
import qi.navigation.PoiItem;
import qi.navigation.SortOrder;
import qi.mnav.search.SearchPageState;
import app.search.fragments.ResultListener;
import app.search.fragments.SearchHost;
import qi.mnav.wrap.ResultBasic;
import qi.mnav.wrap.ResultBasicVector;

public class RecentsFragment
        extends Fragment
        implements android.widget.AdapterView.OnItemClickListener, android.widget.AdapterView.OnItemLongClickListener
{

    static final String TAG = RecentsFragment.class.getName();
    BaseAdapter adapter;
    Context context;
    ViewGroup contentContainer;
    private ListView historyList;
    ResultListener listener;
    private TextView noDataTitle;
    SortOrder sortMode;
    SearchHost searchListener;
    private int fragType;
    private MapEventListener menuHandler;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;

    public RecentsFragment() {
        sortMode = SortOrder.DISTANCE;
    }

    public static RecentsFragment newInstance()
    {
        Bundle bundle = new Bundle();
        // onActivityCreated reads this value back; without these arguments, getArguments would
        // return null there.
        bundle.putInt("qi.mnav.search.fragments.fragType", 11);
        RecentsFragment fragment11 = new RecentsFragment();
        fragment11.setArguments(bundle);
        return fragment11;
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = layoutinflater.inflate(R.layout.search_page_history, viewgroup, false);
        // Touches that no child handles end at this root instead of passing to views underneath.
        view.setOnTouchListener(new RecentsTouchBlocker(this));
        return view;
    }

    public void onActivityCreated(Bundle bundle)
    {
        super.onActivityCreated(bundle);
        fragType = getArguments().getInt("qi.mnav.search.fragments.fragType");
        historyList = (ListView)getView().findViewById(R.id.searchHistoryList);
        noDataTitle = (TextView)getView().findViewById(R.id.noDataTitle);
        noDataLayout = (LinearLayout) getView().findViewById(R.id.noDataLayout);
        noDataImage = (ImageView) getView().findViewById(R.id.noDataImage);
        SwipeRefreshLayout swiperefreshlayout = (SwipeRefreshLayout)getView().findViewById(R.id.swipe_refresh_layout_recent);
        swiperefreshlayout.setRefreshing(false);
        // Pull-to-refresh is turned off; data reloads only in onResume.
        swiperefreshlayout.setEnabled(false);
        // This is a default only; onResume sets the POI-along-route text whenever the list is
        // empty.
        noDataTitle.setText(R.string.no_favourites_yet);
        context = getActivity();
        // Both casts throw ClassCastException if the host activity lacks either interface.
        listener = (ResultListener)context;
        searchListener = (SearchHost)context;
    }

    public void onResume()
    {
        super.onResume();
        // show the search tab after a short delay
        new Handler().postDelayed(new ShowSearchTabTask(this), 200L);
        if (context instanceof SearchHost)
            searchListener = (SearchHost)getActivity();
        // Reloads on every resume and builds a new adapter, so the list reflects the current
        // route.
        ResultBasicVector favVector = PoiRouteSourceHolder.getInstance().loadPoiAlongRoute();

        if(favVector.isEmpty())
        {
            setHasOptionsMenu(false);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataTitle.setText(R.string.no_poialongroute_yet);
            historyList.setVisibility(View.GONE);

            // Hidden only when contentContainer has been set.
            if(contentContainer != null)
                contentContainer.setVisibility(View.GONE);
        }
        else
        {
            setHasOptionsMenu(true);
            noDataLayout.setVisibility(View.GONE);
            historyList.setVisibility(View.VISIBLE);
            adapter = new RecentsAdapter(this,context, favVector);
            historyList.setAdapter(adapter);
        }
        // Listeners are attached in both branches; with no adapter set, the list has no items to
        // click.
        historyList.setOnItemClickListener(this);
        historyList.setOnItemLongClickListener(this);
    }

    public boolean onItemLongClick(AdapterView adapterview, View view, int i, long l)
    {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        PoiItem selectedPlace = new PoiItem();
        // Positions map directly to the adapter's vector, since the list has no header rows.
        ResultBasic resultItem = (ResultBasic)adapter.getItem(i);
        selectedPlace.setName(resultItem.getMName());
        selectedPlace.setAddress(resultItem.getMAddress());
        selectedPlace.setDistance(resultItem.getMDistance());
        selectedPlace.setCoord_X_Y(resultItem.getMY(), resultItem.getMX());
        selectedPlace.setId(resultItem.getMId());
        selectedPlace.setCategory(resultItem.getMCat());
        selectedPlace.setType(resultItem.getMType());
        selectedPlace.setBrand(resultItem.getMBrand());

        // Destination selection passes the place straight to the host.
        if (searchListener != null && searchListener.isSelectingDestination()) {
            searchListener.selectPlace(selectedPlace, true);
        } else if (searchListener != null && searchListener.isSelectingWaypoint()) {

            Bundle bundle = new Bundle();
            // Waypoint selection forwards the host's current search mode and stores the place in
            // SearchPageState before starting the search with request code 101.
            bundle.putInt("SEARCH_FOR_FROM_OR_TO", searchListener.getSearchMode().value);

            //Go to search tab
            SearchPageState.getInstance().selectedPlace = selectedPlace;

            searchListener.startSearchActivity(bundle, true, 101);

        }else{

            SearchPageState.getInstance().selectedPlace = selectedPlace;
            new NavigationUtils(getActivity());
            // Otherwise the place is saved to the recents list before the search activity starts
            // with REAL_DRIVE_KEY set.
            NavigationUtils.addPlace(context, SearchPageState.getInstance().selectedPlace, PlaceType.RECENTS);

            Bundle bundle = new Bundle();
            bundle.putBoolean("REAL_DRIVE_KEY", true);
            searchListener.startSearchActivity(bundle, false, 0);

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Calls onFinish only when a handler has been set.
        if (menuHandler != null)
            menuHandler.onFinish();
    }


}
