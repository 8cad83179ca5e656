// Stand-in: part of the working replacement of the app's backend (see BackendServer).
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The backend's state: the tables of the data file (merchants, customers, banks, bank_accounts,
 * cards, biller_accounts, recharge_pins, notifications, flights, deals, transactions, ...) held as
 * JSON, changed in place by the calls. BackendServer runs one call at a time against it.
 */
public class Store {

    public static final String DATA_FILE = "/backend/data.json";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter CRRN_DAY = DateTimeFormatter.ofPattern("yyMMdd");

    private final JSONObject data;
    private int lastStan;

    public Store(JSONObject data) {
        this.data = data;
        countStans();
    }

    /** Puts the state back to what the data file seeds, in this same store. */
    public synchronized void reset() {
        JSONObject seeded = load().data;
        List<String> names = new ArrayList<>();
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            names.add(keys.next());
        }
        for (String name : names) {
            data.remove(name);
        }
        for (Iterator<String> keys = seeded.keys(); keys.hasNext(); ) {
            String name = keys.next();
            data.put(name, seeded.get(name));
        }
        lastStan = 0;
        countStans();
    }

    private void countStans() {
        for (JSONObject row : rows("transactions")) {
            lastStan = Math.max(lastStan, Integer.parseInt(row.getString("stan")));
        }
    }

    /** The state seeded from the data file on the class path. */
    public static Store load() {
        try (InputStream in = Store.class.getResourceAsStream(DATA_FILE)) {
            if (in == null) {
                throw new IllegalStateException(DATA_FILE + " is not on the class path");
            }
            return new Store(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A table (JSON array of rows) of the data file; an absent one is created empty. */
    /**
     * The rows of a table as a list: the app's tests run this server beside Android's org.json,
     * whose JSONArray is not Iterable, so rows are read by index.
     */
    public List<JSONObject> rows(String name) {
        JSONArray table = table(name);
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < table.length(); i++) {
            rows.add(table.getJSONObject(i));
        }
        return rows;
    }

    public JSONArray table(String name) {
        JSONArray table = data.optJSONArray(name);
        if (table == null) {
            table = new JSONArray();
            data.put(name, table);
        }
        return table;
    }

    /** A section of the data file that is one object (settings, mobile_content, ...), or null. */
    public JSONObject section(String name) {
        return data.optJSONObject(name);
    }

    /** The first row of the table whose key holds the value (compared as text), or null. */
    public JSONObject find(String table, String key, String value) {
        List<JSONObject> rows = findAll(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Every row of the table whose key holds the value (compared as text). */
    public List<JSONObject> findAll(String table, String key, String value) {
        List<JSONObject> rows = new ArrayList<>();
        if (value == null) {
            return rows;
        }
        for (JSONObject object : rows(table)) {
            if (object.has(key) && value.equals(String.valueOf(object.get(key)))) {
                rows.add(object);
            }
        }
        return rows;
    }

    public JSONObject merchantByTermId(String termId) {
        return find("merchants", "term_id", termId);
    }

    public JSONObject merchantByAppId(String appId) {
        return find("merchants", "app_id", appId);
    }

    /** The merchant of this terminal, when the app id is the one given to that terminal; else null. */
    public JSONObject merchant(String termId, String appId) {
        JSONObject merchant = merchantByTermId(termId);
        return merchant != null && merchant.getString("app_id").equals(appId) ? merchant : null;
    }

    /** What can be spent from the account's balance under the key: the balance less any hold_amount. */
    public static double available(JSONObject account, String balanceKey) {
        return account.getDouble(balanceKey) - account.optDouble("hold_amount", 0);
    }

    /** Takes the amount from the balance under the key; false (and nothing taken) when too little is available. */
    public boolean debit(JSONObject account, String balanceKey, double amount) {
        if (amount <= 0 || available(account, balanceKey) < amount) {
            return false;
        }
        account.put(balanceKey, round(account.getDouble(balanceKey) - amount));
        return true;
    }

    public void credit(JSONObject account, String balanceKey, double amount) {
        account.put(balanceKey, round(account.getDouble(balanceKey) + amount));
    }

    /**
     * Records a transaction of the terminal with a new stan (6 digits) and crrn (12 digits: the day
     * and the stan), the time and the details given, and returns the recorded row.
     */
    public JSONObject record(String termId, String type, double amount, JSONObject details) {
        LocalDateTime now = LocalDateTime.now();
        String stan = String.format(Locale.ROOT, "%06d", ++lastStan % 1000000);
        JSONObject row = new JSONObject(details == null ? new JSONObject().toString() : details.toString());
        row.put("stan", stan);
        row.put("crrn", now.format(CRRN_DAY) + stan);
        row.put("term_id", termId);
        row.put("type", type);
        row.put("amount", round(amount));
        row.put("date", now.format(DATE));
        table("transactions").put(row);
        return row;
    }

    /** The time now as the app's date parsers read it: yyyy-MM-dd HH:mm:ss. */
    public static String now() {
        return LocalDateTime.now().format(DATE);
    }

    /** An amount as text with two decimals, as the callers show and parse it. */
    public static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }
}
