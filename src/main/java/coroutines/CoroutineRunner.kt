package coroutines

import kotlinx.coroutines.runBlocking as blockOn

/**
 * Runs suspending code from code that can't suspend, blocking the calling thread until it ends.
 */
object CoroutineRunner {
    @JvmStatic
    fun <T> runBlocking(block: suspend () -> T): T = blockOn { block() }
}
