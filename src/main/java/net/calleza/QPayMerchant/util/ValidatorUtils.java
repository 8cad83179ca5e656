package net.calleza.QPayMerchant.util;

/**
 * Form checks shared by the bill pay and share screens. Each returns true when the value passes.
 */
public class ValidatorUtils {

    /**
     * The amount text must be a number from min to max inclusive.
     */
    public static boolean validateAmount(String amount, int min, int max) {
        if (amount == null || amount.isEmpty()) {
            return false;
        }
        double value;
        try {
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            return false;
        }
        return value >= min && value <= max;
    }

    /**
     * Ten digits.
     */
    public static boolean validateMobileNumber(String mobileNumber) {
        return mobileNumber != null && mobileNumber.matches("[0-9]{10}");
    }

    /**
     * A Nepali mobile number: ten digits starting with 96, 97 or 98.
     */
    public static boolean validateMobileNumberSmart(String mobileNumber) {
        return mobileNumber != null && mobileNumber.matches("9[678][0-9]{8}");
    }

    /**
     * Letters, spaces and dots only, with at least one letter.
     */
    public static boolean validateName(String name) {
        return name != null && name.matches("[A-Za-z .]*[A-Za-z][A-Za-z .]*");
    }

    public static boolean validateUserName(String userName) {
        return userName != null && !userName.isEmpty();
    }

    public static boolean validateAddress(String address) {
        return address != null && !address.isEmpty();
    }

    /**
     * A positive multiple of 50, e.g. 150 passes while 120 and 0 fail.
     */
    public static boolean validateMultiplOf50(double amount) {
        return amount > 0 && amount % 50 == 0;
    }
}
