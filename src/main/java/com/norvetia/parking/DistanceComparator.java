package com.norvetia.parking;

import java.util.Comparator;

import qi.mnav.parkingfeature.Parking;

/**
 * Orders Parking objects by their stored distance, nearest first, and returns 0 for equal distances. Every element
 * compared must be a Parking.
 */
final class DistanceComparator
        implements Comparator
{
    final ParkingManager manager;

    DistanceComparator(ParkingManager parkingmanager)
    {
        super();
        manager = parkingmanager;
    }

    public final int compare(Object obj, Object obj1)
    {
        Parking parking = (Parking)obj;
        Parking parking1 = (Parking)obj1;
        if(parking.getDistance() < parking1.getDistance())
            return -1;
        return parking.getDistance() != parking1.getDistance() ? 1 : 0;
    }
}
