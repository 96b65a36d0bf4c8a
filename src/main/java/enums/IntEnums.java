package enums;

/** Int enum values, as the app stores enums: the value is the constant's ordinal plus one. */
public final class IntEnums {
    private IntEnums() {
    }

    /** The ordinal of the constant that the value stands for; 0 stands for none and is refused. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException("no enum constant");
        }
        return value - 1;
    }
}
