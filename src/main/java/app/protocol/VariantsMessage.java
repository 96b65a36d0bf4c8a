package app.protocol;

import java.util.ArrayList;

/** The variants of a text: key and text pairs (VariantPair). */
public class VariantsMessage {
    public ArrayList pairs;
}
