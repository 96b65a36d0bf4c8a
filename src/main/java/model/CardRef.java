package model;

/**
 * Reference to a server-side object (an order, card, wallet, account ...) by its id.
 */
public final class CardRef {
    public final String value;

    public CardRef(String value) {
        this.value = value;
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
