/*
 * Holds one recharge pin entry as plain strings. The fragment fills it from one element of the
 * server's data array, and the adapter reads it when it binds a row; each getter returns the field
 * as set, or null if it was never set.
 */
package net.calleza.QPayMerchant.rechargePin;

public class RechargeModel {
    /**
     * All seven values are kept as received text, amount and date included; the date is formatted
     * only when the adapter displays it.
     */
    String
            date,pinNo, serialNo,billPayCode,amount,crrn,stan;

    public String getAmount() {
        return amount;
    }

    public String getBillPayCode() {
        return billPayCode;
    }

    public String getCrrn() {
        return crrn;
    }

    public String getDate() {
        return date;
    }

    public String getPinNo() {
        return pinNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getStan() {
        return stan;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBillPayCode(String billPayCode) {
        this.billPayCode = billPayCode;
    }
    public void setCrrn(String crrn) {
        this.crrn = crrn;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPinNo(String pinNo) {
        this.pinNo = pinNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setStan(String stan) {
        this.stan = stan;
    }
}
