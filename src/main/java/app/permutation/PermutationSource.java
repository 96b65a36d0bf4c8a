package app.permutation;

import app.sequence.ShuffledSequence;

/**
 * A source of orderings of one configured list of items: each call gives the next ordering.
 */
public interface PermutationSource {
    ShuffledSequence createPermutation();
}
