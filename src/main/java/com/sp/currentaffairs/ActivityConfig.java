package com.sp.currentaffairs;

/**
 * Audience Network placement ids that the screens read. The app's owner sets the real ids here;
 * these are placeholders.
 */
public class ActivityConfig {
    public static final String FB_BANNER_50 = "YOUR_BANNER_PLACEMENT_ID";
    public static final String FB_INTERSTITIAL = "YOUR_INTERSTITIAL_PLACEMENT_ID";
}
