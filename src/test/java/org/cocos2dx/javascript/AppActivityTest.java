/*
 * Checks under Robolectric that launching AppActivity puts a banner view first in its layout. It
 * also checks that one rewarded video, once loads are answered, reaches the activity's log as an
 * AdMob reward of 10 followed by a rewarded close.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.funny.word.connect.android.es.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void launchShowsBannerAndLogsRewardedVideo() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The content view's first child is the FrameLayout built in onCreate.
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(layout.getChildAt(0) instanceof AdView);

        // Idling the main looper runs the posted load callbacks; without it no provider has an ad
        // and nothing is logged.
        shadowOf(Looper.getMainLooper()).idle();
        AppActivity.showRewardAdvert();
        assertEquals(Arrays.asList(
                "onAdvertReward amount:10, unitId:" + activity.getString(R.string.admob_reward_ad_unit_id) + ", platform:admob",
                "onAdvertClosed rewarded:true"),
                ShadowLog.getLogsForTag("AppActivity").stream().map(log -> log.msg).collect(Collectors.toList()));
    }
}
