/*
 * Immutable Parcelable description of a track: title, artist name and album id. writeToParcel
 * writes the title, then the artist, then the album id, and the Parcel constructor reads them back
 * in that order. CREATOR rebuilds instances, including when SongPlayer unparcels its nested track.
 */
package com.calrenor.devteam.speaker.booster.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SongTrack implements Parcelable {
    private final String mSongTitle;
    private final String mArtistName;
    private final long mAlbumId;

    public SongTrack(Parcel in) {
        mSongTitle = in.readString();
        mArtistName = in.readString();
        mAlbumId = in.readLong();
    }

    /**
     * Arguments come in the order album id, artist, title, the reverse of the field and parcel
     * order; both strings have the same type, so swapping them still compiles.
     */
    public SongTrack(long albumId, String artistName, String songTitle) {
        mSongTitle = songTitle;
        mArtistName = artistName;
        mAlbumId = albumId;
    }

    public long getAlbumId() {
        return mAlbumId;
    }

    public String getArtistName() {
        return mArtistName;
    }

    public String getSongTitle() {
        return mSongTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mSongTitle);
        parcel.writeString(mArtistName);
        // Written as a long to match readLong; writing a narrower type would shift every later
        // read.
        parcel.writeLong(mAlbumId);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SongTrack(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new SongTrack[i];
        }
    };
}
