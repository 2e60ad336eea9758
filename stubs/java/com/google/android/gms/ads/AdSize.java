/* Stand-in for Google's AdMob SDK, which is not served here: only the members this project calls,
 * answering like a network that always has a house ad (see README). Not the real SDK. */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
