package actions;

/** The commands of the payment-code screen's presenter to its view. */
public enum PaymentCodeAction {
    /** Enables or disables the action button (payload: Boolean). */
    ENABLE_ACTION,
    /** Sets what the action button does (payload: an {@link ActionType}). */
    SET_ACTION_TYPE,
    /** Tells the view which payment method the code is for (payload: a types.ApiPaymentType). */
    SET_API_PAYMENT_TYPE,
    /** Shows the payment code (payload: the code, may be null). */
    SET_CODE,
    /** Shows the amount to pay (payload: the amount as text). */
    SET_AMOUNT,
    /** Starts the validity countdown (payload: milliseconds). */
    START_TIMER
}
