package app.coroutine

import app.queue.QueueState
import kotlinx.coroutines.ensureActive

class CounterRetryLoop(
    private val group: QueueState
) {
    // Keeps consuming queued items until the pending counter drops to zero.
    suspend fun run() {
        // Entering with a zero counter would decrement to -1 and never stop, so at least one
        // pending item is required.
        check(group.counter.get() > 0)
        do {
            // Checked before each receive so a cancelled scope stops the loop between items
            // instead of consuming another one.
            group.scope.coroutineContext.ensureActive()
            group.block(group.task.receive())
        } while (group.counter.decrementAndGet() != 0)
    }
}
