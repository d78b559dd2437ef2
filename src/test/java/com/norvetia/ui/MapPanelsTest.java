/*
 * Sets up a simulated route between two points and opens the guidance screen. It checks that the
 * top container swaps the graphics banner for the plain instruction while a panel is shown, and
 * back when the panel is hidden. It then opens the volume dialog through the menu handler and
 * checks that its mute button flips the stored mute flag and broadcasts a volume-settings change.
 * Fragment changes are committed on the main looper, so each step that swaps fragments is followed
 * by idling it.
 */
package com.norvetia.ui;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.norvetia.NorvetiaScreens;
import com.norvetia.mobile.th.R;
import com.norvetia.settings.VolumeController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.List;

import navigation.ui.GraphicsActivity;
import navigation.ui.GraphicsActivity_Mobile;
import navigation.ui.MenuEntry;
import navigation.ui.NavigationMode;
import qi.mnav.wrap.navigation_system;
import qi.navigation.MapData;
import qi.navigation.MobileNavApplication;

import qi.navigation.NavigationUtils;
import qi.navigation.RgBroadcastReceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Guidance panels on the navigation screen: the guidance banner, the junction overlay and the volume dialog. */
@RunWith(RobolectricTestRunner.class)
public class MapPanelsTest {

    @Test
    public void bannerGivesWayToJunctionAndVolumeDialogMutes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MapData from = new MapData();
        from.setCoordLatLon(13.7563, 100.5018);
        MapData to = new MapData();
        to.setCoordLatLon(13.7463, 100.5018);
        to.setCustomName("Lumpini");
        // The route, source, destination and navigation destination are all set before the screen
        // is opened in SIMULATE mode.
        new NavigationUtils(app).routeBetweenWithMode(from, to, 0);
        GraphicsActivity.setSourcePoint(from);
        GraphicsActivity.setDestinationPoint(to);
        navigation_system.setDestination(to.getCoord_X_Y(), 0);
        // This action string is set explicitly and built from the application's package name.
        RgBroadcastReceiver.handleRgAction = MobileNavApplication.packageName + ".action.rginfo.handle_rg";
        Intent intent = new Intent(app, GraphicsActivity_Mobile.class);
        intent.putExtra("RENDERTYPE_KEY", NavigationMode.SIMULATE.toString());
        GraphicsActivity_Mobile screen = NorvetiaScreens.open(GraphicsActivity_Mobile.class, intent);

        assertTrue(top(screen) instanceof GraphicsInstructionFragment);
        assertTrue(top(screen).getView().isShown());
        screen.onPanelShown();
        // Idling runs the pending fragment transaction; without it the old fragment would still be
        // found.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(top(screen) instanceof InstructionFragment);
        screen.onPanelHidden();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(top(screen) instanceof GraphicsInstructionFragment);

        // This is a separate controller, so the mute check below relies on it reading the same
        // stored state the dialog writes.
        VolumeController volume = new VolumeController(app);
        boolean mutedBefore = volume.isMuted();
        // MenuEntry's two-argument constructor is not accessible from here, so it is opened by
        // reflection.
        Constructor<MenuEntry> entry = MenuEntry.class.getDeclaredConstructor(int.class, CharSequence.class);
        entry.setAccessible(true);
        screen.onMenuItemClicked(entry.newInstance(R.id.menu_item_volume, "Volume"));
        shadowOf(Looper.getMainLooper()).idle();
        VolumeDialogFragment dialog = null;
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        // Keeps the last VolumeDialogFragment found, and stays null if none was added.
        for (Fragment f : fragments) {
            if (f instanceof VolumeDialogFragment) {
                dialog = (VolumeDialogFragment) f;
            }
        }
        assertNotNull(dialog);
        dialog.getDialog().findViewById(R.id.volume_mute).performClick();
        // Mute is a toggle: whatever the state was before, one click inverts it.
        assertEquals(!mutedBefore, volume.isMuted());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The volume-settings action must be on the last broadcast sent.
        assertEquals("qi.mnav.volume_settings_changed", sent.get(sent.size() - 1).getAction());
    }

    /**
     * Returns the fragment currently in the top instruction container.
     */
    static Fragment top(GraphicsActivity_Mobile screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.top_instruction_container);
    }
}
