package app.map;

import app.domain.ResultItem;

/** Where the map looks: the point at its centre and its zoom level. */
public final class MapState {
    public final ResultItem target;
    public final float zoom;

    public MapState(ResultItem target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
