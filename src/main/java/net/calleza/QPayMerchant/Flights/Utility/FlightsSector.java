/*
 * Holds one sector record as four string fields, nationality, ntlyCode, secCode and sector, each
 * with a plain getter and setter and no checks. Unset fields read as null, and nothing here ties a
 * name field to a code field.
 */
package net.calleza.QPayMerchant.Flights.Utility;

public class FlightsSector {

    String nationality;
    String ntlyCode;
    String secCode;
    String sector;

    public String getNationality() {
        return nationality;
    }

    public String getNtlyCode() {
        return ntlyCode;
    }

    public String getSecCode() {
        return secCode;
    }

    public String getSector() {
        return sector;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNtlyCode(String ntlyCode) {
        this.ntlyCode = ntlyCode;
    }

    public void setSecCode(String secCode) {
        this.secCode = secCode;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }
}
