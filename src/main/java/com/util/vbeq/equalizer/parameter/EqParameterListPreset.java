package com.util.vbeq.equalizer.parameter;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.PresetConverters;
import com.calrenor.devteam.speaker.booster.ui.view.TextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@Entity
@TypeConverters(PresetConverters.class)
public final class EqParameterListPreset implements Parcelable {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;
    private int presetType;
    private List<EqParameter> data;
    private boolean isAndroidP;
    /**
     * Not stored by Room; derived from data in setData.
     */
    @Ignore
    private final HashMap<Float, EqParameter> eqParameterMap;

    public EqParameterListPreset(long id, String name, List<EqParameter> data, int presetType, boolean isAndroidP) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(data, "data");
        // The map must exist before setData runs, since setData clears and refills it.
        this.eqParameterMap = new HashMap();
        this.id = id;
        this.name = name;
        setData(data);
        this.presetType = presetType;
        this.isAndroidP = isAndroidP;
    }

    /**
     * True when both presets have the same id; otherwise each band here must equal, in frequency
     * and gain, the other preset's band at that frequency. Extra bands in the other preset are
     * ignored and an empty list gives true. Example: bands {60 Hz at 3} against {60 Hz at 3, 230
     * Hz at 0} gives true, while a gain of 2 at 60 Hz gives false.
     */
    public final boolean isSubsetOf(EqParameterListPreset eqParameterListPreset) {
        Intrinsics.checkNotNullParameter(eqParameterListPreset, "eqParameterListPreset");
        if (equals(eqParameterListPreset)) {
            return true;
        }
        for (EqParameter eqParameter : data) {
            if (!Intrinsics.areEqual(eqParameter, eqParameterListPreset.eqParameterMap.get(eqParameter.getCutoffFrequency()))) {
                return false;
            }
        }
        return true;
    }

    public final String getDisplayName(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Built-in presets keep a string-resource name in name; getIdentifier returns 0 when no
        // such resource exists, and then the raw name is shown.
        if (isBuiltInPreset()) {
            String displayName = name;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(displayName, "name");
            int identifier = context.getResources().getIdentifier(displayName, "string", context.getPackageName());
            String localString = identifier > 0 ? context.getString(identifier) : null;
            if (localString == null) {
            } else {
                displayName = localString;
            }
            return displayName;
        }
        return name;
    }

    public final List<EqParameter> getData() {
        // Returns the stored list itself, not a copy.
        return data;
    }

    public final EqParameter getParameterByFrequency(float frequency) {
        // The float is boxed as the key, so only an exact match hits: 1000.0f finds a band stored
        // at 1000.0f, 999.99f returns null.
        return (EqParameter) eqParameterMap.get(Float.valueOf(frequency));
    }

    public final long getId() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EqParameterListPreset)) return false;
        // Only ids are compared, so two unsaved presets that both hold id 0 compare equal.
        return id == ((EqParameterListPreset) obj).id;
    }

    public final String getName() {
        return name;
    }

    public final int getPresetType() {
        return presetType;
    }

    public final boolean isAndroidP() {
        return isAndroidP;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    public final boolean isUserPreset() {
        // Type code 1 marks a user preset, 0 a built-in one; other codes are neither.
        return presetType == 1;
    }

    public final boolean isBuiltInPreset() {
        return presetType == 0;
    }

    public final void setData(List<EqParameter> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        data = value;
        eqParameterMap.clear();
        // Bands sharing a cutoff frequency collapse to the last one in the map, while the list
        // keeps them all.
        for (EqParameter eqParameter : value) {
            eqParameterMap.put(eqParameter.getCutoffFrequency(), eqParameter);
        }
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    @Ignore
    public EqParameterListPreset(String name, List<EqParameter> data, int presetType, boolean isAndroidP) {
        this(0, name, data, presetType, isAndroidP);
    }

    public final void copyParametersFrom(EqParameterListPreset eqParameterListPreset) {
        Intrinsics.checkNotNullParameter(eqParameterListPreset, "eqParameterListPreset");
        // Copying from a preset with the same id does nothing; otherwise every band is
        // deep-copied, so this preset shares no EqParameter objects with the source.
        if (eqParameterListPreset.id != id) {
            List<EqParameter> list = eqParameterListPreset.data;
            ArrayList<EqParameter> arrayList = new ArrayList<>(AppUtils.collectionSizeOrDefault(list, 10));
            for (EqParameter eqParameter : list) {
                arrayList.add(new EqParameter(eqParameter));
            }
            setData(arrayList);
        }
    }

    public final static PresetParcelCreator CREATOR = new PresetParcelCreator(null);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return TextHelper.appendFlagSuffix(TextHelper.newBuilder("EqParameterListPreset(id=").append(id).append(", name='").append(name)
                .append("', presetType=").append(presetType).append(", data=").append(data).append(", isAndroidP="),
                isAndroidP, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            // Write order is id, name, bands, presetType, isAndroidP, and createFromParcel reads
            // in exactly this order.
            parcel.writeLong(id);
            parcel.writeString(name);
            // Writer and reader branch on the same SDK check, so on one device a parcel is read
            // with the list encoding it was written with.
            if (Build.VERSION.SDK_INT >= 29) {
                parcel.writeParcelableList(data, flags);
            } else {
                parcel.writeInt(data.size());
                Iterator<EqParameter> it = data.iterator();
                while (it.hasNext()) {
                    parcel.writeParcelable(it.next(), flags);
                }
            }
            parcel.writeInt(presetType);
            parcel.writeByte(isAndroidP ? (byte) 1 : (byte) 0);
        }
    }

    public static final class PresetParcelCreator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long id = parcel.readLong();
            String name = parcel.readString();
            // The constructor rejects a null name, so a missing name becomes an empty string.
            if (name == null) {
                name = "";
            }
            List<EqParameter> parameters;
            if (Build.VERSION.SDK_INT >= 29) {
                List<EqParameter> arrayList = new ArrayList<>();
                arrayList = parcel.readParcelableList(arrayList, EqParameter.class.getClassLoader());
                Intrinsics.checkNotNullExpressionValue(arrayList, "readParcelableList(...)");
                parameters = arrayList;
            } else {
                int readInt = parcel.readInt();
                List<EqParameter> arrayList2 = new ArrayList<>();
                for (int i = 0; i < readInt; i++) {
                    EqParameter eqParameter = parcel.readParcelable(EqParameter.class.getClassLoader());
                    // Null entries are dropped, so the list can be shorter than the count read.
                    if (eqParameter != null) {
                        arrayList2.add(eqParameter);
                    }
                }
                parameters = arrayList2;
            }
            // presetType and the flag are read after the list, in argument order, matching the
            // write order.
            return new EqParameterListPreset(id, name, parameters, parcel.readInt(), parcel.readByte() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new EqParameterListPreset[size];
        }

        public PresetParcelCreator(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

}
