package app.addresses;

import app.widget.ViewHolder;

/**
 * Picks an address: the holder of its text input.
 */
public final class AddressPicker {
    public final ViewHolder input;

    public AddressPicker(ViewHolder input) {
        this.input = input;
    }
}
