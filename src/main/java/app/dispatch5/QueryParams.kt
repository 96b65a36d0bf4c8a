/*
 * Collects query parameters in one list, either as "key=value" strings or as arbitrary objects,
 * with mode setting the initial capacity, whether a given list is shared or copied, and how
 * toString renders.
 */
package app.dispatch5

import query.QueryWriter
import java.net.URLEncoder
import java.util.Locale

class QueryParams : QueryWriter {

    val mode: Int
    val params: ArrayList<Any?>

    constructor(param: Int) {
        this.mode = param
        this.params = when (param) {
            2 -> ArrayList(20)
            3 -> ArrayList()
            else -> ArrayList()
        }
    }

    constructor(param: Int, list: ArrayList<Any?>) {
        this.mode = param
        // Mode 4 keeps the caller's list itself, so later additions show up in both; any other
        // mode copies it.
        this.params =
            if (4 == param) list
            else ArrayList(list)
    }

    /**
     * Only the value is URL-encoded as UTF-8; the key goes in as given.
     */
    override fun put(key: String, value: String) {
        params.add(
            String.format(
                Locale.US, "%s=%s", key,
                URLEncoder.encode(value, "UTF-8")
            )
        )
    }

    fun appendParam(value: Any?, name: String) {
        params.add("$name=$value")
    }

    /**
     * This check accepts subclasses, while findInstanceOf below requires the exact class.
     */
    fun containsInstanceOf(clazz: Class<*>): Boolean {
        for (w in params)
            if (w is Trait && clazz.isAssignableFrom(w.javaClass)) return true
        return false
    }

    fun findInstanceOf(clazz: Class<*>): Trait? {
        for (w in params)
            if (w is Trait && w.javaClass == clazz) return w
        return null
    }

    override fun toString(): String {
        return when (mode) {
            // Only mode 1 prints the list contents.
            1 -> params.toString()
            else -> super.toString()
        }
    }
}
