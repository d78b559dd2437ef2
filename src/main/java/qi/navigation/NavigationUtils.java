/*
 * Wraps the native navigation_system bindings and the UserDataHelper store behind static helpers
 * and a few instance routing methods. Search helpers build a SearchInputParameters with a
 * geographic refinement, a category refinement and a search source. They pass it to a native
 * search and turn the ResultBasic entries into PoiItem or Parking objects. Place helpers read,
 * add, rename and remove saved places by PlaceType. Every instance routing method wraps its native
 * call in two routing broadcasts: first a state of true, then a state of false plus route
 * availability, so listeners see them in that order.
 */
package qi.navigation;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import qi.mnav.parkingfeature.Parking;
import qi.mnav.search.SearchPageState;
import qi.mnav.wrap.CCoordBasic;
import qi.mnav.wrap.CRouteManifest;
import qi.mnav.wrap.CSearchRefinement;
import qi.mnav.wrap.CSearchSourceSet;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.ResultBasic;
import qi.mnav.wrap.ResultBasicVector;
import qi.mnav.wrap.RgBasic;
import qi.mnav.wrap.SearchInputParameters;
import qi.mnav.wrap.TRouteItinerary;
import qi.mnav.wrap.TRouteItineraryVector;
import qi.mnav.wrap.TrafficIncident_OnRouteVector;
import qi.mnav.wrap.eSearchRefinement;
import qi.mnav.wrap.eSearch_Type;
import qi.mnav.wrap.navigation_system;
import qi.mnav.wrap.navigation_systemConstants;
import qi.mnav.wrap.t_RoutingOptions;

/**
 * Navigation model of the application: stored places, POI search and routing.
 */
public final class NavigationUtils {
	/**
	 * Used only to send the routing broadcasts; the static helpers take their own Context.
	 */
	Context context;
	
	public NavigationUtils(Context context) {
		this.context = context;
	}

    /**
     * Converts each native result to a PoiItem, keeping the vector's order; the size is cast to
     * int. The native Y is passed before X, and the custom name is set to an empty string so it is
     * never left unset.
     */
    public static PoiItem [] toPoiArray (ResultBasicVector vec) {

    	int count = (int)vec.size();
    	PoiItem []poi_array = new PoiItem [count];
    	System.out.println("PoiArraySize:"+count);
    	for(int i=0; i<count; i++){
    		poi_array[i] = new PoiItem();
    		ResultBasic r = vec.get(i);
    		poi_array[i].setName(r.getMName());
    		poi_array[i].setCoord_X_Y(r.getMY(),r.getMX());
    		poi_array[i].setId(r.getMId());
    		poi_array[i].setDistance(r.getMDistance());
    		poi_array[i].setAddress(r.getMAddress());
    		poi_array[i].setBrand(r.getMBrand());
    		poi_array[i].setType(r.getMType());
    		poi_array[i].setCategory(r.getMCat());
    		poi_array[i].setCustomName("");
    	}

		return poi_array ;
    }

    // categoryCode 1: global search, 5: address search, otherwise POI name search in that category
    public static ResultBasicVector searchPois(String query, int searchType, eSearchRefinement searchByCategory, int categoryCode) {
    	
    	// The three branches differ only in search source and category value. Codes 1 and 5 pair
    	// searchByCategory with select-all, and any other code becomes the category filter value
    	// itself. For example, categoryCode 19 adds (searchByCategory, 19) with a POI-name source.
    	ResultBasicVector results = null;
    	if(categoryCode == 1)
    	{
	    	SearchInputParameters input = new SearchInputParameters();
	    	input.setInput(query);    	
	    	
	    	CSearchRefinement searchRefinement = new CSearchRefinement();
	    	CSearchRefinement searchRefinementCategory = new CSearchRefinement();
	    	CSearchSourceSet searchSourceSet = new CSearchSourceSet();
	    	
	    	// The geographic refinement is BY_ALL with select-all in every branch, so no search is
	    	// narrowed by area.
	    	searchRefinement.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);
	        searchRefinementCategory.Add(searchByCategory, navigation_systemConstants.SEARCH_SELECT_ALL);
	        input.setSearchRefinementByCategory(searchRefinementCategory);
	        input.setSearchRefinementByGeo(searchRefinement);
	        searchSourceSet.Set(eSearch_Type.eSEARCH_GLOBAL);   
	        input.setSearchSource(searchSourceSet);
	        
	    	// searchType passes through to searchMorePoi unchanged in every branch.
	    	results = navigation_system.searchMorePoi(input, searchType);
    	}
    	else if(categoryCode == 5)
    	{
	    	SearchInputParameters input = new SearchInputParameters();
	    	input.setInput(query);    	
	    	
	    	CSearchRefinement searchRefinement = new CSearchRefinement();
	    	CSearchRefinement searchRefinementCategory = new CSearchRefinement();
	    	CSearchSourceSet searchSourceSet = new CSearchSourceSet();
	    	
	    	searchRefinement.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);
	        searchRefinementCategory.Add(searchByCategory, navigation_systemConstants.SEARCH_SELECT_ALL);
	        input.setSearchRefinementByCategory(searchRefinementCategory);
	        input.setSearchRefinementByGeo(searchRefinement);
	        searchSourceSet.Set(eSearch_Type.eSEARCH_ADDRESS);   
	        input.setSearchSource(searchSourceSet);
	        
