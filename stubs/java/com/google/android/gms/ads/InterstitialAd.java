/* Stand-in for Google's AdMob SDK, which is not served here: only the members this project calls,
 * answering like a network that always has a house ad (see README). Not the real SDK. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AdListener mAdListener;
    private boolean mLoaded = false;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest request) {
        mHandler.post(() -> {
            mLoaded = true;
            mAdListener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    /** Plays the ad to the end; the viewer closes it. */
    public void show() {
        if (mLoaded) {
            mAdListener.onAdOpened();
            mLoaded = false;
            mAdListener.onAdClosed();
        }
    }
}
