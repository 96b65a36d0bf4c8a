package cardmodels;

/** A saved bank card: its id, brand (may be null) and last four digits. */
public final class CardInfo {
    public final String id;
    public final String brand;
    public final String lastDigits;

    public CardInfo(String id, String brand, String lastDigits) {
        this.id = id;
        this.brand = brand;
        this.lastDigits = lastDigits;
    }
}
