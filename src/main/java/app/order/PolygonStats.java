package app.order;

import protocol.OpaqueMessage;

/**
 * The demand figures of one map polygon (HeatmapResponse's polygonStats). No first-commit file
 * shows its fields, so it is read and written with none (see OpaqueMessage).
 */
public final class PolygonStats extends OpaqueMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -7;

    @Override
    public int getId() {
        return TYPE_ID;
    }
}
