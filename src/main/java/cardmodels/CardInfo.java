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

    /** For example "Visa •••• 1234"; the brand is left out when unknown. */
    public String displayName() {
        String digits = "•••• " + lastDigits;
        return brand == null ? digits : brand + " " + digits;
    }
}
