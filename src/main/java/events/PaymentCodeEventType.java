package events;

/** The user's actions on the payment-code screen. */
public enum PaymentCodeEventType {
    /** The screen's back button: closes it. */
    EXIT,
    /** The action button while it copies the code. */
    COPY_CODE,
    /** The action button once the code has expired: asks the pending request again. */
    REGENERATE_CODE
}
