package app.steps;

import app.interactor.RouteHolder;

import io.reactivex.rxjava3.functions.Action;

/** What ends a lookup that found nothing, by kind. 28: the route point has no place. */
public final class ResultStep implements Action {
    public final Object owner;
    public final int kind;

    public ResultStep(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 28: {
                RouteHolder holder = (RouteHolder) owner;
                holder.place = null;
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown result step " + kind);
        }
    }
}
