/* Stand-in for Facebook's Audience Network SDK, which is not served here: only the members this
 * project calls, answering like a network that always has a house ad (see README). Not the real SDK. */
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends HouseAd {
    private RewardedVideoAdListener mListener;

    public RewardedVideoAd(Context context, String placementId) {
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        mListener = listener;
    }

    @Override
    protected AdListener getListener() {
        return mListener;
    }

    /** Plays the video to a viewer who watches it to the end and closes it. */
    public void show() {
        if (mLoaded) {
            mListener.onLoggingImpression(this);
            mListener.onRewardedVideoCompleted();
            mLoaded = false;
            mListener.onRewardedVideoClosed();
        }
    }
}
