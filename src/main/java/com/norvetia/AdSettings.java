/*
 * Decides whether ads are shown: a compiled-in boolean resource and a default-preferences flag
 * must both be true, and the flag counts as true until some value is stored for it.
 */
package com.norvetia;

import android.content.Context;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.norvetia.mobile.th.R;

public final class AdSettings
{
    public static boolean isAdsEnabled (Context context)
    {
        return isAdsEnabledInResources(context) && PreferenceManager.getDefaultSharedPreferences(context).getBoolean("440", true);
    }

    public static boolean isAdsEnabledInResources (Context context)
    {
        Resources res = context.getResources ();
        return res.getBoolean (R.bool.enable_advertisement);
    }
}
