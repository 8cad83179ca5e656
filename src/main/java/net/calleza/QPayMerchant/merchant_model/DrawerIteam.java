/*
 * Plain holder that pairs an icon resource id with a title for one drawer entry.
 */
package net.calleza.QPayMerchant.merchant_model;

public class DrawerIteam {
    int icon;
    String title;

    public int getIcon() {
        return icon;
    }



    public String getTitle() {
        return title;
    }


    public void setIcon(int icon) {
        this.icon = icon;
    }



    public void setTitle(String title) {
        this.title = title;
    }

}
