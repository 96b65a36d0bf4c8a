package app.order;

/**
 * The vehicle type asked for an order (SecondaryCustomerOrderDetails's vehicleType). No first-
 * commit file names a constant, so fromValue knows none yet.
 */
public enum VehicleType {
    ;

    /** The number sent on the wire. */
    public final int value;

    VehicleType(int value) {
        this.value = value;
    }

    /** The constant sent as the given number, or null for a number the app does not know. */
    public static VehicleType fromValue(int value) {
        for (VehicleType constant : values()) {
            if (constant.value == value) return constant;
        }
        return null;
    }
}
