package app.payment;

import java.util.function.Function;

import stops.StopEntry;

/** Makes a row of the stops list from a stop: its place, and whether the row may be swiped away. */
public final class StopRowMapper implements Function<Object, StopRowMapper.Row> {

    /** A row of the stops list. */
    public static final class Row {
        public final StopEntry stop;
        public final Object address;
        public final boolean deletable;

        public Row(StopEntry stop, Object address, boolean deletable) {
            this.stop = stop;
            this.address = address;
            this.deletable = deletable;
        }
    }

    public final boolean allowDelete;

    public StopRowMapper(boolean allowDelete) {
        this.allowDelete = allowDelete;
    }

    @Override
    public Row apply(Object value) {
        StopEntry stop = (StopEntry) value;
        return new Row(stop, stop.stopRef != null ? stop.stopRef.address : null, allowDelete);
    }
}
