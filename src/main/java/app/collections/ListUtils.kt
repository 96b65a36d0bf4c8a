/*
 * List helpers: build checks that the ListBuilder has no array, then seals it read-only and
 * returns the shared ListBuilder.EMPTY when its length is zero, while singletonList gives an
 * immutable one-element list.
 */
package app.collections

import builders.ListBuilder
import java.util.Collections

open class ListUtils {

    constructor()

    constructor(i: Int)

    companion object {

        @JvmStatic
        fun build(builder: ListBuilder): ListBuilder {
            if (builder.array != null) throw IllegalStateException()
            builder.checkIsMutable()
            builder.isReadOnly = true
            return if (builder.length <= 0) ListBuilder.EMPTY else builder
        }

        @JvmStatic
        fun <T> singletonList(element: T): List<T> {
            return Collections.singletonList(element)
        }
    }
}
