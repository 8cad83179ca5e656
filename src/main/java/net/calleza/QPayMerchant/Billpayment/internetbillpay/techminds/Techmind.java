/*
 * Carries one TechMinds customer lookup result and flattens it into a Parcel so it can go into a
 * fragment's arguments. The result holds the name, contact details, expiry, charges, previous
 * balance, session id and the list of available plans. TechMindSelectPackageFragment reads it from
 * the "packages" argument to fill its labels and spinner, and passes getSessionId on with the
 * payment.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay.techminds;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Techmind implements Parcelable {

    /**
     * Each element is an AvailablePlans, which lets writeList and readList handle the list through
     * the AvailablePlans CREATOR.
     */
    private List<AvailablePlans> availablePlans;
    private String customerName;
    private String email;
    private String expiryDate;
    private String mobileNumber;
    private String monthlyCharge;
    private String previousBalance;
    private String sessionId;

    public Techmind() {

    }

    public List<AvailablePlans> getAvailablePlans() {
        // Returns the stored list, which the adapter and the selection listener both index by
        // position.
        return availablePlans;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getEmail() {
        return email;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getMonthlyCharge() {
        return monthlyCharge;
    }

    public String getPreviousBalance() {
        return previousBalance;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setAvailablePlans(List<AvailablePlans> availablePlans) {
        this.availablePlans = availablePlans;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMonthlyCharge(String monthlyCharge) {
        this.monthlyCharge = monthlyCharge;
    }

    public void setPreviousBalance(String previousBalance) {
        this.previousBalance = previousBalance;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven strings, starting with sessionId, followed by the availablePlans list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.sessionId);
        dest.writeString(this.customerName);
        dest.writeString(this.email);
        dest.writeString(this.expiryDate);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.monthlyCharge);
        dest.writeString(this.previousBalance);
        // writeList writes each plan as a Parcelable value, so AvailablePlans.CREATOR is needed to
        // read them back.
        dest.writeList(this.availablePlans);
    }

    /**
     * The read order must match writeToParcel exactly: sessionId, customerName, email, expiryDate,
     * mobileNumber, monthlyCharge, previousBalance, availablePlans.
     */
    protected Techmind(Parcel in) {
        this.sessionId = in.readString();
        this.customerName = in.readString();
        this.email = in.readString();
        this.expiryDate = in.readString();
        this.mobileNumber = in.readString();
        this.monthlyCharge = in.readString();
        this.previousBalance = in.readString();
        // A fresh list is created because readList appends into the list it is given rather than
        // replacing it.
        this.availablePlans = new ArrayList<>();
        // The AvailablePlans class loader lets readList find its CREATOR; reading must start right
        // after previousBalance, or every field shifts.
        in.readList(this.availablePlans, AvailablePlans.class.getClassLoader());
    }

    public static final Parcelable.Creator<Techmind> CREATOR = new Parcelable.Creator<Techmind>() {
        @Override
        public Techmind createFromParcel(Parcel source) {
            return new Techmind(source);
        }

        @Override
        public Techmind[] newArray(int size) {
            return new Techmind[size];
        }
    };
}
