/*
 * Parcelable snapshot of a player: its package name, current SongTrack, whether it is playing, and
 * a session id. The Parcel constructor reads the package name, track, playing byte and session id
 * in the same order writeToParcel writes them. CREATOR uses that constructor to rebuild instances
 * from a Parcel.
 */
package com.calrenor.devteam.speaker.booster.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SongPlayer implements Parcelable {
    private final boolean mIsPlayingSong;
    private final SongTrack mSongTrack;
    private int mSessionId;
    private String mPlayerPackageName;
    private boolean mTrackEmpty;

    /**
     * Must mirror the order in writeToParcel exactly; swapping any two reads misaligns every field
     * after them.
     */
    public SongPlayer(Parcel in) {
        mPlayerPackageName = in.readString();
        mSongTrack = in.readParcelable(SongTrack.class.getClassLoader());
        // Any byte other than 1 reads back as not playing.
        mIsPlayingSong = in.readByte() == 1;
        mSessionId = in.readInt();
    }

    /**
     * This constructor leaves mSessionId at 0 until setSessionId is called.
     */
    public SongPlayer(SongTrack songTrack, boolean isPlayingSong, String playerPackageName) {
        mSongTrack = songTrack;
        mIsPlayingSong = isPlayingSong;
        mPlayerPackageName = playerPackageName;
        mTrackEmpty = false;
    }

    public SongPlayer(SongTrack songTrack, boolean isPlayingSong, String playerPackageName, int sessionId) {
        mSongTrack = songTrack;
        mIsPlayingSong = isPlayingSong;
        mPlayerPackageName = playerPackageName;
        mSessionId = sessionId;
        mTrackEmpty = false;
    }

    public String getPlayerPackageName() {
        return mPlayerPackageName;
    }

    public SongTrack getSongTrack() {
        return mSongTrack;
    }

    public boolean isPlayingSong() {
        return mIsPlayingSong;
    }

    public void setPlayerPackageName(String playerPackageName) {
        mPlayerPackageName = playerPackageName;
    }

    public void setSessionId(int sessionId) {
        mSessionId = sessionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mPlayerPackageName);
        // writeParcelable stores the class name ahead of the track data, which is why the reader
        // passes SongTrack's class loader; a null track is written and read back as null.
        parcel.writeParcelable(mSongTrack, i);
        parcel.writeByte((byte) (mIsPlayingSong ? 1 : 0));
        parcel.writeInt(mSessionId);
    }

    /**
     * Raw Creator type, so createFromParcel returns Object and callers must cast the result.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SongPlayer(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new SongPlayer[i];
        }
    };
}
