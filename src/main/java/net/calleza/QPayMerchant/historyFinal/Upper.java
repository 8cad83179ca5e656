/*
 * Element type of the per-row list that BillPaymentFragment builds next to each Group's children;
 * nothing is read from or written to it.
 */
package net.calleza.QPayMerchant.historyFinal;

public class Upper {
}
