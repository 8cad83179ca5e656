/*
 * Holds one saved card's details as strings: masked and full number, type, nature, verification
 * flag, expiry, profile name, logo id, and last known balance with its date. Each setter returns
 * this, so the fields can be set in one chain, such as new
 * CardPOJO().setCardId(id).setLast4DigitCardNumber(last4). Setters do not check their values, and
 * a field that was never set stays null.
 */
package net.calleza.QPayMerchant.cards;

public class CardPOJO {
    /**
     * Only the last four digits, which are shown behind a masked prefix.
     */
    private String last4DigitCardNumber;

    private String cardType;
    private String cardName;
    private String cardId;
    private String actFlag;
    private String expiryDate;
    private String profileName;
    private String imgId;
    private String cardNumber;
    /**
     * The cursor adapters in this package show "S" from the card_nature column as a saving account
     * and "C" as a checking account.
     */
    private String cardNature;
    private String cardBalance;
    /**
     * The date the balance was last known; it is shown together with cardBalance.
     */
    private String cardKnownDate;



    public String getProfileName() {
        return profileName;
    }

    /**
     * Returns this instance so further setters can be chained.
     */
    public CardPOJO setProfileName(String profileName) {
        this.profileName = profileName;
        return this;
    }

    public String getImgId() {
        return imgId;
    }

    public CardPOJO setImgId(String imgId) {
        this.imgId = imgId;
        return this;
    }

    public String getLast4DigitCardNumber() {
        return last4DigitCardNumber;
    }

    public CardPOJO setLast4DigitCardNumber(String last4DigitCardNumber) {
        this.last4DigitCardNumber = last4DigitCardNumber;
        return this;
    }

    public String getCardType() {
        return cardType;
    }

    public CardPOJO setCardType(String cardType) {
        this.cardType = cardType;
        return this;
    }

    public String getCardId() {
        return cardId;
    }

    public CardPOJO setCardId(String cardId) {
        this.cardId = cardId;
        return this;
    }

    public String getCardName() {
        return cardName;
    }

    public CardPOJO setCardName(String cardName) {
        this.cardName = cardName;
        return this;
    }

    public String getActFlag() {
        return actFlag;
    }

    public CardPOJO setActFlag(String actFlag) {
        this.actFlag = actFlag;
        return this;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public CardPOJO setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
        return this;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public CardPOJO setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public String getCardNature() {
        return cardNature;
    }

    public CardPOJO setCardNature(String cardNature) {
        this.cardNature = cardNature;
        return this;
    }

    public String getCardBalance() {
        return cardBalance;
    }

    public CardPOJO setCardBalance(String cardBalance) {
        this.cardBalance = cardBalance;
        return this;
    }

    public String getCardKnownDate() {
        return cardKnownDate;
    }

    /**
     * Returns this instance, like every setter here.
     */
    public CardPOJO setCardKnownDate(String cardKnownDate) {
        this.cardKnownDate = cardKnownDate;
        return this;
    }
}
