/*
 * Static array helpers, exposed to Java through @JvmStatic on the companion: membership tests,
 * index lookup, null filtering, bounds-checked access, joining to text, and conversion to lists,
 * sets and sequences. The generic contains relies on indexOf, while each primitive overload scans
 * inline and stops at the first match. The list and set converters choose their result by size: a
 * shared empty instance for zero elements, a one-element collection for one, and a newly filled
 * ArrayList or LinkedHashSet for two or more, so callers cannot count on getting a mutable result.
 */
package app.collections

import sequences.ArraySequence

/**
 * Holds no instance state of its own; all behaviour sits in the companion object.
 */
open class ArrayUtils : ArrayUtilsBase(0) {

    companion object {

        @JvmStatic
        fun contains(element: Any?, array: Array<out Any?>): Boolean {
            // Any match, even at index 0, gives a non-negative index, so only indexOf's -1
            // not-found result yields false.
            return indexOf(element, array) >= 0
        }

        @JvmStatic
        fun contains(array: ByteArray, element: Byte): Boolean {
            // found stays -1 unless an equal element is seen, and the loop breaks on the first
            // hit; an empty array never enters the loop and returns false. The other primitive
            // overloads below follow the same pattern.
            var found = -1
            for (index in array.indices) {
                if (element == array[index]) {
                    found = index
                    break
                }
            }
            return found >= 0
        }

        @JvmStatic
        fun contains(array: IntArray, element: Int): Boolean {
            var found = -1
            for (index in array.indices) {
                if (element == array[index]) {
                    found = index
                    break
                }
            }
            return found >= 0
        }

        @JvmStatic
        fun contains(array: LongArray, element: Long): Boolean {
            var found = -1
            for (index in array.indices) {
                if (element == array[index]) {
                    found = index
                    break
                }
            }
            return found >= 0
        }

        @JvmStatic
        fun contains(array: ShortArray, element: Short): Boolean {
            var found = -1
            for (index in array.indices) {
                if (element == array[index]) {
                    found = index
                    break
                }
            }
            return found >= 0
        }

        @JvmStatic
        fun filterNotNull(array: Array<out Any?>): ArrayList<Any> {
            // Non-null elements keep their array order; an empty array or one holding only nulls
            // gives an empty list.
            val list = ArrayList<Any>()
            for (element in array) {
                if (element != null) {
                    list.add(element)
                }
            }
            return list
        }

        @JvmStatic
        fun getOrNull(index: Int, array: Array<out Any?>): Any? {
            // Both bounds are tested so that a bad index returns null instead of throwing: for a
            // 3-element array, index 2 gives the last element while index 3 or -1 gives null.
            if (index >= 0) {
                if (index <= array.size - 1) {
                    return array[index]
                }
            }
            return null
        }

        @JvmStatic
        fun indexOf(element: Any?, array: Array<out Any?>): Int {
            // Null is looked for with its own loop, so equals is never called on a null receiver;
            // for a non-null element, its equals decides each match, and the lowest matching index
            // wins.
            if (element == null) {
                for (index in array.indices) {
                    if (array[index] == null) {
                        return index
                    }
                }
            } else {
                for (index in array.indices) {
                    if (element == array[index]) {
                        return index
                    }
                }
            }
            return -1
        }

        // Bits of defaults select which of separator, prefix and postfix fall back to their default values.
        @JvmStatic
        fun joinToString(
            array: Array<out Any?>,
            separator: String?,
            prefix: String?,
            postfix: String?,
            defaults: Int,
        ): String {
            var separatorText = separator
            var prefixText = prefix
            var postfixText = postfix
            // Example: defaults 5 sets bits 1 and 4, so the separator becomes a comma and space
            // and the postfix becomes empty, while the given prefix is kept.
            if ((defaults and 1) != 0) {
                separatorText = ", "
            }
            if ((defaults and 2) != 0) {
                prefixText = ""
            }
            if ((defaults and 4) != 0) {
                postfixText = ""
            }
            val builder = StringBuilder()
            builder.append(prefixText)
            var count = 0
            for (element in array) {
                // count is raised before the test, so no separator comes before the first element
                // and exactly one comes before each later element; an empty array gives prefix
                // plus postfix.
                if (++count > 1) {
                    builder.append(separatorText)
                }
                builder.append(element)
            }
            builder.append(postfixText)
            return builder.toString()
        }

        @JvmStatic
        fun addAllTo(array: Array<out Any?>, destination: HashSet<Any?>) {
            // Elements already in destination stay, and duplicates collapse under the set's own
            // equality.
            for (element in array) destination.add(element)
        }

        @JvmStatic
        fun asList(array: LongArray): List<Any?> {
            val length = array.size
            val list: List<Any?>
            // Zero elements return the shared EmptyListHolder.EMPTY and one element returns a
            // singleton from ListUtils; only two or more longs are boxed into a new ArrayList
            // sized to the array.
            if (length != 0) {
                if (length != 1) {
                    val arrayList = ArrayList<Any?>(array.size)
                    list = arrayList
                    for (index in array.indices) {
                        arrayList.add(array[index])
                    }
                } else {
                    list = ListUtils.singletonList(array[0])
                }
            } else {
                list = EmptyListHolder.EMPTY
            }
            return list
        }

        @JvmStatic
        fun asList(array: Array<out Any?>): List<Any?> {
            val length = array.size
            val list: List<Any?>
            if (length != 0) {
                if (length != 1) {
                    // ArrayList's copy constructor takes the elements from the ArrayAsCollection
                    // view, so the result does not share storage with the array.
                    list = ArrayList<Any?>(ArrayAsCollection(array, false))
                } else {
                    list = ListUtils.singletonList(array[0])
                }
            } else {
                list = EmptyListHolder.EMPTY
            }
            return list
        }

        @JvmStatic
        fun toSet(array: Array<out Any?>): Set<Any?> {
            val length = array.size
            val set: Set<Any?>
            if (length != 0) {
                if (length != 1) {
                    // Capacity comes from Maps.mapCapacity for the array length; the LinkedHashSet
                    // keeps first-seen order and drops repeats, so [a, b, a] gives {a, b}.
                    val linkedSet = LinkedHashSet<Any?>(Maps.mapCapacity(array.size))
                    set = linkedSet
                    addAllTo(array, linkedSet)
                } else {
                    set = Sets.setOf(array[0])
                }
            } else {
                set = EmptySetHolder.EMPTY
            }
            return set
        }

        @JvmStatic
        fun asSequence(array: Array<out Any?>): ArraySequence {
            return ArraySequence(ArrayIteratorSource(array))
        }
    }
}
