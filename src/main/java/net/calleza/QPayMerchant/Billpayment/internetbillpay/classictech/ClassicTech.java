/*
 * Holds one ClassicTech plan as three strings: amount, duration and package name. Objects are
 * filled from the server's plan list and passed between fragments inside a Bundle through
 * Parcelable.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay.classictech;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ClassicTech implements Parcelable {

    private String amount;
    private String duration;
    private String packages;

    public ClassicTech() {}

    public String getAmount() {
        return amount;
    }

    public String getDuration() {
        return duration;
    }

    public String getPackages() {
        return packages;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    @NonNull
    @Override
    public String toString() {
        // The package name is the object's text form, so it is null until setPackages is called.
        return this.packages;
    }

    public static final Creator<ClassicTech> CREATOR = new Creator<ClassicTech>() {
        @Override
        public ClassicTech createFromParcel(Parcel in) {
            return new ClassicTech(in);
        }

        @Override
        public ClassicTech[] newArray(int size) {
            return new ClassicTech[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order amount, duration, packages must match the read order in the Parcel
        // constructor, or the fields arrive swapped.
        dest.writeString(amount);
        dest.writeString(duration);
        dest.writeString(packages);
    }

    protected ClassicTech(Parcel in) {
        amount = in.readString();
        duration = in.readString();
        packages = in.readString();
    }

}
