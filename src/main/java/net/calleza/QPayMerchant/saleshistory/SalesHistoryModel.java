/*
 * Plain holder for one sales-history row. The fragment fills it from each History JSON object, and
 * the view holders read it back when binding. The strings are stored exactly as given, without
 * parsing or checks.
 */
package net.calleza.QPayMerchant.saleshistory;

public class SalesHistoryModel {

    /**
     * Each field stays null until its setter runs. The content holder takes
     * getParticular().charAt(0), so particular must be non-empty for the icon to be drawn.
     */
    String date,particular,trnType, commission, trnAmount, surchargeRebate,paymentMethod,crrn,stan;

    /**
     * Stored by setViewType and returned by getViewType; the fragment sets 1 on every history row.
     */
    int viewCode;

    public void setViewType(int viewType) {
        this.viewCode = viewType;
    }

    public int getViewType() {
        return viewCode;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCrrn() {
        return crrn;
    }

    public void setCrrn(String crrn) {
        this.crrn = crrn;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getParticular() {
        return particular;
    }

    public void setParticular(String particular) {
        this.particular = particular;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getStan() {
        return stan;
    }

    public void setStan(String stan) {
        this.stan = stan;
    }

    public String getSurchargeRebate() {
        return surchargeRebate;
    }

    public void setSurchargeRebate(String surchargeRebate) {
        this.surchargeRebate = surchargeRebate;
    }

    public String getTrnAmount() {
        return trnAmount;
    }

    public void setTrnAmount(String trnAmount) {
        this.trnAmount = trnAmount;
    }

    public String getTrnType() {
        return trnType;
    }

    public void setTrnType(String trnType) {
        this.trnType = trnType;
    }
}
