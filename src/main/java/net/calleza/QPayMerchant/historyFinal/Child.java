/*
 * Holds the detail fields shown under one history row. BillPaymentFragment fills it from each
 * server history entry and stores it as the only item of a Group. Every value is a string stored
 * as given, with no validation.
 */
package net.calleza.QPayMerchant.historyFinal;

public class  Child {

    /**
     * These three fields are package-visible, while the rest are private.
     */
    String merchName, particular, txnAmt;
    private String address, city, Txn_Type, PaymentMethod, phone;
    private String paymentAccountDetails;

    public Child() {

    }

    public String getParticular() {
        return particular;
    }

    public void setParticular(String particular) {
        this.particular = particular;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Reads and writes merchName, despite the underscore in the accessor name.
     */
    public String getMerch_name() {
        return merchName;
    }

    public void setMerch_name(String merchName) {
        this.merchName = merchName;
    }

    public String getTxn_amt() {
        return txnAmt;
    }

    public void setTxn_amt(String txn_amt) {
        this.txnAmt = txn_amt;
    }

    public String getTxn_Type() {
        return Txn_Type;
    }

    public void setTxn_Type(String txn_Type) {
        Txn_Type = txn_Type;
    }

    public String getPaymentAccountDetails() {
        return paymentAccountDetails;
    }

    public void setPaymentAccountDetails(String paymentAccountDetails) {
        this.paymentAccountDetails = paymentAccountDetails;
    }

    public String getPaymentMethod() {
        return PaymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        PaymentMethod = paymentMethod;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Every field except particular appears in the string.
     */
    @Override
    public String toString() {
        return "Child{" +
                "address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", Txn_Type='" + Txn_Type + '\'' +
                ", PaymentMethod='" + PaymentMethod + '\'' +
                ", phone='" + phone + '\'' +
                ", merch_name='" + merchName + '\'' +
                ", txn_amt='" + txnAmt + '\'' +
                ", paymentAccountDetails='" + paymentAccountDetails + '\'' +
                '}';
    }
}
