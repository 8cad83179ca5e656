/*
 * One nearby shop as listed by the nearby-shop screens. It is Serializable so that the list can
 * travel to the map screens as a single Intent extra.
 */
package net.calleza.QPayMerchant.nearbyshop;

import java.io.Serializable;

public class Shop implements Serializable {
    String name, address, rad, cell_phone, url;
    double lat, lng;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Distance from the merchant in km, as text.
     */
    public String getRad() {
        return rad;
    }

    public String getCell_phone() {
        return cell_phone;
    }

    /**
     * Logo URL; may be empty.
     */
    public String getUrl() {
        return url;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRad(String rad) {
        this.rad = rad;
    }

    public void setCell_phone(String cell_phone) {
        this.cell_phone = cell_phone;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
