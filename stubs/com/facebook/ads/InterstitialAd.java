/* Stand-in of the ad SDK (not served by any registry here): serves no ads and reaches no ad service. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends LoadableAd<InterstitialAdListener> {

    public InterstitialAd(Context context, String placementId) {
    }

    /** Shows nothing, so a loaded ad is displayed and dismissed at once; it must be loaded again. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
        return true;
    }
}
