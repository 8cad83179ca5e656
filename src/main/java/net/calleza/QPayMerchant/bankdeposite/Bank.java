/*
 * Plain holder for one bank: its id, which AddAccountFragment sends as institute and participant
 * id, and its possibly truncated display name.
 */
package net.calleza.QPayMerchant.bankdeposite;

public class Bank {
    String id, imageUrl, institutionName;

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }
}
