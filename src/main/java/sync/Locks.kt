package sync

import kotlinx.coroutines.sync.Mutex

/**
 * Makes locks for coroutines: a suspending mutex, not held when created.
 */
object Locks {
    @JvmStatic
    fun create(): Mutex = Mutex()
}
