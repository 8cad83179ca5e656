/*
 * Holds one subscriber record returned by the account lookup and carries it between fragments as a
 * Parcelable. DishHomeAsyncTask fills it through the setters. DishHomeFragment puts it in the
 * details fragment's arguments. DishHomeDetailsFragment reads it back with getParcelable, which
 * rebuilds it through CREATOR and the Parcel constructor.
 */
package net.calleza.QPayMerchant.Billpayment.dishhome;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DishHomeCustomer implements Serializable, Parcelable {
    private String code;
    private String customerAddress;
    private String customerId;
    private String customerName;
    private String customerStatus;
    private String customerType;
    private String disHomePackage;
    private String expiryDate;
    private String mobileNo;

    public DishHomeCustomer() {
    }

    /**
     * Arguments follow the field order, except that expiryDate and mobileNo come before
     * disHomePackage. All nine are Strings, so calling with the arguments in field order would
     * compile and silently swap values.
     */
    public DishHomeCustomer(String code, String customerAddress, String customerId, String customerName, String customerStatus, String customerType, String expiryDate, String mobileNo, String disHomePackage) {
        this.code = code;
        this.customerAddress = customerAddress;
        this.customerId = customerId;
        this.customerName = customerName;
        this.customerStatus = customerStatus;
        this.customerType = customerType;
        this.expiryDate = expiryDate;
        this.mobileNo = mobileNo;
        this.disHomePackage = disHomePackage;
    }

    /**
     * Reads the nine strings in exactly the order writeToParcel writes them. A parcel carries no
     * field names, so changing one order without the other puts values into the wrong fields.
     */
    protected DishHomeCustomer(Parcel in) {
        code = in.readString();
        customerAddress = in.readString();
        customerId = in.readString();
        customerName = in.readString();
        customerStatus = in.readString();
        customerType = in.readString();
        expiryDate = in.readString();
        mobileNo = in.readString();
        disHomePackage = in.readString();
    }

    /**
     * Android uses this to recreate the object from a parcel, for example when getParcelable is
     * called on the fragment arguments.
     */
    public static final Creator<DishHomeCustomer> CREATOR = new Creator<DishHomeCustomer>() {
        @Override
        public DishHomeCustomer createFromParcel(Parcel in) {
            return new DishHomeCustomer(in);
        }

        @Override
        public DishHomeCustomer[] newArray(int size) {
            return new DishHomeCustomer[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerStatus() {
        return customerStatus;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getDisHomePackage() {
        return disHomePackage;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerStatus(String customerStatus) {
        this.customerStatus = customerStatus;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setDisHomePackage(String disHomePackage) {
        this.disHomePackage = disHomePackage;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * No file descriptors are written, so no special content flags are needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order, ending with disHomePackage, is the contract the Parcel constructor relies
     * on; a new field must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(code);
        parcel.writeString(customerAddress);
        parcel.writeString(customerId);
        parcel.writeString(customerName);
        parcel.writeString(customerStatus);
        parcel.writeString(customerType);
        parcel.writeString(expiryDate);
        parcel.writeString(mobileNo);
        parcel.writeString(disHomePackage);
    }
}
