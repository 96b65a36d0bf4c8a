package app.cipher;

import java.util.List;

/**
 * The cipher suites a connection offers, in order, with the strategy that says what to do with
 * suites the platform lacks; mode is the strategy's ordinal plus one, 0 when none is set.
 */
public final class CipherSequence {
    /** The suites, as {@link app.sequence.SequenceItem}s. */
    public final List items;
    public final int mode;

    public CipherSequence(List items, int mode) {
        this.items = items;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CipherSequence && ((CipherSequence) other).mode == mode
                && ((CipherSequence) other).items.equals(items);
    }

    @Override
    public int hashCode() {
        return 31 * items.hashCode() + mode;
    }
}
