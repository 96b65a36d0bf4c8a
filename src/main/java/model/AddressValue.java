package model;

/**
 * An address as the address-entry field shows it: its text.
 */
public final class AddressValue {
    public final String text;

    public AddressValue(String text) {
        this.text = text;
    }
}
