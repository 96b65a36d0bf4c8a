/*
 * Multi-role holder: each constructor sets kind and fills the two untyped slots, primary and
 * secondary, and each method casts them to the types its own role expects, so a method called on
 * an instance built for another role fails with a ClassCastException. The roles include a
 * copy-on-write identity map with a pending overlay, queries on the work dependency table, bitmap
 * decode and stream callbacks, posting motion results to a Handler, a cached settings lookup
 * backed by a ContentResolver, releasing a SurfaceTexture, and loading a remote module over a
 * binder whose result comes back as a completed Task. Only the constructor used ties a kind to its
 * slots, so the caller has to pair constructor and method correctly.
 */
package app.bootstrap2

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.IBinder
import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.work.impl.WorkDatabase
import asserts.Assertions
import bitmaps.BitmapSink
import app.bootstrap.CallbackDispatcher
import camera.ModuleHandle
import camera.SurfaceResult
import app.checks.Checks
import com.google.android.gms.internal.measurement.F1_2
import com.google.android.gms.internal.measurement.H1_2
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.gms.internal.measurement.J1_2
import com.google.android.gms.internal.measurement.K1_2
import com.google.android.gms.internal.measurement.R1_2
import com.google.android.gms.internal.measurement.s2_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.lanviren.taxi.design.customviews.TextView
import app.sidesheet.DbUtil
import decode.DecodeCallbacks
import app.imageio.MarkableStream
import dynamite.RemoteModule
import flags.FlagHolder
import futures.DeferredAction
import futures.ResultCallback
import provider.WeakReferenceHolder
import identity.IdentityKey
import identity.IdentityMap
import insets.InsetValues
import app.gms.GmsUtils
import motion.MotionInfo
import com.google.android.gms.common.wrappers.Wrappers
import preview.SurfaceTextureHandler
import runnables.DeferredTask
import sql.SqlStatement
import streams.LoadResult
import tflite.AppInfoParams
import tflite.DynamiteLoader
import tflite.LoadResultPair
import tflite.PackageMeta
import remotecalls.RemoteCaller
import tfliteloader.TfLiteLoader
import tfliteloader.TfLiteLoaderProxy
import tfliteloader.TfLiteLoggerCreator
import tfliteloader.TfLiteLoggerCreatorProxy
import tfliteloader.TfLiteResult
import app.dynamic.ObjectWrapper
import wrappers.RemoteObject
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The overridden methods come from these interfaces; which of them make sense for an instance
 * depends on its kind.
 */
class ExperimentState : SuccessContinuation<Any?, Any?>, ResultCallback<Any?>, DecodeCallbacks {
    // Which role this instance plays; decides how primary and secondary are used
    @JvmField
    val kind: Int

    /**
     * First slot; its type depends on kind, for example an IdentityMap for kind 3, a WorkDatabase
     * for kind 0 and a SurfaceTexture for kind 5.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot; for kind 3 it is the pending overlay map, null until putEntry creates it, for
     * kind 0 a DependencyInserter and for kind 5 the SurfaceTextureHandler.
     */
    @JvmField
    var secondary: Any? = null

    constructor() {
        // Kind 8 starts with a fresh AtomicInteger counter in each slot.
        kind = 8
        primary = AtomicInteger()
        secondary = AtomicInteger()
    }

