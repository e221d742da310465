/*
 * Fills a native ad into an activity's container once the ad has loaded. onAdLoaded inflates the
 * ad layout into the container and puts one options view in the ad-choices slot. It then copies
 * the ad's texts into the views and registers the media, icon, title and call-to-action views with
 * the ad.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.omapps.mindfullnessmeditation.R;

import java.util.ArrayList;

public final class NativeAdLoadListener implements NativeAdListener {

    /**
     * The activity is used both to find the containers and to inflate the layout.
     */
    public final Activity activity;
    public final int containerId;
    public final NativeAd nativeAd;

    public NativeAdLoadListener(NativeAd nativeAd, Activity activity, int containerId) {
        this.nativeAd = nativeAd;
        this.activity = activity;
        this.containerId = containerId;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Drops any view the ad was registered with before, so it can be registered again below.
        nativeAd.unregisterView();
        final NativeAdLayout adContainer = activity.findViewById(containerId);
        // The layout is inflated with attachToRoot set to false so it takes the container's layout
        // params, and the next line then adds it.
        final LinearLayout adView = (LinearLayout)LayoutInflater.from(activity).inflate(R.layout.facebook_native_ad_layout, adContainer, false);
        adContainer.addView(adView);
        // The ad-choices container is looked up through the activity, not inside the freshly
        // inflated adView.
        final LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        final AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, adContainer);
        // Clearing first leaves exactly one options view in the slot, placed at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        final MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        final TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        final MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        final TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        final TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        final TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        final Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE, not GONE, so the layout keeps the button's space even when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button respond to clicks; the body, social context
        // and sponsored label do not.
        final ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
