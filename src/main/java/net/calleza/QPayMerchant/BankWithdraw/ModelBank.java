/*
 * Holds the choices of a bank withdrawal form: an id type, the chosen bank and branch ids, and two
 * string-to-string maps for bank and branch details. Fields start as null and are set only through
 * the setters. The getters return the stored maps themselves, so edits to a returned map change
 * this object.
 */
package net.calleza.QPayMerchant.BankWithdraw;

import java.util.HashMap;

public class ModelBank {
    private String idType;
    private String bankId;
    private String branchId;

    private HashMap<String,String> bankInfo;


    private HashMap<String,String> branchInfo;


    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public HashMap<String, String> getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(HashMap<String, String> bankInfo) {
        this.bankInfo = bankInfo;
    }

    public HashMap<String, String> getBranchInfo() {
        return branchInfo;
    }

    public void setBranchInfo(HashMap<String, String> branchInfo) {
        this.branchInfo = branchInfo;
    }


}
