/* Stand-in for Google's AdMob SDK, which is not served here: only the members this project calls,
 * answering like a network that always has a house ad (see README). Not the real SDK. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** The banner: a plain FrameLayout whose loads are answered later on the main thread. */
public class AdView extends FrameLayout {
    private AdListener mAdListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    /** A destroyed banner reports no more loads. */
    public void destroy() {
        mAdListener = null;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mAdListener != null) {
                mAdListener.onAdLoaded();
            }
        });
    }
}
