/*
 * Callback that receives the parsed water office list once it is ready.
 */
package net.calleza.QPayMerchant.Billpayment.ubskhanepani;

import java.util.ArrayList;

public interface UbswaterofficeList {

    void getList(ArrayList<UBSModel> list);
}
