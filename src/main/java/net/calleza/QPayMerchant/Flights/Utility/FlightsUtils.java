/*
 * Keeps flight-booking state between screens in Android SharedPreferences, reached through the
 * context returned by MerchantApplication.getContext(). Values are spread over several preference
 * files: "to", "from", "flights", "departure", "arrival", "flight_pay" and "DepatureDate". Setters
 * write through apply(), so a getter called right after a setter sees the new value in memory.
 * Getters return a default when the value was never set: an empty string, a 0 count, or null for
 * parsed lists and objects. The list getters turn stored JSON arrays into FlightsSector or
 * FlightList objects. calculateTimeDiff turns two "HH:mm" times into a short duration label.
 */
package net.calleza.QPayMerchant.Flights.Utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.MerchantApplication;

import org.json.JSONArray;
import org.json.JSONObject;

public class FlightsUtils {

    /**
     * These strings serve as preference file names, as keys inside those files, or as both. For
     * example, TO names the file that holds both the TO and DATE keys, and FLIGHTS names the file
     * that holds SECTOR, TRIP_TYPE, ADULTS, CHILDs, PASSENGER, SEARCH, SEARCHIN and NATILITY, so
     * changing one constant moves every value that uses it.
     */
    public static String
            PASSENGER = "passenger",
            ADULTS = "adults",
            CHILDs = "childs",
            FLIGHTS = "flights",
            TRIP_TYPE = "trantype",
            SECTOR = "Sector",
            NATILITY = "Nationality",
            FROM = "from",
            TO = "to",
            DATE = "date",
            SEARCH = "SearchOut",
            SEARCHIN = "Searchin",
            DEPARTURE = "departure",
            ARRIVAL = "arrival",
            PAY = "flight_pay",
            BILL = "flight_bill";


    /**
     * Overwrites any earlier destination; the value sits in its own file named by TO.
     */
    public static void to(String to) {
        SharedPreferences.Editor edit = MerchantApplication.getContext().getSharedPreferences(TO, Context.MODE_PRIVATE).edit();
        edit.putString(TO, to);
        edit.apply();
    }

    /**
     * Returns "" when the destination was never stored.
     */
    public static String getTO() {
        return MerchantApplication.getContext().getSharedPreferences(TO, Context.MODE_PRIVATE).getString(TO, "");
    }

    public static void from(String from) {
        SharedPreferences.Editor edit = MerchantApplication.getContext().getSharedPreferences(FROM, Context.MODE_PRIVATE).edit();
        edit.putString(FROM, from);
        edit.apply();
    }

    public static String getFROM() {
        return MerchantApplication.getContext().getSharedPreferences(FROM, Context.MODE_PRIVATE).getString(FROM, "");
    }

    /**
     * The date is written into the TO file, not a file of its own, so getDate must read that same
     * file; moving one without the other makes getDate return "".
     */
    public static void date(String date) {
        SharedPreferences.Editor edit = MerchantApplication.getContext().getSharedPreferences(TO, Context.MODE_PRIVATE).edit();
        edit.putString(DATE, date);
        edit.apply();
    }

    public static String getDate() {
        return MerchantApplication.getContext().getSharedPreferences(TO, Context.MODE_PRIVATE).getString(DATE, "");
    }


    /**
     * Stores the raw sector JSON text unparsed; getSector parses it on each call.
     */
    public static void setSector(String sector) {
        SharedPreferences.Editor edit = MerchantApplication.getContext().getSharedPreferences(FLIGHTS, Context.MODE_PRIVATE).edit();
        edit.putString(SECTOR, sector);
        edit.apply();
    }

    /**
     * Parses the stored sector JSON array into a new list on every call. Each element must have
     * string-compatible "SecCode" and "Sector" fields, or getString throws and the whole method
     * returns null rather than a partial list. A never-set value "" also fails to parse and gives
     * null, while a stored "[]" gives an empty list.
     */
    public static ArrayList<FlightsSector> getSector() {
        String sector = MerchantApplication.getContext().getSharedPreferences(FLIGHTS, Context.MODE_PRIVATE).getString(SECTOR, "");
        ArrayList<FlightsSector> flightsSectorArrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(sector);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                FlightsSector flightsSector = new FlightsSector();
                flightsSector.setSecCode(jsonObject.getString("SecCode"));
                flightsSector.setSector(jsonObject.getString("Sector"));
                flightsSectorArrayList.add(flightsSector);
            }

