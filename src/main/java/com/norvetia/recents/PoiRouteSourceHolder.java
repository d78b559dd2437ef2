/*
 * Lazily creates one PoiRouteSourceImpl on the first request and returns that same object on later
 * calls.
 */
package com.norvetia.recents;

public final class PoiRouteSourceHolder {

    private static PoiRouteSource instance;

    public static PoiRouteSource getInstance() {
        if(instance == null) {
            instance = new PoiRouteSourceImpl();
        }
        return instance;
    }

}
