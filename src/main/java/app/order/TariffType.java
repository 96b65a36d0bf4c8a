package app.order;

/**
 * The tariff type asked for an order (SecondaryCustomerOrderDetails's tariffType). No first-
 * commit file names a constant, so fromValue knows none yet.
 */
public enum TariffType {
    ;

    /** The number sent on the wire. */
    public final int value;

    TariffType(int value) {
        this.value = value;
    }

    /** The constant sent as the given number, or null for a number the app does not know. */
    public static TariffType fromValue(int value) {
        for (TariffType constant : values()) {
            if (constant.value == value) return constant;
        }
        return null;
    }
}
