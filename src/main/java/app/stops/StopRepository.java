package app.stops;

import app.stops.db.StopDao;

/** The passenger's saved stops: their store and the id that the last new record got. */
public final class StopRepository {
    public final StopDao dao;
    /** The id of the last record added; a new record takes the next one. */
    public int lastId;

    public StopRepository(StopDao dao) {
        this.dao = dao;
        for (app.stops.model.StopRecord record : dao.stops) {
            lastId = Math.max(lastId, record.id);
        }
    }
}
