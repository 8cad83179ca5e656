/*
 * Holds one transaction row of the history list as plain strings, plus the Child entries shown
 * under it when expanded. Fields are set through the setters or directly by code in the same
 * package, and ExpandListAdapter reads them through the getters.
 */
package net.calleza.QPayMerchant.historyFinal;

import java.util.ArrayList;

public class Group {

    String txnDate;
    String txnAmount;
    String particular;
    /**
     * Must be non-null for any group the list asks about, because getChildrenCount calls size on
     * it.
     */
    private ArrayList<Child> Items;
    String stan;
    String crrn;
    String paymentMethod;
    private String paymentAccountDetails;
    /**
     * The adapter calls isEmpty on this value, so it needs to be non-null; an empty code hides the
     * PDF icon.
     */
    String fileCode;
    String txnType;
    /**
     * These are two separate fields: getCommision and setCommision use commision, while
     * getCommission and setCommission use commission. The adapter displays only commision.
     */
    String commision;
    /**
     * The adapter parses this as a double, so it must be numeric text for the rebate line to be
     * updated.
     */
    String surchargeRebate;
    String commission;

    public String getCommision() {
        return commision;
    }
    public String getCommission() {
        return commission;
    }

    public String getCrrn() {
        return crrn;
    }

    public String getFileCode() {
        return fileCode;
    }

    public ArrayList<Child> getItems() {
        return Items;
    }

    public String getParticular() {
        return particular;
    }

    public String getPaymentAccountDetails() {
        return paymentAccountDetails;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getStan() {
        return stan;
    }

    public String getSurchargeRebate() {
        return surchargeRebate;
    }

    public String getTxn_Type() {
        return txnType;
    }

    public String getTxn_amt() {
        return txnAmount;
    }

    public String getTxn_date() {
        return txnDate;
    }

    public void setCommision(String commision) {
        this.commision = commision;
    }
    public void setCommission(String commision) {
        this.commission = commision;
    }

    public void setCrrn(String crrn) {
        this.crrn = crrn;
    }

    public void setFileCode(String fileCode) {
        this.fileCode = fileCode;
    }

    public void setItems(ArrayList<Child> items) {
        Items = items;
    }

    public void setParticular(String particular) {
        this.particular = particular;
    }

    public void setPaymentAccountDetails(String paymentAccountDetails) {
        this.paymentAccountDetails = paymentAccountDetails;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setStan(String stan) {
        this.stan = stan;
    }

    public void setSurchargeRebate(String surchargeRebate) {
        this.surchargeRebate = surchargeRebate;
    }

    public void setTxn_Type(String txnType) {
        this.txnType = txnType;
    }

    public void setTxn_amt(String txnAmount) {
        this.txnAmount = txnAmount;
    }

    public void setTxn_date(String txnDate) {
        this.txnDate = txnDate;
    }
}
