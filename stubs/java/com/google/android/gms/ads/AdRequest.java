/* Stand-in for Google's AdMob SDK, which is not served here: only the members this project calls,
 * answering like a network that always has a house ad (see README). Not the real SDK. */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
