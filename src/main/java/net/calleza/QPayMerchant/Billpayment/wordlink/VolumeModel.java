/*
 * Plain holder for one volume package row: the package name, discounted rate, rate and option id,
 * all as strings, plus a checked flag. The volume fragments fill the four strings from each
 * "VolumnType" entry, with both rates already passed through Decimalformate. checked starts false
 * and changes only through setIschecked.
 */
package net.calleza.QPayMerchant.Billpayment.wordlink;

public class VolumeModel {

    String volumnPackage;
    String discountedRate;
    String rate;
    String optionId;
    boolean checked;

    public String getDiscountedRate() {
        return discountedRate;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getRate() {
        return rate;
    }

    public String getVolumnPackage() {
        return volumnPackage;
    }

    public boolean isIschecked() {
        return checked;
    }

    public void setDiscountedRate(String discountedRate) {
        this.discountedRate = discountedRate;
    }

    public void setIschecked(boolean ischecked) {
        this.checked = ischecked;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setVolumnPackage(String volumnPackage) {
        this.volumnPackage = volumnPackage;
    }
}
