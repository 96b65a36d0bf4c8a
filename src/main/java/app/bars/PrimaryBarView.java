package app.bars;

import app.bottombar.PrimaryBarState;

/**
 * The view of the primary bottom bar.
 */
public interface PrimaryBarView {

    /** Animates the bar to the state; the bar reports its visibility when the animation ends. */
    void show(PrimaryBarState state);
}
