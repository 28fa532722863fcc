/*
 * Plain data holder for one account's fields that can be passed between Android components as a
 * Parcelable. writeToParcel flattens a subset of the fields in a fixed order, and
 * CREATOR.createFromParcel rebuilds a new UserInfo by reading them back in that same order. The
 * two methods must stay in step: a field added, removed or reordered in one without the other
 * shifts every later value into the wrong field.
 */
package com.galdarix.uhome.wash.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {

    public String userId;
    public String username;
    public String password;

    public String mobile;
    public String email;
    public String accType;
    public String accStatus;
    public String address;
    public String avatar;
    public String nickName;
    public String userType;
    public String clientType;
    public long loginTime;
    public String error;
    public String errorInfo;
    public boolean isChecked;
    public boolean rememberPassword;


    /**
     * Used by createFromParcel, which fills the fields itself after construction.
     */
    public UserInfo() {

    }

    public UserInfo(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // accType, accStatus, isChecked and rememberPassword are not written here, so a copy read
        // back from a parcel has them as null or false.
        dest.writeString(this.username);
        dest.writeString(this.userId);
        dest.writeString(this.password);
        dest.writeString(this.email);
        dest.writeString(this.address);
        dest.writeString(this.avatar);
        dest.writeString(this.nickName);
        dest.writeString(this.mobile);
        dest.writeString(this.userType);
        dest.writeString(this.clientType);
        dest.writeLong(this.loginTime);
        dest.writeString(this.error);
        dest.writeString(this.errorInfo);
    }

    public static final Parcelable.Creator<UserInfo> CREATOR = new Creator<UserInfo>() {

        @Override
        public UserInfo createFromParcel(Parcel source) {
            // Reads must mirror writeToParcel exactly, because a Parcel has no field names and
            // only position decides which value lands where.
            UserInfo info = new UserInfo();
            info.username = source.readString();
            info.userId = source.readString();
            info.password = source.readString();
            info.email = source.readString();
            info.address = source.readString();
            info.avatar = source.readString();
            info.nickName = source.readString();
            info.mobile = source.readString();
            info.userType = source.readString();
            info.clientType = source.readString();
            info.loginTime = source.readLong();
            info.error = source.readString();
            info.errorInfo = source.readString();
            return info;
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
