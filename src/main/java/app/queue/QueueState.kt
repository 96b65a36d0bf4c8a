package app.queue

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * A queue of messages consumed one at a time in [scope]: [task] holds the queued messages,
 * [counter] how many are still pending, and [block] handles each.
 */
class QueueState(
    val scope: CoroutineScope,
    val block: suspend (Any?) -> Unit,
) {
    val task: Channel<Any?> = Channel(Channel.UNLIMITED)
    val counter = AtomicInteger(0)
}
