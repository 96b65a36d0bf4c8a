package actions;

/**
 * The user's actions on the order form: close it, open the wallet, choose the time, top up the wallet, start a delivery order, create the order, set a destination (payload: the place).
 */
public enum ResultType {
    EXIT,
    OPEN_WALLET,
    CHOOSE_TIME,
    TOP_UP_WALLET,
    START_DELIVERY_ORDER,
    CREATE_ORDER,
    SET_DESTINATION_PLACE
}
