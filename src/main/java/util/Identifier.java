package util;

import java.util.UUID;

/** Identifies one session of the app; requests made in it carry its value. */
public final class Identifier {
    public final String value;

    public Identifier() {
        this(UUID.randomUUID().toString());
    }

    public Identifier(String value) {
        this.value = value;
    }
}
