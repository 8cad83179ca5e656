// Stand-in: part of the working replacement of the app's backend (see BackendServer).
package backend;

import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Locale;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Domestic flights (sectors, search, booking, payment from the merchant wallet, tickets and the
 * ticket PDF) and the reward check the app runs before each payment. The merchant is named by
 * {appId, id (terminal id)}.
 */
public class FlightsArea implements Area {

    private static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("yyyy-M-d");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private Store store;
    private int lastBooking;
    private int lastTicket;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.add("domesticflightsecntly", this::sectors);
        routes.add("domesticflightsearch", this::search);
        routes.add("domesticflightbook", this::book);
        routes.add("domesticflightconfirm", this::confirm);
        routes.add("domesticflight/ticket", this::tickets);
        routes.add("domesticflight/ticketpdf", this::ticketPdf);
        routes.add("checkreward", this::checkReward);
    }

    private JSONObject merchant(Request request) {
        return store.merchant(request.str("id"), request.str("appId"));
    }

    private static JSONObject failure(String message) {
        return new JSONObject().put("success", false).put("status", "99").put("message", message);
    }

    /** {appId, id, lat, lng} -> {status "00", data [{Nationality [], Sector []}]}. */
    private Reply sectors(Request request) {
        if (merchant(request) == null) {
            return Reply.json(failure("Unknown terminal."));
        }
        return Reply.json(new JSONObject().put("success", true).put("status", "00")
                .put("data", new JSONArray().put(new JSONObject(store.section("flight_sectors").toString()))));
    }

    /**
     * {appId, id, adult, child, departDate, flightMode "1"/"2", nationality, sectorFrom, sectorTo,
     * returnDate} -> {success, data [{Outbound [], Inbound []}]}: the flights of the route with
     * seats for every passenger, priced for them, all under one new BookingId.
     */
    private Reply search(Request request) {
        JSONObject merchant = merchant(request);
        int adults = (int) request.num("adult");
        int children = Double.isNaN(request.num("child")) ? 0 : (int) request.num("child");
        String from = request.str("sectorFrom");
        String to = request.str("sectorTo");
        boolean round = "2".equals(request.str("flightMode"));
        LocalDate out = date(request.str("departDate"));
        LocalDate back = round ? date(request.str("returnDate")) : null;
        if (merchant == null) {
            return Reply.json(failure("Unknown terminal."));
        }
        if (adults < 1 || children < 0 || out == null || (round && (back == null || back.isBefore(out)))
                || from == null || from.equals(to)) {
            return Reply.json(failure("Check the sectors, dates and passengers."));
        }
        String bookingId = "BK" + String.format(Locale.ROOT, "%05d", ++lastBooking);
        store.table("flight_bookings").put(new JSONObject()
                .put("booking_id", bookingId).put("term_id", merchant.getString("term_id"))
                .put("adult", adults).put("child", children).put("nationality", request.str("nationality"))
                .put("from", from).put("to", to).put("depart_date", out.format(DATE))
                .put("return_date", round ? back.format(DATE) : "").put("round", round).put("status", "searched"));
        JSONObject data = new JSONObject()
                .put("Outbound", offers(from, to, out, adults, children, bookingId, request.str("nationality")))
                .put("Inbound", round ? offers(to, from, back, adults, children, bookingId, request.str("nationality"))
                        : new JSONArray());
        return Reply.json(new JSONObject().put("success", true).put("status", "00")
                .put("data", new JSONArray().put(data)));
    }

    private JSONArray offers(String from, String to, LocalDate date, int adults, int children, String bookingId,
                             String nationality) {
        JSONArray offers = new JSONArray();
        for (JSONObject flight : store.rows("flights")) {
            if (!flight.getString("from").equals(from) || !flight.getString("to").equals(to)
                    || flight.getInt("seats") < adults + children) {
                continue;
            }
            double commission = flight.getDouble("commission") * (adults + children);
            offers.put(new JSONObject()
                    .put("FlightId", flight.getString("flight_id"))
                    .put("FlightNumber", flight.getString("flight_id"))
                    .put("AirlineCode", flight.getString("airline_code"))
                    .put("AirlineName", flight.getString("airline"))
                    .put("AirlineLogo", "https://storage.walletpay.example/airlines/" + flight.getString("logo"))
                    .put("AircraftType", flight.getString("aircraft"))
                    .put("Departure", from).put("Arrival", to)
                    .put("DepartureTime", flight.getString("departure"))
                    .put("ArrivalTime", flight.getString("arrival"))
                    .put("FlightDate", date.format(DATE))
                    .put("FlightClass", flight.getString("class"))
                    .put("FreeBaggage", flight.getString("baggage"))
                    .put("Refundable", String.valueOf(flight.getBoolean("refundable")))
                    .put("Currency", "NPR")
                    .put("Nationality", nationality == null ? "" : nationality)
                    .put("Title", flight.getString("airline") + " " + from + "-" + to)
                    .put("AdultFare", Store.money(flight.getDouble("fare")))
                    .put("ChildFare", Store.money(flight.getDouble("child_fare")))
                    .put("AdultCommission", Store.money(flight.getDouble("commission")))
                    .put("ChildCommission", Store.money(flight.getDouble("commission")))
                    .put("FuelSurcharge", Store.money(flight.getDouble("fuel_surcharge") * (adults + children)))
                    .put("Tax", Store.money(flight.getDouble("tax") * (adults + children)))
                    .put("TotalAmount", Store.money(legTotal(flight, adults, children)))
                    .put("TotalCommission", Store.money(commission))
                    .put("CashBack", commission)
                    .put("BookingId", bookingId));
        }
        return offers;
    }

    private static double legTotal(JSONObject flight, int adults, int children) {
        return adults * flight.getDouble("fare") + children * flight.getDouble("child_fare")
                + (adults + children) * (flight.getDouble("fuel_surcharge") + flight.getDouble("tax"));
    }

    /**
     * {appId, id, bookingId, flightIdOut, flightIdIn (round trips)} -> {success, message}: holds the
     * chosen flights of the search for the payment, when they fly the route and have the seats.
     */
    private Reply book(Request request) {
        JSONObject merchant = merchant(request);
        JSONObject booking = store.find("flight_bookings", "booking_id", request.str("bookingId"));
        if (merchant == null || booking == null || !booking.getString("term_id").equals(merchant.getString("term_id"))) {
            return Reply.json(failure("Unknown booking."));
        }
        int seats = booking.getInt("adult") + booking.getInt("child");
        JSONObject out = leg(request.str("flightIdOut"), booking.getString("from"), booking.getString("to"), seats);
        JSONObject in = booking.getBoolean("round")
                ? leg(request.str("flightIdIn"), booking.getString("to"), booking.getString("from"), seats) : null;
        if (out == null || (booking.getBoolean("round") && in == null)) {
            return Reply.json(failure("The flight is not available for this booking."));
        }
        booking.put("flight_out", out.getString("flight_id")).put("flight_in", in == null ? "" : in.getString("flight_id"))
                .put("status", "booked");
        return Reply.json(new JSONObject().put("success", true).put("status", "00").put("message", "Flight booked."));
    }

    private JSONObject leg(String flightId, String from, String to, int seats) {
        JSONObject flight = store.find("flights", "flight_id", flightId);
        return flight != null && flight.getString("from").equals(from) && flight.getString("to").equals(to)
                && flight.getInt("seats") >= seats ? flight : null;
    }

    /**
     * The booked flights' payment: {appId, id, bookingId, flightIdOut, flightIdIn, adult,
     * adultPassanger [{Title, FirstName, LastName, Gender}], child, childPassanger [], contact*}
     * -> {success, status "00", message, data [one bill per leg: Sector, FlightNumber, ...,
     * TicketNumber, ReportingTime, Crrn, Stan]}. Takes the fare of both legs from the wallet,
     * takes the seats and issues a ticket per passenger and leg.
     */
    private Reply confirm(Request request) {
        JSONObject merchant = merchant(request);
        JSONObject booking = store.find("flight_bookings", "booking_id", request.str("bookingId"));
        if (merchant == null || booking == null || !booking.getString("term_id").equals(merchant.getString("term_id"))
                || !booking.getString("status").equals("booked")
                || !booking.getString("flight_out").equals(request.str("flightIdOut"))) {
            return Reply.json(failure("This flight is not booked."));
        }
        JSONArray adults = request.body.optJSONArray("adultPassanger");
        JSONArray children = request.body.optJSONArray("childPassanger");
        int childCount = children == null ? 0 : children.length();
        if (adults == null || adults.length() != booking.getInt("adult") || childCount != booking.getInt("child")) {
            return Reply.json(failure("The passengers do not match the booking."));
        }
        JSONObject out = store.find("flights", "flight_id", booking.getString("flight_out"));
        JSONObject in = booking.getBoolean("round") ? store.find("flights", "flight_id", booking.getString("flight_in")) : null;
        double total = legTotal(out, adults.length(), childCount) + (in == null ? 0 : legTotal(in, adults.length(), childCount));
        if (!store.debit(merchant, "wallet_amount", total)) {
            return Reply.json(failure("Insufficient balance."));
        }
        JSONObject txn = store.record(merchant.getString("term_id"), "flight", total, new JSONObject()
                .put("status", "00").put("booking_id", booking.getString("booking_id")));
        booking.put("status", "paid").put("crrn", txn.getString("crrn"));
        JSONArray bills = new JSONArray();
        bills.put(issue(out, booking.getString("depart_date"), adults, children, booking, txn));
        if (in != null) {
            bills.put(issue(in, booking.getString("return_date"), adults, children, booking, txn));
        }
        return Reply.json(new JSONObject().put("success", true).put("status", "00")
                .put("message", "Flight ticket issued.").put("data", bills));
    }

    /** Issues the leg's tickets and returns the leg's bill (with the first passenger's ticket number). */
    private JSONObject issue(JSONObject flight, String date, JSONArray adults, JSONArray children,
                             JSONObject booking, JSONObject txn) {
        int seats = adults.length() + (children == null ? 0 : children.length());
        flight.put("seats", flight.getInt("seats") - seats);
        String pnr = flight.getString("airline_code") + txn.getString("stan");
        String reporting = String.format(Locale.ROOT, "%02d:%s",
                (Integer.parseInt(flight.getString("departure").substring(0, 2)) + 23) % 24,
                flight.getString("departure").substring(3));
        JSONObject bill = null;
        for (int i = 0; i < seats; i++) {
            boolean adult = i < adults.length();
            JSONObject pax = adult ? adults.getJSONObject(i) : children.getJSONObject(i - adults.length());
            JSONObject ticket = new JSONObject()
                    .put("term_id", booking.getString("term_id"))
                    .put("TicketNumber", String.format(Locale.ROOT, "TK%08d", ++lastTicket))
                    .put("PnrNo", pnr)
                    .put("Name", pax.optString("Title") + " " + pax.optString("FirstName") + " " + pax.optString("LastName"))
                    .put("Gender", pax.optString("Gender", ""))
                    .put("PaxType", adult ? "ADULT" : "CHILD")
                    .put("Fare", Store.money(adult ? flight.getDouble("fare") : flight.getDouble("child_fare")))
                    .put("Tax", Store.money(flight.getDouble("tax") + flight.getDouble("fuel_surcharge")))
                    .put("Currency", "NPR")
                    .put("Nationality", booking.optString("nationality"))
                    .put("Sector", flight.getString("from") + "-" + flight.getString("to"))
                    .put("Departure", flight.getString("from"))
                    .put("Arrival", flight.getString("to"))
                    .put("FlightNumber", flight.getString("flight_id"))
                    .put("AirlineName", flight.getString("airline"))
                    .put("AirlineCode", flight.getString("airline_code"))
                    .put("ClassCode", flight.getString("class"))
                    .put("FlightDate", date)
                    .put("FlightTime", flight.getString("departure"))
                    .put("ArrivalTime", flight.getString("arrival"))
                    .put("ReportingTime", reporting)
                    .put("FreeBaggage", flight.getString("baggage"))
                    .put("Refundable", flight.getBoolean("refundable") ? "Refundable" : "Non-Refundable")
                    .put("IssueDate", Store.now())
                    .put("Crrn", txn.getString("crrn"))
                    .put("Stan", txn.getString("stan"));
            store.table("flight_tickets").put(ticket);
            if (bill == null) {
                bill = new JSONObject(ticket.toString());
                bill.remove("term_id");
            }
        }
        return bill;
    }

    /** {appId, id} -> {status "00", data [the terminal's tickets, newest first]}. */
    private Reply tickets(Request request) {
        JSONObject merchant = merchant(request);
        if (merchant == null) {
            return Reply.json(failure("Unknown terminal."));
        }
        List<JSONObject> rows = store.findAll("flight_tickets", "term_id", merchant.getString("term_id"));
        JSONArray data = new JSONArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JSONObject row = new JSONObject(rows.get(i).toString());
            row.remove("term_id");
            data.put(row);
        }
        return Reply.json(new JSONObject().put("status", "00").put("message", "Tickets.").put("data", data));
    }

    /** {appId, id, stan, crrn} -> the tickets of that payment as a PDF; 404 when the terminal has none. */
    private Reply ticketPdf(Request request) throws DocumentException {
        JSONObject merchant = merchant(request);
        List<JSONObject> tickets = store.findAll("flight_tickets", "Crrn", request.str("crrn"));
        if (merchant == null || tickets.isEmpty() || !tickets.get(0).getString("term_id").equals(merchant.getString("term_id"))
                || !tickets.get(0).getString("Stan").equals(request.str("stan"))) {
            return new Reply(404, "application/json", failure("No ticket for this payment.").toString().getBytes());
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Document document = new Document();
        PdfWriter.getInstance(document, bytes);
        document.open();
        document.add(new Paragraph("Flight tickets - " + merchant.getString("merch_name")));
        for (JSONObject ticket : tickets) {
            document.add(new Paragraph(String.format(Locale.ROOT, "%s  PNR %s  %s (%s)%n%s %s %s %s-%s  class %s  reporting %s%n"
                            + "Fare %s %s  tax %s  CRRN %s  STAN %s",
                    ticket.getString("TicketNumber"), ticket.getString("PnrNo"), ticket.getString("Name"),
                    ticket.getString("PaxType"), ticket.getString("AirlineName"), ticket.getString("FlightNumber"),
                    ticket.getString("FlightDate"), ticket.getString("FlightTime"), ticket.getString("ArrivalTime"),
                    ticket.getString("ClassCode"), ticket.getString("ReportingTime"), ticket.getString("Currency"),
                    ticket.getString("Fare"), ticket.getString("Tax"), ticket.getString("Crrn"), ticket.getString("Stan"))));
        }
        document.close();
        return new Reply(200, "application/pdf", bytes.toByteArray());
    }

    /**
     * {appId, id, billPayCode, amount} -> {status "00", data [{Amount, RewardPoint, ServiceCharge}]}:
     * the reward (a share of the amount), the points (per whole 100) and the service charge of the
     * bill pay code, or of the default rule for other codes.
     */
    private Reply checkReward(Request request) {
        double amount = request.num("amount");
        if (merchant(request) == null || Double.isNaN(amount) || amount <= 0) {
            return Reply.json(failure(Double.isNaN(amount) || amount <= 0 ? "Invalid amount." : "Unknown terminal."));
        }
        JSONObject rewards = store.section("rewards");
        JSONObject rule = rewards.optJSONObject(String.valueOf(request.str("billPayCode")));
        rule = rule == null ? rewards.getJSONObject("default") : rule;
        return Reply.json(new JSONObject().put("status", "00").put("message", "Reward.").put("data", new JSONArray()
                .put(new JSONObject()
                        .put("Amount", Store.money(amount * rule.getDouble("reward_percent") / 100))
                        .put("RewardPoint", String.valueOf((int) (amount / 100) * rule.getInt("points_per_100")))
                        .put("ServiceCharge", Store.money(rule.getDouble("service_charge"))))));
    }

    private static LocalDate date(String text) {
        try {
            return text == null ? null : LocalDate.parse(text.trim(), APP_DATE);
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
