/*
 * Plain holder for one agent location, filled through setters and read by MapAdapter for name,
 * distance and phone.
 */
package net.calleza.QPayMerchant.parbhumoneytransfer;

public class ParbhuAgentLocationModel {
    /**
     * All values, distance included, are kept as strings and shown as stored.
     */
    String lat,lng, merchantName, distance, phone;

    public String getDistance() {
        return distance;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getPhone() {
        return phone;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
