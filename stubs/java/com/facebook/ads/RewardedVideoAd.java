/* Stand-in for Facebook's Audience Network SDK, which is not served here: only the members this
 * project calls, answering like a network that always has a house ad (see README). Not the real SDK. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd implements Ad {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener mListener;
    private boolean mLoaded = false;
    private boolean mDestroyed = false;

    public RewardedVideoAd(Context context, String placementId) {
    }

    public void setAdListener(RewardedVideoAdListener listener) {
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

    /** Plays the video to a viewer who watches it to the end and closes it. */
    public void show() {
        if (mLoaded) {
            mListener.onLoggingImpression(this);
            mListener.onRewardedVideoCompleted();
            mLoaded = false;
            mListener.onRewardedVideoClosed();
        }
    }

    public void destroy() {
        mDestroyed = true;
        mLoaded = false;
    }
}
