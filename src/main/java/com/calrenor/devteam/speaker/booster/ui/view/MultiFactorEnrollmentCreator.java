/*
 * Rebuilds a zzal multi-factor record from a SafeParcel-encoded Parcel. It reads field headers up
 * to the object's end offset, fills six slots by field id, skips unknown ids and then checks that
 * reading stopped exactly at the end. Fields 1 and 6 are typed lists of phone and TOTP factor
 * info, field 3 is a string, and fields 2, 4 and 5 are nested parcelables of types zzam, zzd and
 * zzaf.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.zzaf;
import com.google.firebase.auth.internal.zzal;
import com.google.firebase.auth.internal.zzam;
import com.google.firebase.auth.zzd;

import java.util.ArrayList;

public final class MultiFactorEnrollmentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns this object's end offset in the parcel, which bounds the
        // loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList phoneInfos = null;
        zzam parcelableField2 = null;
        String str = null;
        zzd parcelableField4 = null;
        zzaf parcelableField5 = null;
        ArrayList totpInfos = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    phoneInfos = SafeParcelReader.createTypedList(parcel, readHeader, PhoneMultiFactorInfo.CREATOR);
                    break;
                case 2:
                    parcelableField2 = SafeParcelReader.createParcelable(parcel, readHeader, zzam.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    parcelableField4 = SafeParcelReader.createParcelable(parcel, readHeader, zzd.CREATOR);
                    break;
                case 5:
                    parcelableField5 = SafeParcelReader.createParcelable(parcel, readHeader, zzaf.CREATOR);
                    break;
                case 6:
                    totpInfos = SafeParcelReader.createTypedList(parcel, readHeader, TotpMultiFactorInfo.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their recorded length, so parcels carrying extra
                    // fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Any field missing from the parcel reaches the constructor as null.
        return new zzal(phoneInfos, parcelableField2, str, parcelableField4, parcelableField5, totpInfos);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every slot in the new array starts out null.
        return new zzal[size];
    }
}
