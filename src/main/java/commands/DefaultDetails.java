package commands;

/** The contact name and the pickup comment of an order; either may be null. */
public final class DefaultDetails {
    public final String name;
    public final String comment;

    public DefaultDetails(String name, String comment) {
        this.name = name;
        this.comment = comment;
    }

    @Override
    public String toString() {
        return "DefaultDetails(" + name + ", " + comment + ")";
    }
}
