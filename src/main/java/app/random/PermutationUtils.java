package app.random;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Shared helpers of the permutation sources: the factorials 0! to 20! (the largest that fit in a
 * long) and the random source that seeds and shuffles them.
 */
public final class PermutationUtils {
    public static final long[] FACTORIALS = new long[21];
    public static final Random RANDOM = new SecureRandom();

    static {
        FACTORIALS[0] = 1L;
        for (int i = 1; i < FACTORIALS.length; i++) {
            FACTORIALS[i] = FACTORIALS[i - 1] * i;
        }
    }

    private PermutationUtils() {
    }
}
