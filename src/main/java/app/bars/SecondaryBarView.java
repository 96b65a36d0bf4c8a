package app.bars;

import app.bottombar.SecondaryBarState;

/**
 * The view of the secondary bottom bar.
 */
public interface SecondaryBarView {

    /** Animates the bar to the state; the bar reports its visibility when the animation ends. */
    void show(SecondaryBarState state);
}
