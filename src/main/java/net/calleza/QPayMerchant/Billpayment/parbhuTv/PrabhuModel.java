/*
 * Holds one Prabhu TV product row: strings for device number, amount, serial number, product name,
 * stock id and product id, plus a check flag that ParbhuAdapter uses as the row's selection state
 * and updates on each click.
 */
package net.calleza.QPayMerchant.Billpayment.parbhuTv;

public class PrabhuModel {

    /**
     * Values are kept exactly as set; billAmount is displayed after "NPR " without any formatting.
     */
    String macVcNumber,billAmount,serialNumber,productName,stockId,productId;
    /**
     * Defaults to false, so a new model starts unselected until setCheck is called.
     */
    boolean check ;

    public String getBillAmount() {
        return billAmount;
    }

    public String getMacVcNumber() {
        return macVcNumber;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getStockId() {
        return stockId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setMacVcNumber(String macVcNumber) {
        this.macVcNumber = macVcNumber;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }
}
