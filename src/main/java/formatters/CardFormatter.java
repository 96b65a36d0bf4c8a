package formatters;

/** Writes a bank card for display: only its last four digits show. */
public final class CardFormatter {

    /** The card number masked but for its last four digits ("•••• 4242"); null for no card. */
    public String format(String cardNumber) {
        if (cardNumber == null) {
            return null;
        }
        String digits = cardNumber.replaceAll("\\D", "");
        String last = digits.length() > 4 ? digits.substring(digits.length() - 4) : digits;
        return "\u2022\u2022\u2022\u2022 " + last;
    }
}
