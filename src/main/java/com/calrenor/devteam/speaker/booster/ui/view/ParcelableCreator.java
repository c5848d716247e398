/*
 * Rebuilds a zzah from a safe-parcel by reading two long fields by id and skipping any other
 * field; newArray makes zzah arrays.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.internal.zzah;

public final class ParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        long first = 0;
        long second = 0;
        // validateObjectHeader returns the object's end offset, and field headers are read until
        // that offset. Field 1 fills first and field 2 fills second; a field that is absent stays
        // 0.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                first = SafeParcelReader.readLong(parcel, readHeader);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                second = SafeParcelReader.readLong(parcel, readHeader);
            }
        }
        // Throws if reading stopped at any offset other than the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzah(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzah[i];
    }
}
