/* Stand-in for Facebook's Audience Network SDK, which is not served here: only the members this
 * project calls, answering like a network that always has a house ad (see README). Not the real SDK. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener mListener;
    private boolean mLoaded = false;
    private boolean mDestroyed = false;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        mHandler.post(() -> {
            if (!mDestroyed) {
                mLoaded = true;
                mListener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return mLoaded;
    }

    /** Shows the ad; the viewer dismisses it. */
    public void show() {
        if (mLoaded) {
            mListener.onInterstitialDisplayed(this);
            mListener.onLoggingImpression(this);
            mLoaded = false;
            mListener.onInterstitialDismissed(this);
        }
    }

    public void destroy() {
        mDestroyed = true;
        mLoaded = false;
    }
}
