package app.stops.db;

import app.stops.model.StopRecord;

import java.util.ArrayList;
import java.util.List;

/** The saved stops, in the order they were saved; a record is read and deleted by its position. */
public final class StopDao {
    public final List<StopRecord> stops = new ArrayList<>();

    /** Adds the record after the others. */
    public synchronized void insert(StopRecord record) {
        stops.add(record);
    }

    /** Replaces the record with the same id, keeping its position; adds it when there is none. */
    public synchronized void update(StopRecord record) {
        for (int i = 0; i < stops.size(); i++) {
            if (stops.get(i).id == record.id) {
                stops.set(i, record);
                return;
            }
        }
        stops.add(record);
    }

    /** Removes the record at the position. */
    public synchronized void delete(int position) {
        stops.remove(position);
    }
}