	    	results = navigation_system.searchMorePoi(input, searchType);
    	}
    	else
    	{
    		SearchInputParameters input = new SearchInputParameters();
	    	input.setInput(query);    	
	    	
	    	CSearchRefinement searchRefinement = new CSearchRefinement();
	    	CSearchRefinement searchRefinementCategory = new CSearchRefinement();
	    	CSearchSourceSet searchSourceSet = new CSearchSourceSet();
	    	
	    	searchRefinement.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);
	        searchRefinementCategory.Add(searchByCategory, categoryCode);
	        input.setSearchRefinementByCategory(searchRefinementCategory);
	        input.setSearchRefinementByGeo(searchRefinement);
	        searchSourceSet.Set(eSearch_Type.eSEARCH_POI_NAME);   
	        input.setSearchSource(searchSourceSet);
	        
	    	results = navigation_system.searchMorePoi(input, searchType);
    	}
    	    	
    	return results;
    	
    }

    /**
     * Deletion is done by the static UserDataHelper.removePlace, and an IOException reaches the
     * caller.
     */
    public static void removePlace(Context context, PlaceType userType, MapData place) throws IOException {
		new UserDataHelper(context);
		UserDataHelper.removePlace(place, userType);
	}
    /**
     * Returns saved places of one type in SortOrder.TIMESTAMP order. Any exception is printed, and
     * the initial zero-length array is returned.
     */
    public static MapData[] loadPlaces(Context context, PlaceType userType) {
    	MapData [] out = new MapData [0];
		try {
			
			UserDataHelper helper = new UserDataHelper(context);
			out = helper.getPlaces(userType, SortOrder.TIMESTAMP);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return out ;
    }
    /**
     * Builds a quick menu of at most four places: up to two recents first, then a favourite chosen
     * by frequency, then one chosen by timestamp. The shared set stops any place from appearing
     * twice. For example, favourites [A,B] by frequency, [A,C] by timestamp and recents [C,D,E]
     * give [D,E,A,C]: A is taken first, C second, then the recents skip C and take D and E.
     */
    public static MapData[] loadQuickPlaces(Context context) {

		try {

		    // Any exception in helper creation or in any of the three queries turns the whole
		    // result into an empty array, even if earlier passes succeeded.
		    UserDataHelper helper = new UserDataHelper(context);
		    // Tracks places already taken across all three passes, using MapData equality.
		    Set<MapData> quickMenuArrayList = new HashSet<MapData>();
			List<MapData> favData = new ArrayList<MapData>();
		    List<MapData> out = new ArrayList<MapData>();
		    
		    // Most frequently used favourite
		    MapData[] best = helper.getPlaces(PlaceType.FAVOURITES, SortOrder.FREQUENCY);
		    // Each favourite pass stops at its first place not yet taken, so it adds at most one
		    // place.
		    for(MapData place : best) {
			if(!quickMenuArrayList.contains(place)) {
			    quickMenuArrayList.add(place);
			    out.add(place);
			    break;
			}
		    }

		    // Latest favourite
		    best = helper.getPlaces(PlaceType.FAVOURITES, SortOrder.TIMESTAMP);
		    for(MapData place : best) {
			if(!quickMenuArrayList.contains(place)) {
			    quickMenuArrayList.add(place);
			    out.add(place);
			    break;
			}
		    }

		    // Up to two latest recents, placed before the favourites
		    int j = 0;
		    best = helper.getPlaces(PlaceType.RECENTS, SortOrder.TIMESTAMP);
		    for(MapData place : best) {
			if(!quickMenuArrayList.contains(place)) {
			    quickMenuArrayList.add(place);
			    favData.add(place);
			    j++;
			    // j reaches 2 on the second added recent, so the loop stops after two.
			    if(j > 1) break;
			}
		    }

		    // Inserting at index 0 keeps the recents in timestamp order ahead of the favourites
		    // already in out.
		    out.addAll(0, favData);

		    MapData[] arr = new MapData[out.size()];
		    return out.toArray(arr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new MapData[0];

    }

	/**
	 * Writes n's custom name as the new alias of the row for o, with a fresh status and timestamp.
	 * Nothing is written when existsByAlias returns true for n and this type.
	 */
	public static void updatePlace(Context context, MapData o, MapData n, PlaceType userType) throws IOException {

    	new UserDataHelper(context);
	
	  if(!UserDataHelper.existsByAlias(n, userType)) {
		    SyncState dataStatus = SyncState.MODIFIED;
		    // A null place id or "-1" (in any case) marks the row NEW; any other id marks it
		    // MODIFIED.
		    if(n.getPlace_id()==null||n.getPlace_id().equalsIgnoreCase("-1"))
			    dataStatus = SyncState.NEW;
	
		    String query = "";
		    switch(userType) {
		    case FAVOURITES:
			// Favourites are matched by old alias, type and id together; other types are matched
			// by id and type only, so their old alias need not match.
			query = "UPDATE USER_DATA set ALIAS=?1, DATA_STATUS=?2, TIMESTAMP=?3 WHERE ALIAS=?4 AND USER_TYPE=?5 AND ID=?6";
			// Every value is bound as text, and the timestamp is whole seconds: 1234567 ms becomes
			// "1234".
			UserDataHelper.writableDatabase.execSQL(query, new String[]{n.getCustomName(),dataStatus.toString(),System.currentTimeMillis()/1000+"",o.getCustomName(),userType.toString(),o.getId()+""});
			break;
		    default:
			query = "UPDATE USER_DATA set ALIAS=?1 , DATA_STATUS=?2,  TIMESTAMP=?3 WHERE ID=?4 AND USER_TYPE=?5";
			UserDataHelper.writableDatabase.execSQL(query, new String[]{n.getCustomName(),dataStatus.toString(),System.currentTimeMillis()/1000+"",o.getId()+"",userType.toString()});
			break;
		    }
	  }

	}

	/**
	 * Adds the place, or updates its use if it is already saved (UserDataHelper.addPlace does
	 * both).
	 */
	public static void updateAndAddPlaces(Context mContext, MapData place, PlaceType quicklist) {
		addPlace(mContext, place, quicklist);
	}

	/**
	 * Each call creates a fresh helper. Whether the place is inserted or updated is decided inside
	 * UserDataHelper.addPlace.
	 */
	public static void addPlace(Context mContext, MapData place, PlaceType quicklist) {
    	UserDataHelper helper = new UserDataHelper(mContext);
    	helper.addPlace(place, quicklist);
    	
	}

    /**
     * Routes src to dst under the given routing option. It builds a manifest with src as the
     * origin and one itinerary ending at dst, and both ends use link id -10. mode must be a value
     * that t_RoutingOptions.swigToEnum accepts.
     */
    public final RgBasic routeBetweenWithMode(
    		MapData src, MapData dst, int mode) {

    	// Broadcast an intent to say that "we are routing"
    	Intent routingIntent = new Intent(ApplicationStatusActions.actionRouting);
    	routingIntent.putExtra(ApplicationStatusActions.extraRoutingState, true);
    	// This start broadcast comes before the native call; the matching end broadcast below adds
    	// whether a route was found.
    	context.sendBroadcast(routingIntent);

    	CCoordBasic spt = src.getCoord_X_Y();
    	CCoordBasic dpt = dst.getCoord_X_Y();
    	
    	LatLonBasic src_latlon = src.getCoord_LatLon();
    	LatLonBasic dst_latlon = dst.getCoord_LatLon();
    	
    	System.out.println("the routing point: lng/lat: "+src_latlon.getLongitude()+" "+src_latlon.getLatitude()+" "+dst_latlon.getLongitude()+" "+dst_latlon.getLatitude());
    	// The X/Y coordinates are truncated when cast to int below: an X of 1234.9 becomes 1234.
    	double[] points = new double[]{spt.getX(),spt.getY(),dpt.getX(),dpt.getY()};
    	
    	System.out.println("the routing point: x/y: "+spt.getX()+" "+spt.getY()+" "+dpt.getX()+" "+dpt.getY());
		
		CRouteManifest stopManifest = new CRouteManifest();
		stopManifest.getM_oOrigin().setLXCoord((int)points[0]);
		stopManifest.getM_oOrigin().setLYCoord((int)points[1]);
		stopManifest.getM_oOrigin().setLLinkID(-10);
		TRouteItinerary od = new TRouteItinerary();
		od.getODestination().setLXCoord((int)points[2]);
		od.getODestination().setLYCoord((int)points[3]);
		od.getODestination().setLLinkID(-10);
        TRouteItineraryVector vector = new TRouteItineraryVector();
        vector.add(od);
        
		stopManifest.setM_vRouteItineraries(vector);
		stopManifest.setM_eRoutingOption(t_RoutingOptions.swigToEnum(mode));

        // The native route is computed on the calling thread, between the two broadcasts.
        RgBasic r = navigation_system.getRouteResult(stopManifest);
    	// Broadcast an intent to say that "we are not routing anylonger"
    	routingIntent = new Intent(ApplicationStatusActions.actionRouting);
    	routingIntent.putExtra(ApplicationStatusActions.extraRoutingState, false);
    	// The end broadcast carries r's route availability along with the routing state of false.
    	routingIntent.putExtra(ApplicationStatusActions.extraRoutingRouteStatus, r.getIsRouteAvailable());
    	context.sendBroadcast(routingIntent);


        return r;
    }
    
    /**
     * Same as routeBetweenWithMode with the default preference, except that the origin and
     * destination link ids come from linkIDs[0] and linkIDs[1]. Fewer than two entries throw
     * ArrayIndexOutOfBoundsException. Each long is truncated to int, so a link id of 4294967297
     * becomes 1.
     */
    public final RgBasic routeBetweenWithLinks(MapData src, 
    		MapData dst, long[] linkIDs) {
    	// Broadcast an intent to say that "we are routing"
    	Intent routingIntent = new Intent(ApplicationStatusActions.actionRouting);
    	routingIntent.putExtra(ApplicationStatusActions.extraRoutingState, true);
    	context.sendBroadcast(routingIntent);

    	CCoordBasic spt = src.getCoord_X_Y();
    	CCoordBasic dpt = dst.getCoord_X_Y();
    	
    	LatLonBasic src_latlon = src.getCoord_LatLon();
    	LatLonBasic dst_latlon = dst.getCoord_LatLon();
    	
    	System.out.println("the routing point: lng/lat: "+src_latlon.getLongitude()+" "+src_latlon.getLatitude()+" "+dst_latlon.getLongitude()+" "+dst_latlon.getLatitude());
    	double[] points = new double[]{spt.getX(),spt.getY(),dpt.getX(),dpt.getY()};
    	
    	System.out.println("the routing point: x/y: "+spt.getX()+" "+spt.getY()+" "+dpt.getX()+" "+dpt.getY());
		
		CRouteManifest stopManifest = new CRouteManifest();
		stopManifest.getM_oOrigin().setLXCoord((int)points[0]);
		stopManifest.getM_oOrigin().setLYCoord((int)points[1]);
		stopManifest.getM_oOrigin().setLLinkID((int)linkIDs[0]);
		TRouteItinerary od = new TRouteItinerary();
		od.getODestination().setLXCoord((int)points[2]);
		od.getODestination().setLYCoord((int)points[3]);
		od.getODestination().setLLinkID((int)linkIDs[1]);
        TRouteItineraryVector vector = new TRouteItineraryVector();
        vector.add(od);
        
		stopManifest.setM_vRouteItineraries(vector);
		stopManifest.setM_eRoutingOption(t_RoutingOptions.swigToEnum(RoutePreferences.defaultPreference));
		int[] highwayIdArray = new int[linkIDs.length];
		for(int i = 0; i < linkIDs.length; i++) {
			highwayIdArray[i] = (int) linkIDs[i];
		}
        RgBasic r = navigation_system.getRouteResult(stopManifest);
    	// Broadcast an intent to say that "we are not routing anylonger"
    	routingIntent = new Intent(ApplicationStatusActions.actionRouting);
    	routingIntent.putExtra(ApplicationStatusActions.extraRoutingState, false);
    	routingIntent.putExtra(ApplicationStatusActions.extraRoutingRouteStatus, r.getIsRouteAvailable());
    	context.sendBroadcast(routingIntent);


        return r;
    }

    /**
     * Builds the same manifest as routeBetweenWithMode under the default preference.
     * doRerouteWithTraffic then receives the routing option's integer value, read back from the
     * manifest, together with the incidents in iblock.
     */
    public final RgBasic routeAvoidingTraffic(MapData src, 
    		MapData dst, TrafficIncident_OnRouteVector iblock) {

    	// Broadcast an intent to say that "we are routing"
    	Intent routingIntent = new Intent(ApplicationStatusActions.actionRouting);
    	routingIntent.putExtra(ApplicationStatusActions.extraRoutingState, true);
    	context.sendBroadcast(routingIntent);

    	CCoordBasic spt = src.getCoord_X_Y();
    	CCoordBasic dpt = dst.getCoord_X_Y();
    	
    	LatLonBasic src_latlon = src.getCoord_LatLon();
    	LatLonBasic dst_latlon = dst.getCoord_LatLon();
    	
    	System.out.println("the routing point: lng/lat: "+src_latlon.getLongitude()+" "+src_latlon.getLatitude()+" "+dst_latlon.getLongitude()+" "+dst_latlon.getLatitude());
    	double[] points = new double[]{spt.getX(),spt.getY(),dpt.getX(),dpt.getY()};
    	
    	System.out.println("the routing point: x/y: "+spt.getX()+" "+spt.getY()+" "+dpt.getX()+" "+dpt.getY());
		
		CRouteManifest stopManifest = new CRouteManifest();
		stopManifest.getM_oOrigin().setLXCoord((int)points[0]);
		stopManifest.getM_oOrigin().setLYCoord((int)points[1]);
		stopManifest.getM_oOrigin().setLLinkID(-10);
		TRouteItinerary od = new TRouteItinerary();
		od.getODestination().setLXCoord((int)points[2]);
		od.getODestination().setLYCoord((int)points[3]);
		od.getODestination().setLLinkID(-10);
        TRouteItineraryVector vector = new TRouteItineraryVector();
        vector.add(od);
        
		stopManifest.setM_vRouteItineraries(vector);
		stopManifest.setM_eRoutingOption(t_RoutingOptions.swigToEnum(RoutePreferences.defaultPreference));

        RgBasic r = navigation_system.doRerouteWithTraffic(stopManifest.getM_eRoutingOption().swigValue(), iblock);
    	// Broadcast an intent to say that "we are not routing anylonger"
    	routingIntent = new Intent(ApplicationStatusActions.actionRouting);
    	routingIntent.putExtra(ApplicationStatusActions.extraRoutingState, false);
    	routingIntent.putExtra(ApplicationStatusActions.extraRoutingRouteStatus, r.getIsRouteAvailable());
    	context.sendBroadcast(routingIntent);


        return r;
    }

    /**
     * Recomputes the route with the default preference via doReroute, passing no origin or
     * destination from Java; the usual start and end broadcasts still wrap the call.
     */
    public final RgBasic reroute() {
    	
    	// Broadcast an intent to say that "we are routing"
    	Intent routingIntent = new Intent(ApplicationStatusActions.actionRouting);
    	routingIntent.putExtra(ApplicationStatusActions.extraRoutingState, true);
    	context.sendBroadcast(routingIntent);
    	
    	RgBasic r = navigation_system.doReroute(RoutePreferences.defaultPreference);
    	
    	// Broadcast an intent to say that "we are not routing anylonger"
    	routingIntent = new Intent(ApplicationStatusActions.actionRouting);
    	routingIntent.putExtra(ApplicationStatusActions.extraRoutingState, false);
    	routingIntent.putExtra(ApplicationStatusActions.extraRoutingRouteStatus, r.getIsRouteAvailable());
    	context.sendBroadcast(routingIntent);

    	return r;
    }

    /**
     * Like reroute, but hands the incidents in iblock to doRerouteWithTraffic, using
     * RoutePreferences.defaultPreference directly rather than a manifest.
     */
    public final RgBasic rerouteAvoidingTraffic(TrafficIncident_OnRouteVector iblock) {
    	// Broadcast an intent to say that "we are routing"
    	Intent routingIntent = new Intent(ApplicationStatusActions.actionRouting);
    	routingIntent.putExtra(ApplicationStatusActions.extraRoutingState, true);
    	context.sendBroadcast(routingIntent);
    	RgBasic r = navigation_system.doRerouteWithTraffic(RoutePreferences.defaultPreference, iblock);
    	
    	// Broadcast an intent to say that "we are not routing anylonger"
    	routingIntent = new Intent(ApplicationStatusActions.actionRouting);
    	routingIntent.putExtra(ApplicationStatusActions.extraRoutingState, false);
    	routingIntent.putExtra(ApplicationStatusActions.extraRoutingRouteStatus, r.getIsRouteAvailable());
    	context.sendBroadcast(routingIntent);

    	return r;
    }
    /**
     * Picks the car-park favourites and turns each into a Parking whose distance is measured from
     * SearchPageState's selected place. That place must be non-null whenever any favourite
     * matches. A loading failure gives an empty list, because loadPlaces catches exceptions.
     */
    public static ArrayList<Parking> getFavouriteParkings() {
    	ArrayList<Parking> points = new ArrayList<Parking>();
    	MapData[] favourites = loadPlaces(MobileNavApplication.getAppContext(), PlaceType.FAVOURITES);
    	for (MapData place : favourites) {
    		// Car parks are POI category 19, as in findNearbyParkings.
    		if (place.getCategory() == 19) {
    			Parking parking = new Parking(place.getName(), 0, -1, "", place.getAddress(), 0, place.getAddress(), 0, false);
    			parking.setId(place.getId());
    			// Y is passed before X, as everywhere setCoord_X_Y is called.
    			parking.setCoord_X_Y(place.getCoord_X_Y().getY(), place.getCoord_X_Y().getX());
    			parking.setCategory(place.getCategory());
    			parking.setType(place.getType());
    			parking.setDistanceFromThisPoint(SearchPageState.getInstance().selectedPlace.getCoord_X_Y());
    			points.add(parking);
    		}
    	}
    	return points;
    }

    public static ArrayList<Parking> findNearbyParkings() {
    	
    ArrayList<Parking> points = new ArrayList<Parking>();
    	
    	SearchInputParameters input = new SearchInputParameters();
    	input.setInput("");    	
    	
    	CSearchRefinement searchRefinement = new CSearchRefinement();
    	CSearchRefinement searchRefinementCategory = new CSearchRefinement();
    	CSearchSourceSet searchSourceSet = new CSearchSourceSet();
    	
    	searchRefinement.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);
    	int category = 19; // Parking 19
		searchRefinementCategory.Add(eSearchRefinement.BY_CATEGORY, category);
        input.setSearchRefinementByCategory(searchRefinementCategory);
        input.setSearchRefinementByGeo(searchRefinement);
        searchSourceSet.Set(eSearch_Type.eSEARCH_GLOBAL);   
        input.setSearchSource(searchSourceSet);
        // The selected place must be non-null here, and its X and Y are passed in that order.
        ResultBasicVector searchresults = navigation_system.searchPoiList(input, 0, 
        		SearchPageState.getInstance().selectedPlace.getCoord_X_Y().getX(),
    			SearchPageState.getInstance().selectedPlace.getCoord_X_Y().getY(), 1000);
        
        int result_size = (int)searchresults.size();
        int i=0;
        
        // Walks indices 0 to result_size-1, with i advanced inside the get call.
        while (result_size>i) {
        	ResultBasic sr = searchresults.get(i++);
        	new StringBuilder("mSelectedParking 00 distance:").append(sr.getMDistance());
        	// The bound is inclusive: a result at distance 1000 is kept, and one at 1000.5 is
        	// dropped.
        	if(sr.getMDistance()<=1000){
        		new CCoordBasic(sr.getMX(), sr.getMY());
        		Parking parking = new Parking(sr.getMName(), 0, -1, "", sr.getMAddress(), 0, sr.getMAddress(), 0, false);
        		parking.setCoord_X_Y(sr.getMY(),sr.getMX());
        		// Unlike getFavouriteParkings, the distance comes straight from the search result
        		// rather than being computed from the selected place.
        		parking.setDistance(sr.getMDistance());
        		parking.setCategory(sr.getMCat());
        		parking.setType(sr.getMType());
        		points.add(parking);
        	}
        }
        return points;
    }

	/**
	 * Shorthand for routeBetweenWithMode with RoutePreferences.defaultPreference, so it sends the
	 * same two broadcasts.
	 */
	public final RgBasic routeBetween(MapData src, MapData dst) {
		return this.routeBetweenWithMode(src, dst, RoutePreferences.defaultPreference);
	}

}
