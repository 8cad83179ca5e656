/*
 * Callback through which a list of EbankModel banks is delivered.
 */
package net.calleza.QPayMerchant.cards.ebanking;

import java.util.ArrayList;

public interface EbankInterface {
    void getelist(ArrayList<EbankModel> banks);
}
