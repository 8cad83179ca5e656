/*
 * Mutable record for one notification, holding title, message, date text, server id and an int
 * type. The fetch task fills it through the setters as it parses each server entry, and the list
 * adapter reads it.
 */
package net.calleza.QPayMerchant.notification;

public class NotificationMode {
    String title;
    String message;
    String date;
    String id;
    int type;

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
