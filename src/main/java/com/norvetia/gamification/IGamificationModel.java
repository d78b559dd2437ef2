/*
 * Defines the gamification model: callers register a callback and context, read or change the
 * goodie status through it, and receive status updates through IGamificationCallback.
 */
package com.norvetia.gamification;

import android.content.Context;

import qi.mnav.wrap.GoodieStatus;

public interface IGamificationModel {
    interface IGamificationCallback {

        void updateGoodieStatus(GoodieStatus goodieStatus);
    }

    void registerCallbackForGoodieStatus(IGamificationCallback iGamificationCallback, Context context);

    void deRegisterCallbackForGoodieStatus(IGamificationCallback iGamificationCallback);

    IGamificationCallback getCallback();

    GoodieStatus getGoodieStatus();

    Context getContext();

    void redeemGoodie(int redeemMe);

    boolean forceCollectAGoodie();

    boolean forceCollectGoodiesForTest(int noOfGoodies);
}
