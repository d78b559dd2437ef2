/*
 * Stand-in for Fabric (io.fabric.sdk.android.Fabric). Crash reporting is not rebuilt: with()
 * keeps the kits it was given and starts nothing; nothing is sent anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Fabric {

    private static Fabric singleton;

    private final Context context;
    private final List<Kit> kits;

    private Fabric(Context context, List<Kit> kits) {
        this.context = context;
        this.kits = Collections.unmodifiableList(kits);
    }

    /** Initialises once per process; later calls answer the first instance. */
    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            Context appContext = context.getApplicationContext() != null
                    ? context.getApplicationContext() : context;
            singleton = new Fabric(appContext, new ArrayList<Kit>(Arrays.asList(kits)));
        }
        return singleton;
    }
}
