package net.calleza.QPayMerchant.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import net.calleza.QPayMerchant.qrcodegenerator.QRCodeEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static android.content.Context.MODE_PRIVATE;

/**
 * The merchant's UnionPay QR (EMV merchant-presented format). Its data objects are kept in the
 * private "UPQRC" preferences file, one entry per tag ("00", "01", "15", "52", "53", "58", "59",
 * "60", ...), each value already in its final text form. The payment QR is those objects in tag
 * order with the transaction amount (tag 54) put in and the CRC (tag 63) worked out again.
 */
public class UtilsQRCode {

    private static final String PREF_NAME = "UPQRC";
    private static final String TAG_TRANSACTION_AMOUNT = "54";
    private static final String TAG_CRC = "63";

    public static Map<String, String> getUPQRCPreference(Context context) {
        Map<String, String> map = new TreeMap<>();
        for (Map.Entry<String, ?> entry : context.getSharedPreferences(PREF_NAME, MODE_PRIVATE).getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                map.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return map;
    }

    /** Keeps the merchant's QR objects (tag to value) in place of any kept before. */
    public static void setUPQRCPreference(Context context, JSONObject objects) throws JSONException {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE).edit().clear();
        for (Iterator<String> tags = objects.keys(); tags.hasNext(); ) {
            String tag = tags.next();
            editor.putString(tag, objects.getString(tag));
        }
        editor.apply();
    }

    /**
     * Builds the QR text: each object as tag, two-digit length and value, in tag order, with the
     * amount as tag 54, ending with "6304" and the CRC-16/CCITT of everything before it.
     */
    public static String updateTagLenghtValue(String amount, Map<String, String> map) {
        Map<String, String> objects = new TreeMap<>(map);
        objects.remove(TAG_CRC);
        if (amount != null && amount.length() > 0) {
            objects.put(TAG_TRANSACTION_AMOUNT, amount);
        }
        StringBuilder qr = new StringBuilder();
        for (Map.Entry<String, String> entry : objects.entrySet()) {
            qr.append(entry.getKey())
                    .append(String.format(Locale.US, "%02d", entry.getValue().length()))
                    .append(entry.getValue());
        }
        qr.append(TAG_CRC).append("04");
        qr.append(String.format(Locale.US, "%04X", crc16(qr.toString())));
        return qr.toString();
    }

    /**
     * Shows the text as a QR code, three quarters of the shorter screen side.
     */
    public static void generateQR(ImageView imageView, String text) {
        DisplayMetrics dm = imageView.getResources().getDisplayMetrics();
        int dimension = Math.min(dm.widthPixels, dm.heightPixels) * 3 / 4;
        QRCodeEncoder qrCodeEncoder = new QRCodeEncoder(text, null, "TEXT_TYPE", BarcodeFormat.QR_CODE.toString(), dimension);
        try {
            Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();
            imageView.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    // CRC-16/CCITT-FALSE: polynomial 0x1021, initial value 0xFFFF.
    private static int crc16(String text) {
        int crc = 0xFFFF;
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
