/*
 * Counts calls to tick and resets that count once notifyInterval has passed since mark. Atomics
 * let callers tick concurrently, while lock guards replacing mark.
 */
package app.lazy

import java.util.concurrent.atomic.AtomicLong

import time.measure.ElapsedDuration
import time.measure.PreciseClockMark

import clock.MonotonicClock

import durations.Durations

import sync.Locks

class IntervalTimer(name: String) {
    val notifyInterval: ElapsedDuration = Durations.of(1)
    /**
     * Starts at -1 so the first tick gets id 0 and skips the interval check.
     */
    val incrementCount = AtomicLong(-1L)
    val elapsed = AtomicLong(0L)
    var mark: PreciseClockMark = MonotonicClock.markNow()
    var lastMark: PreciseClockMark? = null
    val lock = Locks.create()

    suspend fun tick() {
        val currentId = incrementCount.incrementAndGet()
        elapsed.incrementAndGet()
        var markCopy = mark
        var forceElapsed = false
        if (currentId > 0L) {
            lock.lock()
            try {
                markCopy = mark
                // Only the caller that finds the interval exceeded replaces mark, so one tick per
                // window sets forceElapsed.
                if (markCopy.elapsed().compareTo(notifyInterval) > 0) {
                    forceElapsed = true
                    mark = MonotonicClock.markNow()
                }
            } finally {
                lock.unlock(null)
            }
        }
        // lastMark is set on the first tick and reused afterwards.
        val previous = lastMark ?: MonotonicClock.markNow()
        lastMark = previous
        if (forceElapsed) {
            val lastTime = previous.elapsed()
            val currentTime = markCopy.elapsed()
            if (lastTime != ElapsedDuration.INFINITE) {
                lastTime.toMillis()
            }
            if (currentTime != ElapsedDuration.INFINITE) {
                currentTime.toMillis()
            }
            // The elapsed counter starts over for the next window.
            elapsed.set(0L)
        }
    }
}
