package app.memory

/**
 * The system's trim-memory levels (ComponentCallbacks2.TRIM_MEMORY_*) as named values.
 */
enum class TrimLevel {
    TRIM_MEMORY_UI_HIDDEN,
    TRIM_MEMORY_RUNNING_MODERATE,
    TRIM_MEMORY_RUNNING_LOW,
    TRIM_MEMORY_RUNNING_CRITICAL,
    TRIM_MEMORY_BACKGROUND,
    TRIM_MEMORY_MODERATE,
    TRIM_MEMORY_COMPLETE
}
