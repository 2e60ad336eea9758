/*
 * Adds a banner call to the reward advert contract, returning a success flag.
 */
package org.cocos2dx.javascript.advert;

import android.content.Context;
import android.view.View;

public  interface IInterstitialAdvert extends IRewardAdvert{
    boolean showBanner(Context context, View parent);
}
