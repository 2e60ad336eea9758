/*
 * Gives game code one entry point for ads. It builds a reward manager around the given listener
 * and an interstitial manager, then forwards show, availability and lifecycle calls to them.
 */
package org.cocos2dx.javascript.advert;

import android.content.Context;
import android.view.View;

public class AdvertManager {
    private RewardAdvertManager mRewardAdvertManager;
    private InterstitialAdvertManager mInterstitialAdvertManager;

    public AdvertManager(Context context, IRewardAdvertListener rewardAdvertListener) {
        mRewardAdvertManager = new RewardAdvertManager(context, rewardAdvertListener);
        // Constructing the interstitial manager also initializes its AdMob and Facebook adverts at
        // once.
        mInterstitialAdvertManager = new InterstitialAdvertManager(context);
    }

    public void showRewardAdvert(Context context) {
        mRewardAdvertManager.showAd(context);
    }

    public boolean isRewardAdvertAvailable(){
        return mRewardAdvertManager.isLoaded();
    }

    public void showInterstitialAd(Context context) {
        mInterstitialAdvertManager.showAd(context);
    }

    public void showBannerAd(Context context, View parent){
        // The boolean result from showBanner is dropped here, so callers can't tell whether a
        // banner was placed.
        mInterstitialAdvertManager.showBanner(context, parent);
    }

    public void destroy(){
        mRewardAdvertManager.onDestroy();
        // After this the interstitial manager's list is empty, so its later calls do nothing.
        mInterstitialAdvertManager.onDestroy();
    }

    public void resume(){
        mRewardAdvertManager.onResume();
        mInterstitialAdvertManager.onResume();
    }

    public void pause(){
        mRewardAdvertManager.onPause();
        mInterstitialAdvertManager.onPause();
    }
}
