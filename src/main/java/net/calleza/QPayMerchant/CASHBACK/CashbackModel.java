/*
 * Plain holder for one cashback entry: a bill pay code, a rebate percentage and a rebate amount,
 * all kept as strings with no checks in the getters or setters.
 */
package net.calleza.QPayMerchant.CASHBACK;

public class CashbackModel {
    String billPayCode;
    String rebatePer;
    String rebateAmt;

    public String getBillPayCode() {
        return billPayCode;
    }

    public String getRebateAmt() {
        return rebateAmt;
    }

    public String getRebatePer() {
        return rebatePer;
    }
    public void setBillPayCode(String billPayCode) {
        this.billPayCode = billPayCode;
    }

    public void setRebateAmt(String rebateAmt) {
        this.rebateAmt = rebateAmt;
    }

    public void setRebatePer(String rebatePer) {
        this.rebatePer = rebatePer;
    }
}
