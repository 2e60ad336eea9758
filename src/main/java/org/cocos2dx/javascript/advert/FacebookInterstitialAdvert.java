/*
 * Wraps a Facebook Audience Network interstitial. init creates the ad with a placement id from
 * resources, registers this object as its listener and starts loading. Every dismissal loads the
 * next ad. Banners are not offered here: showBanner always returns false. Lifecycle hooks are
 * empty apart from onDestroy.
 */
package org.cocos2dx.javascript.advert;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.funny.word.connect.android.es.R;

public class FacebookInterstitialAdvert implements IInterstitialAdvert, InterstitialAdListener {
    private static final String TAG = "Advert_FbInterstitial";
    private InterstitialAd mInterstitialAd;

    @Override
    public void init(Context context) {
        mInterstitialAd = new InterstitialAd(context, context.getString(R.string.facebook_interstitial_ad_placement_id));
        mInterstitialAd.setAdListener(this);
        requestAdvert();
    }

    @Override
    public void requestAdvert() {
        // Unlike the reward adverts, this loads without first checking isLoaded.
        if (mInterstitialAd != null){
            mInterstitialAd.loadAd();
        }
    }

    @Override
    public void setRewardAdvertListener(IRewardAdvertListener rewardListener) {

    }

    @Override
    public boolean isLoaded() {
        // Returns false before init has run.
        return mInterstitialAd == null ? false: mInterstitialAd.isAdLoaded();
    }

    @Override
    public void showAd(Context context) {
        // When nothing is loaded this returns silently; it starts no load.
        if (isLoaded()){
            mInterstitialAd.show();
        }
    }

    @Override
    public boolean showBanner(Context context, View parent) {
        // In InterstitialAdvertManager a false result moves the loop on to the next advert.
        return false;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        if (mInterstitialAd != null){
            mInterstitialAd.destroy();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.d(TAG, "onInterstitialDisplayed");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.d(TAG, "onInterstitialDismissed");
        // Loading again on dismissal means an ad can be ready for the next showAd.
        requestAdvert();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Errors are only logged, so no reload happens until requestAdvert is called again.
        Log.d(TAG, "onError:" + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(TAG, "onAdLoaded");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(TAG, "onAdClicked");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(TAG, "onLoggingImpression");
    }
}
