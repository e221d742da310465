/* Stand-in of the ad SDK (not served by any registry here): serves no ads and reaches no ad service. */
package com.facebook.ads;

/** What both ads share: a load reports onAdLoaded at once, for an ad with no content. */
public abstract class LoadableAd<L extends AdListener> implements Ad {

    protected L listener;
    protected boolean loaded;

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        loaded = true;
        listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public final class LoadConfig {

        private L listener;

        public LoadConfig withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
