/*
 * Stands in for the native-backed model: registration, status reads and redemption go straight to
 * the native wrapper as in the real model, but forcing a collection pushes a fixed status back
 * through the wrapper, and the bulk test collection does nothing.
 */
package com.norvetia.gamification;

import android.content.Context;

import qi.mnav.wrap.GoodieStatus;
import qi.mnav.wrap.gamification_api_swig;

public class GamificationMockModel implements IGamificationModel {

    private static final String TAG = GamificationMockModel.class.getSimpleName();

    private Context mContext;


    private IGamificationCallback gamificationCallback;
    int totalGoodie = 50;
    int collectedGoodie = 10;

    @Override
    public void registerCallbackForGoodieStatus(IGamificationCallback iGamificationCallback, Context context) {
        mContext = context;
        gamificationCallback = iGamificationCallback;
        gamification_api_swig.registerCallbackForGoodieStatus();
    }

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

    /**
     * Only when the native call reports success is a fresh status, with its collected count set to
     * 23, sent to updateGoodieStatus with a null second argument; the native result is returned
     * either way.
     */
    @Override
    public boolean forceCollectAGoodie() {
        boolean result = gamification_api_swig.forceCollectAGoodie();
        if(result) {
            GoodieStatus status = new GoodieStatus();
            status.setICollectedGoodies(23);

            gamification_api_swig.updateGoodieStatus(status,null);
        }
        return result;
    }

    /**
     * Returns false without reaching the native layer, so callers see every bulk test collection
     * as failed.
     */
    @Override
    public boolean forceCollectGoodiesForTest(int noOfGoodies) {
        return false;
    }


}
