/*
 * Loads a fetched model's bytes through a lazily built file loader and wraps them, with the
 * subclass's options, into a LoadedModel. loadBuffer holds a Mutex, so on one instance only one
 * load runs at a time.
 */
package app.model2

import android.content.Context
import android.util.Log
import app.bootstrap2.ExperimentState
import app.coroutine.LazyInitializer
import app.inference.LoadedModel
import app.ml.ModelSource
import app.models.FetchedModel
import app.models.ModelFileLoader
import java.nio.ByteBuffer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class ModelLoader(
    val context: Context,
    val fetchedModel: FetchedModel
) : ModelSource {

    /**
     * The loader is first created when loadBuffer reads it, and its value must be a
     * ModelFileLoader.
     */
    val loader = lazy(LazyInitializer(this, 28))

    val dispatcher = Mutex()

    abstract val options: ExperimentState

    suspend fun loadModel(model: FetchedModel): LoadedModel? {
        // Any failure other than cancellation is logged and turned into null, so callers never
        // see an exception from loading.
        return try {
            loadBuffer(model)?.let {
                LoadedModel(it, options)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation still propagates.
            throw e
        } catch (e: Throwable) {
            Log.e("d", "Error loading ${model.name} version ${model.version}", e)
            null
        }.apply {
            // This runs for a null buffer and for a caught error, so a failed load logs both an
            // error and a warning.
            if (this == null) {
                Log.w("d", "Unable to load ${model.name} version ${model.version}")
            }
        }
    }

    suspend fun loadBuffer(model: FetchedModel): ByteBuffer? {
        return dispatcher.withLock {
            (loader.value as ModelFileLoader).load(model)
        }
    }
}
