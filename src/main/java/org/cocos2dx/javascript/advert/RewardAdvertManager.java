/*
 * Combines several rewarded-video providers behind one IRewardAdvert. The constructor fills a
 * fixed list, hands every provider the same listener and then initialises them; each later call
 * fans out over that list. Availability and showing walk the list in order and stop at the first
 * provider with a loaded ad, so an earlier provider that is ready always wins over a later one.
 */
package org.cocos2dx.javascript.advert;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Tries its providers in list order, AdMob first, then Facebook, then Unity.
 */
public class RewardAdvertManager implements IRewardAdvert {
    private List<IRewardAdvert> mAdverts = new ArrayList<>();
    public RewardAdvertManager(Context context, IRewardAdvertListener rewardAdvertListener){
        mAdverts.add(new AdmobRewardAdvert());
        mAdverts.add(new FacebookRewardAdvert());
        mAdverts.add(new UnityRewardAdvert());
        // The listener is set before init, so every provider already holds it when its
        // initialisation runs.
        setRewardAdvertListener(rewardAdvertListener);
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
        for (IRewardAdvert advert: mAdverts
        ) {
            advert.setRewardAdvertListener(rewardListener);
        }
    }

    @Override
    public boolean isLoaded() {
        boolean result = false;
        for (IRewardAdvert advert: mAdverts
        ) {
            if (advert.isLoaded()){
                result = true;
                break;
            } else {
                // Checking availability also requests an ad from each unloaded provider ahead of
                // the first loaded one. For example, with AdMob unloaded and Facebook loaded,
                // AdMob gets a request, Facebook ends the loop, and Unity is not touched.
                advert.requestAdvert();
            }
        }
        return result;
    }

    @Override
    public void showAd(Context context) {
        for (IRewardAdvert advert: mAdverts
        ) {
            if (advert.isLoaded()){
                advert.showAd(context);
                break;
            }
        }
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
        // Once the list is cleared, isLoaded returns false and showAd does nothing.
        mAdverts.clear();
    }
}
