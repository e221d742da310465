package com.omapps.mindfullnessmeditation;

import com.facebook.ads.InterstitialAd;

/**
 * The app's shared state: the interstitial ad, and the chosen song's title and subtitle.
 */
public class AppState {

	public static InterstitialAd interstitialAd;
	public static String songTitle;
	public static String songSubtitle;

}
