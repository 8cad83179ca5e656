/*
 * Plain holder for one service package from the lookup response, keeping its service type, amount
 * and office code as the strings received.
 */
package net.calleza.QPayMerchant.Billpayment.vianet;

public class Vinetmodel {

    String ServiceType,amount,officeCode;

    public String getAmount() {
        return amount;
    }

    public String getOfficeCode() {
        return officeCode;
    }

    public String getServiceType() {
        return ServiceType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }

    public void setServiceType(String serviceType) {
        ServiceType = serviceType;
    }
}
