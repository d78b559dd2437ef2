/*
 * Robolectric tests of start-up helpers. AppLifecycle.initialize is followed by stopNavigation,
 * and both are checked through the shadowed AlarmManager and the application's record of stopped
 * services. PoiLicenseHelper's choice of category code is checked against MapData values. The
 * first test needs initialize to run before stopNavigation, since the cancel check assumes alarms
 * were scheduled.
 */
package com.norvetia.appstartup;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qi.navigation.ActivityClasses;
import qi.navigation.MapData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start-up and shutdown helpers: initialize schedules the background work, stop ends it. */
@RunWith(RobolectricTestRunner.class)
public class AppLifecycleTest {

    @Test
    public void initializeSchedulesChecksAndStopNavigationCancelsThem() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        AppLifecycle.initialize(app);
        assertEquals(ServiceStateCode.READY, AppLifecycle.getStartupState());
        // initialize must report READY and have scheduled at least one alarm.
        assertFalse(shadowOf(alarms).getScheduledAlarms().isEmpty());

        AppLifecycle.stopNavigation(app);
        // stopNavigation must cancel every scheduled alarm and stop the GPS services class.
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertEquals(ActivityClasses.GPS_SERVICES.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void poiCategoryCodePrefersBrandThenTypeThenCategory() {
        // Worked cases: type 0 with category 19 gives 19. Type 1901 then gives 1901. Setting brand
        // 1 then gives -1, and a null place also gives -1.
        MapData poi = new MapData();
        poi.setType(0);
        poi.setCategory(19);
        assertEquals(19, PoiLicenseHelper.getPoiCategoryCode(poi));
        poi.setType(1901);
        assertEquals(1901, PoiLicenseHelper.getPoiCategoryCode(poi));
        poi.setBrand(1);
        assertEquals(-1, PoiLicenseHelper.getPoiCategoryCode(poi));
        assertEquals(-1, PoiLicenseHelper.getPoiCategoryCode(null));
    }
}
