package payment;

/** The number, expiry and CVV of a card as the add-card form shows them (unformatted). */
public final class CardDetails {
    public final String cardNumber;
    public final String expireDate;
    public final String cvv;

    public CardDetails(String cardNumber, String expireDate, String cvv) {
        this.cardNumber = cardNumber;
        this.expireDate = expireDate;
        this.cvv = cvv;
    }
}
