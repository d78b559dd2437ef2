/*
 * Exercises saved banner ads end to end. An ad is parsed from JSON with Gson, stored through
 * SavedAdDbHelper, and shown as the single row of FavouritesAdActivity. Clicking the row opens
 * AdDetails, whose location list fills in after settling. The same row is then removed through its
 * long-press dialog. The final checks read the database through a new helper and look at the
 * list's empty-state layout.
 */
package com.norvetia.ad.v2;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.norvetia.mobile.th.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import navigation.ui.AppLauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Saved banner ads: the list, an ad's details with its fulfilment locations, and removal. */
@RunWith(server.StubServerTestRunner.class)
public class SavedAdsTest {

    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void savedAdShowsItsLocationsAndCanBeRemoved() {
        Application app = RuntimeEnvironment.getApplication();
        // The JSON keys must match AdData's field names for Gson to fill them.
        // getfulfillmentlocation is true, and the details screen is later expected to list two
        // locations.
        AdData saved = new Gson().fromJson("{\"id\":\"101\",\"adid\":\"101\",\"title\":\"Coffee at PTT Rama IV\","
                + "\"image_url\":\"https://ads.example/images/ad-101.png\",\"url\":\"http://cms.example/offers/coffee.html\","
                + "\"getfulfillmentlocation\":true}", AdData.class);
        new SavedAdDbHelper(app).insertAd(saved);

        FavouritesAdActivity list = Robolectric.buildActivity(FavouritesAdActivity.class,
                new Intent(app, FavouritesAdActivity.class)).setup().get();
        ListView ads = (ListView) list.findViewById(R.id.lv_fav_ads);
        assertEquals(1, ads.getAdapter().getCount());
        // getChildAt(0) only works because setup() has already laid out the list.
        View row = ads.getChildAt(0);
        row.performClick();
        AppLauncher.settle();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(AdDetails.class.getName(), details.getComponent().getClassName());

        // The details screen is built from the captured intent, so it receives exactly the extras
        // the list put in.
        AdDetails detail = Robolectric.buildActivity(AdDetails.class, details).setup().get();
        ListView locations = (ListView) detail.findViewById(R.id.lv_ad_details);
        // Settles up to 10 times, until the adapter is set and has at least one row.
        for (int i = 0; i < 10 && (locations.getAdapter() == null || locations.getAdapter().getCount() == 0); i++) {
            AppLauncher.settle();
        }
        assertEquals(2, locations.getAdapter().getCount());

        // The long press goes to the row in the list activity, which is still alive under the
        // details screen.
        row.performLongClick();
        AlertDialog remove = (AlertDialog) ShadowDialog.getLatestDialog();
        remove.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.settle();
        // Removal must empty both the database and the screen, so the empty-state layout becomes
        // visible.
        assertTrue(new SavedAdDbHelper(app).getAllAds().isEmpty());
        assertEquals(View.VISIBLE, list.findViewById(R.id.noDataLayout).getVisibility());
    }
}
