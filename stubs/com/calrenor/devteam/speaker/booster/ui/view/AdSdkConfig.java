// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

/** The ad configuration MaxVolumeApp builds. */
public class AdSdkConfig {

    public final Builder builder;

    public final AdSequence launchOptions;

    public AdSdkConfig(Builder builder, Object unused) {
        this.builder = builder;
        this.launchOptions = builder.sequence;
    }

    public static class Builder {
        public AdState adState;
        public AdBannerConfig bannerConfig;
        public AdSwitchConfig switchConfig;
        public AdBannerGroup bannerGroup;
        public AdSequence sequence;
        public AdVideoConfig videoConfig;
        public AdRewardConfig rewardConfig;
        public EmptyCallback emptyCallback;
        public boolean bannerEnabled;
        public boolean debug;
        public boolean preloadEnabled;
        public int timeoutMs;
        public long hardTimeoutMs;
    }
}
