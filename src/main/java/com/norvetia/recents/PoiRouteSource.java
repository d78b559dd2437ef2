/*
 * Contract for loading POIs along the route and checking whether that feature applies.
 */
package com.norvetia.recents;

import android.content.Context;

import qi.mnav.wrap.ResultBasicVector;

public interface PoiRouteSource
{
    public boolean isPoiAlongRouteEnabled(Context context);
    public ResultBasicVector loadPoiAlongRoute();
}
