/*
 * Mutable holder for one branch entry from the branch JSON. WidrawMapsActivity fills it through
 * the setters, one JSON key per field, then reads it back through the getters to place and tag a
 * map marker.
 */
package net.calleza.QPayMerchant.withdrawbranch;

public class BankBranch {
    /**
     * rad stays text rather than a number; the activity copies it unchanged into a marker tag that
     * is later shown as the distance.
     */
    String address,branchName,institutionName,rad;
    double locLat,locLng;

    public String getAddress() {
        return address;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public double getLocLat() {
        return locLat;
    }

    public double getLocLng() {
        return locLng;
    }

    public String getRad() {
        return rad;
    }


    public BankBranch(){}

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public void setLocLat(double locLat) {
        this.locLat = locLat;
    }

    public void setLocLng(double locLng) {
        this.locLng = locLng;
    }

    public void setRad(String rad) {
        this.rad = rad;
    }
}
