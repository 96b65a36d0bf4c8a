package app.protocol;

import java.util.List;

/** A list of values sent to the server. */
public class ValueListMessage {
    public List values;
}
