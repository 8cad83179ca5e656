package net.calleza.QPayMerchant.parbhumoneytransfer;

/**
 * One remittance withdrawal record: when it was made, its amount and the withdrawal code (PIN)
 * the receiver gives to collect it.
 */
public class WithdrawalPINModel {
    String date, amount, withdrawalCode;

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getWithdrawalCode() {
        return withdrawalCode;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setWithdrawalCode(String withdrawalCode) {
        this.withdrawalCode = withdrawalCode;
    }
}
