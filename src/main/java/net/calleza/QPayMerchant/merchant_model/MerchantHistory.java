package net.calleza.QPayMerchant.merchant_model;

public class MerchantHistory {
    /**
     * Each field is null until its setter is called, and each getter returns whatever was last
     * set.
     */
    private  String crrn;
    private  String date;
    private  String paymentMethod;
    private  String stan;
    private  String tranTo;
    /**
     * The amount stays as text, so summing or sorting by value needs a parse by the caller.
     */
    private  String trnAmount;
    private  String trnType;

    public String getCrrn() {
        return crrn;
    }

    public String getDate() {
        return date;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getStan() {
        return stan;
    }

    public String getTranTo() {
        return tranTo;
    }

    public String getTrnAmount() {
        return trnAmount;
    }

    public String getTrnType() {
        return trnType;
    }

    public void setCrrn(String crrn) {
        this.crrn = crrn;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }



    public void setStan(String stan) {
        this.stan = stan;
    }

    public void setTranTo(String tranTo) {
        this.tranTo = tranTo;
    }

    public void setTrnAmount(String trnAmount) {
        this.trnAmount = trnAmount;
    }

    public void setTrnType(String trnType) {
        this.trnType = trnType;
    }

}
