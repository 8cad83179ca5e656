/*
 * Holds one menu row: a string id that LoadFundAdapters parses to an int, a drawable resource id
 * for the icon, and a display name. The three-argument constructor takes them in the order id,
 * icon, name.
 */
package net.calleza.QPayMerchant.Billpayment;

public class ProductModelEbanking {
    String id;
    String name;
    int icon;
    public ProductModelEbanking() {

    }
    public int getIcon() {
        return icon;
    }
    public String getId() {
        return id;
    }
    public String getName() {
        return name;
    }
    public void setIcon(int icon) {
        this.icon = icon;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setName(String name) {
        this.name = name;
    }
    public ProductModelEbanking(String id,int icon, String name){
        this.id = id;
        this.name = name;
        this.icon=icon;
    }
}
