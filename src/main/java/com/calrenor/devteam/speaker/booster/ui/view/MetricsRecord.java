/*
 * Holds nullable boxed fields that stay null until set, plus two deferred values created with each
 * record.
 */
package com.calrenor.devteam.speaker.booster.ui.view;
import kotlinx.coroutines.Deferred;

public final class MetricsRecord extends BaseRecord {
    /**
     * Boxed types let null mean "never set", which is distinct from zero or false.
     */
    public Long timestamp;
    public String token;
    public String placementId;
    public String source;
    public String label;
    public Long endMillis;
    public Integer status;
    public Integer priority;
    public Integer count;
    public Double score;
    public Long retryAt;
    public Boolean enabled;
    public Boolean optedOut;
    public Long startMillis;
    public Long expireAt;

    /**
     * These are created per instance by AppUtils.createDeferred and are final, so each record
     * keeps its own pair.
     */
    public final Deferred resultDeferred = AppUtils.createDeferred();
    public final Deferred completionDeferred = AppUtils.createDeferred();
    public Integer limit;
    public Integer width;
    public Integer height;
    public Long durationMillis;
    public Double ratio;
    public String country;
    public String language;
    public String carrier;
    public String model;
    public String osVersion;
}
