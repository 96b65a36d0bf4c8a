/*
 * MultiTypeHolder picks its behaviour from an integer kind set by the constructor. Each method
 * casts primary and secondary to the types it expects, so a method called on a holder of another
 * kind fails with a ClassCastException. When primary is a LinkedEntry sentinel and secondary a map
 * of PoolKey to entry, the pool methods share a circular list ordered by access. When primary is
 * an IntArray, the array methods keep -1-filled slots in step with the IntArrayState positions
 * held in secondary. The other kinds forward camera manager, work-stopping, observer and task
 * callbacks to the objects stored in the two fields.
 */
package app.ride

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.util.SparseIntArray
import androidx.lifecycle.F_2
import buffers.SizedBuffer
import callbacks.CallbackSet
import cameracompat.CameraException
import cameracompat.CameraManagerWrapper
import cameracompat.ExecutorStateCallback
import cameracompat.PositionScroller
import cameracompat.SurfaceOwner
import cameracore.CameraInitException
import app.errors.WrappedException
import cameraexec.ItineraryUtils
import android.hardware.camera2.CameraManager.AvailabilityCallback as ScrollListener
import camerainfo.SingletonSet
import collections.ArrayAsList
import com.google.android.gms.internal.measurement.C_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import app.completer.RetryTask
import app.task.CancelableTask
import crashlogs.ReportController
import crashreports.ReportingCore
import io.reactivex.rxjava3.disposables.Disposable as Subscription
import io.reactivex.rxjava3.exceptions.Exceptions as ErrorUtils
import events.UsageEvent
import io.reactivex.rxjava3.exceptions.CompositeException as CompositeError
import java.util.concurrent.Executor as CallbackExecutor
import functions.Consumer as ErrorConsumer
import futures.FutureCallback
import app.dispatch8.MultiTypeHandler
import app.tracking.SingletonHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.functions.ObjectHelper
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount
import io.reactivex.rxjava3.internal.operators.observable.ObservableReplay
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ipc.BinderMessenger
import layout.IntArrayState
import app.core2.TagLogger
import observers.ResultObserver
import params.ParamStore
import app.checks.Checks
import pool.LinkedEntry
import pool.PoolKey
import shared.SharedState
import sources.DataSource
import startup.StartupTask
import state.TripStateHolder
import androidx.work.impl.Processor
import work.WorkSpecId
import worktasks.StopWorkTask
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.Executor

/**
 * Several callback interfaces are implemented at once; onSuccess, onError, onFailure, then and d
 * each rely on the fields set by the constructor that made this holder.
 */
