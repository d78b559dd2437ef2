/*
 * Holds one fulfilment location row: coordinates, name, address, category and formatted distance.
 */
package com.norvetia.ad.v2;

class AdDetailsData
{
    double lat;
    double lon;
    String name;
    String address;
    String distance;
    int category;

    final AdDetails details;

    AdDetailsData(AdDetails details) {
        this.details = details;
    }
}
