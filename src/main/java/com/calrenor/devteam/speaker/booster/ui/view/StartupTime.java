/*
 * Immutable value holding three startup timestamps, with equality and hashing over all three.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class StartupTime extends AbstractStartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public long elapsedRealtime() {
        return elapsedRealtime;
    }

    @Override
    public long epochMillis() {
        return epochMillis;
    }

    @Override
    public long uptimeMillis() {
        return uptimeMillis;
    }

    @Override
    public String toString() {
        return "StartupTime{"
                + "epochMillis=" + epochMillis
                + ", elapsedRealtime=" + elapsedRealtime
                + ", uptimeMillis=" + uptimeMillis
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any AbstractStartupTime through its accessors, so equal values held by
        // a different subclass also match.
        if (o instanceof AbstractStartupTime) {
            AbstractStartupTime that = (AbstractStartupTime) o;
            return (this.epochMillis == that.epochMillis())
                    && (this.elapsedRealtime == that.elapsedRealtime())
                    && (this.uptimeMillis == that.uptimeMillis());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Each long folds its high 32 bits into its low ones: 0x100000002 gives 1 ^ 2 = 3. Because
        // h is multiplied by 1000003 before each field is XORed in, swapping two field values
        // changes the hash.
        h$ ^= (int) ((epochMillis >>> 32) ^ epochMillis);
        h$ *= 1000003;
        h$ ^= (int) ((elapsedRealtime >>> 32) ^ elapsedRealtime);
        h$ *= 1000003;
        h$ ^= (int) ((uptimeMillis >>> 32) ^ uptimeMillis);
        return h$;
    }
}