            return flightsSectorArrayList;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Trip type is kept as free text; nothing here checks its value.
     */
    public static void setTripType(String tripType) {
        SharedPreferences.Editor edit = MerchantApplication.getContext().getSharedPreferences(FLIGHTS, Context.MODE_PRIVATE).edit();
        edit.putString(TRIP_TYPE, tripType);
        edit.apply();
    }

    public static String getTripType() {
        return MerchantApplication.getContext().getSharedPreferences(FLIGHTS, Context.MODE_PRIVATE).getString(TRIP_TYPE, "");
    }


    /**
     * Adult and child counts are stored as ints; the getters return 0 when nothing was stored.
     */
    public static void setAdults(int count) {
        SharedPreferences.Editor edit = MerchantApplication.getContext().getSharedPreferences(FLIGHTS, Context.MODE_PRIVATE).edit();
        edit.putInt(ADULTS, count);
        edit.apply();
    }

    public static int getAdults() {
        return MerchantApplication.getContext().getSharedPreferences(FLIGHTS, Context.MODE_PRIVATE).getInt(ADULTS, 0);
    }

    public static void setChilds(int count) {
        SharedPreferences.Editor edit = MerchantApplication.getContext().getSharedPreferences(FLIGHTS, Context.MODE_PRIVATE).edit();
        edit.putInt(CHILDs, count);
        edit.apply();
    }

    public static int getChilds() {
        return MerchantApplication.getContext().getSharedPreferences(FLIGHTS, Context.MODE_PRIVATE).getInt(CHILDs, 0);
    }


    /**
     * Passenger data is kept as an opaque string with no parsing here.
     */
    public static void setPassenger(String passenger) {
        SharedPreferences.Editor edit = MerchantApplication.getContext().getSharedPreferences(FLIGHTS, Context.MODE_PRIVATE).edit();
        edit.putString(PASSENGER, passenger);
        edit.apply();
    }

    public static String getPassenger() {
        return MerchantApplication.getContext().getSharedPreferences(FLIGHTS, Context.MODE_PRIVATE).getString(PASSENGER, "");
    }

    /**
     * Holds the outbound search result as raw JSON; getFlightListOut parses it later, so the text
     * must be a JSON array of flight objects.
     */
    public static void setFlightSearchListOut(String flightSearchList) {
        SharedPreferences.Editor edit = MerchantApplication.getContext().getSharedPreferences(FLIGHTS, Context.MODE_PRIVATE).edit();
        edit.putString(SEARCH, flightSearchList);
        edit.apply();
    }

    /**
     * Same as the outbound setter, but under the SEARCHIN key for the inbound list read by
     * getFlightListIn.
     */
    public static void setFlightSearchListIn(String flightSearchList) {
        SharedPreferences.Editor edit = MerchantApplication.getContext().getSharedPreferences(FLIGHTS, Context.MODE_PRIVATE).edit();
        edit.putString(SEARCHIN, flightSearchList);
        edit.apply();
    }

