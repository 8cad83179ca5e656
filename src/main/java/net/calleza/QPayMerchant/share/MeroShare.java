/*
 * Holds one Mero Share DP provider entry (an id, an image URL and a display name) so it can pass
 * between Android components as a Serializable or as a Parcelable. The three fields are written to
 * and read from the Parcel in one fixed order.
 */
package net.calleza.QPayMerchant.share;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MeroShare implements Serializable, Parcelable {

    private String meroShareId;
    private String imageUrl;
    private String meroShareName;


    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getMeroShareId() {
        return this.meroShareId;
    }

    public String getMeroShareName() {
        return this.meroShareName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMeroShareId(String meroShareId) {
        this.meroShareId = meroShareId;
    }

    public void setMeroShareName(String meroShareName) {
        this.meroShareName = meroShareName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (id, image URL, name) must match the read order in the Parcel
        // constructor, or values land in the wrong fields.
        dest.writeString(this.meroShareId);
        dest.writeString(this.imageUrl);
        dest.writeString(this.meroShareName);
    }

    public MeroShare() {
    }

    public MeroShare(String meroShareId, String imageUrl, String meroShareName) {
        this.meroShareId = meroShareId;
        this.imageUrl = imageUrl;
        this.meroShareName = meroShareName;
    }

    protected MeroShare(Parcel in) {
        this.meroShareId = in.readString();
        this.imageUrl = in.readString();
        this.meroShareName = in.readString();
    }

    /**
     * Bundle.getParcelable uses this to rebuild instances through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<MeroShare> CREATOR = new Parcelable.Creator<MeroShare>() {
        @Override
        public MeroShare createFromParcel(Parcel source) {
            return new MeroShare(source);
        }

        @Override
        public MeroShare[] newArray(int size) {
            return new MeroShare[size];
        }
    };
}
