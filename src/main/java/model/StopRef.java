package model;

/** The place a stop of the route stands for: its address, unknown (null) until one is picked. */
public final class StopRef {
    public Object address;

    public StopRef(Object address) {
        this.address = address;
    }
}
