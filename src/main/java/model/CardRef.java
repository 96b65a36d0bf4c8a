package model;

import java.util.Objects;

/**
 * The identifier of a server-side entity (card, merchant, wallet, order ...), kept as the text the
 * server sends.
 */
public final class CardRef {

    public final String value;

    public CardRef(String value) {
        this.value = value;
    }

    /** Reads an identifier; null or blank text gives null. */
    public static CardRef parse(String text) {
        return text == null || text.trim().isEmpty() ? null : new CardRef(text.trim());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CardRef && value.equals(((CardRef) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
