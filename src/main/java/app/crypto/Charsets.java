package app.crypto;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The character sets that texts are turned into bytes with (for hashing). */
public final class Charsets {
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
