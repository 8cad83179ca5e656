/*
 * A ListData entry that holds two lines of message text, each with a plain getter and setter, and
 * both null until set.
 */
package net.calleza.QPayMerchant.upi.model;

public class ListItem extends ListData {
    String message;
    String messageLine2;

    public String getMessageLine2() {
        return messageLine2;
    }

    public void setMessageLine2(String messageLine2) {
        this.messageLine2 = messageLine2;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
