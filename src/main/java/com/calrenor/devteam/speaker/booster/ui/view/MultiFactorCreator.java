/*
 * Parcelable creator that rebuilds a Firebase Auth multi-factor object from a SafeParcel. It reads
 * fields 1 to 5 by id: two strings, a list of phone factors, a list of TOTP factors and a nested
 * parcelable. It then passes them to the zzam constructor in that order.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.zzaf;
import com.google.firebase.auth.internal.zzam;

import java.util.ArrayList;

public final class MultiFactorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        zzaf multiFactorExtra = null;
        // Fields may arrive in any order. A field that is absent stays null, and a repeated id
        // overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    arrayList = SafeParcelReader.createTypedList(parcel, readHeader, PhoneMultiFactorInfo.CREATOR);
                    break;
                case 4:
                    arrayList2 = SafeParcelReader.createTypedList(parcel, readHeader, TotpMultiFactorInfo.CREATOR);
                    break;
                case 5:
                    multiFactorExtra = SafeParcelReader.createParcelable(parcel, readHeader, zzaf.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their declared size, so newer writers with extra
                    // fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails if reading did not end exactly at the object's end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzam(str, str2, arrayList, arrayList2, multiFactorExtra);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array of zzam for the Parcelable framework, filled with nulls.
        return new zzam[i];
    }
}
