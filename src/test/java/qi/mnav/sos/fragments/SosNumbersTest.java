/*
 * Robolectric tests of the SOS screens inside SOSMainActivity. Its navigator swaps fragments in
 * place, so list() reads the current fragment's list again after each step. The first test dials
 * from a first-page row, opens a category list, opens details, and checks the call, mail and web
 * intents and the header's map hand-off. The second follows the send-location row into the share
 * screen and copies the link.
 */
package qi.mnav.sos.fragments;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.norvetia.mobile.th.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import navigation.ui.AppLauncher;
import qi.mnav.search.SearchPageState;
import qi.mnav.MnavScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SOS numbers: drawer "SOS" → categories → a category's list → details → call; a first-page row dials. */
@RunWith(RobolectricTestRunner.class)
public class SosNumbersTest {

    static ListView list(SOSMainActivity sos) {
        // The list belongs to whichever fragment is current, so callers read it again after each
        // navigation.
        return (ListView) sos.navigator.currentFragment.getView().findViewById(R.id.sosOptions);
    }

    @Test
    public void drawerSosOpensCategoriesListDetailsAndCalls() {
        // the intent the dashboard drawer's "SOS" row sends
        SOSMainActivity sos = MnavScreens.open(new Intent(RuntimeEnvironment.getApplication(), SOSMainActivity.class));

        // first page: fixed rows, then the engine's top-level entries; a leaf row's call icon dials
        ListView page = list(sos);
        int police = MnavScreens.row(page.getAdapter(), "TOURIST POLICE");
        // Greater than zero because at least one fixed row comes before the engine entries.
        assertTrue(police > 0);
        // On a leaf row the icon starts an ACTION_CALL intent with the entry's number.
        page.getAdapter().getView(police, null, page).findViewById(R.id.suggestedIcon).performClick();
        Intent dial = shadowOf(sos).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:1155", dial.getDataString());

        // a category's chevron opens its list
        int emergency = MnavScreens.row(page.getAdapter(), "EMERGENCY SERVICES");
        // On a category row the same icon view navigates to the category's list instead of
        // dialing.
        page.getAdapter().getView(emergency, null, page).findViewById(R.id.suggestedIcon).performClick();
        AppLauncher.settle();
        assertTrue(sos.navigator.currentFragment instanceof SosListFragment);
        ListView sub = list(sos);
        assertEquals(3, sub.getAdapter().getCount());
        int ambulance = MnavScreens.row(sub.getAdapter(), "AMBULANCE");
        // A null view is enough here; the click opens the details fragment for that row.
        sub.performItemClick(null, ambulance, 0);
        AppLauncher.settle();

        // details: phone, e-mail and website rows; tapping the phone row calls
        assertTrue(sos.navigator.currentFragment instanceof DetailsFragment);
        ListView details = (ListView) sos.navigator.currentFragment.getView().findViewById(R.id.sosDetails);
        // Detail rows are found by the text they show, so their order does not matter.
        int phone = MnavScreens.row(details.getAdapter(), "1669");
        details.getAdapter().getView(phone, null, details).performClick();
        assertEquals("tel:1669", shadowOf(sos).getNextStartedActivity().getDataString());
        int mail = MnavScreens.row(details.getAdapter(), "ems@emergency.example");
        details.getAdapter().getView(mail, null, details).performClick();
        // Only the scheme-specific part is compared, so this checks the mail address regardless of
        // the URI scheme.
        assertEquals("ems@emergency.example", shadowOf(sos).getNextStartedActivity().getData().getSchemeSpecificPart());
        int web = MnavScreens.row(details.getAdapter(), "https://emergency.example/ambulance");
        details.getAdapter().getView(web, null, details).performClick();
        assertEquals("https://emergency.example/ambulance", shadowOf(sos).getNextStartedActivity().getDataString());
        // the header sets the entry as destination on the map
        details.getAdapter().getView(0, null, details).performClick();
        // Row 0 is the header; it starts the map screen with the entry as the selected place.
        Intent map = shadowOf(sos).getNextStartedActivity();
        assertEquals("navigation.ui.MapViewActivity_Mobile", map.getComponent().getClassName());
        assertEquals("AMBULANCE", SearchPageState.getInstance().selectedPlace.getName());
    }

    @Test
    public void sendMyLocationCopiesTheLinkOfThePosition() {
        SOSMainActivity sos = MnavScreens.open(new Intent(RuntimeEnvironment.getApplication(), SOSMainActivity.class));
        ListView page = list(sos);
        // The send-location row is found by its string resource, so the match follows the app's
        // current language.
        page.performItemClick(null, MnavScreens.row(page.getAdapter(), sos.getString(R.string.send_location)), 0);
        SendLocActivity share = MnavScreens.follow(sos);
        ListView targets = (ListView) share.shareFragment.getView().findViewById(R.id.mainShareList);
        // Every row is scanned, and only the one tagged Copy is clicked.
        for (int i = 0; i < targets.getAdapter().getCount(); i++) {
            View row = targets.getAdapter().getView(i, null, targets);
            if (row.getTag() == ShareType.Copy) {
                targets.performItemClick(row, i, 0);
            }
        }
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The failure message is the copied text itself, so a failing run shows what was actually
        // copied.
        assertTrue(copied, copied.contains("13.7563") && copied.contains("100.5018"));
    }
}
