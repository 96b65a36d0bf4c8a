package app.model;

/**
 * The currency of an order's fares (UpdateOrderPassengerMessage's currency). No first-commit file
 * names a constant, so fromValue knows none yet.
 */
public enum FareExpansion {
    ;

    /** The number sent on the wire. */
    public final int value;

    FareExpansion(int value) {
        this.value = value;
    }

    /** The constant sent as the given number, or null for a number the app does not know. */
    public static FareExpansion fromValue(int value) {
        for (FareExpansion constant : values()) {
            if (constant.value == value) return constant;
        }
        return null;
    }
}
