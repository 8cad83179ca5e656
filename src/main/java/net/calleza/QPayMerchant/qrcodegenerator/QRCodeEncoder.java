/*
 * Turns a string into a square barcode image. The constructor parses only the format name and
 * keeps the text and the side length. encodeAsBitmap asks ZXing's MultiFormatWriter for a bit
 * matrix and copies it, cell by cell, into an ARGB_8888 bitmap. It adds a UTF-8 character-set hint
 * only when isAscii finds a character above 0x7F.
 */
package net.calleza.QPayMerchant.qrcodegenerator;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws text as a square barcode bitmap with ZXing. Callers pass the text with type "TEXT_TYPE"
 * (the text is encoded as given; the bundle is not needed for it), the format name such as
 * BarcodeFormat.QR_CODE.toString(), and the side length in pixels.
 */
public class QRCodeEncoder {

    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    private final String contents;
    private final BarcodeFormat format;
    private final int dimension;

    public QRCodeEncoder(String data, Bundle bundle, String type, String format, int dimension) {
        this.contents = data;
        // An unknown format name throws IllegalArgumentException here, at construction, not later
        // when encoding.
        this.format = BarcodeFormat.valueOf(format);
        this.dimension = dimension;
    }

    public Bitmap encodeAsBitmap() throws WriterException {
        // Null text gives a null bitmap rather than an exception, so callers must check the
        // result.
        if (contents == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = null;
        // For example, "café" holds é (0xE9), so the UTF-8 hint is sent; plain "ABC123" goes with
        // null hints.
        if (!isAscii(contents)) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        }
        BitMatrix result = new MultiFormatWriter().encode(contents, format, dimension, dimension, hints);
        int width = result.getWidth();
        int height = result.getHeight();
        // The pixel array is row-major: in a 300-wide matrix, cell (5, 2) lands at index 2 * 300 +
        // 5 = 605.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static boolean isAscii(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            // The check is on UTF-16 char units, so any character outside ASCII, including each
            // half of a surrogate pair, makes the text non-ASCII.
            if (text.charAt(i) > 0x7F) {
                return false;
            }
        }
        return true;
    }
}
