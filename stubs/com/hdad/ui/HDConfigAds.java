package com.hdad.ui;

import android.content.Context;

/**
 * Stand-in for the ad SDK's settings: it holds what the app's Builder calls set, for HDSDK to log.
 */
public class HDConfigAds {

    AdGravity bannerGravity;
    boolean bannerEnabled;

    public static class Builder {

        private final HDConfigAds config = new HDConfigAds();

        public Builder(Context context) {
        }

        public Builder addGravityBanner(AdGravity gravity) {
            config.bannerGravity = gravity;
            return this;
        }

        public Builder enableBannerAd() {
            config.bannerEnabled = true;
            return this;
        }

        public HDConfigAds build() {
            return config;
        }
    }
}
