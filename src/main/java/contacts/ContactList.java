package contacts;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone numbers to call in an emergency (the trip screen's SOS button: the company's number,
 * then the region's); kind tells which list it is.
 */
public final class ContactList {
    public final int kind;
    public final List<String> numbers = new ArrayList<>();

    public ContactList(int kind) {
        this.kind = kind;
    }
}
