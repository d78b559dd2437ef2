/*
 * Robolectric tests of sharing a place, using the same extras the map screen sends. One test finds
 * the Copy row in the share list and checks that the clipboard link holds the coordinates and the
 * URL-encoded name. The other opens PushToCar without a login and expects the no-data view and no
 * send_location fragment.
 */
package qi.mnav.sendlocation.fragments;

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

import qi.mnav.MnavScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Share a map place: the share screen copies the place's link; push to car asks for a login first. */
@RunWith(RobolectricTestRunner.class)
public class ShareLocationTest {

    /** The extras the map screen sends with the place. */
    static Intent place(Class<?> screen) {
        // Latitude and longitude are passed as strings, and they appear in the link exactly as
        // given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("locationName", "Siam Paragon");
        intent.putExtra("locationAddress", "Rama 1 Road");
        intent.putExtra("latitude", "13.7462");
        intent.putExtra("longitude", "100.5347");
        return intent;
    }

    @Test
    public void copyPutsThePlaceLinkOnTheClipboard() {
        SendLocActivity share = MnavScreens.open(place(SendLocActivity.class));
        ListView targets = (ListView) share.shareFragment.getView().findViewById(R.id.mainShareList);
        boolean copied = false;
        for (int i = 0; i < targets.getAdapter().getCount(); i++) {
            View row = targets.getAdapter().getView(i, null, targets);
            // ShareType values are enum constants, so comparing the row tag by reference finds the
            // Copy row.
            if (row.getTag() == ShareType.Copy) {
                targets.performItemClick(row, i, 0);
                copied = true;
            }
        }
        assertTrue(copied);
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The link puts both coordinates in ll= and ends with the name URL-encoded, with the space
        // written as %20.
        assertTrue(link, link.contains("ll=13.7462,100.5347") && link.endsWith("&name=Siam%20Paragon"));
    }

    @Test
    public void pushToCarWithoutLoginShowsNoCars() {
        PushToCar push = MnavScreens.open(place(PushToCar.class));
        // With no login, the no-data layout is visible and the send_location fragment is never
        // added.
        assertEquals(View.VISIBLE, push.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(null, push.getSupportFragmentManager().findFragmentByTag("send_location"));
    }
}
