package randombase;

import java.util.Random;

/**
 * Base of the app's sources of random numbers: a subclass gives the Java Random to draw from and
 * a non-negative int of its own.
 */
public abstract class RandomSourceBase {
    public RandomSourceBase(int unused) {
    }

    /** A random int from 0 (inclusive) up to the source's bound. */
    public abstract int nextPositiveInt();

    /** The Random this source draws from. */
    public abstract Random createRandom();
}