    constructor(kind: Int) {
        // Both slots start null, so any method that casts them to a non-null type fails until they
        // are set.
        this.kind = kind
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(holder: WeakReferenceHolder) {
        kind = 10
        // Kind 10 pairs the holder with a synchronized HashMap, so single map calls can come from
        // several threads.
        secondary = Collections.synchronizedMap(HashMap<Any?, Any?>())
        primary = holder
    }

    constructor(b: IdentityMap) {
        // Kind 3 starts without an overlay; secondary stays null until putEntry creates one.
        kind = 3
        primary = b
    }

    constructor(handler: SurfaceTextureHandler, texture: SurfaceTexture) {
        // Kind 5 keeps the texture that onSuccess releases and the handler whose preview it
        // updates.
        kind = 5
        secondary = handler
        primary = texture
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        // Kind 9 inflates a layout and looks up a TextView in it before storing the context and
        // its resources; any other kind stores the context together with the string
        // image_manager_disk_cache.
        when (kind) {
            9 -> {
                primary = context
                val view = LayoutInflater.from(context).inflate(2131558542, null) as ViewGroup
                val textView = view.findViewById<TextView>(2131362346)
                secondary = context.resources
            }

            else -> {
                primary = context
                secondary = "image_manager_disk_cache"
            }
        }
    }

    constructor(b: WorkDatabase) {
        kind = 0
        primary = b
        // Kind 0 keeps the database for the dependency queries and a DependencyInserter bound to
        // that same database.
        secondary = DependencyInserter(b, 0)
    }

    /**
     * Merges the overlay into a new IdentityMap, where overlay entries win over primary for the
     * same key object: primary {k1→a} with overlay {k1→b, k2→c} gives {k1→b, k2→c}. Clearing the
     * overlay afterwards makes later calls return the same map until putEntry runs again; with no
     * overlay, primary is returned as it is.
     */
    fun snapshot(): IdentityMap {
        val secondaryMap = secondary as IdentityHashMap<IdentityKey, Any?>?
        if (secondaryMap != null) {
            for (entry in (primary as IdentityMap).data.entries) {
                if (!secondaryMap.containsKey(entry.key)) {
                    secondaryMap.put(entry.key as IdentityKey, entry.value)
                }
            }
            primary = IdentityMap(secondaryMap)
            secondary = null
        }
        return primary as IdentityMap
    }

    fun removeKey(key: IdentityKey) {
        // The data is copied before the removal, so the IdentityMap held before the call keeps its
        // entries; when primary lacks the key, nothing is copied, but the key is still removed
        // from any overlay.
        if ((primary as IdentityMap).data.containsKey(key)) {
            val map: IdentityHashMap<Any?, Any?> = IdentityHashMap((primary as IdentityMap).data)
            map.remove(key)
            primary = IdentityMap(map)
        }
        (secondary as IdentityHashMap<IdentityKey, Any?>?)?.remove(key)
    }

    fun findWorkSpecIds(s: String?): ArrayList<String?> {
        val statement = SqlStatement.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        // A null id binds SQL NULL, which never matches under =, so the result is an empty list.
        if (s == null) statement.bindNull(1) else statement.bindString(1, s)
        val database = primary as WorkDatabase
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = DbUtil.query(database, statement)
        val arrayList: ArrayList<String?>
        try {
            arrayList = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                arrayList.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
        } finally {
            // The cursor and the statement are both released even when reading a row throws.
            cursor.close()
            statement.release()
        }
        return arrayList
    }

    override fun onDecodeComplete(sink: BitmapSink, bitmap: Bitmap?) {
        // If the load recorded an exception, any decoded bitmap is passed to the sink before the
        // exception is rethrown; without an exception this does nothing.
        val exception = (secondary as LoadResult).exception
        if (exception != null) {
            if (bitmap != null) {
                sink.put(bitmap)
            }
            throw exception
        }
    }

    override fun onObtainBounds() {
        val stream = primary as MarkableStream
        // The limit is set while holding the stream's own monitor, so it does not interleave with
        // other code that synchronizes on the same stream.
        synchronized(stream) {
            stream.limit = stream.buffer.size
        }
    }

    fun hasNoPrerequisites(s: String?): Boolean {
        // The query yields 1 when no prerequisite of the given work spec has a workspec state
        // other than 2, and 0 otherwise. For example, one prerequisite with state 2 and one with
        // state 0 makes COUNT 1, so the expression is 0 and the method returns false.
        val statement = SqlStatement.acquire(
            1,
            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)"
        )
        if (s == null) statement.bindNull(1) else statement.bindString(1, s)
        val database = primary as WorkDatabase
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = DbUtil.query(database, statement)
        return try {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) == 0) false else true
            } else {
                false
            }
        } finally {
            cursor.close()
            statement.release()
        }
    }

    fun onMotionEvent(info: MotionInfo) {
        val status = info.status
        val handler = secondary as Handler
        val dispatcher = primary as CallbackDispatcher
        // Status 0 posts a DeferredAction carrying the event's value; any other status posts a
        // DeferredTask carrying that status. Either way the dispatcher is reached later on the
        // Handler's thread, not inline.
        if (status == 0) {
            handler.post(DeferredAction(28, dispatcher, info.value))
        } else {
            handler.post(DeferredTask(status, 4, dispatcher))
        }
    }

    fun putEntry(key: IdentityKey, obj: Any?) {
        // The overlay is created on first use with capacity 1, and a later put for the same key
        // object replaces its value; entries stay pending until snapshot merges them.
        if ((secondary as IdentityHashMap<IdentityKey, Any?>?) == null) {
            secondary = IdentityHashMap<IdentityKey, Any?>(1)
        }
        (secondary as IdentityHashMap<IdentityKey, Any?>).put(key, obj)
    }

    /**
     * Reads one string setting for the key in secondary, using the shared cache in F1_2.a; the
     * provider in primary supplies the Context whose ContentResolver is queried.
     */
    fun getGservicesValue(): Any? {
        val provider = primary as R1_2
        val key = secondary as String?
        val resolver: ContentResolver? = (provider.b as Context).contentResolver
        val repository: I1_2 = F1_2.a
        if (resolver == null) {
            throw IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()")
        }
        var token: Any? = null
        var value: String? = null
        synchronized(repository) {
            // The first call builds the cache and registers a content observer, descendants
            // included. Later, a set flag a clears every cached map, makes a new token object and
            // resets h, so that prefix values load again.
            if (repository.b == null) {
                repository.a.set(false)
                repository.b = HashMap(16, 1.0f)
                repository.g = Any()
                resolver.registerContentObserver(H1_2.a, true, J1_2(repository, 0))
            } else if (repository.a.getAndSet(false)) {
                repository.b.clear()
                repository.c.clear()
                repository.d.clear()
                repository.e.clear()
                repository.f.clear()
                repository.g = Any()
                repository.h = false
            }
            // The token lets the caching step below detect a reset that happened during the
            // unlocked fetch.
            token = repository.g
            // A key stored with a null value is a cached miss, so it returns null without querying
            // the resolver again.
            if (repository.b.containsKey(key)) {
                val cached = repository.b[key] as String?
                if (cached != null) {
                    value = cached
                }
                return value
            }
            for (prefix in repository.i) {
                // A key under a known prefix is served only from the bulk load and is never
                // fetched by itself; once a load has completed, a key still missing returns null.
                if (key!!.startsWith(prefix)) {
                    if (!repository.h) {
                        val prefixes = repository.i
                        // Loads every value under the known prefixes once; a failed load leaves the cache as it is
                        run loading@{
                            val loaded = try {
                                s2_2.d(resolver, prefixes, s2_2(2))
                            } catch (e: K1_2) {
                                return@loading
                            }
                            if (!loaded.isEmpty()) {
                                val keys = loaded.keys
                                // Keys already held in maps c, d, e or f are dropped from the
                                // batch before it is merged into b.
                                keys.removeAll(repository.c.keys)
                                keys.removeAll(repository.d.keys)
                                keys.removeAll(repository.e.keys)
                                keys.removeAll(repository.f.keys)
                            }
                            if (!loaded.isEmpty()) {
                                if (repository.b.isEmpty()) {
                                    // An empty cache takes over the loaded map instead of copying
                                    // it.
                                    repository.b = loaded
                                } else {
                                    repository.b.putAll(loaded)
                                }
                            }
                            // h is set even for an empty batch, so that batch is not loaded again;
                            // only a thrown K1_2 skips this line and lets a later call retry.
                            repository.h = true
                        }
                        if (repository.b.containsKey(key)) {
                            val cached = repository.b[key] as String?
                            if (cached != null) {
                                value = cached
                            }
                        }
                    }
                    return value
                }
            }
        }
        var fetched: String?
        try {
            // The single-key query runs outside the lock, so other lookups are not blocked during
            // it; a K1_2 failure returns null and caches nothing.
            fetched = s2_2.c(resolver, key)
        } catch (e: K1_2) {
            return value
        }
        if (fetched != null && fetched.equals(null)) {
            fetched = null
        }
        synchronized(repository) {
            // Only cache the result if the cache was not reset while fetching
            if (token === repository.g) {
                repository.b.put(key, fetched)
            }
        }
        if (fetched != null) {
            value = fetched
        }
        return value
    }

    override fun onFailure(e: Throwable) {
        // Any failure of the release future is rethrown as an IllegalStateException, with the
        // original kept as its cause.
        throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", e)
    }

    override fun onSuccess(o: Any?) {
        // A result code of 3 fails the check. Otherwise the texture is released and the preview's
        // detached texture reference is cleared, so the preview no longer points at the released
        // texture.
        Assertions.check(
            "Unexpected result from SurfaceRequest. Surface was provided twice.",
            (o as SurfaceResult).code != 3
        )
        GmsUtils.logDebug("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
        (primary as SurfaceTexture).release()
        val preview = (secondary as SurfaceTextureHandler).preview
        if (preview.detachedTexture != null) {
            preview.detachedTexture = null
        }
    }

    /**
     * Ignores its input, loads the remote loader module and returns a Task that is already
     * complete with a TfLiteResult; every remote call runs synchronously on the calling thread.
     */
    override fun then(o: Any?): Task<Any?> {
        var loggerCreator: TfLiteLoggerCreator? = null
        val appInfoParams = primary as AppInfoParams
        val context = appInfoParams.context
        val packageName = context.packageName
        var packageInfo: PackageInfo? = null
        try {
            // A missing package is swallowed, which leaves versionName null.
            packageInfo = Wrappers.packageManager(context).getPackageInfo(packageName, 128)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        val versionName = if (packageInfo == null) null else packageInfo.versionName
        val variant = appInfoParams.variant
        val variantCode: Int?
        if (variant == 0) {
            variantCode = null
        } else {
            variantCode = when (variant) {
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 3
                5 -> 4
                6 -> 5
                7 -> 6
                8 -> 7
                9 -> 8
                10 -> 15
                11 -> 14
                12 -> 16
                13 -> 18
                14 -> 9
                15 -> 10
                16 -> 11
                17 -> 12
                18 -> 13
                19 -> 17
                else -> throw NullPointerException()
            }
        }
        val specificParams = PackageMeta(packageName, versionName, variantCode)
        // An enabled flag requests the module at 221902000 or later; otherwise the loader's
        // default minimum is used.
        val enableCallback = if ((secondary as FlagHolder).enabled) 1 else 0
        val handle: ModuleHandle = DynamiteLoader.load(
            context,
            if (enableCallback != 0) 221902000L else DynamiteLoader.defaultMinVersion
        )
        val binder: IBinder? = (handle.module as RemoteModule)
            .instantiate("com.google.android.gms.tflite.dynamite.TfLiteDynamiteLoaderImpl")
        val dynamiteLoader: TfLiteLoader?
        if (binder == null) {
            dynamiteLoader = null
        } else {
            val localInterface = binder.queryLocalInterface("com.google.android.gms.tflite.dynamite.ITfLiteDynamiteLoader")
            dynamiteLoader = if (localInterface is TfLiteLoader) {
                localInterface
            } else {
                TfLiteLoaderProxy(binder, "com.google.android.gms.tflite.dynamite.ITfLiteDynamiteLoader", 0)
            }
        }
        val version = handle.version
        val remoteValue: Any?
        if (version < 221902000) {
            // Below the 221902000 threshold the flag must be disabled, so a flag that is on with
            // an older module fails this check.
            Checks.checkState((enableCallback xor 1) != 0)
            // Below 214812000, transaction 2 returns a long; then a separate logger creator is
            // loaded and called with transaction 3, and the long and the logger are paired.
            if (version < 214812000L) {
                val objectWrapper = ObjectWrapper(context)
                val caller: RemoteCaller = dynamiteLoader as TfLiteLoaderProxy
                val obtain = Parcel.obtain()
                obtain.writeInterfaceToken(caller.descriptor)
                obtain.writeStrongBinder(objectWrapper)
                // The 1 marks that a non-null parcelable follows, as AIDL-style calls expect
                // before writeToParcel.
                obtain.writeInt(1)
                specificParams.writeToParcel(obtain, 0)
                val reply = caller.transact(obtain, 2)
                val resultPtr = reply.readLong()
                reply.recycle()
                val loggerBinder: IBinder? = (DynamiteLoader.load(context, DynamiteLoader.defaultMinVersion).module as RemoteModule)
                    .instantiate("com.google.android.gms.tflite.dynamite.TfLiteLoggerCreator")
                if (loggerBinder != null) {
                    val localInterface =
                        loggerBinder.queryLocalInterface("com.google.android.gms.tflite.dynamite.ITfLiteLoggerCreator")
                    loggerCreator = if (localInterface is TfLiteLoggerCreator) {
                        localInterface
                    } else {
                        TfLiteLoggerCreatorProxy(loggerBinder, "com.google.android.gms.tflite.dynamite.ITfLiteLoggerCreator", 0)
                    }
                }
                val loggerWrapper = ObjectWrapper(context)
                val loggerCaller: RemoteCaller = loggerCreator as TfLiteLoggerCreatorProxy
                val obtainLogger = Parcel.obtain()
                obtainLogger.writeInterfaceToken(loggerCaller.descriptor)
                obtainLogger.writeStrongBinder(loggerWrapper)
                obtainLogger.writeInt(1)
                specificParams.writeToParcel(obtainLogger, 0)
                val replyLogger = loggerCaller.transact(obtainLogger, 3)
                val remoteLogger: RemoteObject = ObjectWrapper.asInterface(replyLogger.readStrongBinder())
                replyLogger.recycle()
                val logger = ObjectWrapper.unwrap(remoteLogger)
                remoteValue = LoadResultPair(resultPtr, logger)
            } else {
                // Between the two thresholds, a single transaction 3 returns a binder, and the
                // object it wraps is the result.
                val objectWrapper = ObjectWrapper(context)
                val caller: RemoteCaller = dynamiteLoader as TfLiteLoaderProxy
                val obtain = Parcel.obtain()
                obtain.writeInterfaceToken(caller.descriptor)
                obtain.writeStrongBinder(objectWrapper)
                obtain.writeInt(1)
                specificParams.writeToParcel(obtain, 0)
                val reply = caller.transact(obtain, 3)
                val remote: RemoteObject = ObjectWrapper.asInterface(reply.readStrongBinder())
                reply.recycle()
                remoteValue = ObjectWrapper.unwrap(remote)
            }
        } else {
            // At or above 221902000, transaction 4 sends the params, the flag and a fixed 0 as
            // numbered fields inside the SafeParcelWriter object header.
            val objectWrapper = ObjectWrapper(context)
            val caller: RemoteCaller = dynamiteLoader as TfLiteLoaderProxy
            val obtain = Parcel.obtain()
            obtain.writeInterfaceToken(caller.descriptor)
            obtain.writeStrongBinder(objectWrapper)
            obtain.writeInt(1)
            // The position returned by beginObjectHeader is passed to finishObjectHeader after the
            // three fields have been written.
            val headerPosition = SafeParcelWriter.beginObjectHeader(obtain)
            SafeParcelWriter.writeParcelable(obtain, 1, specificParams, 0, false)
            SafeParcelWriter.writeInt(obtain, 2, enableCallback)
            SafeParcelWriter.writeInt(obtain, 3, 0)
            SafeParcelWriter.finishObjectHeader(obtain, headerPosition)
            val reply = caller.transact(obtain, 4)
            val remote: RemoteObject = ObjectWrapper.asInterface(reply.readStrongBinder())
            reply.recycle()
            remoteValue = ObjectWrapper.unwrap(remote)
        }
        return Tasks.forResult<Any?>(TfLiteResult(remoteValue))
    }

    override fun toString(): String {
        // Only kind 15 gets a custom text, showing both slots as InsetValues; every other kind
        // falls back to the default Object text.
        return when (kind) {
            15 -> "Bounds{lower=${(primary as InsetValues)} upper=${(secondary as InsetValues)}}"
            else -> super.toString()
        }
    }
}
