/*
 * Plain data holder for one e-banking option. Pgateway fills its id, logo URL, name and type from
 * each entry of the gateway list reply, and EbankSpineerDapter reads the logo URL and name to draw
 * each spinner row.
 */
package net.calleza.QPayMerchant.cards.ebanking;

public class EbankModel {


    String id;
    String type;
    String amount;
    String logoUrl;
    String name;
    String description;

    public EbankModel() {
    }
    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Convenience constructor that leaves id, type and amount null. The no-argument one leaves
     * every field null, so Pgateway can fill it through the setters.
     */
    public EbankModel(String logoUrl, String name, String description) {
        this.logoUrl = logoUrl;
        this.name = name;
        this.description = description;
    }
}
