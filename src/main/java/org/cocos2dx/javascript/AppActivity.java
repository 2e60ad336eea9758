/*
 * Hosts the game screen. onCreate builds an empty FrameLayout, creates an AdvertManager with this
 * activity as its listener, and asks the manager to show a banner in that layout. It also stores
 * itself in a static field so the static ad calls can reach the manager. The lifecycle callbacks
 * forward resume, pause and destroy to the same manager.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import org.cocos2dx.javascript.advert.AdvertManager;
import org.cocos2dx.javascript.advert.IRewardAdvertListener;

/**
 * The launcher activity. The game script reaches the ads through its static methods; the game
 * engine is not part of these sources, so rewards and closes are logged.
 */
public class AppActivity extends Activity implements IRewardAdvertListener {
    private static final String TAG = "AppActivity";
    /**
     * Holds the most recently created activity. It is set in onCreate and dereferenced without a
     * check by every static method, so those methods need onCreate to have run first.
     */
    private static AppActivity mActivity = null;
    private AdvertManager mAdvertManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        FrameLayout layout = new FrameLayout(this);
        setContentView(layout);
        // This must be assigned before showBannerAd and before any lifecycle callback, since
        // onResume, onPause and onDestroy use it without a null check.
        mAdvertManager = new AdvertManager(this, this);
        mAdvertManager.showBannerAd(this, layout);
    }

    public static void showRewardAdvert(){
        mActivity.mAdvertManager.showRewardAdvert(mActivity);
    }

    public static boolean isRewardAdvertAvailable(){
        return mActivity.mAdvertManager.isRewardAdvertAvailable();
    }

    public static void showInterstitialAd(){
        mActivity.mAdvertManager.showInterstitialAd(mActivity);
    }

    @Override
    public void onAdvertReward(int amount, String unitId, String platform) {
        Log.d(TAG, "onAdvertReward amount:" + amount + ", unitId:" + unitId + ", platform:" + platform);
    }

    @Override
    public void onAdvertClosed(boolean rewarded) {
        Log.d(TAG, "onAdvertClosed rewarded:" + rewarded);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdvertManager.resume();
    }

    @Override
    protected void onPause() {
        mAdvertManager.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mAdvertManager.destroy();
        super.onDestroy();
    }
}
