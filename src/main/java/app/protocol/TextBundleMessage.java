package app.protocol;

import java.util.ArrayList;

/** The texts the server sends for a screen, one TextEntryMessage for each kind of text. */
public class TextBundleMessage {
    public ArrayList entries;
}
