/*
 * Holds one plan's day count, its wording and its price as strings, and flattens them into a
 * Parcel so that a list of plans can travel inside Techmind.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay.techminds;

import android.os.Parcel;
import android.os.Parcelable;

class AvailablePlans implements Parcelable {

    private String days;
    private String daysInWords;
    private String price;

    /**
     * Leaves all three fields null until the setters run.
     */
    public AvailablePlans() {

    }

    public String getDays() {
        return days;
    }

    public String getDaysInWords() {
        return daysInWords;
    }

    public String getPrice() {
        return price;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setDaysInWords(String daysInWords) {
        this.daysInWords = daysInWords;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is days, daysInWords, price; the Parcel constructor reads them back in the
        // same order, so any change must be made in both places.
        dest.writeString(this.days);
        dest.writeString(this.daysInWords);
        dest.writeString(this.price);
    }

    public AvailablePlans(String days, String daysInWords, String price) {
        this.days = days;
        this.daysInWords = daysInWords;
        this.price = price;
    }

    protected AvailablePlans(Parcel in) {
        this.days = in.readString();
        this.daysInWords = in.readString();
        this.price = in.readString();
    }

    /**
     * Parcel.readList, through the class loader Techmind passes, finds this creator to rebuild
     * each plan from the stream.
     */
    public static final Parcelable.Creator<AvailablePlans> CREATOR = new Parcelable.Creator<AvailablePlans>() {
        @Override
        public AvailablePlans createFromParcel(Parcel source) {
            return new AvailablePlans(source);
        }

        @Override
        public AvailablePlans[] newArray(int size) {
            return new AvailablePlans[size];
        }
    };
}
