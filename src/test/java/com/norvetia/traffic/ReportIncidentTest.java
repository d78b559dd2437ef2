/*
 * Walks the incident report flow end to end. With a signed-in user and a stored position, it fills
 * in the details text, supplies a photo through a faked camera result, picks the breakdown type,
 * submits, and waits for the success alert. It then opens the user-reported list and checks that
 * its single entry carries the same text, a picture and the breakdown type label. Work after
 * submitting and after opening the list finishes later, so both waits call AppLauncher.settle up
 * to 20 times and stop as soon as the alert or the list adapter appears.
 */
package com.norvetia.traffic;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import com.norvetia.NorvetiaScreens;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.auth.AuthSession;
import navigation.ui.AppLauncher;
import qi.mnav.wrap.LatLonBasic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Report a breakdown with a photo and text, then find it in the user-reported list. */
@RunWith(server.StubServerTestRunner.class)
public class ReportIncidentTest {

    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void reportedIncidentWithPhotoShowsInUserReportedList() {
        Application app = RuntimeEnvironment.getApplication();
        AuthSession.getInstance(app).signIn("demo", "demo1234");
        LatLonBasic fix = new LatLonBasic(13.7465, 100.5380);
        fix.setGpsTime(System.currentTimeMillis());
        // Stored before the report screen opens, so the position is already in LocationStore when
        // the activity starts.
        LocationStore.addNaviInfoToStore(fix);

        ReportIncidentActivity report = NorvetiaScreens.open(ReportIncidentActivity.class, new Intent(app, ReportIncidentActivity.class));
        ((android.widget.EditText) report.findViewById(R.id.detailsEdit)).setText("Broken-down car in the left lane");
        report.findViewById(R.id.add_photo).performClick();
        // The photo button starts the camera for a result.
        Intent camera = shadowOf(report).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Intent photo = new Intent();
        // ACTION_IMAGE_CAPTURE without an output URI returns a thumbnail Bitmap under the "data"
        // extra, so an 8x8 bitmap is returned that way.
        photo.putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(report).receiveResult(camera, Activity.RESULT_OK, photo);
        android.view.ViewGroup types = (android.view.ViewGroup) report.findViewById(R.id.item_container);
        // Type rows are matched by their label text, and children without a label view are
        // skipped. If no label matches, no type is chosen.
        for (int i = 0; i < types.getChildCount(); i++) {
            TextView label = (TextView) types.getChildAt(i).findViewById(R.id.label);
            if (label != null && label.getText().toString().equals(app.getString(R.string.breakdown_title))) types.getChildAt(i).performClick();
        }
        report.findViewById(R.id.submit).performClick();
        // Stops early once any alert dialog exists; after 20 rounds without one, the null check
        // below fails the test.
        for (int i = 0; i < 20 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            AppLauncher.settle();
        }
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(done);
        assertEquals(app.getString(R.string.successfully_submitted), shadowOf(done).getMessage().toString());

        UserReportedIncidentsActivity list = NorvetiaScreens.open(UserReportedIncidentsActivity.class, new Intent(app, UserReportedIncidentsActivity.class));
        ListView incidents = (ListView) list.findViewById(R.id.incidentListView);
        for (int i = 0; i < 20 && incidents.getAdapter() == null; i++) {
            AppLauncher.settle();
        }
        // Exactly one row, meaning the list holds only the incident submitted above.
        assertEquals(1, incidents.getAdapter().getCount());
        Incident first = (Incident) incidents.getAdapter().getItem(0);
        assertEquals("Broken-down car in the left lane", first.getDesc());
        assertNotNull(first.getPic());
        // The type label is read from the row view the adapter builds for position 0.
        TextView type = (TextView) incidents.getAdapter().getView(0, null, incidents).findViewById(R.id.IncidentTypeTextView);
        assertEquals("a reported breakdown is listed as what was reported", app.getString(R.string.breakdown_title), type.getText().toString());
    }
}
