/*
 * Holds one customer's lookup result (customer id, bill amount, name and the list of offered
 * plans) and makes it Parcelable, so it can travel in a fragment argument Bundle. Fields are
 * written to and read from the Parcel in one fixed order. The plans list is handled by
 * Plans.CREATOR.
 */
package net.calleza.QPayMerchant.Billpayment.barahi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BarahiNet implements Parcelable {

    private String barahiCustomerId;
    private String billAmount;
    private String customerName;
    private List<Plans> plans;

    public String getBarahiCustomerId() {
        return barahiCustomerId;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public List<Plans> getPlans() {
        return plans;
    }

    public void setBarahiCustomerId(String barahiCustomerId) {
        this.barahiCustomerId = barahiCustomerId;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setPlans(List<Plans> plans) {
        this.plans = plans;
    }

    public BarahiNet() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.barahiCustomerId);
        parcel.writeString(this.billAmount);
        parcel.writeString(this.customerName);
        // writeTypedList also records the list length, or a null marker when plans is null.
        parcel.writeTypedList(this.plans);
    }

    public BarahiNet(String barahiCustomerId, String billAmount, String customerName, List<Plans> plans) {
        this.barahiCustomerId = barahiCustomerId;
        this.billAmount = billAmount;
        this.customerName = customerName;
        this.plans = plans;
    }

    protected BarahiNet(Parcel in) {
        this.barahiCustomerId = in.readString();
        this.billAmount = in.readString();
        this.customerName = in.readString();
        // Rebuilds the plans as an ArrayList; a list that was written as null comes back as null.
        this.plans = in.createTypedArrayList(Plans.CREATOR);
    }

    public static final Parcelable.Creator<BarahiNet> CREATOR = new Parcelable.Creator<BarahiNet>() {
        @Override
        public BarahiNet createFromParcel(Parcel source) {
            return new BarahiNet(source);
        }

        @Override
        public BarahiNet[] newArray(int size) {
            return new BarahiNet[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }
}
