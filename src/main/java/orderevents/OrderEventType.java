package orderevents;

/**
 * What the user did on the order screen. The screen dispatches on the ordinal, so the order of the
 * constants is part of the contract.
 */
public enum OrderEventType {
    EXIT,
    WALLET_BALANCE_CLICKED,
    TOP_UP_WALLET_WITH_DEBT,
    PREORDER_CLICKED,
    ADD_CARD_CLICKED,
    WHERE_YOU_GO_CLICKED,
    PREDEFINED_DROPOFF_CLICKED,
    ITINERARY_SELECTED,
    LOCATION_POLICY_ACCEPTED,
    DELIVERY_CLICKED,
}
