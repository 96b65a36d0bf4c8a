/*
 * Keeps an insertion-ordered set of version, id and flag triples for each model class name, so an
 * identical triple is stored only once.
 */
package app.model2

import java.util.LinkedHashMap
import java.util.LinkedHashSet

object ModelRegistry {

    val models = LinkedHashMap<String, MutableSet<Triple<String, Int, Boolean>>>()

    fun register(
        id: Int,
        modelClass: String,
        modelVersion: String,
        flag: Boolean
    ) {
        models.getOrPut(modelClass) {
            LinkedHashSet()
        }.add(
            Triple(modelVersion, id, flag)
        )
    }
}
