package app.stops.db;

import io.reactivex.rxjava3.functions.Action;

/** A write to the saved stops, chosen by kind: 0 deletes the record at the position. */
public final class StopAction implements Action {
    public final int position;
    public final int kind;
    public final StopDao dao;

    public StopAction(int position, int kind, StopDao dao) {
        this.position = position;
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                dao.delete(position);
                return;
            default:
                throw new IllegalStateException("No stop action of kind " + kind);
        }
    }
}
