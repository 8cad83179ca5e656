/*
 * Holds one offered plan (amount, id and display name) as strings and makes it Parcelable, so a
 * list of plans can travel inside BarahiNet.
 */
package net.calleza.QPayMerchant.Billpayment.barahi;

import android.os.Parcel;
import android.os.Parcelable;

public class Plans implements Parcelable {

    private String planAmount;
    private String planId;

    private String planName;

    public String getPlanAmount() {
        return planAmount;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanAmount(String planAmount) {
        this.planAmount = planAmount;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public Plans() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.planAmount);
        parcel.writeString(this.planId);
        parcel.writeString(this.planName);
    }

    /**
     * The JSON parser in BarahiNetCheckPayment fills plans through the setters instead of this
     * constructor.
     */
    public Plans(String planAmount, String planId, String planName) {
        this.planAmount = planAmount;
        this.planId = planId;
        this.planName = planName;
    }

    protected Plans(Parcel in) {
        this.planAmount = in.readString();
        this.planId = in.readString();
        this.planName = in.readString();
    }

    /**
     * BarahiNet's Parcel constructor passes this creator in to rebuild its plans list.
     */
    public static final Parcelable.Creator<Plans> CREATOR = new Parcelable.Creator<Plans>() {
        @Override
        public Plans createFromParcel(Parcel source) {
            return new Plans(source);
        }

        @Override
        public Plans[] newArray(int size) {
            return new Plans[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
