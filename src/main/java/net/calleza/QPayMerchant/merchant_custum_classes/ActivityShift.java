/*
 * Declares an empty class with no fields or methods.
 */
package net.calleza.QPayMerchant.merchant_custum_classes;

public class ActivityShift {
}
