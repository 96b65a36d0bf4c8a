package app.storage;

import model.UserData;

import java.util.regex.Pattern;

/** What a support e-mail about an order is made of. */
public final class StorageKeys {
    /** An e-mail address. */
    public static final Pattern PATTERN = Pattern.compile("[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

    private StorageKeys() {
    }

    /**
     * The body of a support e-mail: the passenger's name, phone and e-mail, the pickup and the
     * destination, and the card paid with (brand and number), one a line; a missing part is left
     * out.
     */
    public static String buildEmailBody(UserData user, Object pickup, Object destination, String cardNumber,
            String cardBrand) {
        StringBuilder body = new StringBuilder();
        if (user != null) {
            line(body, "Name", user.name);
            line(body, "Phone", user.phone);
            line(body, "E-mail", user.email);
        }
        line(body, "Pickup", pickup == null ? null : String.valueOf(pickup));
        line(body, "Destination", destination == null ? null : String.valueOf(destination));
        if (cardNumber != null || cardBrand != null) {
            line(body, "Card", (cardBrand != null ? cardBrand + " " : "") + (cardNumber != null ? cardNumber : ""));
        }
        return body.toString();
    }

    private static void line(StringBuilder body, String name, String value) {
        if (value != null && !value.isEmpty()) {
            body.append(name).append(": ").append(value.trim()).append('\n');
        }
    }
}
