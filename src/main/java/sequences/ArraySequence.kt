package sequences

/**
 * A sequence whose iterator comes from the given source, one new iterator per iteration.
 */
class ArraySequence(private val source: () -> Iterator<Any?>) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = source()
}
