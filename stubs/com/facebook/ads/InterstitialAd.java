// Stand-in for the Audience Network SDK; see README.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;

/** A full-screen ad: it fills at once, and show() uses it up. */
public class InterstitialAd {

    private final Context context;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void loadAd() {
        loaded = AudienceNetworkAds.initialized;
    }

    public void destroy() {
        loaded = false;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows a full-screen placeholder with the word "Ad", which back closes. */
    public void show() {
        if (loaded) {
            loaded = false;
            AdView placeholder = new AdView(context, null, null);
            placeholder.setTextSize(48);
            placeholder.setVisibility(AdView.VISIBLE);
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(placeholder);
            dialog.show();
        }
    }
}
