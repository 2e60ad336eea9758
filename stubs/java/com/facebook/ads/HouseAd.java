/* Stand-in for Facebook's Audience Network SDK, which is not served here: only the members this
 * project calls, answering like a network that always has a house ad (see README). Not the real SDK. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** What both ad kinds share: a load is answered later on the main thread; destroy drops the ad. */
abstract class HouseAd implements Ad {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    protected boolean mLoaded = false;
    private boolean mDestroyed = false;

    protected abstract AdListener getListener();

    public void loadAd() {
        mHandler.post(() -> {
            if (!mDestroyed) {
                mLoaded = true;
                getListener().onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return mLoaded;
    }

    public void destroy() {
        mDestroyed = true;
        mLoaded = false;
    }
}
