/*
 * Plain holder for one branch: the id sent as branchId and its possibly truncated display name.
 */
package net.calleza.QPayMerchant.bankdeposite;

public class BankBranch {
    String id, branchName;

    public String getBranchName() {
        return branchName;
    }

    public String getId() {
        return id;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setId(String id) {
        this.id = id;
    }
}
