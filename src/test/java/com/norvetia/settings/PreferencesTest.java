/*
 * Drives a game screen through offline and online reports and checks when a sign-in tip dialog
 * appears and where its button leads. Separately, it stores a maximum volume and checks how volume
 * values map to levels and how muting interacts with a zero volume. Dialogs are read through
 * ShadowDialog, and started activities through the screen's shadow.
 */
package com.norvetia.settings;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.norvetia.NorvetiaScreens;
import com.norvetia.gamification.GameActivity;
import com.norvetia.mobile.th.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.auth.AuthSession;
import app.auth.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stored preferences: the offline quick tip after five offline spells, and the volume rules. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void fifthOfflineSpellBringsSignInTipOnReconnect() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Starts signed out, since the dialog under test offers sign-in.
        AuthSession.getInstance(app).logout();
        GameActivity screen = NorvetiaScreens.open(GameActivity.class);
        // Baseline dialog, so a dialog shown while the screen opened is not mistaken for the tip.
        Dialog before = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 4; i++) {
            screen.isInternetAvailable(false);
        }
        screen.isInternetAvailable(true);
        // Four offline reports and then a reconnect leave the latest dialog unchanged, so no tip
        // is shown yet.
        assertSame(before, ShadowDialog.getLatestDialog());
        for (int i = 0; i < 5; i++) {
            screen.isInternetAvailable(false);
        }
        // After five more offline reports, the reconnect shows a new dialog.
        screen.isInternetAvailable(true);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotSame(before, tip);
        assertTrue(tip.isShowing());
        tip.findViewById(R.id.offline_popup_button_sign_in).performClick();
        // Clicking sign-in both dismisses the tip and starts the login screen.
        assertFalse(tip.isShowing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void volumeLevelsAndMuteFollowStoredVolume() {
        Application app = RuntimeEnvironment.getApplication();
        VolumeController volume = new VolumeController(app);
        // commit writes synchronously, so the following reads see a maximum of 10. With that
        // maximum, 0 is Mute, 2 is Low, 3 through 7 are Mid and 8 is High.
        volume.prefs.edit().putInt("appMaxVolume", 10).commit();
        assertEquals(VolumeLevel.Mute, volume.getVolumeLevel(0));
        assertEquals(VolumeLevel.Low, volume.getVolumeLevel(2));
        assertEquals(VolumeLevel.Mid, volume.getVolumeLevel(3));
        assertEquals(VolumeLevel.Mid, volume.getVolumeLevel(7));
        assertEquals(VolumeLevel.High, volume.getVolumeLevel(8));

        volume.setCurrentVolume(0);
        volume.setMuted(false);
        // Unmuting at volume 0 raises the volume to 1 rather than leaving it silent.
        assertEquals(1, volume.getCurrentVolume());
        assertFalse(volume.isMuted());
        volume.setMuted(true);
        assertTrue(volume.isMuted());
    }
}
