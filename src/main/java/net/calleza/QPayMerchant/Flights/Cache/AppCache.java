/*
 * Holds flight-booking values in static fields shared by the whole process, each with a static
 * getter and setter and no instance state. Every caller reads and writes the same single copy, so
 * a value set on one screen stays visible on any other until something overwrites it. Fields never
 * set read back as null.
 */
package net.calleza.QPayMerchant.Flights.Cache;

public class AppCache {

    /**
     * Departure and arrival values come in pairs, and the departure names keep the "Depature"
     * spelling, so the accessors are getDepatureCashback and getDepatureCityNameCode.
     */
    private static String depatureCityNameCode;
    private static String arrivalCityNameCode;
    private static String depatureCashback;
    private static String arrivalCashback;
    private static String bookingId;
    private static String arrivalDate;
    private static String data;

    public static String getArrivalCashback() {
        return arrivalCashback;
    }
    public static String getArrivalCityNameCode() {
        return arrivalCityNameCode;
    }
    public static String getArrivalDate() {
        return arrivalDate;
    }
    public static String getBookingId() {
        return bookingId;
    }
    public static String getData() {
        return data;
    }
    public static String getDepatureCashback() {
        return depatureCashback;
    }
    public static String getDepatureCityNameCode() {
        return depatureCityNameCode;
    }
    /**
     * Setters replace the shared value for every reader at once; with no reset method, clearing a
     * field means setting it to null.
     */
    public static void setArrivalCashback(String arrivalCashback) {
        AppCache.arrivalCashback = arrivalCashback;
    }
    public static void setArrivalCityNameCode(String arrivalCityNameCode) {
        AppCache.arrivalCityNameCode = arrivalCityNameCode;
    }
    public static void setArrivalDate(String arrivalDate) {
        AppCache.arrivalDate = arrivalDate;
    }
    public static void setBookingId(String bookingId) {
        AppCache.bookingId = bookingId;
    }
    public static void setData(String data) {
        AppCache.data = data;
    }
    public static void setDepatureCashback(String depatureCashback) {
        AppCache.depatureCashback = depatureCashback;
    }
    public static void setDepatureCityNameCode(String depatureCityNameCode) {
        AppCache.depatureCityNameCode = depatureCityNameCode;
    }
}
