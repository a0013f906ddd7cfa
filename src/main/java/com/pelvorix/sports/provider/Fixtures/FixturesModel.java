/*
 * Holds one fixture's seven text fields behind plain getters and setters and makes it Parcelable.
 * A Parcel is read back by position, so writeToParcel and the Parcel constructor handle the fields
 * in the same order: match, group, time, team1, team2, venue, date.
 */
package com.pelvorix.sports.provider.Fixtures;

import android.os.Parcel;
import android.os.Parcelable;

public class FixturesModel implements Parcelable {
    String mMatch;
    String mGroup;
    public String getmMatch() {
        return mMatch;
    }

    public void setmMatch(String mMatch) {
        this.mMatch = mMatch;
    }

    public String getmGroup() {
        return mGroup;
    }

    public void setmGroup(String mGroup) {
        this.mGroup = mGroup;
    }

    public String getmTime() {
        return mTime;
    }

    public void setmTime(String mTime) {
        this.mTime = mTime;
    }

    public String getmTeam1() {
        return mTeam1;
    }

    public void setmTeam1(String mTeam1) {
        this.mTeam1 = mTeam1;
    }

    public String getmTeam2() {
        return mTeam2;
    }

    public void setmTeam2(String mTeam2) {
        this.mTeam2 = mTeam2;
    }

    public String getmVenue() {
        return mVenue;
    }

    public void setmVenue(String mVenue) {
        this.mVenue = mVenue;
    }

    String mTime;
    String mTeam1;
    String mTeam2;
    String mVenue;

    public String getmDate() {
        return mDate;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    String mDate;

    /**
     * Rebuilds a model in the order writeToParcel uses.
     */
    protected FixturesModel(Parcel in) {
        mMatch=in.readString();
        mGroup = in.readString();
        // The time is trimmed when it is read back, so " 10:30 " written out returns as "10:30".
        mTime = in.readString().trim();
        mTeam1 = in.readString();
        mTeam2 = in.readString();
        mVenue = in.readString();
        mDate = in.readString();
    }

    /**
     * Used by the JSON parser, which then fills each field through its setter.
     */
    public FixturesModel() {
    }

    /**
     * Parcelable needs this factory to unmarshal models; it delegates to the Parcel constructor.
     */
    public static final Creator<FixturesModel> CREATOR = new Creator<FixturesModel>() {
        @Override
        public FixturesModel createFromParcel(Parcel in) {
            return new FixturesModel(in);
        }

        @Override
        public FixturesModel[] newArray(int size) {
            return new FixturesModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings are stored and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor.
        dest.writeString(mMatch);
        dest.writeString(mGroup);
        dest.writeString(mTime);
        dest.writeString(mTeam1);
        dest.writeString(mTeam2);
        dest.writeString(mVenue);
        dest.writeString(mDate);
    }
}
