/*
 * Plain value holder for one nearby deal, with no logic of its own: fields are set one by one
 * while the reply is parsed and read back by the deal screens. Every field except featureFlag is a
 * String, kept as the reply gives it, so distance, coordinates, discount rate and rating must be
 * parsed by whoever needs them as numbers.
 */
package net.calleza.QPayMerchant.deal;

import java.io.Serializable;

/**
 * One nearby deal as parsed from the getnearbydealsmerchant reply. It travels between the deal
 * screens as a Serializable list extra, and featureFlag 1 marks a featured deal.
 */
public class GetdealData implements Serializable {

    /**
     * Because the object is Serializable, every field must stay a serializable type for the list
     * extra to keep working; Strings and an int are.
     */
    private String dealDesc;
    private String dealId;
    private String distance;
    private String estbName;
    /**
     * imgUrl1 to imgUrl8 are eight separate slots; any slot not set stays null, so readers must
     * skip null URLs.
     */
    private String imgUrl1;
    private String imgUrl2;
    private String imgUrl3;
    private String imgUrl4;
    private String imgUrl5;
    private String imgUrl6;
    private String imgUrl7;
    private String imgUrl8;
    /**
     * Coordinates are kept as text; a caller placing the deal on a map has to convert both, and
     * either may be null if never set.
     */
    private String locLat;
    private String locLng;
    private String locPhone;
    private String website;
    /**
     * A text value like rating below; no range or format is enforced here.
     */
    private String disc_rate;
    private String rating;
    /**
     * Defaults to 0 when never set, which reads as not featured.
     */
    private int featureFlag;

    public String getDealDesc() {
        return dealDesc;
    }

    public void setDealDesc(String dealDesc) {
        this.dealDesc = dealDesc;
    }

    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getEstbName() {
        return estbName;
    }

    public void setEstbName(String estbName) {
        this.estbName = estbName;
    }

    public String getImgUrl1() {
        return imgUrl1;
    }

    public void setImgUrl1(String imgUrl1) {
        this.imgUrl1 = imgUrl1;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }

    public String getImgUrl3() {
        return imgUrl3;
    }

    public void setImgUrl3(String imgUrl3) {
        this.imgUrl3 = imgUrl3;
    }

    public String getImgUrl4() {
        return imgUrl4;
    }

    public void setImgUrl4(String imgUrl4) {
        this.imgUrl4 = imgUrl4;
    }

    public String getImgUrl5() {
        return imgUrl5;
    }

    public void setImgUrl5(String imgUrl5) {
        this.imgUrl5 = imgUrl5;
    }

    public String getImgUrl6() {
        return imgUrl6;
    }

    public void setImgUrl6(String imgUrl6) {
        this.imgUrl6 = imgUrl6;
    }

    public String getImgUrl7() {
        return imgUrl7;
    }

    public void setImgUrl7(String imgUrl7) {
        this.imgUrl7 = imgUrl7;
    }

    public String getImgUrl8() {
        return imgUrl8;
    }

    public void setImgUrl8(String imgUrl8) {
        this.imgUrl8 = imgUrl8;
    }

    public String getLocLat() {
        return locLat;
    }

    public void setLocLat(String locLat) {
        this.locLat = locLat;
    }

    public String getLocLng() {
        return locLng;
    }

    public void setLocLng(String locLng) {
        this.locLng = locLng;
    }

    public String getLocPhone() {
        return locPhone;
    }

    public void setLocPhone(String locPhone) {
        this.locPhone = locPhone;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getDisc_rate() {
        return disc_rate;
    }

    public void setDisc_rate(String disc_rate) {
        this.disc_rate = disc_rate;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public int getFeatureFlag() {
        return featureFlag;
    }

    public void setFeatureFlag(int featureFlag) {
        this.featureFlag = featureFlag;
    }
}
