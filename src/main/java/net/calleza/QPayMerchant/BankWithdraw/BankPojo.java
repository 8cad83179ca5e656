/*
 * Plain holder for an id and a display name, which the adapters here filter and show through
 * getBankName.
 */
package net.calleza.QPayMerchant.BankWithdraw;

public class BankPojo {
    private String id;
    private String bankName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
