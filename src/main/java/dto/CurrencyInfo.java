package dto;

/** A currency as the backend gives it: its ISO 4217 code and, when it says so, its fraction digits. */
public class CurrencyInfo {
    public String code;
    /** The digits after the decimal point; null when the backend gives none (the currency's own then). */
    public Integer fractionDigits;
}
