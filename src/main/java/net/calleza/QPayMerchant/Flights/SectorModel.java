/*
 * Plain holder for a sector's id and name, set and read through its accessors; both values start
 * as null.
 */
package net.calleza.QPayMerchant.Flights;

public class SectorModel {

    String id, name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
