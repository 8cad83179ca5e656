/*
 * Empty base type, so that items and section headers can share one list.
 */
package net.calleza.QPayMerchant.upi.model;

public class ListData {

}
