/*
 * Keeps the shared interstitial ad in AppState loaded again after each dismissal. The listener
 * attaches itself to every reload, so every later dismissal also starts a new load.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.omapps.mindfullnessmeditation.AppState;

public final class InterstitialReloadListener implements InterstitialAdListener {

    @Override
    public void onInterstitialDismissed(Ad ad) {
        final InterstitialAd interstitialAd = AppState.interstitialAd;
        // Passing this listener into the new load config is what keeps the reload chain going.
        // Without it, the ad would load once more and then stop reloading.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(this).build());
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }
}
