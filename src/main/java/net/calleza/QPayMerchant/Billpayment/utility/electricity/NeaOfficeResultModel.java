/*
 * One office entry: the name shown in the district picker, and the code NeaFragment sends once
 * that name is picked.
 */
package net.calleza.QPayMerchant.Billpayment.utility.electricity;

public class NeaOfficeResultModel {
    String code;
    String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
