/*
 * Checks the GameSdkConfig defaults: the Dev environment, fixed socket and HTTP endpoints, an
 * empty PayPal key, and a Google Pay key equal to the app's google_pay_key string resource.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import com.funny.word.connect.android.es.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {
    @Test
    public void defaultSettingsComeFromNativeLibraryAndKeyFromResource() {
        assertEquals(GameSdkConfig.Environment.Environment_Dev, GameSdkConfig.getEnvironment());
        assertEquals("ws://localhost:8081", GameSdkConfig.getSocketEnpoint());
        assertEquals("http://localhost:8080", GameSdkConfig.getHttpEnpoint());
        assertEquals("", GameSdkConfig.getPaypalKey());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.google_pay_key),
                GameSdkConfig.getGooglePayPublicKey());
    }
}
