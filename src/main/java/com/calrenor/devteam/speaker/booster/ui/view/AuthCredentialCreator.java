/*
 * Rebuilds a zzd from a parcel written in the SafeParcelable layout. validateObjectHeader yields
 * the end offset of the object. The loop then reads one field header at a time and dispatches on
 * its field id: ids 1–3 and 5–7 are read as strings, and id 4 as a nested zzags through
 * zzags.CREATOR. Any field absent from the parcel stays null, and the seven values go to the zzd
 * constructor in id order.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzags;
import com.google.firebase.auth.zzd;

public final class AuthCredentialCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String firstField = null;
    String secondField = null;
    String thirdField = null;
    zzags fourthField = null;
    String fifthField = null;
    String sixthField = null;
    String seventhField = null;

    while(parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
        case 1:
          firstField = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          secondField = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          thirdField = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
          break;
        case 4:
          fourthField = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, zzags.CREATOR);
          break;
        case 5:
          fifthField = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
          break;
        case 6:
          sixthField = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
          break;
        case 7:
          seventhField = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
          break;
        default:
          // Unknown ids are skipped by their encoded length, so a parcel carrying extra fields
          // still reads.
          com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
      }
    }

    // Fails when reading stopped anywhere but the end offset, for example when a field's size ran
    // past the object.
    SafeParcelReader.ensureAtEnd(parcel, end);
    zzd result = new zzd(firstField, secondField, thirdField, fourthField, fifthField, sixthField, seventhField);
    return result;
  }

  @Override
  public final Object[] newArray(int size) {
    // Typed as zzd, so arrays built through this creator hold the same type that createFromParcel
    // returns.
    return new zzd[size];
  }
}
