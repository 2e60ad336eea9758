/* Stand-in for the Unity Ads SDK, which is not served here: only the members this project calls,
 * answering like a network that always has a house ad (see README). Not the real SDK. */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { }

    private static final String PLACEMENT_ID = "rewardedVideo";
    private static IUnityAdsListener mListener;
    private static boolean mInitialized = false;
    private static boolean mReady = false;

    public static boolean isSupported() {
        return true;
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        mListener = listener;
        mInitialized = true;
        mReady = false;
        prepare();
    }

    /** The next video is ready later, on the main thread. */
    private static void prepare() {
        new Handler(Looper.getMainLooper()).post(() -> {
            mReady = true;
            if (mListener != null) {
                mListener.onUnityAdsReady(PLACEMENT_ID);
            }
        });
    }

    public static void setDebugMode(boolean debugMode) {
    }

    public static void setListener(IUnityAdsListener listener) {
        mListener = listener;
    }

    public static boolean isInitialized() {
        return mInitialized;
    }

    public static boolean isReady() {
        return mReady;
    }

    /** Plays the video to a viewer who watches it to the end. */
    public static void show(Activity activity) {
        if (mReady) {
            mReady = false;
            if (mListener != null) {
                mListener.onUnityAdsStart(PLACEMENT_ID);
                mListener.onUnityAdsFinish(PLACEMENT_ID, FinishState.COMPLETED);
            }
            prepare();
        }
    }
}
