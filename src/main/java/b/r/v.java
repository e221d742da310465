package b.r;

import com.facebook.ads.InterstitialAd;

/**
 * The app's shared state: the interstitial ad, and the chosen song's title and subtitle.
 */
public class v {

	public static InterstitialAd f;
	public static String g;
	public static String h;

}
