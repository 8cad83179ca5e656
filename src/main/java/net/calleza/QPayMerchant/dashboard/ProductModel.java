/*
 * Holds one dashboard entry: a string id and icon, a display name, and an int image. The adapters
 * pass image to setImageResource or to Picasso as a drawable resource id.
 */
package net.calleza.QPayMerchant.dashboard;

public class ProductModel {
    String icon,id;
    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    String name;

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    int image;

    /**
     * Leaves every field at its default, null strings and a zero image, until the setters are
     * called.
     */
    public ProductModel() {
        super();
    }

    public ProductModel(String id,String icon,String name, int image) {
        super();
        this.id=id;
        this.name = name;
        this.icon=icon;
        this.image = image;
    }
}
