/*
 * A ListData entry that holds a section title, which is null until set.
 */
package net.calleza.QPayMerchant.upi.model;

public class ListSection extends ListData {

    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
