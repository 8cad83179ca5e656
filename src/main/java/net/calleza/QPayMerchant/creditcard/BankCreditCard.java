/*
 * Plain holder for one bank entry: app id, bank name, image URL and currency code. CreditCardAsync
 * fills it from the server list, and it can be passed between components either as a Parcelable or
 * as a Serializable. writeToParcel and the Parcel constructor must keep the same field order.
 */
package net.calleza.QPayMerchant.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BankCreditCard implements Serializable , Parcelable {
    private String appId;
    private String bankName;
    private String imageUrl;
    private String currencyCode;

    /**
     * Empty constructor used with the setters when building entries one field at a time from JSON.
     */
    public BankCreditCard(){}

    public BankCreditCard(String appId, String bankName, String imageUrl, String currencyCode) {
        this.appId = appId;
        this.bankName = bankName;
        this.imageUrl = imageUrl;
        this.currencyCode = currencyCode;
    }


    public String getAppId() {
        return appId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the four fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order appId, bankName, imageUrl, currencyCode must match the read order in
        // BankCreditCard(Parcel), or the fields come back swapped.
        parcel.writeString(appId);
        parcel.writeString(bankName);
        parcel.writeString(imageUrl);
        parcel.writeString(currencyCode);
    }

    /**
     * Required by the Parcelable contract; it rebuilds instances through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<BankCreditCard> CREATOR = new Parcelable.Creator<BankCreditCard>() {
        @Override
        public BankCreditCard createFromParcel(Parcel in) {
            return new BankCreditCard(in);
        }

        @Override
        public BankCreditCard[] newArray(int size) {
            return new BankCreditCard[size];
        }
    };

    /**
     * Reads the strings in the same order writeToParcel writes them.
     */
    protected BankCreditCard(Parcel in) {
        appId = in.readString();
        bankName = in.readString();
        imageUrl = in.readString();
        currencyCode = in.readString();
    }
}
