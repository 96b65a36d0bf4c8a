package dto;

/**
 * A fare as sent to the server: id, name and the ISO code of its currency.
 */
public final class FareDto {
    public String id;
    public String name;
    public String currencyCode;
}
