/*
 * Exercises AdvertManager directly on a plain Robolectric activity, recording each reward and
 * close it reports as a string in mEvents. Ad loads are answered by callbacks posted to the main
 * looper, so each test chooses when ads become loaded by calling idle. The tests pin down the
 * reward order, interstitial alternation and reload, banner placement, and an empty result after
 * destroy.
 */
package org.cocos2dx.javascript.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.funny.word.connect.android.es.R;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdvertManagerTest {
    /**
     * A reward is stored as amount, id and platform joined by spaces, and a close as "closed" plus
     * the rewarded flag.
     */
    private final List<String> mEvents = new ArrayList<>();
    private Activity mActivity;
    private AdvertManager mAdvertManager;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        mAdvertManager = new AdvertManager(mActivity, new IRewardAdvertListener() {
            @Override
            public void onAdvertReward(int amount, String unitId, String platform) {
                mEvents.add(amount + " " + unitId + " " + platform);
            }

            @Override
            public void onAdvertClosed(boolean rewarded) {
                mEvents.add("closed " + rewarded);
            }
        });
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts exact matches, so a repeated line raises the count; the interstitial test relies on
     * this to see a second AdMob close.
     */
    private static long logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void rewardedVideoPaysAdmobRewardThenCloses() {
        idle();
        assertTrue(mAdvertManager.isRewardAdvertAvailable());
        mAdvertManager.showRewardAdvert(mActivity);
        assertEquals(Arrays.asList("10 " + mActivity.getString(R.string.admob_reward_ad_unit_id) + " admob",
                "closed true"), mEvents);
    }

    @Test
    public void rewardFallsBackToFacebookThenUnityWhileAdmobReloads() {
        idle();
        // No idle runs between these shows, so no posted reload can finish. The first show spends
        // AdMob's ad, and the next two fall to Facebook and then Unity, each paying 5.
        mAdvertManager.showRewardAdvert(mActivity);
        mEvents.clear();
        mAdvertManager.showRewardAdvert(mActivity);
        mAdvertManager.showRewardAdvert(mActivity);
        assertEquals(Arrays.asList(
                "5 " + mActivity.getString(R.string.facebook_reward_ad_placement_id) + " facebook", "closed true",
                "5 " + mActivity.getString(R.string.unity_game_id) + " unity", "closed true"), mEvents);
    }

    @Test
    public void nothingLoadedYetIsNotAvailableAndShowsNothing() {
        // Without an idle the posted loads have not run, so nothing is loaded.
        assertFalse(mAdvertManager.isRewardAdvertAvailable());
        mAdvertManager.showRewardAdvert(mActivity);
        assertTrue(mEvents.isEmpty());
    }

    @Test
    public void interstitialPlaysAdmobThenFacebookAndReloadsAfterClose() {
        String admobClosed = "The interstitial ad closed; try to load another ad";
        idle();
        mAdvertManager.showInterstitialAd(mActivity);
        assertEquals(1, logged("Advert_MobInterstitial", admobClosed));
        // The previous show spent AdMob's interstitial and no reload has run yet, so this show
        // goes to Facebook.
        mAdvertManager.showInterstitialAd(mActivity);
        assertEquals(1, logged("Advert_FbInterstitial", "onInterstitialDismissed"));
        // Lets AdMob's reload finish, so the third show plays AdMob again and its close count
        // reaches 2.
        idle();
        mAdvertManager.showInterstitialAd(mActivity);
        assertEquals(2, logged("Advert_MobInterstitial", admobClosed));
    }

    @Test
    public void bannerIsAddedToParentOnceWholeAtTheBottom() {
        FrameLayout parent = new FrameLayout(mActivity);
        mAdvertManager.showBannerAd(mActivity, parent);
        // A second call with the same parent must still leave exactly one child.
        mAdvertManager.showBannerAd(mActivity, parent);
        assertEquals(1, parent.getChildCount());
        assertTrue(parent.getChildAt(0) instanceof AdView);

        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        parent.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, dm.widthPixels, dm.heightPixels);
        View banner = parent.getChildAt(0);
        // A bottom equal to the screen height puts the banner at the bottom edge. The height check
        // accepts any smart banner size, since the smallest is 32 dp.
        assertEquals(dm.heightPixels, banner.getBottom());
        assertTrue(banner.getHeight() >= 32 * dm.density);
    }

    @Test
    public void afterDestroyNothingIsAvailableOrShown() {
        idle();
        // The idle after destroy would deliver any load still pending, and the test expects none
        // of them to make an ad available.
        mAdvertManager.resume();
        mAdvertManager.pause();
        mAdvertManager.destroy();
        idle();
        assertFalse(mAdvertManager.isRewardAdvertAvailable());
        mAdvertManager.showRewardAdvert(mActivity);
        assertTrue(mEvents.isEmpty());
    }
}
