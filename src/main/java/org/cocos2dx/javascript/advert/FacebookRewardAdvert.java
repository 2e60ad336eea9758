/*
 * Wraps a Facebook rewarded video behind IRewardAdvert. init creates the ad from a resource
 * placement id, registers this object as listener and starts loading. The SDK then reports
 * completion, which marks the showing rewarded and pays out, and close, which reloads and tells
 * the listener whether a reward came. onDestroy nulls the ad, so every later call becomes a no-op.
 */
package org.cocos2dx.javascript.advert;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.funny.word.connect.android.es.R;

public class FacebookRewardAdvert implements IRewardAdvert, RewardedVideoAdListener {
    private static final String TAG = "Advert_FBReward";
    private RewardedVideoAd mRewardedVideoAd;
    private IRewardAdvertListener mRewardAdvertListener;

    private String mUnitId;
    /**
     * Set on completion and cleared only after the close report. Unlike the AdMob version, it is
     * not cleared when an ad opens.
     */
    private boolean mRewarded = false;

    @Override
    public void init(Context context) {
        // Instantiate a RewardedVideoAd object.
        mUnitId = context.getString(R.string.facebook_reward_ad_placement_id);
        // The placement id is kept so it can be sent with each reward report.
        mRewardedVideoAd = new RewardedVideoAd(context, mUnitId);

        mRewardedVideoAd.setAdListener(this);
        requestAdvert();
    }

    @Override
    public void requestAdvert() {
        // Loads only when no ad is ready, so a loaded ad is never replaced.
        if (mRewardedVideoAd != null && !isLoaded()){
            mRewardedVideoAd.loadAd();
        }
    }

    @Override
    public void setRewardAdvertListener(IRewardAdvertListener rewardListener) {
        mRewardAdvertListener = rewardListener;
    }

    @Override
    public boolean isLoaded() {
        return mRewardedVideoAd != null ? mRewardedVideoAd.isAdLoaded(): false;
    }

    @Override
    public void showAd(Context context) {
        if (isLoaded()){
            // Any exception from show is caught and printed, so the caller never sees it.
            try{
                Log.d(TAG, "Rewarded video show!");
                mRewardedVideoAd.show();
            } catch (Exception e){
                e.printStackTrace();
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
        if (mRewardedVideoAd != null){
            mRewardedVideoAd.destroy();
            mRewardedVideoAd = null;
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.d(TAG, "Rewarded video completed!");
        mRewarded = true;
        if (mRewardAdvertListener != null){
            // The amount is a fixed 5, not taken from the SDK.
            mRewardAdvertListener.onAdvertReward(5, mUnitId, "facebook");
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(TAG, "Rewarded video ad impression logged!");
    }

    @Override
    public void onRewardedVideoClosed() {
        Log.d(TAG, "Rewarded video ad closed!");
        // Reloads before notifying, then reports the flag and resets it. Completing gives
        // onAdvertClosed(true); closing early gives false.
        requestAdvert();
        if (mRewardAdvertListener != null){
            mRewardAdvertListener.onAdvertClosed(mRewarded);
        }
        mRewarded = false;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Only logs, so no retry starts here.
        Log.e(TAG, "Rewarded video ad failed to load: " + error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(TAG, "Rewarded video ad clicked!");
    }
}
