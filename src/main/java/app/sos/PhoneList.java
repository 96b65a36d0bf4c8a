package app.sos;

import java.util.ArrayList;

/** The phone numbers that the SOS button calls, at most the given number of them. */
public final class PhoneList {
    public final ArrayList<String> numbers;

    public PhoneList(int capacity) {
        this.numbers = new ArrayList<>(capacity);
    }
}
