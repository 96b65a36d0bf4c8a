package clicks;

import android.view.View;

import routing.DirectionsAdapter;

/** Passes a tap on to its owner, by kind: 2 the title row of a directions list. */
public final class RoutingClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public RoutingClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ((DirectionsAdapter) owner).titleClicks.onNext(view);
            return;
        }
        throw new IllegalStateException("Unknown click route " + kind);
    }
}
