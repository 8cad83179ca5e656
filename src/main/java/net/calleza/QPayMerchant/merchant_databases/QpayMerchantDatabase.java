/*
 * Keeps the merchant app's local SQLite data in several tables. These are a merchant_details
 * settings table, a registration_flag table, and per-item tables for cards (profile), bank
 * accounts, quick-pay entries, pins and notifications. SQLiteOpenHelper runs onCreate on first
 * open and onUpgrade when the stored version is lower than DATABASE_VERSION. onUpgrade drops and
 * rebuilds every table, so all stored rows are lost. Most getters run one query, walk every
 * returned row, and return the column value of the last row, or null when no row matches. Writers
 * either insert a new row and return its rowid, or run an UPDATE; merchant_details and
 * registration_flag updates have no WHERE, so they change every row.
 */
package net.calleza.QPayMerchant.merchant_databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * One helper serves all tables of the qpay_merchant database file. Callers create it with any
 * Context and call its methods directly; each method opens the database itself through
 * getReadableDatabase or getWritableDatabase.
 */
public class QpayMerchantDatabase extends SQLiteOpenHelper {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that hold an older
     * version, and that call discards every stored row.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "qpay_merchant";

    private static final String TABLE_QUICK_PAY = "quick_pay";
    private static final String TABLE_PIN = "pin";
    private static final String TABLE_PROFILE = "profile";
    private static final String TABLE_ACCOUNT = "account";
    private static final String TAG = "dinesh";

    private static final String KEY_ID_PROFILELIST = "_id";

    private static final String KEY_ACT_FLAG = "act_flag";
    private static final String KEY_CARD_TYPE = "card_type";
    private static final String KEY_EXP_DATE = "exp_date";
    private static final String KEY_LAST_FOUR = "last_4";
    private static final String KEY_PROFILE_NAME = "profile_name";
    /**
     * This constant holds the column name "img" in merchant_details, while KEY_IMAGE_ATM below
     * holds "img_id" in profile, so the constant names and column names are crossed.
     */
    private static final String KEY_IMG_ID = "img";
    /**
     * Written by insertProfile from its img argument and read back per card by getImgatm and
     * getImgAtm.
     */
    private static final String KEY_IMAGE_ATM = "img_id";
    private static final String KEY_CARD_FULL_NO = "card_full";
    private static final String KEY_CARD_NATURE = "card_nature";
    private static final String KEY_CARD_BALANCE = "card_balance";
    private static final String KEY_DATE_LAST_KNOWN = "known_date";

    private static final String KEY_QUICK_NUMBER = "quick_number";
    private static final String KEY_QUICK_DATE = "quick_date";
    private static final String KEY_CUSTUMER_QUICK = "quick_custmer";
    private static final String KEY_CUSTUMER_TITLE = "quick_title";
    private static final String KEY_QUICK_BYECODE = "quick_code";

    private static final String KEY_MERCHANT_ID = "mer_id";
    private static final String KEY_TERM_ID = "term_id";
    private static final String KEY_MCC = "mcc";
    private static final String KEY_MERCHANT_NAME = "merchant_name";
    private static final String KEY_PHONE = "cell_phone";
    private static final String MERCHANT_TYPE = "m_type";

    /**
     * The "taxi" column is separate from the "taxi_flag" column of TAXI_FLAG; getM_type and
     * getFlagTaxi read this one, and updateFlagTaxi writes it.
     */
    private static final String TAXI_STATUS = "taxi";
    private static final String KEY_PIN_FLAG = "pin_flag";
    private static final String KEY_PIN_RETRIES_COUNT = "pin_retries_count";
    private static final String KEY_L_PIN = "l_pin";
    private static final String KEY_RESET_PIN = "reset_pin";
    private static final String KEY_APP_ID = "app_id";
    /**
     * insertFriendList fills this column from its m_type argument, and getFlagTaxiFlag reads it
     * back.
     */
    private static final String TAXI_FLAG = "taxi_flag";
    private static final String KEY_CARD_FLAG = "q_card";


    private static final String TABLE_MERCHANT_DATA = "merchant_details";
    /**
     * Integer primary key of merchant_details; getMerchantName, getMerchantCell and getTermId
     * filter on id=1, which is the first row inserted into an empty table.
     */
    private static final String KEY_ID = "id";


    /**
     * The same text "amount" is used for the account table column here and for the pin table
     * column in KEY_PIN_AMOUNT; each constant is only used with its own table.
     */
    private static final String KEY_VERIFY_AMOUNT = "amount";


    private static final String KEY_PIN_DATE = "date";
    private static final String KEY_PIN_SN = "sn";
    private static final String KEY_PIN_AMOUNT = "amount";
    private static final String KEY_PIN_TITLE = "title";
    private static final String KEY_PIN_No = "pn";


    /**
     * Every column except id is declared text, so pin flags, retry counts and the card flag are
     * stored and returned as strings, and callers must parse any numbers themselves.
     */
    private static final String CREATE_TABLE_MERCHANT_DATA = "create table " + TABLE_MERCHANT_DATA
            + "(" + KEY_ID + " integer primary key, " + KEY_MERCHANT_ID + " text ," + KEY_TERM_ID
            + " text, " + KEY_MCC + " text, " + KEY_MERCHANT_NAME + " text, " + KEY_PHONE + " text, " + TAXI_STATUS
            + " text , " + KEY_PIN_FLAG + " text , " + KEY_PIN_RETRIES_COUNT + " text , " + KEY_L_PIN + " text , " + KEY_RESET_PIN + " text , "
            + KEY_IMG_ID + " text , " + KEY_APP_ID + " text , " + TAXI_FLAG + " text , " + KEY_CARD_FLAG + " text , " + MERCHANT_TYPE + " text )";

    /**
     * _id is an INTEGER PRIMARY KEY and so aliases the rowid; the value insertProfile returns is
     * the _id that the card getters, deletCard and the update methods take as their id argument.
     */
    private static final String CREATE_TABLE_PROFILE = " create table " + TABLE_PROFILE
            + "(_id integer primary key, " + KEY_ACT_FLAG + " text, " + KEY_CARD_TYPE + " text ," + KEY_EXP_DATE + " text, " + KEY_LAST_FOUR
            + " text, " + KEY_PROFILE_NAME + " text , " + KEY_CARD_FULL_NO + " text , " + KEY_CARD_NATURE + " text , " + KEY_CARD_BALANCE
            + " text , " + KEY_DATE_LAST_KNOWN + " text ," + KEY_IMAGE_ATM + " text )";