    /**
     * Builds one FlightList per array element from the outbound search JSON. Every listed key must
     * exist in every element, because a single missing key or a non-numeric CashBack throws, and
     * the catch makes the method return null for the whole list. As with getSector, a never-set
     * value gives null and "[]" gives an empty list.
     */
    public static ArrayList<FlightList> getFlightListOut() {
        String flightSearchList = MerchantApplication.getContext().getSharedPreferences(FLIGHTS, Context.MODE_PRIVATE).getString(SEARCH, "");
        ArrayList<FlightList> flightListArrayList = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(flightSearchList);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                FlightList flightList = new FlightList();
                flightList.setAdultCommission(jsonObject.getString("AdultCommission"));
                flightList.setAdultFare(jsonObject.getString("AdultFare"));
                flightList.setAircraftType(jsonObject.getString("AircraftType"));
                flightList.setAirlineCode(jsonObject.getString("AirlineCode"));
                flightList.setAirlineName(jsonObject.getString("AirlineName"));
                flightList.setArrival(jsonObject.getString("Arrival"));
                flightList.setArrivalTime(jsonObject.getString("ArrivalTime"));
                flightList.setChildCommission(jsonObject.getString("ChildCommission"));
                flightList.setChildFare(jsonObject.getString("ChildFare"));
                flightList.setCurrency(jsonObject.getString("Currency"));
                flightList.setDeparture(jsonObject.getString("Departure"));
                flightList.setDepartureTime(jsonObject.getString("DepartureTime"));
                flightList.setFlightClass(jsonObject.getString("FlightClass"));
                flightList.setFlightDate(jsonObject.getString("FlightDate"));
                flightList.setFlightId(jsonObject.getString("FlightId"));
                flightList.setFlightNumber(jsonObject.getString("FlightNumber"));
                flightList.setFreeBaggage(jsonObject.getString("FreeBaggage"));
                // Only the money fields (fuel surcharge, tax, total amount, total commission, cash
                // back) go through Decimalformate.decimalFormate; the other fields are copied
                // exactly as received.
                Decimalformate decimalformate = new Decimalformate();
                String fuel = decimalformate.decimalFormate(jsonObject.getString("FuelSurcharge"));
                flightList.setFuelSurcharge(fuel);
                flightList.setNationality(jsonObject.getString("Nationality"));
                flightList.setRefundable(jsonObject.getString("Refundable"));
                flightList.setTax(new Decimalformate().decimalFormate(jsonObject.getString("Tax")));
                flightList.setTitle(jsonObject.getString("Title"));
                flightList.setTotalAmount(new Decimalformate().decimalFormate(jsonObject.getString("TotalAmount")));
                flightList.setTotalCommission(new Decimalformate().decimalFormate(jsonObject.getString("TotalCommission")));
                flightList.setBookingId(jsonObject.getString("BookingId"));
                flightList.setAirlineLogo(jsonObject.getString("AirlineLogo"));
                // getDouble accepts either a JSON number or a numeric string, and String.valueOf
                // then always renders a decimal point before formatting. For example, a CashBack
                // of 10 becomes "10.0" and 12.5 becomes "12.5".
                double cashBack = jsonObject.getDouble("CashBack");
                flightList.setCashBack(new Decimalformate().decimalFormate(String.valueOf(cashBack)));
                flightListArrayList.add(flightList);
            }

