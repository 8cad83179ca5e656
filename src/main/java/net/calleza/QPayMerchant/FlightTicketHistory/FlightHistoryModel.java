/*
 * Holds one ticket record from the history response, with every value kept as a string.
 * FlightticketAPI fills each field from the JSON key of the same name. TicketHolder reads the
 * fields to fill one list row. Nothing is parsed or checked, so amounts and dates stay as the text
 * received.
 */
package net.calleza.QPayMerchant.FlightTicketHistory;

/**
 * Plain mutable holder with no constructor logic, equality or validation; two records with the
 * same values are still different objects.
 */
public class FlightHistoryModel {
    /**
     * Package-private like every field here, so code in the same package can set fields directly
     * and skip the setters.
     */
    String refundable, classCode, stan, crrn, currency;
    String arrivalTime;
    String departure;
    /**
     * Kept as text; TicketHolder shows it after the currency, e.g. currency "USD" and fare
     * "120.50" display as "USD 120.50".
     */
    String fare;
    String flightTime;
    String flightNumber;
    String gender;
    String tax;
    String freeBaggage;
    String reportingTime;
    /**
     * Shown in the row's PNR field.
     */
    String pnrNo;
    String arrival;
    String issueDate;
    /**
     * TicketHolder shows this one value as both the departure date and the arrival date.
     */
    String flightDate;
    /**
     * Shown as the row's title.
     */
    String airlineName;
    /**
     * Appended to the image base URL with ".png" to load the airline logo, so it must be usable
     * inside a URL path.
     */
    String airlineCode;
    String sector;
    String name;
    String paxType;
    /**
     * Displayed only; the download request does not send it.
     */
    String ticketNumber;
    String nationality;

    /**
     * Getters return the stored reference unchanged, or null if the setter was never called.
     */
    public String getAirlineCode() {
        return airlineCode;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public String getArrival() {
        return arrival;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getClassCode() {
        return classCode;
    }

    /**
     * The row shows this value, and the download button reads it back from that view for the
     * request body and the saved file name.
     */
    public String getCrrn() {
        return crrn;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDeparture() {
        return departure;
    }

    public String getFare() {
        return fare;
    }

    public String getFlightDate() {
        return flightDate;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getFlightTime() {
        return flightTime;
    }

    public String getFreeBaggage() {
        return freeBaggage;
    }

    public String getGender() {
        return gender;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPaxType() {
        return paxType;
    }

    public String getPnrNo() {
        return pnrNo;
    }

    public String getRefundable() {
        return refundable;
    }

    public String getReportingTime() {
        return reportingTime;
    }

    public String getSector() {
        return sector;
    }

    /**
     * Shown in the statement field of the row; the download request sends it under the key "stan".
     */
    public String getStan() {
        return stan;
    }

    public String getTax() {
        return tax;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    /**
     * Setters store the value as given. When filled by FlightticketAPI the values are never null,
     * because JSONObject.getString throws on a missing key before any setter sees a value.
     */
    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public void setAirlineName(String airlineName) {
        this.airlineName = airlineName;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public void setCrrn(String crrn) {
        this.crrn = crrn;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public void setFlightDate(String flightDate) {
        this.flightDate = flightDate;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setFlightTime(String flightTime) {
        this.flightTime = flightTime;
    }

    public void setFreeBaggage(String freeBaggage) {
        this.freeBaggage = freeBaggage;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPaxType(String paxType) {
        this.paxType = paxType;
    }

    public void setPnrNo(String pnrNo) {
        this.pnrNo = pnrNo;
    }

    public void setRefundable(String refundable) {
        this.refundable = refundable;
    }

    public void setReportingTime(String reportingTime) {
        this.reportingTime = reportingTime;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public void setStan(String stan) {
        this.stan = stan;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    /**
     * Setting a field on a model already bound to a row does not redraw that row until the adapter
     * rebinds it.
     */
    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }
}
