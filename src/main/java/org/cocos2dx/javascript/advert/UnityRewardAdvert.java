/*
 * Shows Unity Ads rewarded videos through the static UnityAds API. init runs only on supported
 * devices and needs the context to be an Activity. The SDK loads ads by itself, so requestAdvert
 * does nothing and readiness comes from UnityAds.isReady. When a video finishes, the listener gets
 * a reward of 5 tagged with the game id only if the video completed, followed by a close report.
 */
package org.cocos2dx.javascript.advert;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.funny.word.connect.android.es.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityRewardAdvert implements IRewardAdvert, IUnityAdsListener {
    private static final String TAG = "Advert_Unity";
    private String mGameId;

    private IRewardAdvertListener mRewardAdvertListener;

    public UnityRewardAdvert(){

    }

    @Override
    public void init(Context context) {
        if (UnityAds.isSupported()){
            mGameId = context.getString(R.string.unity_game_id);
            // The cast throws ClassCastException unless the context is an Activity. The final
            // false turns test mode off.
            UnityAds.initialize((Activity)context, mGameId, this, false);
            UnityAds.setDebugMode(false);
            Log.d(TAG, "mGameId:" + mGameId);
        } else {
            Log.d(TAG, "This devices not support unity ads");
        }
    }

    @Override
    public void requestAdvert() {
        //nothing to do!
    }

    @Override
    public void setRewardAdvertListener(IRewardAdvertListener rewardListener) {
        mRewardAdvertListener = rewardListener;
    }

    @Override
    public boolean isLoaded() {
        boolean result = false;
        // Stays false until initialization has finished, and on unsupported devices, where
        // initialize is never called.
        if (UnityAds.isInitialized()){
            Log.d(TAG, String.valueOf(UnityAds.isReady()));
            result = UnityAds.isReady();
        } else {
            Log.d(TAG, "unity ads is not initialized");
        }

        return result;
    }

    @Override
    public void showAd(Context context) {
        if (UnityAds.isInitialized()){
            if (isLoaded()){
                Log.d(TAG, "show unit ads");
                // This also needs an Activity, or the cast throws.
                UnityAds.show((Activity)context);
            }
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        if (UnityAds.isInitialized()){
            // Clears the global listener, so later finish callbacks no longer reach this object.
            UnityAds.setListener(null);
        }
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        Log.d(TAG, "onUnityAdsReady");
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        Log.d(TAG, "onUnityAdsStart");
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        Log.d(TAG, "onUnityAdsFinish");

        // Nothing is reported without a listener. COMPLETED gives onAdvertReward(5, game id,
        // "unity") and then onAdvertClosed(true); SKIPPED or ERROR gives only
        // onAdvertClosed(false).
        if (mRewardAdvertListener != null){
            boolean isReward = false;
            if (finishState == UnityAds.FinishState.COMPLETED) {
                isReward = true;
                mRewardAdvertListener.onAdvertReward(5, mGameId, "unity");
            }
            mRewardAdvertListener.onAdvertClosed(isReward);
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        // Errors are only logged, and no reward or close report follows from them.
        Log.d(TAG, "onUnityAdsError：" + unityAdsError.toString() + ", error:" + message);
    }
}
