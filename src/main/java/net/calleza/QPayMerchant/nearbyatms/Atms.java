/*
 * Record of one nearby ATM or bank branch, filled field by field from a server response. It is
 * Serializable so that an ArrayList of these can travel between screens as a single Intent extra.
 */
package net.calleza.QPayMerchant.nearbyatms;

import java.io.Serializable;

public class Atms implements Serializable{
    String address,bankName,imgUrl,institutionName;
    /**
     * The coordinates are numeric, while the distance in rad is stored as text that is ready to
     * display.
     */
    double lat,lng;
    String rad;

    public String getAddress() {
        return address;
    }

    /**
     * The accessor pair for bankName is named getBank_name/setBank_name.
     */
    public String getBank_name() {
        return bankName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getRad() {
        return rad;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBank_name(String bankName) {
        this.bankName = bankName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setRad(String rad) {
        this.rad = rad;
    }
}
