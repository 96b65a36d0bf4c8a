package app.orderaction;

/**
 * The action that a trip screen offers on its order.
 */
public enum OrderActionType {
    CANCEL_ORDER,
    REPORT_PROBLEM
}
