/*
 * Translates the raw trim-memory levels Android passes to ComponentCallbacks2 into TrimLevel
 * values and sorts them into three groups: UI hidden, running (memory pressure while the process
 * is in use) and background. Everything lives in a companion object that Java sees as static
 * fields and methods, next to a shared logger, a mutable last-log timestamp and two byte
 * formatters.
 */
package app.memory

import android.content.ComponentCallbacks2
import app.core2.TagLogger

abstract class TrimMemoryLevels {

    companion object {
        @JvmField
        var lastLogTime: Long = 0

        @JvmField
        val logger: TagLogger = TagLogger.forClass(TrimMemoryLevels::class.java)

        /**
         * Any raw level not listed here looks up as null, so callers must handle a missing entry.
         */
        @JvmField
        val thresholdLevels: Map<Int, TrimLevel> = mapOf(
            ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN to TrimLevel.TRIM_MEMORY_UI_HIDDEN,
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE to TrimLevel.TRIM_MEMORY_RUNNING_MODERATE,
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW to TrimLevel.TRIM_MEMORY_RUNNING_LOW,
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL to TrimLevel.TRIM_MEMORY_RUNNING_CRITICAL,
            ComponentCallbacks2.TRIM_MEMORY_BACKGROUND to TrimLevel.TRIM_MEMORY_BACKGROUND,
            ComponentCallbacks2.TRIM_MEMORY_MODERATE to TrimLevel.TRIM_MEMORY_MODERATE,
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE to TrimLevel.TRIM_MEMORY_COMPLETE
        )

        @JvmField
        val uiHiddenLevels: Set<TrimLevel> = setOf(
            TrimLevel.TRIM_MEMORY_UI_HIDDEN
        )

        @JvmField
        val runningLevels: Set<TrimLevel> = setOf(
            TrimLevel.TRIM_MEMORY_RUNNING_MODERATE,
            TrimLevel.TRIM_MEMORY_RUNNING_LOW,
            TrimLevel.TRIM_MEMORY_RUNNING_CRITICAL
        )

        @JvmField
        val backgroundLevels: Set<TrimLevel> = setOf(
            TrimLevel.TRIM_MEMORY_BACKGROUND,
            TrimLevel.TRIM_MEMORY_MODERATE,
            TrimLevel.TRIM_MEMORY_COMPLETE
        )

        @JvmStatic
        fun formatKilobytes(bytes: Long): String {
            // Integer division truncates, so 1536 bytes prints as 1 KB.
            return "${bytes / 1024} KB"
        }

        @JvmStatic
        fun formatMegabytes(bytes: Long): String {
            // bytes is a Long, so the Int divisor is widened, and 3,000,000 bytes gives 2 MB with
            // the fraction dropped.
            val MIB = 1024 * 1024
            return "${bytes / MIB} MB"
        }
    }
}
