package app.remote;

import java.util.Locale;
import java.util.function.Supplier;

/**
 * The values of a country row, made on first use: kind 0 is the country's name in the device's
 * language, 1 its calling code as the row shows it ("+44"). The row's other values (kinds 2 to 5)
 * are read by no file yet.
 */
public final class ItemFactory implements Supplier<Object> {
    public final UrlItem item;
    public final int kind;

    public ItemFactory(UrlItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new Locale("", item.source.code).getDisplayCountry();
            case 1:
                return "+" + item.source.callingCode;
            default:
                throw new IllegalArgumentException("No country row value of kind " + kind);
        }
    }
}
