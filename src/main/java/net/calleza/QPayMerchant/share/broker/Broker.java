/*
 * Holds one broker's id, image URL and display name, and lets it move between Android components
 * either by Java serialization or as a Parcel. The Parcel constructor must read the three strings
 * in the same order that writeToParcel writes them.
 */
package net.calleza.QPayMerchant.share.broker;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Broker implements Serializable, Parcelable {


    private String brokerId;
    private String brokerImageUrl;
    private String brokerName;

    public Broker() {
    }

    public String getBrokerId() {
        return brokerId;
    }

    public String getBrokerImageUrl() {
        return brokerImageUrl;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public void setBrokerImageUrl(String brokerImageUrl) {
        this.brokerImageUrl = brokerImageUrl;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order is id, image URL, name. A Parcel stores no field names, so the Parcel
        // constructor below must read the fields back in exactly this order.
        parcel.writeString(brokerId);
        parcel.writeString(brokerImageUrl);
        parcel.writeString(brokerName);
    }


    public Broker(String brokerId, String brokerImageUrl, String brokerName) {
        this.brokerId = brokerId;
        this.brokerImageUrl = brokerImageUrl;
        this.brokerName = brokerName;
    }

    /**
     * Rebuilds a Broker from a Parcel filled by writeToParcel; reordering these reads would swap
     * the field values.
     */
    protected Broker(Parcel parcel) {
        this.brokerId = parcel.readString();
        this.brokerImageUrl = parcel.readString();
        this.brokerName = parcel.readString();
    }


    /**
     * Android looks up CREATOR to rebuild Broker objects from a Parcel. newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<Broker> CREATOR = new Creator<Broker>() {
        @Override
        public Broker createFromParcel(Parcel parcel) {
            return new Broker(parcel);
        }

        @Override
        public Broker[] newArray(int i) {
            return new Broker[i];
        }
    };

}
