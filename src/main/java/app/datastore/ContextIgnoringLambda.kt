/*
 * Provides a migrations producer that ignores the context and always returns an empty list.
 */
package app.datastore

import android.content.Context

object ContextIgnoringLambda : Function1<Context, List<Any?>> {
    override fun invoke(context: Context): List<Any?> = emptyList()
}