    /**
     * Pin rows are only inserted here; none of the shown methods read them back or delete them.
     */
    private static final String CREATE_TABLE_PIN = " create table  " + TABLE_PIN
            + "(_id integer primary key, " + KEY_PIN_TITLE + " text , " + KEY_PIN_DATE + " text , " + KEY_PIN_AMOUNT + " text , " + KEY_PIN_No
            + " text , " + KEY_PIN_SN + " text )";

    /**
     * The text column shares the table's name "notification", and its date and title column names
     * repeat those of the pin table; SQL keeps them apart because each query names one table.
     */
    private static final String TABLE_NOTIFICATION = "notification";
    private static final String KEY_NOTIFICATION_TEXT = "notification";
    private static final String KEY_NOTIFICATION_DATE = "date";
    private static final String KEY_NOTIFICATION_TITLE = "title";

    private static final String CREATE_TABLE_NOTIFICATION = " create table  " + TABLE_NOTIFICATION
            + "(_id integer primary key, " + KEY_NOTIFICATION_TEXT + " text , " + KEY_NOTIFICATION_TITLE + " text , " + KEY_NOTIFICATION_DATE + " text )";


    /**
     * quick_title has a column but insertQuickInfo leaves it null; isQuickExit looks up rows by
     * the quick_number and quick_code pair.
     */
    private static final String CREATE_TABLE_QUICK = " create table  " + TABLE_QUICK_PAY
            + "(_id integer primary key, " + KEY_QUICK_NUMBER + " text , " + KEY_QUICK_DATE + " text , " + KEY_CUSTUMER_QUICK
            + " text , " + KEY_CUSTUMER_TITLE + " text , " + KEY_QUICK_BYECODE + " text )";

    private static final String TABLE_REGISTRATION_FLAG = "registration_flag";
    private static final String KEY_REG_FLAG = "reg_flag";
    /**
     * Single text column with no key; checkRegData counts its rows and updateFlag rewrites every
     * row, so the table is meant to hold one row after insertRegFlag.
     */
    private static final String CREATE_TABLE_FLAG = " create table " + TABLE_REGISTRATION_FLAG
            + "(" + KEY_REG_FLAG + " text )";

    private static final String KEY_ACT_FLAG_ACCOUNT = "act_flag_account";
    private static final String KEY_ACCOUNT_NO = "account_no";
    private static final String KEY_ACCOUNT_NAME = "account_name";
    private static final String KEY_ACCOUNT_IMAGE = "account_img";
    private static final String KEY_BANK_NAME_ACCOUNT = "account_bank";
    private static final String KEY_BANK_BRANCH_ACCOUNT = "account_bank_branch";
    private static final String KEY_ACCOUNT_DATE = "account_date";
    private static final String KEY_TRY_COUNTER = "try_counter";
    private static final String KEY_ACCOUNT_ID = "account_id";

    /**
     * _id is the local rowid, while account_id is a separate value passed to insertAccount and
     * read by getKeyAccountId; the date and try counter columns are text like the rest.
     */
    private static final String CREATE_TABLE_ACCOUNT = " create table  " + TABLE_ACCOUNT
            + "(_id integer primary key, " + KEY_ACT_FLAG_ACCOUNT + " text , " + KEY_ACCOUNT_NO + " text , " + KEY_ACCOUNT_NAME
            + " text , " + KEY_ACCOUNT_IMAGE + " text , " + KEY_BANK_NAME_ACCOUNT + " text , " + KEY_BANK_BRANCH_ACCOUNT
            + " text , " + KEY_VERIFY_AMOUNT + " text , " + KEY_ACCOUNT_DATE + " text , " + KEY_TRY_COUNTER + " text , "
            + KEY_ACCOUNT_ID + " text )";


