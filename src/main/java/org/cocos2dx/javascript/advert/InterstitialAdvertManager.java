/*
 * Combines the AdMob and Facebook interstitials into one IInterstitialAdvert, trying them in list
 * order. The constructor calls init, which initializes each advert. isLoaded and showAd use the
 * first loaded advert, and showBanner stops at the first advert that returns true. onDestroy
 * destroys every advert and empties the list, after which every call does nothing.
 */
package org.cocos2dx.javascript.advert;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAdvertManager implements IInterstitialAdvert {
    /**
     * List order is priority: AdMob is always asked before Facebook.
     */
    private List<IInterstitialAdvert> mAdverts = new ArrayList<>();
    public InterstitialAdvertManager(Context context){
        mAdverts.add(new AdmobInterstitialAdvert(context));
        mAdverts.add(new FacebookInterstitialAdvert());
        init(context);
    }

    @Override
    public void init(Context context) {
        for (IRewardAdvert advert: mAdverts
        ) {
            advert.init(context);
        }
    }

    @Override
    public void requestAdvert() {
        for (IRewardAdvert advert: mAdverts
        ) {
            advert.requestAdvert();
        }
    }

    @Override
    public void setRewardAdvertListener(IRewardAdvertListener rewardListener) {

    }

    @Override
    public boolean isLoaded() {
        boolean result = false;
        for (IRewardAdvert advert: mAdverts
        ) {
            // Example: if AdMob isn't loaded and Facebook is, AdMob gets a new request and the
            // result is true. If AdMob is loaded, Facebook is neither checked nor requested.
            if (advert.isLoaded()){
                result = true;
                break;
            } else {
                advert.requestAdvert();
            }
        }
        return result;
    }

    @Override
    public void showAd(Context context) {
        for (IRewardAdvert advert: mAdverts
        ) {
            // Unlike isLoaded, this starts no loads for adverts that aren't ready.
            if (advert.isLoaded()){
                advert.showAd(context);
                break;
            }
        }
    }

    @Override
    public boolean showBanner(Context context, View parent) {
        boolean result = false;
        for (IInterstitialAdvert advert: mAdverts
        ) {
            // AdMob returns true only on the first call, when it creates its banner view. Later
            // calls reload that banner and return false, then Facebook also returns false, so the
            // result is false.
            if (advert.showBanner(context, parent)){
                result = true;
                break;
            }
        }

        return result;
    }


    @Override
    public void onResume() {
        for (IRewardAdvert advert: mAdverts
        ) {
            advert.onResume();
        }
    }

    @Override
    public void onPause() {
        for (IRewardAdvert advert: mAdverts
        ) {
            advert.onPause();
        }
    }

    @Override
    public void onDestroy() {
        for (IRewardAdvert advert: mAdverts
        ) {
            advert.onDestroy();
        }
        mAdverts.clear();
    }
}
