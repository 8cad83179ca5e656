/*
 * Holds one selectable entry as three strings (app ID, app name, image URL), filled from JSON by
 * DMATAsync and chosen in DmatFragment. It implements both Serializable and Parcelable, so it can
 * travel in a Bundle, as DmatFragment does under the key share.
 */
package net.calleza.QPayMerchant.share.dmat;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DMAT implements Serializable, Parcelable {

    private String appId;
    private String appName;
    private String imageUrl;

    public DMAT() {

    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes must match the reads in the Parcel constructor, because values
        // are read back by position and a change on one side alone would put strings into the
        // wrong fields.
        dest.writeString(this.appId);
        dest.writeString(this.appName);
        dest.writeString(this.imageUrl);
    }

    public DMAT(String appId, String appName, String imageUrl) {
        this.appId = appId;
        this.appName = appName;
        this.imageUrl = imageUrl;

    }

    /**
     * Rebuilds an instance by reading the three strings in the same order that writeToParcel wrote
     * them.
     */
    protected DMAT(Parcel in) {
        this.appId = in.readString();
        this.appName = in.readString();
        this.imageUrl = in.readString();

    }

    /**
     * Android calls this to recreate instances and arrays from a Parcel, such as the one built
     * when the Bundle from DmatFragment is stored.
     */
    public static final Creator<DMAT> CREATOR = new Creator<DMAT>() {
        @Override
        public DMAT createFromParcel(Parcel source) {
            return new DMAT(source);
        }

        @Override
        public DMAT[] newArray(int size) {
            return new DMAT[size];
        }
    };


}
