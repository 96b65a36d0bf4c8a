/*
 * Draws random values from the calling thread's ThreadLocalRandom.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randombase.RandomSourceBase

class ThreadLocalRandomSource() : RandomSourceBase(0) {

    // The argument is ignored.
    constructor(unused: Int) : this()

    /**
     * The upper bound is exclusive, so results lie from 0 up to 2147418111.
     */
    override fun nextPositiveInt(): Int =
        ThreadLocalRandom.current().nextInt(0, 2147418112)

    override fun createRandom(): Random {
        return ThreadLocalRandom.current()
    }

}
