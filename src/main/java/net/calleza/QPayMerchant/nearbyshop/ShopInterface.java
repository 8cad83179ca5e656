/*
 * How the shop tabs get their lists from the host: each call returns the already loaded shops of
 * one category.
 */
package net.calleza.QPayMerchant.nearbyshop;

import java.util.ArrayList;

public interface ShopInterface {
    ArrayList<Shop> getEntertaint();

    ArrayList<Shop> getFashion();
}
