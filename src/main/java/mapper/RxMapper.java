package mapper;

import java.util.function.Function;

import model.WaypointData;

/** A step of a screen's streams, by kind: 20 gives the result that a waypoint was located at (null for none). */
public final class RxMapper implements Function {
    public final Object owner;
    public final int kind;

    public RxMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 20:
                return value == null ? null : ((WaypointData) value).result;
            default:
                throw new IllegalStateException("No mapper of kind " + kind);
        }
    }
}
