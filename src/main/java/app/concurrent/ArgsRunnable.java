package app.concurrent;

import app.bars.SecondaryBarView;
import app.bottombar.SecondaryBarState;

/**
 * Runs a call with the arguments it was made with; kind 22 animates the secondary bottom bar
 * (first) to its state (second).
 */
public final class ArgsRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ArgsRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            default -> ((SecondaryBarView) first).show((SecondaryBarState) second);
        }
    }
}
