package format;

import addresses.Address;
import common.TextPair;

/** Turns addresses into title and subtitle texts through its writer. */
public final class AddressFormatter {
    public final AddressWriter writer;

    public AddressFormatter(AddressWriter writer) {
        this.writer = writer;
    }

    public TextPair format(Address address) {
        TextPair pair = new TextPair();
        writer.write(pair, address.kind, address.point, address.name, null, false, address.point != null);
        return pair;
    }
}
