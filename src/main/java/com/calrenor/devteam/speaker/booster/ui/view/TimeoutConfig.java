/*
 * Overrides the base timeout with a fixed value of 3000 × 1000.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class TimeoutConfig extends BaseTimeoutConfig {
    @Override
    public long getTimeout() {
        return 3000 * 1000;
    }
}
