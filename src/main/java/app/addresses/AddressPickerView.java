package app.addresses;

/**
 * The view of an address picker.
 */
public interface AddressPickerView {
}
