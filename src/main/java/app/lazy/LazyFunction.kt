package app.lazy

// Computes the value on the first call and returns the cached result afterwards.
class LazyFunction(val delegate: (Any?) -> Any?) : (Any?) -> Any? {
    @Volatile var value: Any? = UninitializedValue
    @Synchronized override operator fun invoke(o: Any?): Any? {
        // Synchronized, so delegate runs at most once; its first result, even null, is cached and
        // later arguments are ignored.
        if (value == UninitializedValue) {
            value = delegate(o)
        }
        return value
    }
}
