/*
 * Lists mosques near the device's last known position and opens navigation to the one the user
 * taps. The list view is bound in onCreateView, then onActivityCreated runs one POI search by
 * category around that position and hands the results to NearbyMosqueAdapter. The same result
 * vector is read back on a tap to build a PoiItem, record it in recents and start the map screen
 * with it as destination.
 */
package app.prayerTime;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norvetia.mobile.th.R;

import qi.navigation.MapData;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;
import qi.navigation.PoiItem;
import qi.mnav.search.SearchAction;
import qi.mnav.search.SearchPageState;
import navigation.ui.MapViewActivity_Mobile;
import qi.mnav.wrap.CSearchRefinement;
import qi.mnav.wrap.CSearchSourceSet;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.ResultBasicVector;
import qi.mnav.wrap.SearchInputParameters;
import qi.mnav.wrap.eSearchRefinement;
import qi.mnav.wrap.eSearch_Type;
import qi.mnav.wrap.navigation_system;

public final class NearbyMosqueFragment extends Fragment implements AdapterView.OnItemClickListener {


    private final String fragmentTag = "PrayerTimeNearByMosquesFragment";
    private NearbyMosqueAdapter adapter;
    private ListView mosqueList;
    /**
     * Search results shared with the adapter; onItemClick indexes into this vector by row
     * position, so both must refer to the same results.
     */
    ResultBasicVector mosques;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.nearby_mosque_fragment_layout, container, false);

        mosqueList = (ListView) result.findViewById(R.id.nearby_mosque_list);

        return result;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        SearchInputParameters searchInput = new SearchInputParameters();

        CSearchRefinement searchCategory = new CSearchRefinement();
        CSearchRefinement searchRefinementByGeo = new CSearchRefinement();
        CSearchSourceSet searchSource = new CSearchSourceSet();


        // The last known latitude and longitude are converted through MapData into the integer X/Y
        // map coordinates that the search call takes.
        LatLonBasic latLon = navigation_system.GetLastKnownPosition();
        MapData mapData = new MapData();
        mapData.setCoordLatLon(latLon.getLatitude(), latLon.getLongitude());
        int x = mapData.getCoord_X_Y().getX();
        int y = mapData.getCoord_X_Y().getY();


        // search around current position


        searchRefinementByGeo.Add(eSearchRefinement.BY_ALL, 0);
        searchInput.setSearchRefinementByGeo(searchRefinementByGeo);


        // Restricts results to POI type 3804, the same type set on the PoiItem built in
        // onItemClick.
        searchCategory.Add(eSearchRefinement.BY_TYPE, 3804);
        searchInput.setSearchRefinementByCategory(searchCategory);


        searchSource.Clear();
        searchSource.Set(eSearch_Type.eSEARCH_POI_NAME);
        searchInput.setSearchSource(searchSource);


        // The search runs on this call's thread while the activity is being created, and its
        // result replaces mosques before the adapter is built from it.
        mosques = navigation_system.searchPoiList(searchInput, 0, x, y, -1);


        adapter = new NearbyMosqueAdapter(this,getActivity(), mosques);
        mosqueList.setAdapter(adapter);


        mosqueList.setOnItemClickListener(this);

    }


    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

    }


    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Copies the position, name and address of the tapped result into a PoiItem with category
        // 38 and type 3804, then stores it in the SearchPageState singleton and adds it to the
        // recents places.
        PoiItem poi = new PoiItem();

        poi.setCoord_X_Y(mosques.get(i).getMY(),mosques.get(i).getMX());
        poi.setName(mosques.get(i).getMName());
        poi.setAddress(mosques.get(i).getMAddress());
        poi.setCategory(38);
        poi.setType(3804);
        SearchPageState.getInstance().selectedPlace = poi;

        new NavigationUtils(getActivity());
        NavigationUtils.addPlace(getActivity(), SearchPageState.getInstance().selectedPlace,PlaceType.RECENTS);

        // The extras carry the SetDestination action value and a DATASTORE_TYPE of 7 to
        // MapViewActivity_Mobile.
        Intent intent = new Intent(getActivity(), MapViewActivity_Mobile.class);

        Bundle b = new Bundle();
        b.putInt("SEARCH_FOR_FROM_OR_TO", SearchAction.SetDestination.value);
        b.putInt("DATASTORE_TYPE", 7);
        intent.putExtras(b);
        startActivity(intent);



    }
}
