package app.reflect

import java.lang.reflect.Method

/**
 * Looks up Throwable's addSuppressed(Throwable) once by reflection; null where the
 * platform does not provide it.
 */
internal object SuppressedMethods {
    /**
     * Matches only the public overload taking exactly one Throwable; stays null when no such
     * method exists.
     */
    val addSuppressedMethod: Method? =
        Throwable::class.java.methods
            .find {
                it.name == "addSuppressed" &&
                    it.parameterTypes?.size == 1 &&
                    it.parameterTypes?.get(0) == Throwable::class.java
            }

    init {
        // getSuppressed is looked up as well, but the result is not kept.
        Throwable::class.java.methods.find { it.name == "getSuppressed" }
    }
}
