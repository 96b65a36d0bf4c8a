package app.detection;

import java.util.ArrayList;

/** A growable array of rows, made with room for the expected number of them. */
public final class ArrayBuffer extends ArrayList<Object> {

    public ArrayBuffer(int expected) {
        super(expected);
    }
}