            return flightListArrayList;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }

    /**
     * Same parsing as getFlightListOut but reads the SEARCHIN key; a field added to or removed
     * from one method must be changed in the other too, or the two legs will differ.
     */
    public static ArrayList<FlightList> getFlightListIn() {
        String flightSearchList = MerchantApplication.getContext().getSharedPreferences(FLIGHTS, Context.MODE_PRIVATE).getString(SEARCHIN, "");
        ArrayList<FlightList> flightListArrayList = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(flightSearchList);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                FlightList flightList = new FlightList();
                flightList.setAdultCommission(jsonObject.getString("AdultCommission"));
                flightList.setAdultFare(jsonObject.getString("AdultFare"));
                flightList.setAircraftType(jsonObject.getString("AircraftType"));
                flightList.setAirlineCode(jsonObject.getString("AirlineCode"));
                flightList.setAirlineName(jsonObject.getString("AirlineName"));
                flightList.setArrival(jsonObject.getString("Arrival"));
                flightList.setArrivalTime(jsonObject.getString("ArrivalTime"));
                flightList.setChildCommission(jsonObject.getString("ChildCommission"));
                flightList.setChildFare(jsonObject.getString("ChildFare"));
                flightList.setCurrency(jsonObject.getString("Currency"));
                flightList.setDeparture(jsonObject.getString("Departure"));
                flightList.setDepartureTime(jsonObject.getString("DepartureTime"));
                flightList.setFlightClass(jsonObject.getString("FlightClass"));
                flightList.setFlightDate(jsonObject.getString("FlightDate"));
                flightList.setFlightId(jsonObject.getString("FlightId"));
                flightList.setFlightNumber(jsonObject.getString("FlightNumber"));
                flightList.setFreeBaggage(jsonObject.getString("FreeBaggage"));
                Decimalformate decimalformate = new Decimalformate();
                String fuel = decimalformate.decimalFormate(jsonObject.getString("FuelSurcharge"));
                flightList.setFuelSurcharge(fuel);
                flightList.setNationality(jsonObject.getString("Nationality"));
                flightList.setRefundable(jsonObject.getString("Refundable"));
                flightList.setTax(new Decimalformate().decimalFormate(jsonObject.getString("Tax")));
                flightList.setTitle(jsonObject.getString("Title"));
                flightList.setTotalAmount(new Decimalformate().decimalFormate(jsonObject.getString("TotalAmount")));
                flightList.setTotalCommission(new Decimalformate().decimalFormate(jsonObject.getString("TotalCommission")));
                flightList.setBookingId(jsonObject.getString("BookingId"));
                flightList.setAirlineLogo(jsonObject.getString("AirlineLogo"));
                double cashBack = jsonObject.getDouble("CashBack");
                flightList.setCashBack(new Decimalformate().decimalFormate(String.valueOf(cashBack)));
                flightListArrayList.add(flightList);
            }

            return flightListArrayList;

        } catch (Exception e) {
            e.printStackTrace();

        }

        return null;
    }

    /**
     * Returns a label such as "2h 45 mins", "2h" or "45 mins", or null if either time fails to
     * parse as "HH:mm". Both times are parsed onto the same calendar day, so the raw gap is always
     * under 24 hours in either direction.
     */
    public static String calculateTimeDiff(String from, String to) {
        try {
            //HH converts hour in 24 hours format (0-23), day calculation
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");

            Date d1 = null;
            Date d2 = null;

            d1 = format.parse(from);
            d2 = format.parse(to);

            //in milliseconds
            long diff = d2.getTime() - d1.getTime();

            // Example: from "22:30" to "01:15" gives a gap of -21h15m; adding 24h turns it into
            // 2h45m, which yields "2h 45 mins".
            if (diff < 0) {
                // arrival falls on the next day
                diff += 86400000;
            }

            diff = diff - ((int) (diff / 86400000) * 86400000); // subtract whole days

            // Integer division drops the leftover minutes; for 2h45m (9,900,000 ms), this gives 2.
            int diffHours = (int) (diff / (60 * 60 * 1000));
            // The cast applies to the remaining milliseconds before dividing, so for 9,900,000 ms
            // with 2 hours removed it gives 2,700,000 / 60,000 = 45.
            int diffminutes = (int) (diff - diffHours * 60 * 60 * 1000) / (60 * 1000);

            StringBuilder timeDiff = new StringBuilder();
            // Gaps under an hour show minutes only, and equal times produce "0 mins".
            if (diffHours == 0) {
                return "" + diffminutes + " mins";
            }

            // A whole-hour gap such as "10:00" to "12:00" leaves out the minutes part and gives
            // "2h".
            timeDiff.append("" + diffHours + "h" + (diffminutes != 0 ? " " + diffminutes + " mins" : ""));

            return timeDiff.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Gson serializes the whole chosen FlightList, including the values already formatted during
     * parsing, into the "departure" file.
     */
    public static void setDeparture(FlightList flightList) {
        Gson gson = new Gson();
        SharedPreferences.Editor edit = MerchantApplication.getContext().getSharedPreferences(DEPARTURE, Context.MODE_PRIVATE).edit();
        String departure = gson.toJson(flightList);
        edit.putString(DEPARTURE, departure);
        edit.apply();
    }

    /**
     * If nothing was stored, Gson parses "" and returns null, so callers get null rather than an
     * empty FlightList.
     */
    public static FlightList getDeparture() {

        SharedPreferences flights = MerchantApplication.getContext().getSharedPreferences(DEPARTURE, Context.MODE_PRIVATE);
        return new Gson().fromJson(flights.getString(DEPARTURE, ""), FlightList.class);
    }

    /**
     * Mirrors setDeparture, but uses a separate "arrival" file, so saving the return flight does
     * not replace the outbound one.
     */
    public static void setArrival(FlightList flightList) {
        Gson gson = new Gson();
        SharedPreferences.Editor edit = MerchantApplication.getContext().getSharedPreferences(ARRIVAL, Context.MODE_PRIVATE).edit();
        String arrival = gson.toJson(flightList);
        edit.putString(ARRIVAL, arrival);
        edit.apply();
    }

    /**
     * Returns null when no arrival flight was saved, the same as getDeparture.
     */
    public static FlightList getArrival() {

        SharedPreferences flights = MerchantApplication.getContext().getSharedPreferences(ARRIVAL, Context.MODE_PRIVATE);
        return new Gson().fromJson(flights.getString(ARRIVAL, ""), FlightList.class);
    }

    /**
     * The pay payload is stored unparsed in the "flight_pay" file under the key of the same name.
     */
    public static void setFlightPay(String load) {
        SharedPreferences.Editor edit = MerchantApplication.getContext().getSharedPreferences(PAY, Context.MODE_PRIVATE).edit();
        edit.putString(PAY, load);
        edit.apply();
    }

    public static String getFlightPay() {
        return MerchantApplication.getContext().getSharedPreferences(PAY, Context.MODE_PRIVATE).getString(PAY, "");
    }


    /**
     * The bill uses the PAY file with the BILL key, so it shares a file with the pay payload
     * without overwriting it; getFlightBill must read the same file.
     */
    public static void setFlightBill(String load) {
        SharedPreferences.Editor edit = MerchantApplication.getContext().getSharedPreferences(PAY, Context.MODE_PRIVATE).edit();
        edit.putString(BILL, load);
        edit.apply();
    }

    public static String getFlightBill() {
        return MerchantApplication.getContext().getSharedPreferences(PAY, Context.MODE_PRIVATE).getString(BILL, "");
    }


    /**
     * This text goes into the DEPARTURE file under its own key, next to the Gson-serialized
     * flight, so neither value overwrites the other.
     */
    public static void setDepartureTimePlace(String load) {
        SharedPreferences.Editor edit = MerchantApplication.getContext().getSharedPreferences(DEPARTURE, Context.MODE_PRIVATE).edit();
        edit.putString("departure_time_date", load);
        edit.apply();
    }

    public static String getDeparturePlaceTime() {
        return MerchantApplication.getContext().getSharedPreferences(DEPARTURE, Context.MODE_PRIVATE).getString("departure_time_date", "");
    }

    /**
     * The arrival time and place are also stored in the DEPARTURE file, not the ARRIVAL file;
     * getArrivalPlaceTime reads from the same place.
     */
    public static void setArrivalTimePlace(String load) {
        SharedPreferences.Editor edit = MerchantApplication.getContext().getSharedPreferences(DEPARTURE, Context.MODE_PRIVATE).edit();
        edit.putString("arrival_time_date", load);
        edit.apply();
    }

    public static String getArrivalPlaceTime() {
        return MerchantApplication.getContext().getSharedPreferences(DEPARTURE, Context.MODE_PRIVATE).getString("arrival_time_date", "");
    }

    /**
     * Stores the raw nationality JSON in the "flights" file under the NATILITY key.
     */
    public static void setNationality(String load) {
        SharedPreferences.Editor edit = MerchantApplication.getContext().getSharedPreferences(FLIGHTS, Context.MODE_PRIVATE).edit();
        edit.putString(NATILITY, load);
        edit.apply();
    }

    /**
     * Reuses FlightsSector to hold nationality entries, filling only Nationality and NtlyCode. As
     * in getSector, a missing field, an invalid array or a never-set value returns null instead of
     * a partial list.
     */
    public static ArrayList<FlightsSector> getNationality() {
        String sector = MerchantApplication.getContext().getSharedPreferences(FLIGHTS, Context.MODE_PRIVATE).getString(NATILITY, "");
        ArrayList<FlightsSector> flightsSectorArrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(sector);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                FlightsSector flightsSector = new FlightsSector();
                flightsSector.setNationality(jsonObject.getString("Nationality"));
                flightsSector.setNtlyCode(jsonObject.getString("NtlyCode"));
                flightsSectorArrayList.add(flightsSector);
            }

            return flightsSectorArrayList;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Uses its own "DepatureDate" file with the DATE key, so this value is separate from the one
     * written by date() into the TO file, even though both use the same key.
     */
    public static void setDepartureDate(String depDate) {
        SharedPreferences.Editor edit = MerchantApplication.getContext().getSharedPreferences("DepatureDate", Context.MODE_PRIVATE).edit();
        edit.putString(DATE, depDate);
        edit.apply();
    }

    public static String getDepatureDate() {
        return MerchantApplication.getContext().getSharedPreferences("DepatureDate", Context.MODE_PRIVATE).getString(DATE, "");
    }

}
