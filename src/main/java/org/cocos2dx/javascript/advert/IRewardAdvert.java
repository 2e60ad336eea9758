package org.cocos2dx.javascript.advert;

import android.content.Context;

/**
 * A rewarded video provider, or a manager over several of them.
 */
public interface IRewardAdvert {
    void init(Context context);

    void requestAdvert();

    void setRewardAdvertListener(IRewardAdvertListener rewardListener);

    boolean isLoaded();

    void showAd(Context context);

    void onResume();

    void onPause();

    void onDestroy();
}
