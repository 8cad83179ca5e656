/*
 * Holds one flight ticket's flight, fare and passenger details as strings, with one getter and one
 * setter per field. Its fields are those of FlightHistoryModel without crrn and stan. It therefore
 * carries nothing that the ticket download request sends. Setters store values unchanged and
 * getters return them, or null if never set.
 */
package net.calleza.QPayMerchant.FlightTicketHistory;

/**
 * Plain mutable holder with no constructor logic, validation or equality; each field starts null.
 */
public class Ticketsmodel {
    /**
     * Package-private like all the fields here, so code in the same package can read and write
     * them without the accessors.
     */
    String refundable, classCode;
    String arrivalTime;
    String departure;
    /**
     * Stored as text, so any sum or comparison on fares needs the caller to parse it first.
     */
    String fare;
    String flightTime;
    String flightNumber;
    String gender;
    /**
     * Also text; nothing here links it to fare or currency.
     */
    String tax;
    String freeBaggage;
    String reportingTime;
    String pnrNo;
    String arrival;
    String issueDate;
    /**
     * A single flight date; the class has no separate arrival date field.
     */
    String flightDate;
    String airlineName;
    /**
     * A bare code string, with no check on its length or characters.
     */
    String airlineCode;
    String sector;
    String name;
    String paxType;
    String ticketNumber;
    /**
     * Kept apart from fare; a display has to join the two itself.
     */
    String currency;
    String nationality;

    /**
     * Getters return the stored reference as is.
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

    public String getTax() {
        return tax;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    /**
     * Setters accept null and any string, with no trimming.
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

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTicketNumber(String ticketNumber) {
        // Last setter; the class has no bulk copy from another model or from JSON, so each field
        // is set one call at a time.
        this.ticketNumber = ticketNumber;
    }
}
