package app.order;

/** How an order is made: DEMO a demonstration order that no driver takes. */
public enum OrderMode {
    DEMO,
}
