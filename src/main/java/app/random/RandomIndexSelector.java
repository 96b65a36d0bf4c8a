package app.random;

/**
 * Picks a uniformly random index from 0 to maxIndex, both included.
 */
public final class RandomIndexSelector {
    public final int maxIndex;

    public RandomIndexSelector(int maxIndex) {
        if (maxIndex < 0) {
            throw new IllegalArgumentException("maxIndex must not be negative: " + maxIndex);
        }
        this.maxIndex = maxIndex;
    }

    public int nextIndex() {
        return PermutationUtils.RANDOM.nextInt(maxIndex + 1);
    }
}
