/*
 * Drives one whole session as a JUnit method so it can be run on its own. It builds and starts
 * AppActivity, prints each GameSdkConfig setting, and lets pending ad loads finish. Then it makes
 * the three static ad calls once each and pauses, stops and destroys the activity.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches the app under Robolectric and makes the game's calls once each. Not a test;
 * run it with `mvn -B test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        // Sends Android log output to the console, so the activity's reward and close lines appear
        // alongside the printed settings.
        ShadowLog.stream = System.out;
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        System.out.println("environment: " + GameSdkConfig.getEnvironment());
        System.out.println("socket endpoint: " + GameSdkConfig.getSocketEnpoint());
        System.out.println("http endpoint: " + GameSdkConfig.getHttpEnpoint());
        System.out.println("paypal key: " + GameSdkConfig.getPaypalKey());
        System.out.println("google pay key: " + GameSdkConfig.getGooglePayPublicKey());

        // Before this idle no provider has loaded, so the availability line would print false.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("reward advert available: " + AppActivity.isRewardAdvertAvailable());
        AppActivity.showRewardAdvert();
        AppActivity.showInterstitialAd();
        controller.pause().stop().destroy();
    }
}
