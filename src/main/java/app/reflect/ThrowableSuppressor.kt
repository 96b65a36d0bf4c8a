package app.reflect

/**
 * Adds an exception to the suppressed exceptions of a cause when the platform supports it.
 */
open class ThrowableSuppressor() {
    /**
     * The marker value is ignored; this builds the same object as the no-argument constructor.
     */
    constructor(marker: Int) : this()

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When the method was not found nothing happens; any failure from invoke is rethrown
        // unchanged to the caller.
        try { SuppressedMethods.addSuppressedMethod?.invoke(cause, exception) } catch (t: Throwable) { throw t }
    }
}
