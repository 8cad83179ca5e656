package net.calleza.QPayMerchant.register;

import net.calleza.QPayMerchant.R;

/**
 * Shown by the dashboards in place of the home screen when checkmerchstatus reports the merchant
 * as suspended (merch_status "SS"); it works as Unauthorizeuser, on its own layout.
 */
public class Suspendeduser extends Unauthorizeuser {

    @Override
    protected int layout() {
        return R.layout.suspende_user;
    }
}
