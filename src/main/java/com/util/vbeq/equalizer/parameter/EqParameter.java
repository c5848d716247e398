/*
 * Equalizer band value: a fixed cutoff frequency, a mutable gain and an enabled flag, with a
 * display label, value equality and Parcelable support. Instances move between components through
 * writeToParcel and ParcelCreator.createFromParcel, which must read fields in the order they are
 * written.
 */
package com.util.vbeq.equalizer.parameter;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.TextHelper;

public final class EqParameter implements Parcelable {
    /**
     * Final, and used by EqParameterListPreset as the lookup key for this band.
     */
    private final float cutoffFrequency;
    private float gain;
    private boolean enabled;

    public EqParameter(float cutoffFrequency, float gain, boolean enabled) {
        this.cutoffFrequency = cutoffFrequency;
        this.gain = gain;
        this.enabled = enabled;
    }

    public final float getCutoffFrequency() {
        return cutoffFrequency;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final float getGain() {
        return gain;
    }

    // Below 1000 Hz the rounded value; above it kHz with one decimal only when it is non-zero
    public final String getFrequencyLabel() {
        if (cutoffFrequency < 1000.0f) {
            return String.valueOf(AppUtils.roundToInt(cutoffFrequency));
        }
        // Worked example: 2000 Hz gives 20 tenths, remainder 0, so the integer text "2" is used;
        // 1200 Hz gives 12 tenths, remainder 2, so the float text "1.2" is used.
        int tenthsOfKilohertz = AppUtils.roundToInt(cutoffFrequency / 100);
        return TextHelper.appendSuffix(new StringBuilder(), tenthsOfKilohertz % 10 > 0 ? String.valueOf(tenthsOfKilohertz / 10.0f) : String.valueOf(tenthsOfKilohertz / 10), 'k');
    }

    public final void setGain(float newGain) {
        gain = newGain;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EqParameter)) return false;
        EqParameter eqParameter = (EqParameter) obj;
        float f = cutoffFrequency;
        if (f != eqParameter.cutoffFrequency) return false;
        return gain == eqParameter.gain;
    }

    @Override
    public int hashCode() {
        return (31 * Float.hashCode(cutoffFrequency)) + Float.hashCode(gain);
    }

    /**
     * Parcelable requires a static field named CREATOR to rebuild instances.
     */
    public final static ParcelCreator CREATOR = new ParcelCreator(null);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return TextHelper.appendFlagSuffix(TextHelper.newBuilder("EqParameter(cutoffFrequency=").append(cutoffFrequency).append(", gain=").append(gain)
                .append(", enabled="), enabled, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel is ignored and nothing is written.
        if (parcel != null) {
            parcel.writeFloat(cutoffFrequency);
            parcel.writeFloat(gain);
            if (Build.VERSION.SDK_INT >= 29) {
                parcel.writeBoolean(enabled);
            } else {
                parcel.writeByte(enabled ? (byte) 1 : (byte) 0);
            }
        }
    }

    /**
     * Copy constructor producing an independent band, so later setGain calls on the copy leave the
     * source untouched.
     */
    public EqParameter(EqParameter eqParameter) {
        this(eqParameter.getCutoffFrequency(), eqParameter.getGain(), eqParameter.isEnabled());
    }

    public static final class ParcelCreator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first float read is the cutoff and
            // the second the gain; any non-zero byte means enabled.
            return new EqParameter(parcel.readFloat(), parcel.readFloat(), parcel.readByte() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new EqParameter[size];
        }

        /**
         * The marker argument is ignored; CREATOR passes null.
         */
        public ParcelCreator(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

}
