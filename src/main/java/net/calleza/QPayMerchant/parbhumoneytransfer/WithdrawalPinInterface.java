package net.calleza.QPayMerchant.parbhumoneytransfer;

import java.util.ArrayList;

/**
 * Receives the withdrawal records loaded by RemitWithdrawalPINAPI; an empty list means none were
 * found or the request failed.
 */
public interface WithdrawalPinInterface {
    void setArrayList(ArrayList<WithdrawalPINModel> arrayList);
}
