/*
 * Text watcher that keeps an amount field grouped with thousands separators while typing, e.g.
 * "1250000.5" is shown as "1,250,000.5". The digits after the decimal point are left as typed.
 * Callers strip the commas before parsing.
 */
package net.calleza.QPayMerchant.merchant_custum_classes;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DecimalTextMasking implements TextWatcher {

    private final EditText editText;
    private boolean formatting = false;
    private final DecimalFormat groupingFormat = new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US));

    public DecimalTextMasking(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String original = s.toString();
        String plain = original.replace(",", "");
        if (plain.isEmpty()) {
            return;
        }

        int point = plain.indexOf('.');
        String integerPart = point >= 0 ? plain.substring(0, point) : plain;
        String decimalPart = point >= 0 ? plain.substring(point) : "";

        // Only plain digit runs are grouped; anything else is left as typed.
        if (!integerPart.matches("\\d*")) {
            return;
        }
        String grouped = integerPart.isEmpty() ? "" : groupingFormat.format(new BigInteger(integerPart));
        String formatted = grouped + decimalPart;
        if (formatted.equals(original)) {
            return;
        }

        // The cursor keeps its place relative to the end of the text. The text is replaced in
        // place, so the other watchers keep their order; the flag skips the nested call.
        int selectionEnd = editText.getSelectionEnd();
        int fromEnd = selectionEnd < 0 ? 0 : original.length() - selectionEnd;
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
        int selection = formatted.length() - fromEnd;
        Selection.setSelection(s, Math.max(0, Math.min(s.length(), selection)));
    }
}
