/* Stand-in for Facebook's Audience Network SDK, which is not served here: only the members this
 * project calls, answering like a network that always has a house ad (see README). Not the real SDK. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends HouseAd {
    private InterstitialAdListener mListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        mListener = listener;
    }

    @Override
    protected AdListener getListener() {
        return mListener;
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
}
