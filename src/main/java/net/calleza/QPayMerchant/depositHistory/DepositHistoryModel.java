/*
 * Carries the display strings for one deposit, plus its child rows. The fragment fills it from the
 * history JSON, and both adapters read it back to draw the group row and its child.
 */
package net.calleza.QPayMerchant.depositHistory;

import java.util.ArrayList;

public class DepositHistoryModel {
    /**
     * bankName backs the institution-name accessors: setInstitutionName writes it and
     * getInstitutionName reads it.
     */
    String imageUrl,bankName ,branchName, accountNumber, accountName, amount, date,trnId;
    /**
     * Child rows for the expandable list. getChildrenCount reads its size for every non-null
     * group, so it has to be set on each model put in the list.
     */
    private ArrayList<DepositHistoryChild> Items;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getDate() {
        return date;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInstitutionName() {
        return bankName;
    }

    public ArrayList<DepositHistoryChild> getItems() {
        return Items;
    }

    public String getTrnId() {
        return trnId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInstitutionName(String bankName) {
        this.bankName = bankName;
    }

    public void setItems(ArrayList<DepositHistoryChild> items) {
        Items = items;
    }

    public void setTrnId(String trnId) {
        this.trnId = trnId;
    }
}
