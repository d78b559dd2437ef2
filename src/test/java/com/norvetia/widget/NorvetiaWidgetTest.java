package com.norvetia.widget;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import navigation.ui.AppLauncher;
import navigation.ui.SplashscreenActivity_Mobile;
import qi.navigation.MapData;
import qi.navigation.PlaceType;
import qi.navigation.UserDataHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home-screen widget: its provider fills the ETA to home and its buttons lead into the app. */
@RunWith(RobolectricTestRunner.class)
public class NorvetiaWidgetTest {

    @Test
    public void providerShowsHomeEtaAndHomeButtonOpensApp() {
        Application app = RuntimeEnvironment.getApplication();
        MapData home = new MapData();
        home.setName("Home");
        home.setCoordLatLon(13.7314, 100.5414);
        new UserDataHelper(app).addPlace(home, PlaceType.DESTINATION);

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(NorvetiaWidget.class, R.layout.widget_layout);
        View widget = widgets.getViewFor(id);
        String eta = ((TextView) widget.findViewById(R.id.homeEta)).getText().toString();
        assertTrue(eta, eta.endsWith("min"));
        assertEquals("", ((TextView) widget.findViewById(R.id.OfficeEta)).getText().toString());

        widget.findViewById(R.id.homeLayout).performClick();
        AppLauncher.settle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashscreenActivity_Mobile.class.getName(), opened.getComponent().getClassName());
        assertEquals("homeActionTag", opened.getAction());
    }

    @Test
    public void configurationScreenSavesTheNewWidget() {
        Application app = RuntimeEnvironment.getApplication();
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, WidgetConfigurationActivity.class);
        configure.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
        WidgetConfigurationActivity screen = com.norvetia.NorvetiaScreens.open(WidgetConfigurationActivity.class, configure);
        assertEquals(4, screen.getListView().getAdapter().getCount());
        screen.findViewById(R.id.saveConfig).performClick();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(7, shadowOf(screen).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
    }
}
