/*
 * Reception is a plain holder for one transaction receipt, with each value kept as a String and
 * set and read through getters and setters. Nothing is parsed or checked here. ReceptionAdapter
 * reads it later: it shows the values in a row, compares allowRefund with "Yes", formats date for
 * display, and passes crrn, invoiceNo, date, cardType and amount on to a refund request.
 */
package net.calleza.QPayMerchant.receiption;

public class Reception {

    String tid;
    String mid;
    String batchNo;
    String invoiceNo;
    String crrn;
    String card;
    String expDate;
    /**
     * Shown as-is in the row's approval code field.
     */
    String aprCode;
    /**
     * Kept as text, so the value reaches the screen, the refund call and the shared file name
     * exactly as stored, with no number formatting.
     */
    String amount;
    String particular;
    String merchName;
    String address;
    /**
     * Raw date text that the adapter passes through Utils for both its date and its time labels;
     * parse failures are caught there.
     */
    String date;
    String cardType;
    /**
     * Must be non-null once bound, because the adapter calls equalsIgnoreCase on it; any value
     * other than "Yes" in any letter case hides the refund button.
     */
    String allowRefund;


    public String getAddress() {
        return address;
    }

    public String getAllowRefund() {
        return allowRefund;
    }


    public String getAmount() {
        return amount;
    }

    public String getAprCode() {
        return aprCode;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getCard() {
        return card;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCrrn() {
        return crrn;
    }

    public String getDate() {
        return date;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getMerchName() {
        return merchName;
    }

    public String getMid() {
        return mid;
    }

    public String getParticular() {
        return particular;
    }

    public String getTid() {
        return tid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAllowRefund(String allowRefund) {
        this.allowRefund = allowRefund;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAprCode(String aprCode) {
        this.aprCode = aprCode;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCrrn(String crrn) {
        this.crrn = crrn;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setMerchName(String merchName) {
        this.merchName = merchName;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setParticular(String particular) {
        this.particular = particular;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
