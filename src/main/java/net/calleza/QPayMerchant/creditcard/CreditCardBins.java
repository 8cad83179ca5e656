/*
 * Holds three card BIN lists: SCT bins, Visa/Master bins and a combined list that CardBinAsync
 * builds by appending the second list to the first. It can be passed between components as a
 * Parcelable or a Serializable, and the three arrays are written and read in the same fixed order.
 */
package net.calleza.QPayMerchant.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CreditCardBins implements Serializable , Parcelable {

    private String[] sctBins;
    private String[] visaMasterBins;
    private String[] allBins;

    public CreditCardBins() {}

    /**
     * Stores the arrays as given without copying, so later changes to a caller's array show
     * through the getters.
     */
    public CreditCardBins(String[] sctBins, String[] visaMasterBins,String[] allBins) {
        this.sctBins = sctBins;
        this.visaMasterBins = visaMasterBins;
        this.allBins = allBins;
    }

    public String[] getAllBins() {
        return allBins;
    }

    public String[] getSctBins() {
        return sctBins;
    }

    public String[] getVisaMasterBins() {
        return visaMasterBins;
    }

    public void setAllBins(String[] allBins) {
        this.allBins = allBins;
    }

    public void setSctBins(String[] sctBins) {
        this.sctBins = sctBins;
    }

    public void setVisaMasterBins(String[] visaMasterBins) {
        this.visaMasterBins = visaMasterBins;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order sctBins, visaMasterBins, allBins must match the reads in
        // CreditCardBins(Parcel); a null array is written in a form that createStringArray reads
        // back as null.
        parcel.writeStringArray(sctBins);
        parcel.writeStringArray(visaMasterBins);
        parcel.writeStringArray(allBins);
    }

    /**
     * Required by the Parcelable contract; it rebuilds instances through the protected Parcel
     * constructor.
     */
    public static final Creator<CreditCardBins> CREATOR = new Creator<CreditCardBins>() {
        @Override
        public CreditCardBins createFromParcel(Parcel in) {
            return new CreditCardBins(in);
        }

        @Override
        public CreditCardBins[] newArray(int size) {
            return new CreditCardBins[size];
        }
    };

    /**
     * Reads the three arrays in the same order writeToParcel writes them.
     */
    protected CreditCardBins(Parcel in) {
        sctBins = in.createStringArray();
        visaMasterBins = in.createStringArray();
        allBins = in.createStringArray();
    }
}
