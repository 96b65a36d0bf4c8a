package models;

/** What the passenger tells the driver about the pickup: the entrance and a comment. */
public final class CarrierMessageCarrierInfo {
    public final String entrance;
    public final String comment;

    public CarrierMessageCarrierInfo(String entrance, String comment) {
        this.entrance = entrance;
        this.comment = comment;
    }
}
