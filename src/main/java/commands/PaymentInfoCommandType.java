package commands;

/** What a command to the trip payment screen asks for. */
public enum PaymentInfoCommandType {
    SET_PRICE,
    SHOW_ITEMS,
    ENABLE_SOS,
    SET_PAYMENT_SELECTION,
    SHOW_PROGRESS,
    SET_PAYMENT_STATUS,
    ENABLE_SUMMARY,
    REQUEST_CODE,
    ENABLE_DETAILS,
}
