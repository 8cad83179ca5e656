package net.calleza.QPayMerchant.creditcard;

import java.util.ArrayList;

/**
 * Result of CreditCardAsync: the banks whose credit card bills can be paid, or the server message.
 */
public interface CreditCardInterface {
    void onSuccess(ArrayList<BankCreditCard> bankCreditCards);

    void onFailed(String message);
}
