/*
 * Holds the ad server's endpoint names, the request and response keys, and the name of the
 * SharedPreferences file used for ad data, and reads the stored ad token from that file. Other
 * classes use the constants directly; AdDetails builds its request and parses its reply with them.
 */
package com.norvetia.ad.v2;

import android.content.Context;
import android.content.SharedPreferences;

public class AdApiHelper
{
    public static final String AD_API_BASE_URL = "http://adconsole.example/api/v1/ad/";

    /**
     * These are endpoint names and the expected success status; AdDetails compares STATUS_OK
     * ignoring letter case.
     */
    public static final String GET_AD = "getad";
    public static final String LOG_AD_ACTION = "logadaction";
    public static final String STATUS_OK = "ok";

    public static final String AD_PREF = "ad_pref";
    public static final String AUTH_TOKEN = "auth_token";

    public static final String AD_TOKEN = "ad_token";
    public static final String NAVIGATION = "nav";
    public static final String SEARCH = "search";
    public static final String DASHBOARD = "dashboard";
    public static final String AD_FRAGMENT = "ad_fragment";
    public static final String HAS_FULFILLMENT_LOC = "getfulfillmentlocation";
    public static final String AD_REROUTE_FRAGMENT = "ad_reroute_fragment";
    public static final String APP_OS = "app-os";
    public static final String APP_VERSION = "app-version";
    public static final String LATITUDE = "lat";
    public static final String LONGITUDE = "lon";
    public static final String LONGITUDE_LNG = "lng";
    public static final String SPEED = "speed";

    /**
     * Holds the same text as HAS_FULFILLMENT_LOC. AdDetails uses it as the boolean intent extra
     * that decides whether locations are requested.
     */
    public static final String FULFILLMENT = "getfulfillmentlocation";

    public static final String STATUS = "status";
    public static final String TYPE = "type";
    public static final String CATEGORY = "category";
    public static final String NAME = "name";
    public static final String ADDRESS = "address";
    public static final String DISTANCE = "distance";

    public static final String AD_ID = "adid";
    public static final String ACTION_TYPE = "actiontype";

    SharedPreferences ad_prefs;

    public AdApiHelper(Context context) {
        // Private mode keeps the preferences file readable only by this app.
        ad_prefs = context.getSharedPreferences(AD_PREF, Context.MODE_PRIVATE);
    }


    /**
     * A token that was never stored reads as the empty default and reports false, as does a stored
     * empty value.
     */
    public boolean hasAdToken()
    {
        String ad_token = ad_prefs.getString(AD_TOKEN, "");
        boolean adtokenpresent = ad_token.length()>0;
        return adtokenpresent;
    }

    /**
     * Returns the same empty default when no token is stored, so callers can check its length or
     * call hasAdToken first.
     */
    public String getAdToken()
    {
        return ad_prefs.getString(AD_TOKEN, "");
    }

}
