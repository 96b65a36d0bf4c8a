package format;

import common.TextPair;
import route.RouteItem;

/** Turns route points into title and subtitle texts through its writer. */
public final class AddressFormatter {
    public final AddressWriter writer;

    public AddressFormatter(AddressWriter writer) {
        this.writer = writer;
    }

    public TextPair format(RouteItem address) {
        TextPair pair = new TextPair();
        writer.write(pair, address.kind, address.point, address.name, null, false, address.point != null);
        return pair;
    }
}
