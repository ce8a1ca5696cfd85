// Stand-in for the Audience Network SDK; see README.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** A banner: loadAd() shows a placeholder, a solid bar of the size's height with the word "Ad". */
public class AdView extends TextView {

    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF3B5998);
        setVisibility(GONE);
    }

    public void loadAd() {
        if (AudienceNetworkAds.initialized) {
            setHeight(Math.round(adSize.heightDp * getResources().getDisplayMetrics().density));
            setVisibility(VISIBLE);
        }
    }

    /** Releases the banner: it leaves its container. */
    public void destroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
