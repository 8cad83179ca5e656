/*
 * Carries one flight offer as a set of string fields, each with a plain getter and setter and no
 * validation or parsing. It implements Serializable and every field is a String, so a whole
 * instance can go into a Bundle or Intent extra and be rebuilt on the other side.
 * OnFlightListListener passes it to its callbacks when a flight is chosen or its details are
 * requested. Fields left unset read back as null, so callers must check them before parsing or
 * display.
 */
package net.calleza.QPayMerchant.Flights.Utility;

import java.io.Serializable;

public class FlightList implements Serializable {

    /**
     * Fare and commission are kept separately for adult and child passengers. Because they are
     * strings, any sum such as fare plus tax must parse them first, and a non-numeric value would
     * throw NumberFormatException at that point.
     */
    String adultCommission;
    String adultFare;
    String aircraftType;
    String airlineCode;
    String airlineName;
    /**
     * Arrival and departure each pair a place with its own time string, while the date is held
     * once in flightDate.
     */
    String arrival;
    String arrivalTime;
    String childCommission;
    String childFare;
    /**
     * Currency is a separate field, so the amount strings carry no unit of their own.
     */
    String currency;
    String departure;
    String departureTime;
    String flightClass;
    String flightDate;
    String flightId;
    String flightNumber;
    String freeBaggage;
    String fuelSurcharge;
    String nationality;
    /**
     * Refundable is a string rather than a boolean, so its meaning depends on whatever text was
     * set.
     */
    String refundable;
    String tax;
    String title;
    /**
     * totalAmount and totalCommission are stored as given, not computed from the fare, tax and
     * surcharge fields, so they can disagree if only some fields are updated.
     */
    String totalAmount;
    String totalCommission;
    /**
     * This bookingId is per instance; AppCache also holds a static bookingId, and nothing here
     * keeps the two in step.
     */
    String bookingId;
    String airlineLogo;
    String cashBack;

    /**
     * Getters return the stored reference as it is, which is null until the matching setter has
     * run.
     */
    public String getAdultCommission() {
        return adultCommission;
    }

    public String getAdultFare() {
        return adultFare;
    }

    public String getAircraftType() {
        return aircraftType;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getAirlineLogo() {
        return airlineLogo;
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

    public String getBookingId() {
        return bookingId;
    }

    public String getCashBack() {
        return cashBack;
    }

    public String getChildCommission() {
        return childCommission;
    }

    public String getChildFare() {
        return childFare;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDeparture() {
        return departure;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getFlightClass() {
        return flightClass;
    }

    public String getFlightDate() {
        return flightDate;
    }

    public String getFlightId() {
        return flightId;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getFreeBaggage() {
        return freeBaggage;
    }

    public String getFuelSurcharge() {
        return fuelSurcharge;
    }

    public String getNationality() {
        return nationality;
    }

    public String getRefundable() {
        return refundable;
    }

    public String getTax() {
        return tax;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalCommission() {
        return totalCommission;
    }

    /**
     * Setters overwrite without checks, so an empty or null value replaces any earlier one.
     */
    public void setAdultCommission(String adultCommission) {
        this.adultCommission = adultCommission;
    }

    public void setAdultFare(String adultFare) {
        this.adultFare = adultFare;
    }

    public void setAircraftType(String aircraftType) {
        this.aircraftType = aircraftType;
    }

    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public void setAirlineLogo(String airlineLogo) {
        this.airlineLogo = airlineLogo;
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

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setCashBack(String cashBack) {
        this.cashBack = cashBack;
    }

    public void setChildCommission(String childCommission) {
        this.childCommission = childCommission;
    }

    public void setChildFare(String childFare) {
        this.childFare = childFare;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setFlightClass(String flightClass) {
        this.flightClass = flightClass;
    }

    public void setFlightDate(String flightDate) {
        this.flightDate = flightDate;
    }

    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setFreeBaggage(String freeBaggage) {
        this.freeBaggage = freeBaggage;
    }

    public void setFuelSurcharge(String fuelSurcharge) {
        this.fuelSurcharge = fuelSurcharge;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setRefundable(String refundable) {
        this.refundable = refundable;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCommission(String totalCommission) {
        this.totalCommission = totalCommission;
    }
}
