/*
 * Queries navigation_system for POIs along the route. It reports the feature as enabled only when
 * results exist and the enable_poi_along_route resource is true.
 */
package com.norvetia.recents;

import android.content.Context;

import com.norvetia.mobile.th.R;

import qi.navigation.SortOrder;
import qi.mnav.wrap.ResultBasicVector;
import qi.mnav.wrap.navigation_system;

public final class PoiRouteSourceImpl implements PoiRouteSource
{

    SortOrder sortMode = SortOrder.DISTANCE;

    public PoiRouteSourceImpl() {

    }

    public final boolean isPoiAlongRouteEnabled(Context context)
    {
        final boolean supportConfiguration = context.getResources().getBoolean(R.bool.enable_poi_along_route);
        final ResultBasicVector poiAlongRoute = loadPoiAlongRoute();
        // Both conditions must hold. The route query runs even when the resource flag is false.
        return !poiAlongRoute.isEmpty() && supportConfiguration;
    }

    public final ResultBasicVector loadPoiAlongRoute()
    {
        // Builds a new vector on each call, which the native query fills in place.
        ResultBasicVector resultbasicvector = new ResultBasicVector();

        navigation_system.getPoiAlongRoute(resultbasicvector);
        return resultbasicvector;
    }

}
