/*
 * Holds one team's name, captain, rank and group as strings, and can be written to and rebuilt
 * from a Parcel. writeToParcel writes the four strings in a fixed order and the Parcel constructor
 * reads them back in that same order, so adding a field means changing both together. CREATOR is
 * what the platform uses to rebuild single instances and arrays.
 */
package com.pelvorix.sports.provider.Group;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelGroup implements Parcelable {

    String mTeam;
    String mCaptain;
    String mRank;
    String mTeamGroup;

    public String getmTeam() {
        return mTeam;
    }

    public void setmTeam(String mTeam) {
        this.mTeam = mTeam;
    }

    public String getmCaptain() {
        return mCaptain;
    }

    public void setmCaptain(String mCaptain) {
        this.mCaptain = mCaptain;
    }

    public String getmRank() {
        return mRank;
    }

    public void setmRank(String mRank) {
        this.mRank = mRank;
    }

    public String getmTeamGroup() {
        return mTeamGroup;
    }

    public void setmTeamGroup(String mTeamGroup) {
        this.mTeamGroup = mTeamGroup;
    }


    /**
     * Reads the fields in exactly the order writeToParcel wrote them; any mismatch would swap
     * values between fields.
     */
    protected ModelGroup(Parcel in) {
        mTeam = in.readString();
        mCaptain = in.readString();
        mRank = in.readString();
        mTeamGroup = in.readString();
    }

    public static final Creator<ModelGroup> CREATOR = new Creator<ModelGroup>() {
        @Override
        public ModelGroup createFromParcel(Parcel in) {
            return new ModelGroup(in);
        }

        @Override
        public ModelGroup[] newArray(int size) {
            return new ModelGroup[size];
        }
    };

    /**
     * Creates an empty model that callers fill through the setters.
     */
    public ModelGroup() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTeam);
        dest.writeString(mCaptain);
        dest.writeString(mRank);
        dest.writeString(mTeamGroup);
    }
}