    /**
     * Only records name and version; the file is opened or created lazily on the first
     * getReadableDatabase or getWritableDatabase call made by any method below.
     */
    public QpayMerchantDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // No table references another, so the creation order of these statements does not matter;
        // all seven must succeed, because an exception here leaves the version unset and onCreate
        // runs again on the next open.
        db.execSQL(CREATE_TABLE_MERCHANT_DATA);
        db.execSQL(CREATE_TABLE_FLAG);
        db.execSQL(CREATE_TABLE_NOTIFICATION);
        Log.d(TAG, CREATE_TABLE_FLAG);
        db.execSQL(CREATE_TABLE_PIN);
        db.execSQL(CREATE_TABLE_QUICK);
        db.execSQL(CREATE_TABLE_PROFILE);
        db.execSQL(CREATE_TABLE_ACCOUNT);
        Log.d(TAG, "create merchant table: " + CREATE_TABLE_MERCHANT_DATA);
        Log.d(TAG, "create table account : " + CREATE_TABLE_ACCOUNT);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // IF EXISTS keeps the drops from failing when a table was never created. For example, a
        // device holding version 1 that opens version 2 loses all rows, including the registration
        // flag, so checkRegData returns 0 afterwards.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MERCHANT_DATA);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_REGISTRATION_FLAG);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIFICATION);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PIN);
        db.execSQL("DROP TABLE  IF EXISTS " + TABLE_QUICK_PAY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PROFILE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ACCOUNT);
        // Rebuilding through onCreate keeps the schema after an upgrade identical to a fresh
        // install.
        onCreate(db);

    }

    /**
     * Adds one pin row and returns its rowid, or -1 when SQLiteDatabase.insert reports an error.
     */
    public long insertPinInfo(String title, String date, String amount, String pn, String sn) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(KEY_PIN_TITLE, title);
        values.put(KEY_PIN_DATE, date);
        values.put(KEY_PIN_AMOUNT, amount);
        values.put(KEY_PIN_No, pn);
        values.put(KEY_PIN_SN, sn);
        return db.insert(TABLE_PIN, null, values);
    }

    /**
     * Opens through getReadableDatabase, which in SQLiteOpenHelper normally returns the writable
     * instance, and discards the insert result, so a failed insert is not reported to the caller.
     */
    public void insertNotification(String notification, String date, String title) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();

        values.put(KEY_NOTIFICATION_TEXT, notification);
        values.put(KEY_NOTIFICATION_DATE, date);
        values.put(KEY_NOTIFICATION_TITLE, title);

        db.insert(TABLE_NOTIFICATION, null, values);
    }


    /**
     * Each call adds a new merchant_details row. The id=1 getters keep reading the first row,
     * while getters without a WHERE return the last row seen. The pin, reset, image and card flag
     * columns start null until their update methods run.
     */
    public void insertFriendList(String mer_id, String term_id, String mcc, String phone, String
            mer_name, String app_id, String taxi, String m_type) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_MERCHANT_ID, mer_id);
        values.put(KEY_TERM_ID, term_id);
        values.put(KEY_MCC, mcc);
        values.put(KEY_PHONE, phone);
        values.put(KEY_MERCHANT_NAME, mer_name);
        values.put(TAXI_STATUS, taxi);
        values.put(KEY_APP_ID, app_id);
        values.put(TAXI_FLAG, m_type);
        db.insert(TABLE_MERCHANT_DATA, null, values);

    }

    /**
     * Returns the card image value stored by insertProfile for the profile row with this _id, or
     * null if no row matches.
     */
    public String getImgatm(String card_id) {
        SQLiteDatabase db = this.getReadableDatabase();

        String selecttop = " select " + KEY_IMAGE_ATM + " from  profile where _id = ?";
        Log.d(TAG, "get last four for top up : " + selecttop);
        String imgId = null;
        // String.valueOf on a null String yields the text "null", so a null card_id binds "null",
        // matches no integer _id and the method returns null.
        Cursor cursor = db.rawQuery(selecttop, new String[]{String.valueOf(card_id)});
        // Because _id is the primary key, at most one row comes back, so the do-while loop runs
        // once or not at all.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                imgId = cursor.getString(cursor.getColumnIndex(KEY_IMAGE_ATM));
            } while (cursor.moveToNext());
        }


        // Closing the cursor frees its window; the database itself stays open for later calls on
        // this helper.
        if (cursor != null) cursor.close();
        return imgId;
    }

    /**
     * Reads only the row with id=1, so merchant rows inserted later by insertFriendList are
     * ignored here even though updateMerch_name changes all of them.
     */
    public String getMerchantName() {
        String merName = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = "select " + KEY_MERCHANT_NAME + " from  " + TABLE_MERCHANT_DATA + " where id=1";
        Cursor cursor = db.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                merName = cursor.getString(cursor.getColumnIndex(KEY_MERCHANT_NAME));
            } while (cursor.moveToNext());


        }
        if (cursor != null) cursor.close();
        return merName;

    }

    /**
     * Same id=1 lookup as getMerchantName but returns the cell_phone column that updateMerch_phone
     * writes.
     */
    public String getMerchantCell() {
        String merName = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = "select " + KEY_PHONE + " from  " + TABLE_MERCHANT_DATA + " where id=1";
        Cursor cursor = db.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                merName = cursor.getString(cursor.getColumnIndex(KEY_PHONE));
            } while (cursor.moveToNext());


        }
        return merName;

    }

    /**
     * Returns term_id from the id=1 merchant row; nothing in this class updates it after
     * insertFriendList.
     */
    public String getTermId() {
        String term = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = "select " + KEY_TERM_ID + " from  " + TABLE_MERCHANT_DATA + " where id=1";
        Cursor cursor = db.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                term = cursor.getString(cursor.getColumnIndex(KEY_TERM_ID));
            } while (cursor.moveToNext());


        }


        return term;
    }

    /**
     * Reads the card_nature column, not card_type; that value comes from insertProfile and from
     * updateCardnature.
     */
    public String getKeyCardType(String card_id) {
        String n = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = "select " + KEY_CARD_NATURE + " from  " + TABLE_PROFILE + " where _id = ?";
        Cursor cursor = db.rawQuery(select, new String[]{String.valueOf(card_id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                n = cursor.getString(cursor.getColumnIndex(KEY_CARD_NATURE));
            } while (cursor.moveToNext());


        }

        return n;
    }

    /**
     * Returns the account table's amount column for one _id; getAccountAmount runs the same query.
     */
    public String getAmount(String card_id) {
        SQLiteDatabase db = this.getReadableDatabase();

        String selecttop = " select " + KEY_VERIFY_AMOUNT + " from  " + TABLE_ACCOUNT + " where _id = ?";
        Log.d(TAG, "get last four for top up : " + selecttop);
        String amount = null;
        Cursor cursor = db.rawQuery(selecttop, new String[]{String.valueOf(card_id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                amount = cursor.getString(cursor.getColumnIndex(KEY_VERIFY_AMOUNT));
            } while (cursor.moveToNext());
        }


        return amount;
    }

    /**
     * Reads the "taxi" column from every merchant row with no WHERE, keeping the last row's value,
     * so it gives the same result as getFlagTaxi.
     */
    public String getM_type() {

        String taxi = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = "select " + TAXI_STATUS + " from  " + TABLE_MERCHANT_DATA;
        Cursor cursor = db.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                taxi = cursor.getString(cursor.getColumnIndex(TAXI_STATUS));
            } while (cursor.moveToNext());


        }


        return taxi;
    }

    /**
     * q_card is only written by updateQcardFlag, so this returns null until that has run at least
     * once.
     */
    public String getQcardFlag() {

        String ac = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = " select " + KEY_CARD_FLAG + " from  " + TABLE_MERCHANT_DATA + " ";
        Cursor cursor = db.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                ac = cursor.getString(cursor.getColumnIndex(KEY_CARD_FLAG));
            } while (cursor.moveToNext());


        }


        return ac;
    }

    /**
     * Returns reset_pin, which is written by updateRandom_pin and is null right after
     * insertFriendList.
     */
    public String getRandom() {

        String random = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = "select " + KEY_RESET_PIN + " from  " + TABLE_MERCHANT_DATA;
        Cursor cursor = db.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                random = cursor.getString(cursor.getColumnIndex(KEY_RESET_PIN));
            } while (cursor.moveToNext());


        }


        return random;
    }

    /**
     * getColumnIndexOrThrow raises IllegalArgumentException if the column is absent, whereas
     * getColumnIndex used elsewhere returns -1 and the following getString then fails.
     */
    public String getCardType(String card_id) {
        String n = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = "select " + KEY_CARD_TYPE + " from " + TABLE_PROFILE + " where _id = ?";
        Cursor cursor = db.rawQuery(select, new String[]{String.valueOf(card_id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                int type_id = cursor.getColumnIndexOrThrow(KEY_CARD_TYPE);
                n = cursor.getString(type_id);
            } while (cursor.moveToNext());


        }

        return n;
    }

    /**
     * Returns quick_number for the quick_pay row with this _id; insertQuickInfo writes it from its
     * number argument.
     */
    public String getQuickNumber(String card_id) {
        String n = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = "select " + KEY_QUICK_NUMBER + " from " + TABLE_QUICK_PAY + " where _id = ?";
        Cursor cursor = db.rawQuery(select, new String[]{String.valueOf(card_id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                int type_id = cursor.getColumnIndexOrThrow(KEY_QUICK_NUMBER);
                n = cursor.getString(type_id);
            } while (cursor.moveToNext());


        }

        return n;
    }

    /**
     * Returns quick_custmer, which insertQuickInfo fills from its custmer_id argument.
     */
    public String getQuickUserId(String card_id) {
        String n = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = " select " + KEY_CUSTUMER_QUICK + " from quick_pay where  _id = ?";
        Cursor cursor = db.rawQuery(select, new String[]{String.valueOf(card_id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                int type_id = cursor.getColumnIndexOrThrow(KEY_CUSTUMER_QUICK);
                n = cursor.getString(type_id);
            } while (cursor.moveToNext());


        }


        return n;
    }

    /**
     * Returns quick_code for one quick_pay row; isQuickExit matches on this column together with
     * quick_number.
     */
    public String getQuickCode(String card_id) {
        String n = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = "select " + KEY_QUICK_BYECODE + " from quick_pay where _id = ?";
        Cursor cursor = db.rawQuery(select, new String[]{String.valueOf(card_id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                int type_id = cursor.getColumnIndexOrThrow(KEY_QUICK_BYECODE);
                n = cursor.getString(type_id);
            } while (cursor.moveToNext());


        }

        return n;
    }

    /**
     * Returns the card_full value that insertProfile stored for this profile _id.
     */
    public String getKeyCardFullNo(String card_id) {
        String n = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = "select " + KEY_CARD_FULL_NO + " from  " + TABLE_PROFILE + " where _id = ?";
        Cursor cursor = db.rawQuery(select, new String[]{String.valueOf(card_id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                n = cursor.getString(cursor.getColumnIndex(KEY_CARD_FULL_NO));
            } while (cursor.moveToNext());


        }

        return n;
    }


    /**
     * The count comes back as text from a text column; updatePinretrive and updatePin_retrive both
     * write it, and it is null until one of them runs.
     */
    public String getPinretrive() {

        String ac = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = "select " + KEY_PIN_RETRIES_COUNT + " from  " + TABLE_MERCHANT_DATA;
        Cursor cursor = db.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                ac = cursor.getString(cursor.getColumnIndex(KEY_PIN_RETRIES_COUNT));
            } while (cursor.moveToNext());


        }


        return ac;
    }

    /**
     * Runs the same query as getM_type and returns the same value.
     */
    public String getFlagTaxi() {

        String ac = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = "select " + TAXI_STATUS + " from  " + TABLE_MERCHANT_DATA;
        Cursor cursor = db.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                ac = cursor.getString(cursor.getColumnIndex(TAXI_STATUS));
            } while (cursor.moveToNext());


        }


        return ac;
    }

    /**
     * Returns taxi_flag from the last merchant row; insertFriendList, updateFlagTaxiFlag and
     * updateFlagTaxiflag are its writers.
     */
    public String getFlagTaxiFlag() {

        String ac = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = "select " + TAXI_FLAG + " from  " + TABLE_MERCHANT_DATA;
        Cursor cursor = db.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                ac = cursor.getString(cursor.getColumnIndex(TAXI_FLAG));
            } while (cursor.moveToNext());


        }


        return ac;
    }

    /**
     * Returns l_pin from the last merchant row, as stored by updatePin_l.
     */
    public String getPin() {

        String ac = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = "select " + KEY_L_PIN + " from  " + TABLE_MERCHANT_DATA;
        Cursor cursor = db.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                ac = cursor.getString(cursor.getColumnIndex(KEY_L_PIN));
            } while (cursor.moveToNext());


        }


        return ac;
    }

    /**
     * Returns pin_flag from the last merchant row, as stored by updateFlagPin.
     */
    public String getFlagPin() {

        String ac = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = "select " + KEY_PIN_FLAG + " from  " + TABLE_MERCHANT_DATA;
        Cursor cursor = db.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                ac = cursor.getString(cursor.getColumnIndex(KEY_PIN_FLAG));
            } while (cursor.moveToNext());


        }


        return ac;
    }

    /**
     * Maps the local _id of an account row to the account_id value that was passed to
     * insertAccount.
     */
    public String getKeyAccountId(String account_id) {

        String ac = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = " select " + KEY_ACCOUNT_ID + " from  " + TABLE_ACCOUNT + " where _id = ?";
        Log.d(TAG, "get last four for top up : " + select);
        Cursor cursor = db.rawQuery(select, new String[]{String.valueOf(account_id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                ac = cursor.getString(cursor.getColumnIndex(KEY_ACCOUNT_ID));
            } while (cursor.moveToNext());


        }


        return ac;
    }

    /**
     * Reads cust_phone from every row of customer_data and returns the last row's value, or null
     * when there are none.
     */
    public String getCustomerPhone() {

        String ac = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = "select cust_phone from  customer_data";
        Cursor cursor = db.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                ac = cursor.getString(cursor.getColumnIndex("cust_phone"));
            } while (cursor.moveToNext());


        }


        return ac;
    }

    /**
     * With no WHERE and no ORDER BY, this returns the last_4 of whichever profile row SQLite
     * yields last; SQL does not promise that this is the newest card.
     */
    public String getLast_4() {

        String n = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = " select " + KEY_LAST_FOUR + " from  " + TABLE_PROFILE + " ";
        Cursor cursor = db.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                n = cursor.getString(cursor.getColumnIndex(KEY_LAST_FOUR));
            } while (cursor.moveToNext());


        }

        return n;
    }

    /**
     * The long id is concatenated into the SQL instead of bound; a long always prints as digits
     * with an optional minus sign. For example, card_id 7 gives "where _id = 7".
     */
    public String getLastFourForBill(long card_id) {
        String card_name = String.valueOf(card_id);
        SQLiteDatabase db = this.getReadableDatabase();

        String selectbill = " select " + KEY_LAST_FOUR + " from  " + TABLE_PROFILE + " where _id = " + card_name;
        String last_four_t = null;
        Cursor cursor = db.rawQuery(selectbill, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                last_four_t = cursor.getString(cursor.getColumnIndex(KEY_LAST_FOUR));
            } while (cursor.moveToNext());
        }


        return last_four_t;
    }

    /**
     * When a row exists but its last_4 is NULL, getString returns null, so the fallback to the id
     * applies only when no row matches.
     */
    public String getLast_4Bill(long profile_id) {

        String name_id = String.valueOf(profile_id);
        // the id itself is returned when no row matches
        String n = name_id;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = " select " + KEY_LAST_FOUR + " from  " + TABLE_PROFILE + " where _id = " + name_id;
        Cursor cursor = db.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                n = cursor.getString(cursor.getColumnIndex(KEY_LAST_FOUR));
            } while (cursor.moveToNext());


        }

        return n;
    }

    /**
     * Same lookup as getLastFourForBill but with a String id bound as a parameter, so a
     * non-numeric id simply matches nothing.
     */
    public String getLast_4Top(String profile_id) {

        SQLiteDatabase db = this.getReadableDatabase();

        String selecttop = " select " + KEY_LAST_FOUR + " from  " + TABLE_PROFILE + " where _id = ?";
        Log.d(TAG, "get last four for top up : " + selecttop);
        String last_four = null;
        Cursor cursor = db.rawQuery(selecttop, new String[]{String.valueOf(profile_id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                last_four = cursor.getString(cursor.getColumnIndex(KEY_LAST_FOUR));
            } while (cursor.moveToNext());
        }


        return last_four;
    }

    /**
     * No WHERE clause: returns exp_date from the last profile row returned, not from a chosen
     * card.
     */
    public String getExp() {
        String n = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = "select " + KEY_EXP_DATE + " from  " + TABLE_PROFILE;
        Cursor cursor = db.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                n = cursor.getString(cursor.getColumnIndex(KEY_EXP_DATE));
            } while (cursor.moveToNext());


        }

        return n;
    }

    /**
     * Returns exp_date for one profile _id; checkLast_4_reg compares this column together with
     * last_4.
     */
    public String getExp_card(String profile_id) {

        SQLiteDatabase db = this.getReadableDatabase();

        String selecttop = " select " + KEY_EXP_DATE + " from  " + TABLE_PROFILE + " where _id = ?";
        Log.d(TAG, "get last four for top up : " + selecttop);
        String exp_date = null;
        Cursor cursor = db.rawQuery(selecttop, new String[]{String.valueOf(profile_id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                exp_date = cursor.getString(cursor.getColumnIndex(KEY_EXP_DATE));
            } while (cursor.moveToNext());
        }


        return exp_date;
    }

    /**
     * Returns profile_name for one card; getBankname below runs the identical query.
     */
    public String getBankName(String name_id) {

        SQLiteDatabase db = this.getReadableDatabase();

        String selecttop = " select " + KEY_PROFILE_NAME + " from  " + TABLE_PROFILE + " where _id = ?";
        Log.d(TAG, "get last four for top up : " + selecttop);
        String bank_n = null;
        Cursor cursor = db.rawQuery(selecttop, new String[]{String.valueOf(name_id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                bank_n = cursor.getString(cursor.getColumnIndex(KEY_PROFILE_NAME));
            } while (cursor.moveToNext());
        }


        return bank_n;
    }

    /**
     * Same query and result as getBankName.
     */
    public String getBankname(String name_id) {

        SQLiteDatabase db = this.getReadableDatabase();

        String selecttop = " select " + KEY_PROFILE_NAME + " from  " + TABLE_PROFILE + " where _id = ?";
        Log.d(TAG, "get last four for top up : " + selecttop);
        String bank_n = null;
        Cursor cursor = db.rawQuery(selecttop, new String[]{String.valueOf(name_id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                bank_n = cursor.getString(cursor.getColumnIndex(KEY_PROFILE_NAME));
            } while (cursor.moveToNext());
        }


        return bank_n;
    }

    /**
     * Reads the merchant "img" column that updateImgId writes, from the last merchant row
     * returned.
     */
    public String getImgId() {


        String ac = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = "select " + KEY_IMG_ID + " from  " + TABLE_MERCHANT_DATA;
        Cursor cursor = db.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                ac = cursor.getString(cursor.getColumnIndex(KEY_IMG_ID));
            } while (cursor.moveToNext());


        }


        return ac;
    }

    /**
     * Same query and result as getImgatm.
     */
    public String getImgAtm(String name_id) {
        SQLiteDatabase db = this.getReadableDatabase();

        String selecttop = " select " + KEY_IMAGE_ATM + " from  " + TABLE_PROFILE + " where _id = ?";
        Log.d(TAG, "get last four for top up : " + selecttop);
        String img_id = null;
        Cursor cursor = db.rawQuery(selecttop, new String[]{String.valueOf(name_id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                img_id = cursor.getString(cursor.getColumnIndex(KEY_IMAGE_ATM));
            } while (cursor.moveToNext());
        }


        return img_id;
    }

    /**
     * Returns the value of the last registration_flag row, or null before insertRegFlag has run.
     */
    public String getFlag() {

        String ac = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = "select " + KEY_REG_FLAG + " from  " + TABLE_REGISTRATION_FLAG;
        Cursor cursor = db.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                ac = cursor.getString(cursor.getColumnIndex(KEY_REG_FLAG));
            } while (cursor.moveToNext());


        }


        return ac;
    }

    /**
     * Returns app_id from the last merchant row; it is set by insertFriendList and has no updater
     * here.
     */
    public String getAppId() {

        String ac = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = "select " + KEY_APP_ID + " from  " + TABLE_MERCHANT_DATA + " ";
        Cursor cursor = db.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                ac = cursor.getString(cursor.getColumnIndex(KEY_APP_ID));
            } while (cursor.moveToNext());


        }


        return ac;
    }

    /**
     * The returned rowid is the card's _id used by the getters and updates, or -1 on failure;
     * card_balance and known_date stay null until updatecard_balance runs.
     */
    public long insertProfile(String card_type, String exp, String last_four, String act_flag,
                              String profile_name, String img, String card_full, String card_nature) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_CARD_TYPE, card_type);
        values.put(KEY_EXP_DATE, exp);
        values.put(KEY_LAST_FOUR, last_four);
        values.put(KEY_ACT_FLAG, act_flag);
        values.put(KEY_PROFILE_NAME, profile_name);
        values.put(KEY_IMAGE_ATM, img);
        values.put(KEY_CARD_FULL_NO, card_full);
        values.put(KEY_CARD_NATURE, card_nature);

        // Inserting Row
        return db.insert(TABLE_PROFILE, null, values);


    }

    /**
     * Each call adds another row instead of replacing the existing one, so repeated calls raise
     * the count that checkRegData returns.
     */
    public long insertRegFlag(String reg_id) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_REG_FLAG, reg_id);

        // Inserting Row
        return db.insert(TABLE_REGISTRATION_FLAG, null, values);


    }

    /**
     * Returns the new rowid, or -1 on error; no duplicate check happens here, so callers that want
     * one call isQuickExit first.
     */
    public long insertQuickInfo(String number, String code, String date, String custmer_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(KEY_QUICK_NUMBER, number);
        values.put(KEY_QUICK_BYECODE, code);
        values.put(KEY_QUICK_DATE, date);
        values.put(KEY_CUSTUMER_QUICK, custmer_id);
        return db.insert(TABLE_QUICK_PAY, null, values);

    }

    /**
     * The first argument is compared with quick_number and the second with quick_code. For
     * example, a stored row with number "A" and code "B" makes isQuickExit("A", "B") return 1. A
     * null or empty first argument returns 0 without querying.
     */
    public int isQuickExit(String biller_code, String cno) {
        if (biller_code != null && !biller_code.isEmpty()) {
            String query_check = " select 1 from " + TABLE_QUICK_PAY + " where " + KEY_QUICK_NUMBER + " = ? and " + KEY_QUICK_BYECODE + " = ?";
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(query_check, new String[]{biller_code, String.valueOf(cno)});
            int result_count = cursor.getCount();
            cursor.close();
            // Closing the shared database here means the next call on this helper reopens it
            // through getReadableDatabase or getWritableDatabase.
            db.close();
            return result_count;
        }
        return 0;
    }

    /**
     * The UPDATE has no WHERE, so every merchant_details row gets the new img value; with no
     * merchant rows, nothing changes.
     */
    public void updateImgId(String img) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_IMG_ID, img);

        db.execSQL("update " + TABLE_MERCHANT_DATA + " set " + KEY_IMG_ID + " = ?", new Object[]{img});


    }

    /**
     * Writes reset_pin on every merchant row; getRandom reads it back.
     */
    public void updateRandom_pin(String pin) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_RESET_PIN, pin);

        db.execSQL("update " + TABLE_MERCHANT_DATA + " set " + KEY_RESET_PIN + " = ?", new Object[]{pin});


    }

    /**
     * Sets q_card on every merchant row, which is the only way this column gets a value.
     */
    public void updateQcardFlag(String flag) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_CARD_FLAG, flag);

        db.execSQL("update " + TABLE_MERCHANT_DATA + " set " + KEY_CARD_FLAG + " = ?", new Object[]{flag});


    }

    /**
     * Single quotes are removed and whitespace is trimmed before binding, so " 'ab' " is stored as
     * "ab"; a null flag throws NullPointerException at replace.
     */
    public void updateCardnature(String flag, String id) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_CARD_NATURE, flag);

        db.execSQL(" update " + TABLE_PROFILE + " set " + KEY_CARD_NATURE + " = ? where _id = ?", new Object[]{flag.replace("'", "").trim(), id});


    }

    /**
     * Deletes the profile row with this _id; an unknown id deletes nothing and raises no error.
     */
    public void deletCard(String name_id) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_PROFILE + " where _id = ?", new Object[]{name_id});
    }

    /**
     * Applies the same quote stripping and trimming as updateCardnature before setting act_flag
     * for one card.
     */
    public void updateProfileFlag(String flag, String name_id) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ACT_FLAG, flag);

        db.execSQL("update " + TABLE_PROFILE + " set " + KEY_ACT_FLAG + " = ? where _id = ?", new Object[]{flag.replace("'", "").trim(), name_id});


    }

    /**
     * Unlike updateProfileFlag, the flag is bound unchanged, without quote stripping or trimming.
     */
    public void updateAccountFlag(String flag, String name_id) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ACT_FLAG_ACCOUNT, flag);

        db.execSQL("update " + TABLE_ACCOUNT + " set " + KEY_ACT_FLAG_ACCOUNT + " = ? where _id = ?", new Object[]{flag, name_id});


    }

    /**
     * Writes the account's try_counter column, which getAccountRetryCounter and
     * getAccountTrycouneter read.
     */
    public void updateAccountTry(String flag, String name_id) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ACT_FLAG_ACCOUNT, flag);

        db.execSQL("update " + TABLE_ACCOUNT + " set " + KEY_TRY_COUNTER + " = ? where _id = ?", new Object[]{flag, name_id});


    }

    /**
     * Sets the "taxi" column on every merchant row, which getM_type and getFlagTaxi then return.
     */
    public void updateFlagTaxi(String flag) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TAXI_STATUS, flag);

        db.execSQL("update " + TABLE_MERCHANT_DATA + " set " + TAXI_STATUS + " = ?", new Object[]{flag});


    }

    /**
     * Sets taxi_flag on every merchant row; updateFlagTaxiflag below has the same body.
     */
    public void updateFlagTaxiFlag(String flag) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TAXI_FLAG, flag);

        db.execSQL("update " + TABLE_MERCHANT_DATA + " set " + TAXI_FLAG + " = ?", new Object[]{flag});


    }

    /**
     * Same statement and effect as updateFlagTaxiFlag.
     */
    public void updateFlagTaxiflag(String flag) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TAXI_FLAG, flag);

        db.execSQL("update " + TABLE_MERCHANT_DATA + " set " + TAXI_FLAG + " = ?", new Object[]{flag});


    }

    /**
     * Sets pin_flag on every merchant row for getFlagPin to read.
     */
    public void updateFlagPin(String flag) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PIN_FLAG, flag);

        db.execSQL("update " + TABLE_MERCHANT_DATA + " set " + KEY_PIN_FLAG + " = ?", new Object[]{flag});


    }

    /**
     * Sets l_pin on every merchant row for getPin to read.
     */
    public void updatePin_l(String flag) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_L_PIN, flag);

        db.execSQL("update " + TABLE_MERCHANT_DATA + " set " + KEY_L_PIN + " = ?", new Object[]{flag});


    }
    /**
     * Changes merchant_name on every row, including the id=1 row that getMerchantName reads.
     */
    public void updateMerch_name(String flag) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_IMG_ID, flag);

        db.execSQL("update " + TABLE_MERCHANT_DATA + " set " + KEY_MERCHANT_NAME + " = ?", new Object[]{flag});


    }
    /**
     * Changes cell_phone on every row, including the id=1 row that getMerchantCell reads.
     */
    public void updateMerch_phone(String flag) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_IMG_ID, flag);

        db.execSQL("update " + TABLE_MERCHANT_DATA + " set " + KEY_PHONE + " = ?", new Object[]{flag});


    }

    /**
     * Writes pin_retries_count, the same column as updatePin_retrive, so the two methods are
     * interchangeable.
     */
    public void updatePinretrive(String flag) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_RESET_PIN, flag);

        db.execSQL("update " + TABLE_MERCHANT_DATA + " set " + KEY_PIN_RETRIES_COUNT + " = ?", new Object[]{flag});


    }

    /**
     * Same update as updatePinretrive; the text value is stored as given.
     */
    public void updatePin_retrive(String flag) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PIN_RETRIES_COUNT, flag);

        db.execSQL("update " + TABLE_MERCHANT_DATA + " set " + KEY_PIN_RETRIES_COUNT + " = ?", new Object[]{flag});


    }

    /**
     * Updates only rows that already exist, so before any insertRegFlag call it changes nothing
     * and getFlag still returns null.
     */
    public void updateFlag(String flag) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_REG_FLAG, flag);

        db.execSQL("update " + TABLE_REGISTRATION_FLAG + " set " + KEY_REG_FLAG + " = ?", new Object[]{flag});


    }

    /**
     * Removes the account row with this local _id; an unknown id deletes nothing.
     */
    public void deletAccount(String account_id) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_ACCOUNT + " where _id = ?", new Object[]{account_id});
    }

    /**
     * Counts all registration_flag rows, so 0 means insertRegFlag has never run since the last
     * create or upgrade.
     */
    public int checkRegData() {

        String count_query = " select * from " + TABLE_REGISTRATION_FLAG;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(count_query, null);
        int result_count = cursor.getCount();
        cursor.close();
        db.close();
        return result_count;
    }

    /**
     * Returns how many profile rows share both this last_4 and this exp_date; any result above 0
     * means that pair is already stored.
     */
    public int checkLast_4_reg(String last_4, String expiry_date) {
        String count_query = " select 1 from " + TABLE_PROFILE + " where last_4 = ? and exp_date = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(count_query, new String[]{String.valueOf(last_4), String.valueOf(expiry_date)});
        int result_count = cursor.getCount();
        cursor.close();
        db.close();
        Log.d(TAG, "select last_4 : " + count_query);
        return result_count;
    }

    /**
     * The result is the number of accounts stored with this account_date.
     */
    public int checkDate(String date) {
        // The match is exact text equality, so the same day written in a different format counts
        // as a different date.
        String count_query = " select _id from " + TABLE_ACCOUNT + " where account_date = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(count_query, new String[]{String.valueOf(date)});
        int result_count = cursor.getCount();
        cursor.close();
        db.close();
        Log.d(TAG, "select acco no : " + count_query);
        return result_count;
    }

    /**
     * The second argument is compared with the account_bank column, so a match requires the same
     * account number at the same bank name.
     */
    public int checkAccNo(String account_no, String account_name) {
        String count_query = " select 1 from " + TABLE_ACCOUNT + " where account_no = ? and account_bank =  ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(count_query, new String[]{String.valueOf(account_no), String.valueOf(account_name)});
        int result_count = cursor.getCount();
        cursor.close();

        db.close();
        Log.d(TAG, "select acco no an bank name : " + count_query);
        return result_count;
    }

    /**
     * Reads last_name from every customer_data row and returns the last one, or null when the
     * table has no rows.
     */
    public String lastName() {

        String ac = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = "select last_name from  customer_data";
        Cursor cursor = db.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                ac = cursor.getString(cursor.getColumnIndex("last_name"));
            } while (cursor.moveToNext());


        }


        return ac;
    }

    /**
     * Same pattern as lastName, using the first_name column.
     */
    public String getFirstName() {

        String ac = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String select = "select first_name from  customer_data";
        Cursor cursor = db.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                ac = cursor.getString(cursor.getColumnIndex("first_name"));
            } while (cursor.moveToNext());


        }


        return ac;
    }

    /**
     * smart_key is stored in the act_flag_account column that updateAccountFlag later rewrites;
     * amount, dateis and trycounter go into the columns read by getAccountAmount, checkDate and
     * getAccountRetryCounter.
     */
    public long insertAccount(String account_holder, String account_no, String bankName,
                              String branch_name, String img_id, String smart_key, String account_id,
                              String amount, String dateis, String trycounter) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ACCOUNT_NAME, account_holder);
        values.put(KEY_ACCOUNT_NO, account_no);
        values.put(KEY_BANK_NAME_ACCOUNT, bankName);
        values.put(KEY_BANK_BRANCH_ACCOUNT, branch_name);
        values.put(KEY_ACCOUNT_IMAGE, img_id);
        values.put(KEY_ACT_FLAG_ACCOUNT, smart_key);
        values.put(KEY_ACCOUNT_ID, account_id);
        values.put(KEY_VERIFY_AMOUNT, amount);
        values.put(KEY_ACCOUNT_DATE, dateis);
        values.put(KEY_TRY_COUNTER, trycounter);

        // Inserting Row
        return db.insert(TABLE_ACCOUNT, null, values);


    }

    /**
     * Returns account_img for one account _id; getImage runs the same query.
     */
    public String getAccountImg(String id) {

        SQLiteDatabase db = this.getReadableDatabase();

        String selecttop = " select " + KEY_ACCOUNT_IMAGE + " from  " + TABLE_ACCOUNT + " where _id = ?";
        Log.d(TAG, "get last four for top up : " + selecttop);
        String last_four = null;
        Cursor cursor = db.rawQuery(selecttop, new String[]{String.valueOf(id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                last_four = cursor.getString(cursor.getColumnIndex(KEY_ACCOUNT_IMAGE));
            } while (cursor.moveToNext());
        }


        return last_four;
    }

    /**
     * Same query as getAccountTrycouneter; both return try_counter as text.
     */
    public String getAccountRetryCounter(String id) {

        SQLiteDatabase db = this.getReadableDatabase();

        String selecttop = " select " + KEY_TRY_COUNTER + " from  " + TABLE_ACCOUNT + " where _id = ?";
        String ac_counter = null;
        Cursor cursor = db.rawQuery(selecttop, new String[]{String.valueOf(id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                ac_counter = cursor.getString(cursor.getColumnIndex(KEY_TRY_COUNTER));
            } while (cursor.moveToNext());
        }


        return ac_counter;
    }

    /**
     * Reads the amount column for one account, the same value getAmount returns.
     */
    public String getAccountAmount(String id) {

        SQLiteDatabase db = this.getReadableDatabase();

        String selecttop = " select " + KEY_VERIFY_AMOUNT + " from  " + TABLE_ACCOUNT + " where _id = ?";
        Log.d(TAG, "get last four for top up : " + selecttop);
        String last_four = null;
        Cursor cursor = db.rawQuery(selecttop, new String[]{String.valueOf(id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                last_four = cursor.getString(cursor.getColumnIndex(KEY_VERIFY_AMOUNT));
            } while (cursor.moveToNext());
        }


        return last_four;
    }

    /**
     * Returns account_bank, the column that checkAccNo matches with its second argument.
     */
    public String getAccountBank(String id) {

        SQLiteDatabase db = this.getReadableDatabase();

        String selecttop = " select " + KEY_BANK_NAME_ACCOUNT + " from  " + TABLE_ACCOUNT + " where _id = ?";
        Log.d(TAG, "get last four for top up : " + selecttop);
        String last_four = null;
        Cursor cursor = db.rawQuery(selecttop, new String[]{String.valueOf(id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                last_four = cursor.getString(cursor.getColumnIndex(KEY_BANK_NAME_ACCOUNT));
            } while (cursor.moveToNext());
        }


        return last_four;
    }

    /**
     * Returns account_bank_branch for one account _id, or null.
     */
    public String getAccountBranch(String id) {

        SQLiteDatabase db = this.getReadableDatabase();

        String selecttop = " select " + KEY_BANK_BRANCH_ACCOUNT + " from  " + TABLE_ACCOUNT + " where _id = ?";
        Log.d(TAG, "get last four for top up : " + selecttop);
        String last_four = null;
        Cursor cursor = db.rawQuery(selecttop, new String[]{String.valueOf(id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                last_four = cursor.getString(cursor.getColumnIndex(KEY_BANK_BRANCH_ACCOUNT));
            } while (cursor.moveToNext());
        }


        return last_four;
    }

    /**
     * Same query and result as getAccountRetryCounter.
     */
    public String getAccountTrycouneter(String id) {

        SQLiteDatabase db = this.getReadableDatabase();

        String selecttop = " select " + KEY_TRY_COUNTER + " from  " + TABLE_ACCOUNT + " where _id = ?";
        Log.d(TAG, "get last four for top up : " + selecttop);
        String last_four = null;
        Cursor cursor = db.rawQuery(selecttop, new String[]{String.valueOf(id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                last_four = cursor.getString(cursor.getColumnIndex(KEY_TRY_COUNTER));
            } while (cursor.moveToNext());
        }


        return last_four;
    }

    /**
     * Returns account_name, which insertAccount fills from its account_holder argument.
     */
    public String getAccountHolder(String id) {

        SQLiteDatabase db = this.getReadableDatabase();

        String selecttop = " select " + KEY_ACCOUNT_NAME + " from  " + TABLE_ACCOUNT + " where _id = ?";
        Log.d(TAG, "get last four for top up : " + selecttop);
        String last_four = null;
        Cursor cursor = db.rawQuery(selecttop, new String[]{String.valueOf(id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                last_four = cursor.getString(cursor.getColumnIndex(KEY_ACCOUNT_NAME));
            } while (cursor.moveToNext());
        }


        return last_four;
    }

    /**
     * Returns account_no for one local account _id.
     */
    public String getAccountNumber(String id) {

        SQLiteDatabase db = this.getReadableDatabase();

        String selecttop = " select " + KEY_ACCOUNT_NO + " from  " + TABLE_ACCOUNT + " where _id = ?";
        Log.d(TAG, "get last four for top up : " + selecttop);
        String last_four = null;
        Cursor cursor = db.rawQuery(selecttop, new String[]{String.valueOf(id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                last_four = cursor.getString(cursor.getColumnIndex(KEY_ACCOUNT_NO));
            } while (cursor.moveToNext());
        }


        return last_four;
    }

    /**
     * Sets balance and known date in one statement, so a card never holds a new balance with an
     * old date.
     */
    public void updatecard_balance(String bln, String profile_id, String date_is) {

        SQLiteDatabase db = this.getReadableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_CARD_BALANCE, bln);
        values.put(KEY_DATE_LAST_KNOWN, date_is);

        db.execSQL(" update " + TABLE_PROFILE + " set " + KEY_CARD_BALANCE + " = ? , " + KEY_DATE_LAST_KNOWN + " = ? where _id = ?", new Object[]{bln, date_is, profile_id});
        // This log text inlines the values for reading only; the executed statement above binds
        // them as parameters.
        Log.d(TAG, " update " + TABLE_PROFILE + " set " + KEY_CARD_BALANCE + " = '" + bln + "' , " + KEY_DATE_LAST_KNOWN + " = '" + date_is + "' where _id = " + profile_id);


    }

    /**
     * Reads account_img from the account table using the given id as the account _id, so the
     * result matches getAccountImg for the same id.
     */
    public String getImage(String profile_id) {

        String selecttop = " select " + KEY_ACCOUNT_IMAGE + " from  " + TABLE_ACCOUNT + " where _id = ?";
        String last_four = null;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selecttop, new String[]{String.valueOf(profile_id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToPosition(0);
            do {
                last_four = cursor.getString(cursor.getColumnIndex(KEY_ACCOUNT_IMAGE));
            } while (cursor.moveToNext());
        }


        return last_four;
    }


}
