// Stand-in for the Audience Network SDK; see README.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    static boolean initialized;

    /** Ads load only after this. */
    public static void initialize(Context context) {
        initialized = true;
    }
}
