package model;

/**
 * The address that the address-entry screen gives back to its caller; value is what its field
 * shows (null when the address has no text yet).
 */
public final class Address {
    public final AddressValue value;

    public Address(AddressValue value) {
        this.value = value;
    }
}
