package app.counter;

/** A mutable int counter; callers read and bump {@link #value} directly. */
public final class Counter {

    public int value;
}
