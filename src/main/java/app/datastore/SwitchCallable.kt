/*
 * Bundles small function bodies behind one Function0, and kind selects which body runs on each
 * invoke. The fields first and second hold the two values that body casts and uses. Each invoke
 * builds a new result, and if first or second has the wrong type for the chosen kind, the cast
 * fails with ClassCastException. Only the kinds that the callers in the build pass are here (the
 * preferences store's file, 0); the first commit's other kinds come back with their callers.
 */
package app.datastore

import android.content.Context
import java.io.File

// Several small lambda bodies share this class; kind selects the one that runs.
class SwitchCallable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val context = first as Context
                // Builds the path from the delegate's name, so name "settings" gives
                // filesDir/datastore/settings.preferences_pb. Using the application context means
                // the directory does not depend on which context was passed.
                val fileName = (second as DataStoreDelegate).name + ".preferences_pb"
                return File(
                    context.applicationContext.filesDir,
                    "datastore/" + fileName
                )
            }

            else -> throw IllegalArgumentException("Unknown callable kind $kind")
        }
    }
}
