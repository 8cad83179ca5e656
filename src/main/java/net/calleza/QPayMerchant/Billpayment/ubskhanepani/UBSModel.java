/*
 * Holds one office entry: the name shown in the spinner and the code sent as opt2 in the lookup.
 */
package net.calleza.QPayMerchant.Billpayment.ubskhanepani;

public class UBSModel {
    String office, officeCode;
    public String getOffice() {
        return office;
    }

    public String getOfficeCode() {
        return officeCode;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }
}
