/*
 * Connects the gamification interface to the native wrapper: each call forwards to the matching
 * native function. The Java side keeps only the registered callback and context, which
 * GamificationModel reads when it dispatches status updates.
 */
package com.norvetia.gamification;

import android.content.Context;

import qi.mnav.wrap.GoodieStatus;
import qi.mnav.wrap.gamification_api_swig;

public class GamificationRealModel implements IGamificationModel {

    private static final String TAG = GamificationRealModel.class.getSimpleName();

    private Context mContext;

    private IGamificationCallback gamificationCallback;

    /**
     * The context and callback are stored before native registration, so getContext and
     * getCallback already return them by the time registration happens.
     */
    @Override
    public void registerCallbackForGoodieStatus(IGamificationCallback iGamificationCallback, Context context) {
        mContext = context;
        gamificationCallback = iGamificationCallback;
        gamification_api_swig.registerCallbackForGoodieStatus();
    }

    /**
     * Unregisters on the native side first and then clears both fields. Afterwards getContext
     * returns null, which makes GamificationModel.updateGoodieStatus skip both the analytics event
     * and the callback dispatch.
     */
    @Override
    public void deRegisterCallbackForGoodieStatus(IGamificationCallback iGamificationCallback) {
        gamification_api_swig.deRegisterCallbackForGoodieStatus();
        gamificationCallback = null;
        mContext = null;
    }

    @Override
    public IGamificationCallback getCallback() {
        return gamificationCallback;
    }

    @Override
    public GoodieStatus getGoodieStatus() {
        return gamification_api_swig.getGoodieStatus();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void redeemGoodie(int redeemMe) {
        gamification_api_swig.deductGoodieStatus(redeemMe);

    }

    @Override
    public boolean forceCollectAGoodie() {

       return gamification_api_swig.forceCollectAGoodie();

    }

    @Override
    public boolean forceCollectGoodiesForTest(int noOfGoodies) {

        return gamification_api_swig.forceCollectGoodiesForTest(noOfGoodies);

    }


}
