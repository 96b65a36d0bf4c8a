package app.permutation;

import java.util.Objects;
import java.util.List;

import app.cipher.CipherStrategy;

/**
 * One cipher ordering a server url record may be tried with: the suites by IANA code (null for
 * the platform's), what to do with unsupported ones, and whether to shuffle them on each use.
 */
public final class PermutationEntry {
    public final CipherStrategy strategy;
    public final List<Integer> suites;
    public final boolean shuffle;

    public PermutationEntry(CipherStrategy strategy, List<Integer> suites, boolean shuffle) {
        this.strategy = strategy;
        this.suites = suites;
        this.shuffle = shuffle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PermutationEntry)) {
            return false;
        }
        PermutationEntry entry = (PermutationEntry) other;
        return strategy == entry.strategy && shuffle == entry.shuffle && Objects.equals(suites, entry.suites);
    }

    @Override
    public int hashCode() {
        return Objects.hash(strategy, suites, shuffle);
    }
}
