package app.permutation;

import app.sequence.ShuffledSequence;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link PermutationSource} that always gives its items in the configured order.
 */
public final class OrderedPermutation implements PermutationSource {
    public final int id;
    public final List items;

    public OrderedPermutation(int id, List items) {
        this.id = id;
        this.items = items;
    }

    @Override
    public ShuffledSequence createPermutation() {
        return new ShuffledSequence(id, new ArrayList<>(items));
    }
}
