package net.calleza.QPayMerchant.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Decimalformate {

    /**
     * Turns "yyyy-MM-dd HH:mm:ss" text into "MMM dd, yyyy hh:mm a", using the default locale for
     * month names. Returns null when parsing fails, so callers must handle null.
     */
    public static String dateFormatter(String dateTime){
        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        String outputPattern = "MMM dd, yyyy hh:mm a";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        try {
            Date date = inputFormat.parse(dateTime);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
            String utcDate = outputFormat.format(date);
            return utcDate;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

    }
    /**
     * Formats to two decimals in the default locale, so the decimal mark can be a comma. Returns
     * "" on null or non-numeric input.
     */
    public String decimalFormate(String amount){
        String data = "";
        try{
            Double value = Double.parseDouble(amount);
            data = String.format("%.2f", value);
        }catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns 0.0 on any failure, so a bad value cannot be told apart from a real zero.
     */
    public  double decimalFormateDouble(String amount){
        double data = 0.0;
        try {
            Double value = Double.parseDouble(amount);
            // fixed locale so the formatted text can be parsed back
            data  = Double.valueOf(String.format(Locale.US, "%.2f", value));
        }catch (Exception e){
            e.printStackTrace();
        }

        return data;
    }
}
