/*
 * Exercises the home-screen widget through Robolectric's ShadowAppWidgetManager. Creating a widget
 * runs the NorvetiaWidget provider and returns its inflated view, whose texts and click areas are
 * then checked. Each widget button tested starts SplashscreenActivity_Mobile with an action tag.
 * startedFromWidget checks that start, and AppLauncher.launch replays the intent to reach the
 * screen the tag leads to. The configuration test checks that WidgetConfigurationActivity returns
 * the widget id it was given.
 */
package com.norvetia.widget;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import android.app.Activity;

import app.search.fragments.SearchMainActivity;
import navigation.ui.AppLauncher;
import navigation.ui.MapViewActivity_Mobile;
import navigation.ui.SplashscreenActivity_Mobile;
import navigation.ui.SystemSettingsActivityPreference;
import qi.navigation.MapData;
import qi.navigation.PlaceType;
import qi.navigation.RoadIncident;
import qi.navigation.UserDataHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home-screen widget: its provider fills the ETA to home and its buttons lead into the app. */
@RunWith(server.StubServerTestRunner.class)
public class NorvetiaWidgetTest {
    /**
     * A class rule, applied once and shared by all three tests.
     */
    @ClassRule public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void providerShowsHomeEtaAndHomeButtonOpensApp() {
        Application app = RuntimeEnvironment.getApplication();
        MapData home = new MapData();
        home.setName("Home");
        home.setCoordLatLon(13.7314, 100.5414);
        // Saved as a DESTINATION place named Home; no office place is saved, which is why the
        // office ETA below is empty.
        new UserDataHelper(app).addPlace(home, PlaceType.DESTINATION);

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget runs the provider's update for the new id.
        int id = widgets.createWidget(NorvetiaWidget.class, R.layout.widget_layout);
        View widget = widgets.getViewFor(id);
        String eta = ((TextView) widget.findViewById(R.id.homeEta)).getText().toString();
        // The ETA text is passed as the message, so a failure shows it.
        assertTrue(eta, eta.endsWith("min"));
        assertEquals("", ((TextView) widget.findViewById(R.id.OfficeEta)).getText().toString());

        widget.findViewById(R.id.homeLayout).performClick();
        AppLauncher.settle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashscreenActivity_Mobile.class.getName(), opened.getComponent().getClassName());
        // The action tag tells the splash screen which button was pressed.
        assertEquals("homeActionTag", opened.getAction());
    }

    @Test
    public void configurationScreenSavesTheNewWidget() {
        Application app = RuntimeEnvironment.getApplication();
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, WidgetConfigurationActivity.class);
        // The id given must come back in the result: 7 goes in, and 7 is expected out.
        configure.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
        WidgetConfigurationActivity screen = com.norvetia.NorvetiaScreens.open(WidgetConfigurationActivity.class, configure);
        assertEquals(4, screen.getListView().getAdapter().getCount());
        screen.findViewById(R.id.saveConfig).performClick();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The default of 0 makes a missing extra fail rather than pass.
        assertEquals(7, shadowOf(screen).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
    }

    @Test
    public void buttonsAndIncidentRowsReachTheirScreensThroughTheSplashScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.launch(AppLauncher.launcherIntent()); // the first run, then the app is closed
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        View widget = widgets.getViewFor(widgets.createWidget(NorvetiaWidget.class, R.layout.widget_layout));

        widget.findViewById(R.id.settingsLayout).performClick();
        // launch replays the splash intent and returns the screen it ends on.
        Activity settings = AppLauncher.launch(startedFromWidget(app, "settingActionTag"));
        assertEquals(SystemSettingsActivityPreference.class, settings.getClass());

        widget.findViewById(R.id.searchLayout).performClick();
        assertEquals(SearchMainActivity.class, AppLauncher.launch(startedFromWidget(app, "searchActionTag")).getClass());

        // the first incident row of the widget's list: its description is the row's tap area
        View row = ((ViewGroup) widget.findViewById(R.id.incidentFlipper)).getChildAt(0);
        View tapArea = row.findViewById(R.id.incidentDesFrameLayout);
        String description = ((TextView) tapArea.findViewById(R.id.IncidentDescrptionTextView)).getText().toString();
        tapArea.performClick();
        // The _0 suffix matches row 0 of the incident list.
        Activity map = AppLauncher.launch(startedFromWidget(app, "incidentDescClickTag_0"));
        assertEquals(MapViewActivity_Mobile.class, map.getClass());
        assertEquals(1, map.getIntent().getIntExtra("DATASTORE_TYPE", 0));
        // The default of -1 makes a missing extra fail instead of matching 0.
        assertEquals(0, map.getIntent().getIntExtra("DATASTORE_VALUE", -1));
        // the map marks and pages to that row's incident
        assertEquals(description, RoadIncident.getIncidents()[0].event);
        ViewPager pager = (ViewPager) map.findViewById(R.id.infoViewPager);
        // The pager opens on the page for DATASTORE_VALUE 0.
        assertEquals(0, pager.getCurrentItem());
        String shown = ((TextView) pager.findViewWithTag(0).findViewById(R.id.address)).getText().toString();
        assertTrue(shown, shown.contains(description));
    }

    /**
     * Settles pending work, then takes the next started activity and asserts that it is the splash
     * screen with the given action. It returns that intent so the caller can launch it.
     */
    private static Intent startedFromWidget(Application app, String action) {
        AppLauncher.settle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashscreenActivity_Mobile.class.getName(), opened.getComponent().getClassName());
        assertEquals(action, opened.getAction());
        return opened;
    }
}
