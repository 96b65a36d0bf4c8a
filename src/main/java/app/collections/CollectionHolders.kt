/*
 * The shared empty list and set, the sizing and one-element helpers that ArrayUtils' converters
 * use, and the read-only collection view of an array that ArrayList copies from.
 */
package app.collections

/** The shared empty list handed out for zero elements. */
object EmptyListHolder {
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}

/** The shared empty set handed out for zero elements. */
object EmptySetHolder {
    @JvmField
    val EMPTY: Set<Any?> = emptySet()
}

/** Map and hash-set sizing. */
object Maps {
    /** A hash capacity that holds expectedSize entries without rehashing at the 0.75 load factor. */
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }
}

/** One-element sets. */
object Sets {
    /** An immutable set holding just element. */
    @JvmStatic
    fun setOf(element: Any?): Set<Any?> = java.util.Collections.singleton(element)
}

/**
 * A read-only collection view of an array; toArray copies the elements (isVarargs tells that the
 * array came from a vararg and may be handed out as it is).
 */
class ArrayAsCollection(val values: Array<out Any?>, val isVarargs: Boolean) : Collection<Any?> {
    override val size: Int get() = values.size
    override fun isEmpty(): Boolean = values.isEmpty()
    override fun contains(element: Any?): Boolean = values.contains(element)
    override fun containsAll(elements: Collection<Any?>): Boolean = elements.all { contains(it) }
    override fun iterator(): Iterator<Any?> = values.iterator()
    fun toArray(): Array<out Any?> = values.copyOf()
}

/** Gives a fresh iterator over the array on each call, so its sequence can be iterated again. */
class ArrayIteratorSource(val array: Array<out Any?>) : () -> Iterator<Any?> {
    override fun invoke(): Iterator<Any?> = array.iterator()
}
