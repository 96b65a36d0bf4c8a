package app.sync;

/**
 * The row mapper of the waypoint list (kind 10). It maps nothing yet: the presenter that hands
 * the list its items (app.booking.RouteEditPresenter) is not in the build.
 */
public final class SyncMapper {
    public final int kind;

    public SyncMapper(int kind) {
        this.kind = kind;
    }
}
