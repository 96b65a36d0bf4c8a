package mapping;

import app.domain.ResultItem;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/** Maps the places found at a point; kind 2: the best match (the first), or the point itself when none was found. */
public final class LocationMapper implements Function {
    public final ResultItem point;
    public final int kind;

    public LocationMapper(ResultItem point, int kind) {
        this.point = point;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            default:
                List found = (List) value;
                return found == null || found.isEmpty() ? point : found.get(0);
        }
    }
}
