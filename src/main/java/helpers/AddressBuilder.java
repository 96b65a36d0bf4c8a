package helpers;

/**
 * Puts an address together from its parts, in order, separated by commas; empty parts are left
 * out.
 */
public final class AddressBuilder {
    private final StringBuilder text = new StringBuilder();

    /** Adds a part (null or blank adds nothing). */
    public AddressBuilder add(String part) {
        if (part != null && !part.trim().isEmpty()) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(part.trim());
        }
        return this;
    }

    /** The address, or null when no part was added. */
    public String build() {
        return text.length() == 0 ? null : text.toString();
    }
}
