package app.format;

import app.order.context.OrderContext;

/** Writes a pickup address as one line: its text, then what the passenger added to it. */
public final class AddressFormatter {
    private AddressFormatter() {
    }

    /** The address text followed by the details after a comma; empty parts are left out. */
    public static String format(OrderContext.Pickup pickup, String details) {
        String text = pickup == null || pickup.text == null ? "" : pickup.text;
        if (details == null || details.isEmpty()) {
            return text;
        }
        return text.isEmpty() ? details : text + ", " + details;
    }
}
