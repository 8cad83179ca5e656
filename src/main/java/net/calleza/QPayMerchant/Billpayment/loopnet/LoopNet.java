/*
 * Holds the three strings returned by a LoopNet bill lookup: account info, bill amount and
 * customer id. It lets them travel between fragments as a Parcelable inside a Bundle, and it is
 * also marked Serializable. Values come from the three-argument constructor or the setters and are
 * read back through the getters.
 */
package net.calleza.QPayMerchant.Billpayment.loopnet;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class LoopNet implements Serializable, Parcelable {

    private String accountInfo;
    private String billAmount;
    private String customerId;

    public LoopNet() {
    }

    public String getAccountInfo() {
        return accountInfo;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setAccountInfo(String accountInfo) {
        this.accountInfo = accountInfo;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountInfo);
        dest.writeString(this.billAmount);
        dest.writeString(this.customerId);
    }

    public LoopNet(String accountInfo, String billAmount, String customerId) {
        this.accountInfo = accountInfo;
        this.billAmount = billAmount;
        this.customerId = customerId;
    }

    /**
     * Called by CREATOR; a null string written by writeToParcel comes back as null.
     */
    protected LoopNet(Parcel in) {
        this.accountInfo = in.readString();
        this.billAmount = in.readString();
        this.customerId = in.readString();
    }

    /**
     * Needed under the Parcelable contract so that Bundle.getParcelable can rebuild LoopNet
     * instances.
     */
    public static final Parcelable.Creator<LoopNet> CREATOR = new Parcelable.Creator<LoopNet>() {
        @Override
        public LoopNet createFromParcel(Parcel source) {
            return new LoopNet(source);
        }

        @Override
        public LoopNet[] newArray(int size) {
            return new LoopNet[size];
        }
    };
}
