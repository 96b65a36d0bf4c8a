/*
 * Lazily creates one shared store per delegate on first property access, using double-checked
 * locking so that concurrent readers all get the same instance. The store's file comes from
 * SwitchCallable kind 0, which derives it from this delegate's name.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

class DataStoreDelegate(
    val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<*>,
    private val scope: CoroutineScope
) {

    /**
     * Volatile so that a thread reading outside the lock sees a fully published instance.
     */
    @Volatile
    private var instance: DataStore<Preferences>? = null
    private val lock = Any()

    fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        var res = instance
        if (res == null) {
            synchronized(lock) {
                // Re-read under the lock, because another thread may have built the store while
                // this one waited.
                val tempRes = instance
                if (tempRes == null) {
                    // Migrations and the file callback receive the application context, never the
                    // caller's context.
                    val applicationContext = thisRef.applicationContext
                    res = PreferenceDataStoreFactory.create(
                        corruptionHandler,
                        produceMigrations(applicationContext) as List<DataMigration<Preferences>>,
                        scope,
                        SwitchCallable(0, applicationContext, this) as () -> File
                    )
                    instance = res
                } else {
                    res = tempRes
                }
            }
        }
        // res is set on every path, so this check does not fail.
        return checkNotNull(res)
    }
}
