/*
 * Holds the account name and number for the single child row shown when a deposit group is
 * expanded; the fragment fills it from the same JSON fields as the parent model.
 */
package net.calleza.QPayMerchant.depositHistory;

public class DepositHistoryChild {
    String accountName;
    String accountNumber;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