open class MultiTypeHolder : FutureCallback, SuccessContinuation<Any?, Any?>, C_2, ArrayAsList, ResultObserver {
    // What primary and secondary hold depends on kind
    @JvmField
    val kind: Int
    /**
     * primary is mutable because growTo, shiftForInsert and shiftForRemove replace the IntArray
     * with a larger copy.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    /**
     * With only a kind, defaults are filled in: kind 4 gets a sentinel LinkedEntry with a null key
     * and an empty map for the pool methods, kind 9 leaves both fields null, kind 12 gets a
     * SparseIntArray and TripStateHolder.DEFAULT, and every other kind gets F_2 and an empty
     * HashMap.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                // The sentinel is never handed out; pollEntry relinks used entries right after it,
                // and evictOldest walks backwards from its prev.
                primary = LinkedEntry(null)
                secondary = HashMap<Any, Any>()
            }
            9 -> {
                primary = null
                secondary = null
            }
            12 -> {
                primary = SparseIntArray()
                val defaultState = TripStateHolder.DEFAULT
                secondary = defaultState
            }
            else -> {
                primary = F_2()
                secondary = HashMap<Any, Any>()
            }
        }
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * This overload takes secondary before primary; the boolean only selects it over the
     * three-argument form and is never read.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?, @Suppress("UNUSED_PARAMETER") ignored: Boolean) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    @Throws(CameraInitException::class)
    constructor(ctx: Context, source: Any?, cams: LinkedHashSet<String>) {
        kind = 16
        val f = SharedState(11)
        primary = HashMap<Any, Any>()
        secondary = f
        val manager = if (source is CameraManagerWrapper) source else {
            val looper = ItineraryUtils.getInstance()
            CameraManagerWrapper.from(ctx, looper)
        }
        val prim = (primary as HashMap<String, Any>)
        for (camera in cams) {
            val k = SingletonSet(ctx, camera, manager, secondary as SharedState)
            prim[camera] = k
        }
    }

    /**
     * Kind 17 keeps the system camera service in primary and the PositionScroller whose handler
     * and callbacks map are used by openCamera2, registerCallback and unregisterCallback.
     */
    constructor(context: Context, limiter: PositionScroller) {
        kind = 17
        primary = context.getSystemService("camera") as CameraManager?
        secondary = limiter
    }

    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        // Kind 10 picks the wrapper from the binder's interface descriptor: the platform messenger
        // goes into primary, the compat messenger into secondary, and exactly one of them is
        // non-null. Any other descriptor is logged and rejected with RemoteException.
        kind = 10
        val interfaceDescriptor = binder.interfaceDescriptor
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            primary = Messenger(binder)
            secondary = null
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor)
                throw RemoteException()
            }
            secondary = BinderMessenger(binder)
            primary = null
        }
    }

    constructor(event: UsageEvent) {
        kind = 3
        primary = event
        // The buffer is one shorter than the event count; for example, a count of 5 gives a buffer
        // of size 4.
        secondary = SizedBuffer(event.count.toInt() - 1)
    }

    constructor(other: String?, secondary: String?) {
        kind = 7
        // A null first argument is replaced so that primary is never null; secondary may stay
        // null.
        this.primary = other ?: ""
        this.secondary = secondary
    }

    constructor(processor: Processor, workTaskExecutor: TaskExecutor) {
        kind = 15
        primary = processor
        secondary = workTaskExecutor
    }

    /**
     * Kind 0 keeps a TagLogger in primary and a shared stream in secondary. Because the
     * BehaviorSubject starts with SingletonHolder.INSTANCE, the second join can emit once the
     * de-duplicated stream emits, without waiting for a first subject value. MultiTypeHandler(5,
     * this, outer) is applied last.
     */
    constructor(outer: DataSource, mergedExercise: Observable<*>, actualRepBBs: Observable<*>) {
        kind = 0
        primary = TagLogger.forClass(MultiTypeHolder::class.java)
        val subject = BehaviorSubject.createDefault(SingletonHolder.INSTANCE)
        val combined = Observable.combineLatest(mergedExercise, actualRepBBs, Combiner(0))
        val comparer = Combiner(1)
        // Repeats are skipped before joining with the subject; the result is replayed and shared
        val mapped = Observable.combineLatest(
            ObservableDistinctUntilChanged(combined, Functions.identity(), comparer),
            subject,
            Combiner(2)
        ).switchMap(MultiTypeHandler(5, this, outer) as io.reactivex.rxjava3.functions.Function<Any, Observable<Any>>)
        // The constant 1 is positive, so this check always passes.
        ObjectHelper.verifyPositive(1, "bufferSize")
        val replayed = ObservableReplay.create(mapped, 1, false)
        // With the ref-count wrapper, all subscribers share one replayed upstream while any of
        // them is subscribed.
        this.secondary = ObservableRefCount(replayed)
    }

    /**
     * Only valid for kinds whose primary is a ResultObserver.
     */
    override fun onSubscribe(parent: Subscription?) {
        (primary as ResultObserver).onSubscribe(parent)
    }

    // Grows the lookup array so that index fits, new slots set to -1
    fun growTo(index: Int) {
        // Nothing changes if index already fits. For a null array and index 3 the new size is
        // max(3, 10) + 1 = 11, all set to -1. For size 11 and index 30 the size doubles to 22,
        // then 44; the 11 old values are copied and slots 11 to 43 are set to -1.
        val arr = primary as IntArray?
        if (arr == null) {
            val newArr = IntArray(Math.max(index, 10) + 1)
            primary = newArr
            Arrays.fill(newArr, -1)
        } else if (index >= arr.size) {
            var n = arr.size
            while (n <= index) {
                n *= 2
            }
            val newArr = IntArray(n)
            primary = newArr
            System.arraycopy(arr, 0, newArr, 0, arr.size)
            Arrays.fill(newArr, arr.size, newArr.size, -1)
        }
    }

    // Clears entries from position up to the next recorded item and returns the end of the cleared range
    fun clearFrom(position: Int): Int {
        // Returns -1 when there is no array or position lies past its end.
        val arr = primary as IntArray? ?: return -1
        if (position >= arr.size) return -1

        val list = secondary as MutableList<IntArrayState>?
        var actualEnd = -1

        if (list != null) {
            var foundEnd: IntArrayState? = null
            // A record sitting exactly at position is searched for from the end of the list and
            // dropped first.
            for (i in list.size - 1 downTo 0) {
                val end = list[i]
                if (end.position == position) {
                    foundEnd = end
                    break
                }
            }
            foundEnd?.let { list.remove(it) }

            var insertPos = -1
            val size = list.size
            // After that removal, the first record at or after position marks where clearing
            // stops. It is removed too, and clearing includes its slot.
            for (i in 0 until size) {
                if (list[i].position >= position) {
                    insertPos = i
                    break
                }
            }

            if (insertPos != -1) {
                val end = list[insertPos]
                list.removeAt(insertPos)
                actualEnd = end.position
            }
        }

        // With no such record, everything from position to the end is cleared and the array size
        // is returned. Example: size 20, records at 5 and 12, clearFrom(5) removes both records,
        // clears slots 5 to 12 and returns 13.
        if (actualEnd == -1) {
            Arrays.fill(primary as IntArray, position, (primary as IntArray).size, -1)
            return (primary as IntArray).size
        } else {
            val fillEnd = Math.min(actualEnd + 1, (primary as IntArray).size)
            Arrays.fill(primary as IntArray, position, fillEnd, -1)
            return fillEnd
        }
    }

    /**
     * Opens a gap of count slots set to -1 at start and moves later values right; values pushed
     * past the end are dropped. Example: size 11, start 2, count 3 copies slots 2 to 7 into 5 to
     * 10, clears 2 to 4, and moves every record at or after 2 up by 3.
     */
    fun shiftForInsert(start: Int, count: Int) {
        val arr = primary as IntArray?
        if (arr != null && start < arr.size) {
            val end = start + count
            growTo(end)
            val grown = primary as IntArray
            System.arraycopy(grown, start, grown, end, grown.size - start - count)
            Arrays.fill(primary as IntArray, start, end, -1)
            val list = secondary as MutableList<IntArrayState>?
            if (list != null) {
                for (i in list.size - 1 downTo 0) {
                    val item = list[i]
                    val itemPosition = item.position
                    if (itemPosition >= start) {
                        item.position = itemPosition + count
                    }
                }
            }
        }
    }

    /**
     * Closes count slots at start, moving later values left and clearing the last count slots.
     * Example: size 11, start 2, count 3 copies slots 5 to 10 into 2 to 7 and clears 8 to 10; a
     * record at 3 is removed and one at 7 becomes 4.
     */
    fun shiftForRemove(start: Int, count: Int) {
        val arr = primary as IntArray?
        if (arr != null && start < arr.size) {
            val end = start + count
            growTo(end)
            val grown = primary as IntArray
            System.arraycopy(grown, end, grown, start, grown.size - start - count)
            val current = primary as IntArray
            Arrays.fill(current, current.size - count, current.size, -1)
            val list = secondary as MutableList<IntArrayState>?
            if (list != null) {
                for (i in list.size - 1 downTo 0) {
                    val item = list[i]
                    val itemPosition = item.position
                    if (itemPosition >= start) {
                        if (itemPosition < end) {
                            list.removeAt(i)
                        } else {
                            item.position = itemPosition - count
                        }
                    }
                }
            }
        }
    }

    /**
     * Values for one key collect in that key's entry list, so duplicates are kept.
     */
    fun putValue(key: PoolKey, value: Any?) {
        val map = secondary as HashMap<PoolKey, LinkedEntry>
        var entry = map[key]
        // A new key gets an entry spliced in just before the sentinel, the end that evictOldest
        // reaches first. For a known key the map already holds an equal key, so the caller's key
        // is passed to offer.
        if (entry == null) {
            entry = LinkedEntry(key)
            entry.next = entry
            entry.prev = entry
            val rootHead = primary as LinkedEntry
            entry.prev = rootHead.prev
            entry.next = rootHead
            rootHead.prev = entry
            entry.prev.next = entry
            map[key] = entry
        } else {
            key.offer()
        }
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values!!.add(value)
    }

    /**
     * An unknown key gets an entry in the map so it can be relinked; a known key's argument is
     * passed to offer as in putValue.
     */
    fun pollEntry(key: PoolKey): Any? {
        val map = secondary as HashMap<PoolKey, LinkedEntry>
        var entry = map[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            map[key] = entry
        } else {
            key.offer()
        }

        // Move to front
        entry.prev.next = entry.next
        entry.next.prev = entry.prev
        val rootHead = primary as LinkedEntry
        entry.prev = rootHead
        entry.next = rootHead.next
        entry.next.prev = entry
        entry.prev.next = entry

        // Poll item
        val list = entry.values
        val listSize = list?.size ?: 0
        // The last value added is returned first, so values for one key come out in reverse order
        // of putValue; null when the entry has none.
        return if (listSize > 0) {
            list!!.removeAt(listSize - 1)
        } else {
            null
        }
    }

    /**
     * Walks from the least recently used entry towards the sentinel and returns the last value of
     * the first entry that has one. Returns null when every entry is empty.
     */
    fun evictOldest(): Any? {
        var last = primary as LinkedEntry
        last = last.prev

        while (last != primary as LinkedEntry) {
            val list = last.values
            val listSize = list?.size ?: 0
            val polledItem = if (listSize > 0) {
                list!!.removeAt(listSize - 1)
            } else {
                null
            }

            if (polledItem != null) {
                return polledItem
            }

            // Remove last from LinkedList
            last.prev.next = last.next
            last.next.prev = last.prev
            (secondary as HashMap<Any?, Any?>).remove(last.key)
            (last.key as PoolKey).offer()
            last = last.prev
        }
        return null
    }

    @Throws(CameraException::class)
    fun getCameraCharacteristics2(cameraId: String): CameraCharacteristics? {
        try {
            return (primary as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraException.from(e)
        }
    }

    @Throws(CameraException::class)
    fun openCamera2(
        cameraId: String,
        executor: Executor,
        deviceStateCallback: CameraDevice.StateCallback
    ) {
        // Null arguments fail here with NullPointerException before the camera is touched.
        Objects.requireNonNull(executor)
        Objects.requireNonNull(deviceStateCallback)
        // The device callbacks are routed through the given executor, while the open request
        // itself runs on the scroller's handler.
        val stateCallback = ExecutorStateCallback(executor, deviceStateCallback)
        val limiter = secondary as PositionScroller
        try {
            (primary as CameraManager).openCamera(cameraId, stateCallback, limiter.handler)
        } catch (e: CameraAccessException) {
            throw CameraException.from(e)
        }
    }

    fun registerCallback(handler: CallbackExecutor?, listener: ScrollListener) {
        val limiter = secondary as PositionScroller
        val sharedListener: SurfaceOwner
        // Under the lock on the callbacks map, each listener gets a single SurfaceOwner that is
        // reused, so registering the same listener again passes the same wrapper object to the
        // manager. The platform call is made after the lock is released.
        synchronized(limiter.callbacks) {
            val sharedListenerB = limiter.callbacks
            var temp = sharedListenerB[listener] as SurfaceOwner?
            if (temp == null) {
                temp = SurfaceOwner(handler, listener)
                sharedListenerB[listener] = temp
            }
            sharedListener = temp
        }
        val manager = primary as CameraManager
        manager.registerAvailabilityCallback(
            sharedListener,
            limiter.handler
        )
    }

    /**
     * The wrapper is removed from the map and disabled before the manager unregisters it. A null
     * or unknown callback leaves sharedListener null, and that null is still passed on.
     */
    fun unregisterCallback(callback: CameraManager.AvailabilityCallback?) {
        var sharedListener: SurfaceOwner? = null
        if (callback != null) {
            val limiter = secondary as PositionScroller
            synchronized(limiter.callbacks) {
                val listeners = limiter.callbacks
                sharedListener = listeners.remove(callback) as SurfaceOwner?
            }
        }
        if (sharedListener != null) {
            sharedListener!!.disable()
        }
        SurfaceOwner.unregister(primary as CameraManager, sharedListener)
    }

    fun requestStop(workSpecId: WorkSpecId, reason: Int) {
        // Builds a StopWorkTask for the id with false and the given reason, and passes it to c on
        // the q_2 held in secondary.
        val task = StopWorkTask(primary as Processor, workSpecId, false, reason)
        (secondary as TaskExecutor).executeOnBackgroundThread(task)
    }

    /**
     * Kind 1 ignores the result, completes its RetryTask with null and passes the outcome to
     * ParcelReader.verify; every other kind forwards the result.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            1 -> {
                val fabric = primary as RetryTask
                Checks.checkState(null, fabric.finish(null))
            }
            else -> (primary as ResultObserver).onSuccess(result)
        }
    }

    override fun onError(t: Throwable?) {
        var exception = t

        // The CallbackSet error handler runs first. If it throws, the throwable goes to
        // ErrorUtils.throwIfFatal, and if that returns, the original and the new error are merged
        // into a CompositeError. The downstream observer receives whichever error results.
        try {
            val contract = (secondary as CallbackSet).errorHandler
            (contract as ErrorConsumer).accept(exception)
        } catch (t2: Throwable) {
            ErrorUtils.throwIfFatal(t2)
            exception = CompositeError(
                listOf(exception,
                t2)
            )
        }

        val results = primary as ResultObserver
        results.onError(exception)
    }

    override fun onFailure(exception: Throwable?) {
        // A WrappedException cancels the CancelableTask in secondary with false; any other
        // failure, including null, completes the RetryTask in primary with null. The outcome of
        // either call goes to ParcelReader.verify.
        val success = if (exception is WrappedException) {
            val fabric = secondary as CancelableTask
            fabric.cancel(false)
        } else {
            val fabric = primary as RetryTask
            fabric.finish(null)
        }
        Checks.checkState(null, success)
    }

    override fun d(o: o_2?): ParamStore {
        // Stores o under the key held in secondary on the store returned by copy, marks that key
        // true in its flags, and returns that store.
        val metadata = (primary as ParamStore).copy()
        metadata.put(secondary as String, o)
        (metadata.flags as HashMap<String, Boolean>)[secondary as String] = true
        return metadata
    }

    override fun then(config: Any?): Task<Any?> {
        // Non-null settings prepare the report controller, make its sender send with the executor
        // in primary, and complete its completion. Null settings are only logged.
        config?.let {
            val outer = secondary as StartupTask
            ReportController.prepare((outer.target as ReportingCore).controller as ReportController)

            ((outer.target as ReportingCore).controller as ReportController).sender.send(null, primary as Executor?)
            ((outer.target as ReportingCore).controller as ReportController).completion.trySetResult(null)
        } ?: run {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
        }
        // A completed null task is returned in both cases, so the chain continues after this step.
        return Tasks.forResult(null)
    }

    override fun toString(): String {
        // Kind 4 prints entries from most to least recently used as {key:count}; the trailing ", "
        // is trimmed. For example, GroupedLinkedMap( {a:2}, {b:0} ).
        if (kind == 4) {
            val sb = StringBuilder("GroupedLinkedMap( ")
            var hasItem = false
            var h = (primary as LinkedEntry).next
            while (h != primary as LinkedEntry) {
                hasItem = true
                sb.append('{')
                sb.append(h.key)
                sb.append(':')
                sb.append(h.values?.size ?: 0)
                sb.append("}, ")
                h = h.next
            }
            if (hasItem) {
                sb.delete(sb.length - 2, sb.length)
            }
            sb.append(" )")
            return sb.toString()
        }
        return super.toString()
    }
}
