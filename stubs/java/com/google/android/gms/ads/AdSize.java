/* Stand-in for Google's AdMob SDK, which is not served here: only the members this project calls,
 * answering like a network that always has a house ad (see README). Not the real SDK. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    /** A smart banner is 32, 50 or 90 dp tall, by the height of the screen. */
    public int getHeightInPixels(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float screenHeightDp = dm.heightPixels / dm.density;
        int heightDp = screenHeightDp <= 400 ? 32 : screenHeightDp <= 720 ? 50 : 90;
        return Math.round(heightDp * dm.density);
    }
}
