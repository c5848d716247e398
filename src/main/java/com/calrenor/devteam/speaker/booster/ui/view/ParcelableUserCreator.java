/*
 * Rebuilds a zzz object from a Parcel written in the safe-parcel format. It reads field headers
 * until the object's recorded end, decodes fields 1, 2 and 3 as nested parcelables with their own
 * creators, and skips every other field. The three values then go to the zzz constructor, and any
 * field that never appeared is passed as null.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.internal.zzaf;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.internal.zzz;
import com.google.firebase.auth.zzd;

public final class ParcelableUserCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        zzaf userInfo = null;
        zzx user = null;
        zzd credential = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // validateObjectHeader returns the position where this object's data ends, so the loop
        // stops there even if the parcel holds more data after it.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                userInfo = (zzaf) SafeParcelReader.createParcelable(parcel, readHeader, zzaf.CREATOR);
            } else if (fieldId == 2) {
                user = (zzx) SafeParcelReader.createParcelable(parcel, readHeader, zzx.CREATOR);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                credential = (zzd) SafeParcelReader.createParcelable(parcel, readHeader, zzd.CREATOR);
            }
        }
        // Throws if the read position does not land exactly on the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzz(userInfo, user, credential);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array factory required by Parcelable.Creator; every entry starts as null.
        return new zzz[i];
    }
}
