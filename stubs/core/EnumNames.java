// Stand-in for the names of gRPC's URI schemes, an enum that the code stores as its ordinal plus
// one (gRPC is not on the class path).
package core;

public final class EnumNames {
    private static final String[] NAMES = {"HTTPS", "HTTP"};

    private EnumNames() {
    }

    /** The name of the scheme stored as value; "null" for 0. */
    public static String nameOf(int value) {
        return value == 0 ? "null" : NAMES[value - 1];
    }
}
