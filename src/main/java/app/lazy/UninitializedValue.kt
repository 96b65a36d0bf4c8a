package app.lazy

/**
 * Marks a lazily computed value that has not been computed yet (null is a valid computed value).
 */
object UninitializedValue
