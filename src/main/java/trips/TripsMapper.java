package trips;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/** Maps a backend answer for the trips list, by kind: 0 a loaded page, taken into the session. */
public final class TripsMapper implements Function<Object, Object> {
    public final TripsSession session;
    public final int kind;

    public TripsMapper(TripsSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        switch (kind) {
            case 0:
                return session.accept((List<?>) answer);
            default:
                throw new IllegalStateException("TripsMapper kind " + kind);
        }
    }
}
