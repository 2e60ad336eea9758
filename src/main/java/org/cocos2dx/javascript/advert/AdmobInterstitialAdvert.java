package org.cocos2dx.javascript.advert;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.funny.word.connect.android.es.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * AdMob interstitial that also owns the single bottom banner. The constructor context is kept for
 * building requests and creating the banner.
 */
public class AdmobInterstitialAdvert implements IInterstitialAdvert {
    private static final String TAG = "Advert_MobInterstitial";
    private AdView mAdView;

    private String mAppId;
    private String mUnitId;
    private String mTestDeviceId;

    private InterstitialAd mInterstitialAd;
    private Context mContext;

    public AdmobInterstitialAdvert(Context context){
        mContext = context;
    }

    @Override
    public void init(Context context) {
        mAppId = context.getString(R.string.admob_app_id);
        mUnitId = context.getString(R.string.admob_interstitial_ad_unit_id);
        // The app id and unit ids come from string resources; init must run before requestAdvert
        // or showAd do anything.
        MobileAds.initialize(context, mAppId);
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(mUnitId);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d(TAG, "The interstitial ad load failed!!!!.");
            }

            @Override
            public void onAdClosed() {
                Log.d(TAG, "The interstitial ad closed; try to load another ad");
                requestAdvert();
            }
        });
        requestAdvert();
    }

    @Override
    public void requestAdvert() {
        if (mInterstitialAd != null){
            mInterstitialAd.loadAd(buildAdRequest());
        }
    }

    private AdRequest buildAdRequest(){
        AdRequest.Builder builder = new AdRequest.Builder();
        // The test device id is only added to the request when non-empty.
        initTestDeviceId(mContext);

        if (!TextUtils.isEmpty(mTestDeviceId)) {
            builder.addTestDevice(mTestDeviceId);
            Log.d("Ads", "Client ID:" + mTestDeviceId);
        }

        return builder.build();
    }

    private void initTestDeviceId(Context context) {
        Log.d(TAG, "BuildConfig.DEBUG:" + String.valueOf(false));
    }

    @Override
    public void setRewardAdvertListener(IRewardAdvertListener rewardListener) {

    }

    @Override
    public boolean isLoaded() {
        return mInterstitialAd != null ? mInterstitialAd.isLoaded(): false;
    }

    @Override
    public void showAd(Context context) {
        // When nothing is loaded this starts a load and returns without showing. The caller is not
        // told that no ad appeared.
        if (isLoaded()){
            Log.d(TAG, "The interstitial start.");
            mInterstitialAd.show();
        } else {
            requestAdvert();
            Log.d(TAG, "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public boolean showBanner(Context context, View parent) {
        // Returns true only on the first call, when the banner is created and attached. Later
        // calls just reload it and return false, so the manager then asks the next provider.
        boolean result = false;
        if (mAdView == null){
            // Create a new ad view.
            Log.d(TAG, "showBanner");
            createBannerAd();
            // Add the AdView to the view hierarchy.
            ViewGroup.MarginLayoutParams p = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // parent must be a ViewGroup that honours margins. The top margin pushes the banner to
            // the screen bottom: the display height less the banner's height, so all of it shows.
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);

            p.setMargins(0, dm.heightPixels - AdSize.SMART_BANNER.getHeightInPixels(context), 0, 0);
            ((ViewGroup) parent).addView(mAdView, new FrameLayout.LayoutParams(p));
            result = true;
        } else {
            mAdView.loadAd(buildAdRequest());
        }
        return result;
    }

    private void createBannerAd(){
        mAdView = new AdView(mContext);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(mContext.getString(R.string.admob_banner));
        mAdView.loadAd(buildAdRequest());

        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                Log.d(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                Log.d(TAG, "onAdFailedToLoad" + errorCode);

                // No fill stops here. Every other failure reloads the banner at once, so a
                // lasting failure keeps sending requests.
                switch (errorCode){
                    case AdRequest.ERROR_CODE_NO_FILL:
// Error Code	Description
// AdRequest.ERROR_CODE_INTERNAL_ERROR	Something happened internally; for instance, an invalid response was received from the ad server.
// AdRequest.ERROR_CODE_INVALID_REQUEST	The ad request was invalid; for instance, the ad unit ID was incorrect.
// AdRequest.ERROR_CODE_NETWORK_ERROR	The ad request was unsuccessful due to network connectivity.
// AdRequest.ERROR_CODE_NO_FILL	    The ad request was successful, but no ad was returned due to lack of inventory.
// AdRequest.ERROR_CODE_APP_ID_MISSING	[AdManagerAdRequest only] App id is missing. Publishers should check that they correctly set up their manifest.
                        break;
                    default:
                        mAdView.loadAd(buildAdRequest());
                        break;
                }

            }

            @Override
            public void onAdOpened() {
                Log.d(TAG, "onAdOpened");
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Log.d(TAG, "onAdClosed");
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Takes the banner out of its parent and destroys it, then drops references.
        if (mAdView != null){
            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
            mAdView.destroy();
        }
        mContext = null;
        mAdView = null;
    }
}
