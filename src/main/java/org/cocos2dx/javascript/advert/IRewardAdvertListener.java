package org.cocos2dx.javascript.advert;

/**
 * The game's listener: a reward as it is earned, then the close.
 */
public interface IRewardAdvertListener {
    void onAdvertReward(int amount, String unitId, String platform);

    void onAdvertClosed(boolean rewarded);
}
