package net.calleza.QPayMerchant.upi;

/**
 * One transaction row of the Void and Refund lists. The setters return this object so a row can
 * be built in a single chain from the server's JSON.
 */
public class UPIPOJO {
    private String crrn, stan, customerName, merchantName, dateTime, type;
    private double transactionAmount, refundAmount;

    public String getCrrn() {
        return crrn;
    }

    public UPIPOJO setCrrn(String crrn) {
        this.crrn = crrn;
        return this;
    }

    public String getStan() {
        return stan;
    }

    public UPIPOJO setStan(String stan) {
        this.stan = stan;
        return this;
    }

    public String getCustomerName() {
        return customerName;
    }

    public UPIPOJO setCustomerName(String customerName) {
        this.customerName = customerName;
        return this;
    }

    public UPIPOJO setMetrchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }

    public String getDateTime() {
        return dateTime;
    }

    public UPIPOJO setDateTime(String dateTime) {
        this.dateTime = dateTime;
        return this;
    }

    public UPIPOJO setType(String type) {
        this.type = type;
        return this;
    }

    public double getTransactionAmount() {
        return transactionAmount;
    }

    public UPIPOJO setTransactionAmount(double transactionAmount) {
        this.transactionAmount = transactionAmount;
        return this;
    }

    /**
     * The amount already refunded; the Refund screen allows at most the transaction amount minus
     * this.
     */
    public double getRefundAmount() {
        return refundAmount;
    }

    public UPIPOJO setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
        return this;
    }
}
