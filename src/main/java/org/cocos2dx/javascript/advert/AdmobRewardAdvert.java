/*
 * Puts AdMob's rewarded video object behind IRewardAdvert. init reads the app and unit ids from
 * resources, initializes the SDK, registers this object as the video listener and starts the first
 * load. The SDK then calls back here: onRewarded records and reports the reward, and
 * onRewardedVideoAdClosed starts the next load and reports whether this showing paid out. init
 * must come first, because the request and show methods do nothing while the ad object is null.
 */
package org.cocos2dx.javascript.advert;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.funny.word.connect.android.es.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdmobRewardAdvert implements IRewardAdvert, RewardedVideoAdListener {
    private static final String TAG = "Advert_Admob";
    private String mAppId;
    private String mUnitId;
    private String mTestDeviceId;

    private RewardedVideoAd mRewardedVideoAd;
    private IRewardAdvertListener mRewardAdvertListener;
    private Context mContext;
    /**
     * Covers only the current showing: it is cleared when an ad opens and again after the close is
     * reported, and set in between by onRewarded.
     */
    private boolean mRewarded = false;

    @Override
    public void init(Context context) {
        mContext = context;
        mAppId = context.getString(R.string.admob_app_id);
        mUnitId = context.getString(R.string.admob_reward_ad_unit_id);
        MobileAds.initialize(context, mAppId);
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        requestAdvert();
    }

    @Override
    public void requestAdvert() {
        // An ad that is already loaded is never replaced, so repeated calls while one is ready
        // cost nothing.
        if (mRewardedVideoAd != null && !isLoaded()){
            Log.d(TAG, "load rewardedVideo");
            mRewardedVideoAd.loadAd(mUnitId, buildAdRequest());
        }
    }

    private AdRequest buildAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        initTestDeviceId(mContext);

        // A test device is added only when mTestDeviceId holds text; otherwise the request carries
        // no extra settings.
        if (!TextUtils.isEmpty(mTestDeviceId)) {
            builder.addTestDevice(mTestDeviceId);
            Log.d("Ads", "Client ID:" + mTestDeviceId);
        }

        return builder.build();
    }

    private void initTestDeviceId(final Context context) {
    }

    @Override
    public void setRewardAdvertListener(IRewardAdvertListener rewardListener) {
        mRewardAdvertListener = rewardListener;
    }

    @Override
    public boolean isLoaded() {
        return mRewardedVideoAd != null ? mRewardedVideoAd.isLoaded(): false;
    }

    @Override
    public void showAd(Context context) {
        // With nothing loaded this returns silently and starts no load. The next load comes from a
        // close callback or a later requestAdvert.
        if (isLoaded()){
            mRewardedVideoAd.show();
            Log.d(TAG, "rewardedVideo show");
        }
    }

    @Override
    public void onResume() {
        if (mRewardedVideoAd != null){
            mRewardedVideoAd.resume(mContext);
        }
    }

    @Override
    public void onPause() {
        if (mRewardedVideoAd != null){
            mRewardedVideoAd.pause(mContext);
        }
    }

    @Override
    public void onDestroy() {
        if (mRewardedVideoAd != null){
            mRewardedVideoAd.destroy(mContext);
            mContext = null;
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d(TAG, "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.d(TAG, "onRewardedVideoAdOpened");
        mRewarded = false;
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.d(TAG, "onRewardedVideoStarted");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // The next load starts before the listener runs, so a new ad is on its way whatever the
        // listener does. The flag is read before it is reset. For example, watching to the reward
        // gives onAdvertClosed(true), while closing early gives onAdvertClosed(false).
        Log.d(TAG, "onRewardedVideoAdClosed");
        requestAdvert();
        if (mRewardAdvertListener != null){
            mRewardAdvertListener.onAdvertClosed(mRewarded);
        }
        mRewarded = false;
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Log.d(TAG, "onRewarded");
        mRewarded = true;
        if (mRewardAdvertListener != null){
            // Reports the amount from the SDK's reward item, with the unit id and the network
            // label "admob".
            mRewardAdvertListener.onAdvertReward(rewardItem.getAmount(), mUnitId, "admob");
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.d(TAG, "onRewardedVideoAdLeftApplication");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Only logs, so no retry starts here. A new load waits for the next requestAdvert call.
        Log.e(TAG, "onRewardedVideoAdFailedToLoad, error code:" + errorCode);
    }
}
