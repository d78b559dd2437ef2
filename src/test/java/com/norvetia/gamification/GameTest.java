/*
 * Robolectric tests of the game screen against a stub server. The goodie balance is forced to a
 * known amount, the two voucher buttons are checked against it, and one voucher is redeemed
 * through its confirm dialog. The result dialog and the lowered count are then checked. A second
 * test registers a recording callback with GamificationModel and checks that the engine's goodie
 * event reaches it.
 */
package com.norvetia.gamification;

import android.support.v7.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import com.norvetia.NorvetiaScreens;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.auth.AuthSession;
import navigation.ui.AppLauncher;
import qi.mnav.wrap.GoodieStatus;
import qi.mnav.wrap.gamification_api_swig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Goodies count and voucher redemption on the game screen; the engine's goodie callback. */
@RunWith(server.StubServerTestRunner.class)
public class GameTest {

    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void redeemingAVoucherDeductsItsGoodies() {
        Application app = RuntimeEnvironment.getApplication();
        AuthSession.getInstance(app).signIn("demo", "demo1234");
        GoodieStatus before = gamification_api_swig.getGoodieStatus();
        // The balance is collected goodies minus redeemed ones, and the difference to 25 is
        // collected. For example, 12 collected and 4 redeemed gives a balance of 8, so 17 are
        // added to reach 25.
        gamification_api_swig.forceCollectGoodiesForTest(25 - (before.getICollectedGoodies() - before.getIRedeemedGoodeis()));
        GameActivity game = NorvetiaScreens.open(GameActivity.class, new Intent(app, GameActivity.class));
        AppLauncher.settle();
        TextView count = (TextView) game.findViewById(R.id.tv_got_items_count);
        // With 25 goodies, voucher2 must be enabled and voucher10 disabled.
        assertTrue(count.getText().toString().contains("25"));
        assertTrue(game.findViewById(R.id.redeem_button_voucher2).isEnabled());
        assertFalse(game.findViewById(R.id.redeem_button_voucher10).isEnabled());

        game.findViewById(R.id.redeem_button_voucher2).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settles up to 20 times, until a dialog other than the confirm dialog has been shown.
        for (int i = 0; i < 20 && ShadowDialog.getLatestDialog() == confirm; i++) {
            AppLauncher.settle();
        }
        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.gamification_redemption_success_message),
                ((TextView) result.findViewById(android.R.id.message)).getText().toString());
        AppLauncher.settle();
        // After the settle, the count must show the deducted balance and voucher2 must now be
        // disabled.
        assertTrue(count.getText().toString().contains("5"));
        assertFalse(game.findViewById(R.id.redeem_button_voucher2).isEnabled());
    }

    @Test
    public void engineGoodieCallbackReachesRegisteredScreen() {
        Application app = RuntimeEnvironment.getApplication();
        GameActivity game = NorvetiaScreens.open(GameActivity.class, new Intent(app, GameActivity.class));
        // A one-element array lets the callback write a status that the test can read afterwards.
        final GoodieStatus[] seen = new GoodieStatus[1];
        GamificationModel.getInstance().registerCallbackForGoodieStatus(new RecordingCallback(seen), game);
        gamification_api_swig.forceCollectAGoodie();
        AppLauncher.settle();
        // One forced goodie must arrive as a status with one new goodie.
        assertEquals(1, seen[0].getINewGoodies());
    }

    /**
     * Stores each status it receives in slot 0, so only the latest one is kept.
     */
    static final class RecordingCallback implements IGamificationModel.IGamificationCallback {
        final GoodieStatus[] seen;

        RecordingCallback(GoodieStatus[] seen) {
            this.seen = seen;
        }

        @Override
        public void updateGoodieStatus(GoodieStatus status) {
            seen[0] = status;
        }
    }
}
