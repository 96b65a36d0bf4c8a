package app.text;

import java.util.SortedMap;

/** A text given in variants, each under its key, the keys in order. */
public final class MappedText {
    public final SortedMap<String, String> variants;

    public MappedText(SortedMap<String, String> variants) {
        this.variants = variants;
    }

    @Override
    public String toString() {
        return variants.toString();
    }
}
