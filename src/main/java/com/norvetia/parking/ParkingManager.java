/*
 * Caches parking data from TrafficParkingApi and ranks it by distance. loadParkingGroup fetches
 * static parking records at most once a day and dynamic status at most every five minutes unless a
 * refresh is forced. It then measures each parking from the last known position and sorts the
 * group. findNearbyParkings uses that cached group to keep parkings near a given point, sorted
 * with DistanceComparator. The cache lives in the single instance from getInstance, so every
 * caller shares it.
 */
package com.norvetia.parking;

import android.content.Context;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Hashtable;

import org.json.JSONException;

import qi.navigation.AppConfig;
import qi.navigation.MapData;
import qi.navigation.TrafficParkingApi;
import qi.mnav.parkingfeature.Parking;
import qi.mnav.parkingfeature.ParkingGroup;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.navigation_system;

public final class ParkingManager
{
    static ParkingManager instance;

    private Hashtable<Integer, Parking> parkingsById = null;
    private long lastRefreshTime = 0;
    private long lastCacheTime = 0;

    private ParkingGroup parkingGroup;

    private ParkingManager()
    {

    }

    /**
     * Creates the instance on the first call; later calls return the same object and so share one
     * cache.
     */
    public static ParkingManager getInstance()
    {
        if(instance == null)
            instance = new ParkingManager();
        return instance;
    }

    /**
     * A vacancy above zero shows the count, coloured by status: 1 red, 2 orange, 3 green, 0 grey.
     * Any other status keeps the current colour. Zero shows the full-parking text in red, and a
     * negative vacancy shows a grey dash.
     */
    public static void setVacancyText(TextView textview, Parking parking)
    {
        int vancancy = parking.getVacancy();
        if(vancancy > 0)
        {
            textview.setText(String.valueOf(vancancy));
            if(parking.getStatus()==1) textview.setTextColor(AppConfig.COLOR_RED);
            if(parking.getStatus()==2) textview.setTextColor(AppConfig.COLOR_ORANGE);
            if(parking.getStatus()==3) textview.setTextColor(AppConfig.COLOR_GREEN);
            if(parking.getStatus()==0) textview.setTextColor(AppConfig.COLOR_GREY);
        }else if(vancancy==0)
        {
            textview.setText(R.string.full_parking);
            textview.setTextColor(AppConfig.COLOR_RED);
        }else
        {
            textview.setText("-");
            textview.setTextColor(AppConfig.COLOR_GREY);
        }
    }

    public final ParkingGroup loadParkingGroup(Context context, boolean refresh) throws IOException, URISyntaxException, JSONException
    {
        long now = System.currentTimeMillis();
        TrafficParkingApi parkingApi = new TrafficParkingApi();

        /*load parking data*/
        //loading static parking data, at most once a day
        if(parkingsById==null || parkingsById.size()==0 || (now - lastCacheTime > 86400000L)) {
            lastCacheTime = now;
            parkingsById = TrafficParkingApi.fetchParkingStatic(context);
        }

        //loading the latest dynamic parking data
        if(refresh || (now - lastRefreshTime > 300000L)) {
            parkingGroup = TrafficParkingApi.fetchParkingDynamic(context, parkingsById);
            lastRefreshTime = now;
        }

        //compute the distance from current location
        LatLonBasic here = navigation_system.GetLastKnownPosition();
        for(Parking p : parkingGroup.parkingArray)
            p.setDistance(MapData.distBetween(here, p.getCoord_LatLon()));
        MapData.sortByDistance(parkingGroup.parkingArray);

        return parkingGroup;
    }

    public final ArrayList<Parking> findNearbyParkings(Context context, LatLonBasic here) throws IOException, URISyntaxException, JSONException
    {
        long now = System.currentTimeMillis();
        TrafficParkingApi parkingApi = new TrafficParkingApi();

        ParkingGroup parkingGroup = this.loadParkingGroup(context, false);
        ArrayList<Parking> parkingsNearby = new ArrayList<>();
        // Reads the field, which is the same group loadParkingGroup just returned. Distances are
        // recomputed from here and overwrite those measured from the last known position, so
        // parkingArray keeps its earlier order.
        for(Parking p : this.parkingGroup.parkingArray) {
            float dist = MapData.distBetween(here, p.getCoord_LatLon());
            p.setDistance(dist);
            // Keeps only parkings within 1000.0 of here, as MapData.distBetween measures it.
            if(dist <= 1000.0F)
                parkingsNearby.add(p);
        }
        Collections.sort(parkingsNearby, new DistanceComparator(this));
        return parkingsNearby;
    }


    /**
     * Takes the first two of otherParkings, then the first two of nearbyParkings, then the rest of
     * each in that order. For example, other [A,B,C] and nearby [N1,N2] give [A,B,N1,N2,C].
     * Shorter arrays add what they have, and a parking in both arrays appears twice.
     */
    public static ArrayList<Parking> mergeParkings(Parking[] nearbyParkings, Parking[] otherParkings)
    {
        ArrayList<Parking> mergedParkings = new ArrayList<Parking>();
        ArrayList<Parking> listToBeAdded = new ArrayList<>(Arrays.asList(otherParkings));
        ArrayList<Parking> listToBeAddedWithNearlyAll = new ArrayList<>(Arrays.asList(nearbyParkings));
        // add only 2 parking first...
        int added = 0;
        for (Parking parking : listToBeAdded) {
            mergedParkings.add(parking);
            added++;
            if (added == 2) break;
        }
        // remove only the data are added.
        for (int x = 0; x < added; x++) listToBeAdded.remove(0);
        // add the first 2 items of nearby parking...
        added = 0;
        for (Parking parking : listToBeAddedWithNearlyAll) {
            mergedParkings.add(parking);
            added++;
            if (added == 2) break;
        }
        // remove only the data are added.
        for (int x = 0; x < added; x++) listToBeAddedWithNearlyAll.remove(0);
        // add remaining data from all.
        mergedParkings.addAll(listToBeAdded);
        // add remaining data from near by.
        mergedParkings.addAll(listToBeAddedWithNearlyAll);

        return mergedParkings;
    }
}
