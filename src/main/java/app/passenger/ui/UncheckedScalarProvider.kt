package app.passenger.ui

/** Gives one value of a row (a view) on request; the value is not checked for null. */
interface UncheckedScalarProvider<T> {
    fun get(): T
}
