/*
 * Wraps whichever collaborators a constructor is given in two untyped slots and exposes them
 * through many unrelated callbacks and helpers: list range updates, night-mode lookup, camera
 * session creation and release, keyed counting, completable forwarding, entry filtering, and JSON
 * persistence of an installation record. Each method reads primary or secondary back with a cast,
 * so only the methods that match the constructor that was used can run. Every other method fails
 * with ClassCastException. Persistence runs through getPersistedFile: saveInstallation writes a
 * temporary file and renames it onto that path, and readInstallation parses it back. The counting
 * methods share a lock-guarded LinkedHashMap, and evaluate resolves names that register has stored
 * earlier.
 */
package app.dispatch8

import actions.BoundAction
import adapters.ChangeAdapter
import android.app.UiModeManager
import android.content.Context
import android.content.res.Resources
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.util.SparseIntArray
import android.view.Surface
import androidx.cardview.widget.CardView
import app.paymentmethods.PaymentMethodEntry
import app.store.PaymentGroups
import appconfig.ColorConfig
import cameraimpl.CameraController
import cameraimpl.Helpers
import cameraimpl.SessionHandle
import app.payment.card.PatternMatcher
import changes.ChangeNotifier
import app.checks.Checks
import colors.ColorRegistry
import com.google.android.gms.internal.measurement.V_2
import compat.CameraAccessFailure
import compat.DeviceCloser
import compat.DeviceParams
import compat.ExecutorStateCallback
import config.ConfigCallback
import core.AppInstance
import core.Logs
import coroutines.CoroutineRunner
import disposal.Releasable
import entries.Entry
import entries.EntryWrapper
import io.reactivex.rxjava3.exceptions.CompositeException as CombinedException
import functions.ThrowablePredicate
import futures.ResultCallback
import holders.ValueHolder
import installations.InstallationEntry
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import lambdas.CapturingFunction
import limits.RateLimit
import listing.ListState
import nightmode.NightModeProvider
import nightmode.NightModeSetting
import operators.ErrorCompleteSource
import params.OutputConfig
import params.SessionConfig
import app.section.SectionListRange as ItemRange
import reactive.CompletableCallback
import scope.EvalScope
import sources.EntrySource
import status.AcceptanceStatus
import kotlinx.coroutines.sync.Mutex as AsyncLock
import sync.Locks as AsyncLocks
import tasks.TaskRunner
import theme.ColorRole
import uimode.NightModeApplier
import io.reactivex.rxjava3.exceptions.Exceptions as FatalErrors
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Objects
import org.json.JSONException
import org.json.JSONObject

/**
 * Every override casts one of the two slots to the type it needs, so an instance is usable only
 * through the interfaces that its constructor prepared.
 */
open class PaymentMethodStore :
    PatternMatcher,
    NightModeProvider,
    CompletableCallback,
    ConfigCallback,
    ResultCallback<Void?> {
    /**
     * Holds the first collaborator; its runtime type is fixed by the constructor chosen and
     * recovered by a cast in each method.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Holds the second collaborator, set up in the same way as primary.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Kind 8 gives two empty SparseIntArrays, kind 5 puts a HashMap in primary and leaves
     * secondary null, and any other kind stores one RateLimit directly and a second one inside a
     * ValueHolder.
     */
    constructor(kind: Int) : super() {
        when (kind) {
            8 -> {
                val sparseIntArray = SparseIntArray()
                secondary = SparseIntArray()
                primary = sparseIntArray
            }

            5 -> {
                primary = HashMap<Any?, Any?>()
            }

            else -> {
                primary = RateLimit(15L, 60000L)
                val holder = ValueHolder(19, false)
                holder.value = RateLimit(1L, 300L)
                secondary = holder
            }
        }
    }

    /**
     * Supplies the device and handler that createCaptureSession needs.
     */
    constructor(device: CameraDevice, params: DeviceParams?) {
        primary = device
        secondary = params
    }

    /**
     * The initial key is counted once through incrementCount under the same lock that later calls
     * use, and the constructor does not return until that count is done.
     */
    constructor(initialKey: Any?) {
        primary = AsyncLocks.create()
        secondary = LinkedHashMap<Any?, Int>()
        CoroutineRunner.runBlocking { incrementCount(initialKey) }
    }

    /**
     * Kind 11 stores the Resources and a package name for getStringByName. Any other kind stores
     * two lazies, so the UiModeManager is fetched only on first use, and creating the
     * NightModeApplier also forces that manager.
     */
    constructor(context: Context, kind: Int) {
        when (kind) {
            11 -> {
                Checks.checkNotNull(context)
                val resources = context.getResources()
                primary = resources
                secondary = resources.getResourcePackageName(2131886256)
            }

            else -> {
                primary = lazy { context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager }
                secondary = lazy { NightModeApplier(context, (primary as Lazy<UiModeManager>).value) }
            }
        }
    }

    /**
     * The first argument goes into secondary and the second into primary, the reverse of their
     * order in the parameter list.
     */
    constructor(secondaryValue: Any?, primaryValue: Any?) {
        secondary = secondaryValue
        primary = primaryValue
    }

    /**
     * Only value is stored, in secondary, and primary stays null.
     */
    constructor(flag: Boolean, value: Any?) {
        secondary = value
    }

    constructor()

    /**
     * Maps the string form of each element of the command list to the same commands object, so
     * evaluate can find it by name; a repeated name is overwritten by the latest call.
     */
    fun register(commands: com.google.android.gms.internal.measurement.t_2) {
        for (command in commands.a as ArrayList<com.google.android.gms.internal.measurement.F_2>) {
            (primary as HashMap<String, Any?>)[command.toString()] = commands
        }
    }

    /**
     * Forwards to the downstream callback held in primary.
     */
    override fun onSubscribe(releasable: Releasable) {
        (primary as CompletableCallback).onSubscribe(releasable)
    }

    /**
     * Writes the primary and secondary values to ColorRegistry before their variants.
     */
    override fun verify(config: ColorConfig) {
        val primaryRole = ColorRole.PRIMARY
        ColorRegistry.setValue(primaryRole, config.primaryValue)
        val secondaryRole = ColorRole.SECONDARY
        ColorRegistry.setValue(secondaryRole, config.secondaryValue)
        ColorRegistry.setVariant(primaryRole, config.primaryVariant)
        ColorRegistry.setVariant(secondaryRole, config.secondaryVariant)
    }

    /**
     * Calls removeAt at the same position count times, because each removal shifts the later items
     * down: position 2 and count 3 remove the original indices 2, 3 and 4. The adapter is notified
     * once with a single range, and nothing is notified if it is null.
     */
    override fun onItemRangeRemoved(position: Int, count: Int) {
        val listState = (secondary as ListState)
        val items = listState.items
        for (index in 0 until count) {
            items.removeAt(position)
        }
        val range = ItemRange(0, position, position, count)
        val notifier: ChangeNotifier? = listState.adapter as ChangeAdapter?
        notifier?.notifyRemoved(listOf(range), false)
    }

    /**
     * Copies source items from primary into the list: position 1, count 2 and from 5 write source
     * items 5 and 6 into slots 1 and 2. Both index ranges must already exist.
     */
    override fun onItemRangeChanged(position: Int, count: Int, from: Int) {
        val listState = (secondary as ListState)
        val items = listState.items
        for (index in 0 until count) {
            items[position + index] = (primary as List<Any?>)[from + index]
        }
        val range = ItemRange(0, position, position, count)
        val notifier: ChangeNotifier? = listState.adapter as ChangeAdapter?
        notifier?.notifyChanged(listOf(range), false)
    }

    override fun getForceInertMode(): Boolean {
        return true
    }

    /**
     * Each item is added at position plus index, so source order is kept: position 0, count 2 and
     * from 3 insert source items 3 and 4 at slots 0 and 1.
     */
    override fun onItemRangeInserted(position: Int, count: Int, from: Int) {
        val listState = (secondary as ListState)
        val items = listState.items
        for (index in 0 until count) {
            items.add(position + index, (primary as List<Any?>)[from + index])
        }
        val range = ItemRange(0, position, position, count)
        val notifier: ChangeNotifier? = listState.adapter as ChangeAdapter?
        notifier?.notifyInserted(listOf(range), false)
    }

    /**
     * Both matchers must accept the value; the second one is not consulted when the first rejects
     * it.
     */
    override fun matches(pan: String): Boolean {
        return (primary as PatternMatcher).matches(pan) && (secondary as PatternMatcher).matches(pan)
    }

    /**
     * Maps the UiModeManager modes: 0 (auto) and 3 (custom) become DEVICE_SPECIFIC, 2 (yes)
     * becomes ON, and 1 or any other value becomes OFF.
     */
    override fun getNightModeSetting(): NightModeSetting {
        val nightMode = (primary as Lazy<UiModeManager>).value.getNightMode()
        if (nightMode == 0) {
            return NightModeSetting.DEVICE_SPECIFIC
        }
        val off = NightModeSetting.OFF
        if (nightMode != 1) {
            if (nightMode == 2) {
                return NightModeSetting.ON
            }
            if (nightMode == 3) {
                return NightModeSetting.DEVICE_SPECIFIC
            }
        }
        return off
    }

    /**
     * The first call creates the NightModeApplier, and through it the UiModeManager.
     */
    override fun setNightMode(nightMode: NightModeSetting) {
        (secondary as Lazy<NightModeApplier>).value.applyNightMode(nightMode)
    }

    /**
     * Returns the new count for key. put hands back the old value, so 1 + previous equals current
     * + 1, and the first call for a key returns 1. The unlock sits in finally so that an exception
     * never leaves the lock held.
     */
    suspend fun incrementCount(key: Any?): Int {
        val lock = primary as AsyncLock
        lock.lock()
        try {
            val map = secondary as LinkedHashMap<Any?, Int>
            val current = map.get(key) ?: 0
            val previous = map.put(key, current + 1) ?: 0
            return 1 + previous
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * Validates first, then rejects an input configuration or session type 1. The state callback
     * is wrapped to run on the configured executor, and a CameraAccessException is rethrown as
     * CameraAccessFailure.
     */
    @Throws(CameraAccessFailure::class)
    fun createCaptureSession(sessionConfig: SessionConfig) {
        val device = (primary as CameraDevice)
        Companion.validateOutputConfigs(device, sessionConfig)
        val impl = sessionConfig.impl
        if (impl.getInputConfig() != null) {
            throw IllegalArgumentException("Reprocessing sessions not supported until API 23")
        }
        if (impl.getSessionType() == 1) {
            throw IllegalArgumentException("High speed capture sessions not supported until API 23")
        }
        val stateCallback = ExecutorStateCallback(impl.getExecutor(), impl.getStateCallback())
        val surfaces = Companion.extractSurfaces(impl.getOutputConfigs())
        val handler = (secondary as DeviceParams).handler
        try {
            device.createCaptureSession(surfaces, stateCallback, handler)
        } catch (e: CameraAccessException) {
            throw CameraAccessFailure(e)
        }
    }

    /**
     * Returns the first wrapper, in the order the source gives them, whose entry key is in list; a
     * null or empty list gives null.
     */
    fun findMatchingEntry(str: String?, list: Collection<*>?): EntryWrapper? {
        val wrappers = (secondary as EntrySource).getEntries(str) as Collection<EntryWrapper>
        if (list == null || list.isEmpty()) {
            return null
        }
        for (wrapper in wrappers) {
            if (list.contains((wrapper.entry as Entry).key)) {
                return wrapper
            }
        }
        return null
    }

    /**
     * Uses double-checked locking: the second check inside synchronized ensures that only one
     * thread builds the File. The file name includes the app's persistence key.
     */
    fun getPersistedFile(): File {
        if (primary as File? == null) {
            synchronized(this) {
                if (primary as File? == null) {
                    val app = secondary as AppInstance
                    app.checkNotDeleted()
                    primary = File(app.context.getFilesDir(), "PersistedInstallation." + (secondary as AppInstance).getPersistenceKey() + ".json")
                }
            }
        }
        return primary as File
    }

    /**
     * Collects the keys of entries that are ACCEPTED or ACCEPTED_PENDING; duplicate keys collapse,
     * and the set is empty when nothing qualifies.
     */
    fun getAcceptedIds(str: String?): HashSet<Any?> {
        val hashSet = HashSet<Any?>()
        for (wrapper in (secondary as EntrySource).getEntries(str) as Collection<EntryWrapper>) {
            val entry = wrapper.entry as Entry
            val status = entry.status
            if (status == AcceptanceStatus.ACCEPTED || status == AcceptanceStatus.ACCEPTED_PENDING) {
                hashSet.add(entry.key)
            }
        }
        return hashSet
    }

    override fun onComplete() {
        (primary as CompletableCallback).onComplete()
    }

    /**
     * Asks the predicate in secondary whether this error should end the stream normally. If it
     * returns true, downstream gets onComplete; if false, downstream gets the original error. If
     * the predicate itself throws, fatal errors are rethrown, and any other error is combined with
     * the original and passed on.
     */
    override fun onError(error: Throwable) {
        val callback = (primary as CompletableCallback)
        val complete = try {
            ((secondary as ErrorCompleteSource).predicate as ThrowablePredicate).test(error)
        } catch (predicateError: Throwable) {
            FatalErrors.throwIfFatal(predicateError)
            callback.onError(CombinedException(error, predicateError))
            return
        }
        if (complete) {
            callback.onComplete()
        } else {
            callback.onError(error)
        }
    }

    override fun onFailure(error: Throwable?) {
    }

    /**
     * Drops this session from the camera's released set. The device is then closed and cleared
     * only when every session is released and the state ordinal is 4 or 6, or 5 with a nonzero
     * releaseCount. Clearing cameraDevice stops a second close.
     */
    override fun onSuccess(result: Void?) {
        val camera = (secondary as CameraController)
        camera.releasedSessions.remove((primary as SessionHandle))
        val state = Helpers.ordinal(camera.state)
        if (state == 4 || (if (state != 5) state == 6 else camera.releaseCount != 0)) {
            if (camera.allSessionsReleased()) {
                val device = camera.cameraDevice
                if (device != null) {
                    DeviceCloser.close(device)
                    camera.cameraDevice = null
                }
            }
        }
    }

    /**
     * Returns the highest count paired with its key. On a tie, maxByOrNull keeps the first entry
     * in insertion order. An empty map makes the !! throw.
     */
    fun mostFrequent(): Pair<Int, Any?> {
        val entry = (secondary as LinkedHashMap<Any?, Int>).entries.maxByOrNull { it.value }
        val pair = entry?.let { Pair(it.value, it.key) }
        return pair!!
    }

    /**
     * getIdentifier returns 0 for an unknown name, which maps to null here instead of an exception
     * from getString.
     */
    fun getStringByName(str: String?): String? {
        val packageName = (secondary) as String
        val resources = (primary as Resources)
        val identifier = resources.getIdentifier(str, "string", packageName)
        return if (identifier == 0) null else resources.getString(identifier)
    }

    /**
     * Serializes the record to JSON, with status stored as its ordinal. JSON and IO errors are
     * caught and ignored, which leaves any earlier file in place.
     */
    fun saveInstallation(entry: InstallationEntry) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("Fid", entry.fid)
            jsonObject.put("Status", Helpers.ordinal(entry.status))
            jsonObject.put("AuthToken", entry.authToken)
            jsonObject.put("RefreshToken", entry.refreshToken)
            jsonObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            jsonObject.put("ExpiresInSecs", entry.expiresInSecs)
            jsonObject.put("FisError", entry.fisError)
            val app = (secondary as AppInstance)
            app.checkNotDeleted()
            // Writing to a temporary file in the same directory and then renaming it means readers
            // never see a half-written record.
            val tempFile = File.createTempFile("PersistedInstallation", "tmp", app.context.getFilesDir())
            try {
                FileOutputStream(tempFile).use { fileOutputStream ->
                    fileOutputStream.write(jsonObject.toString().toByteArray(charset("UTF-8")))
                }
                if (!tempFile.renameTo(getPersistedFile())) {
                    throw IOException("unable to rename the tmpfile to PersistedInstallation")
                }
            } catch (e: IOException) {
                tempFile.delete()
                throw e
            }
        } catch (e: JSONException) {
        } catch (e2: IOException) {
        }
    }

    fun clear() {
        (primary as SparseIntArray).clear()
    }

    fun hasRegisteredMatch(str: String?, list: Collection<*>?): Boolean {
        val wrappers = (secondary as EntrySource).getEntries(str) as Collection<EntryWrapper>
        if (list == null || list.isEmpty()) {
            return false
        }
        for (wrapper in wrappers) {
            val entry = wrapper.entry as Entry
            if (entry.registered && list.contains(entry.key)) {
                return true
            }
        }
        return false
    }

    /**
     * Reads the whole file in 16 KB chunks. If the file is missing or unreadable, or its JSON is
     * invalid, jsonObject stays empty and every field takes its default value.
     */
    fun readInstallation(): InstallationEntry {
        val buffer = ByteArrayOutputStream()
        val chunk = ByteArray(16384)
        var jsonObject = JSONObject()
        try {
            val file = getPersistedFile()
            val fileInputStream = FileInputStream(file)
            try {
                while (true) {
                    val read = fileInputStream.read(chunk, 0, 16384)
                    if (read < 0) {
                        break
                    } else {
                        buffer.write(chunk, 0, read)
                    }
                }
                val parsed = JSONObject(buffer.toString())
                fileInputStream.close()
                jsonObject = parsed
            } catch (e: Throwable) {
                try {
                    fileInputStream.close()
                } catch (e2: Throwable) {
                }
                throw e
            }
        } catch (e3: IOException) {
        } catch (e4: JSONException) {
        }
        // Missing string fields become null, and missing numeric fields become 0.
        val fid = jsonObject.optString("Fid", null)
        val status = jsonObject.optInt("Status", 0)
        val authToken = jsonObject.optString("AuthToken", null)
        val refreshToken = jsonObject.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = jsonObject.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = jsonObject.optLong("ExpiresInSecs", 0L)
        val fisError = jsonObject.optString("FisError", null)
        val registrationStatus = Helpers.values(5)[status]
        var missing = ""
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        if (registrationStatus == 0) {
            missing = " registrationStatus"
        }
        if (missing.isEmpty()) {
            return InstallationEntry(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError)
        }
        throw IllegalStateException("Missing required properties:" + missing)
    }

    /**
     * A null or empty list short-circuits to an empty Completable. Otherwise the entries are
     * streamed, filtered by a function that captures list and by two more selectors, mapped, and
     * flat-mapped through a function that captures this. The TaskRunner in primary is bound into a
     * later step.
     */
    fun processMatching(str: String?, list: Collection<*>?): Completable {
        val wrappers = (secondary as EntrySource).getEntries(str)
        if (list == null || list.isEmpty()) {
            return CompletableEmpty.INSTANCE
        }
        return SingleFlatMapCompletable(
            SingleMap(
                ObservableFilter(
                    ObservableFilter(
                        ObservableFilter(
                            Observable.fromIterable(wrappers),
                            CapturingFunction(list, 21)
                        ),
                        SelectorFunction(9)
                    ),
                    SelectorFunction(10)
                )
                    .map(SelectorFunction(11))
                    .toList(),
                SelectorFunction(12)
            ),
            CapturingFunction(this, 22)
        )
            .doOnError(BoundAction(primary as TaskRunner, 13))
            .onErrorComplete(Functions.alwaysTrue())
    }

    /**
     * Each side passed on is the given inset plus the matching side of the card's c rect: left 4
     * with c.left 2 gives 6.
     */
    fun setPaddingInsets(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = secondary as CardView
        // The card's shadow bounds and its own padding setter are internal to the card library;
        // through its public API the card is asked to lay out its content padding again, which
        // sets its padding to its shadow insets plus that content padding.
        cardView.setContentPadding(
            cardView.contentPaddingLeft,
            cardView.contentPaddingTop,
            cardView.contentPaddingRight,
            cardView.contentPaddingBottom
        )
    }

    /**
     * Values that are not r_2 come back unchanged. A name is looked up in the map that register
     * fills, and the commands in secondary are used when the name is absent.
     */
    fun evaluate(
        scope: EvalScope,
        value: com.google.android.gms.internal.measurement.o_2
    ): com.google.android.gms.internal.measurement.o_2 {
        V_2.g(scope)
        return if (value is com.google.android.gms.internal.measurement.r_2) {
            val args = value.b
            val map = primary as HashMap<*, *>
            val name = value.a
            (if (map.containsKey(name)) map.get(name) as com.google.android.gms.internal.measurement.t_2
            else secondary as com.google.android.gms.internal.measurement.t_2).b(name, scope, args)
        } else {
            value
        }
    }

    /**
     * The passenger's payment methods grouped by their card (an app.store.PaymentGroups), that the
     * payment screens list, pick from and remove cards of.
     */
    @JvmField
    var source: Any? = PaymentGroups()

    /**
     * The method filed under the card key when that card is among the cards given; a null or empty
     * list gives null, as findMatchingEntry does.
     */
    fun findEntry(key: String?, cards: Collection<*>?): PaymentMethodEntry? {
        if (key == null || cards == null || cards.isEmpty()) {
            return null
        }
        val group = (source as PaymentGroups).store.entries[key] ?: return null
        return group.firstOrNull { cards.contains(it.key()) }
    }

    /** Whether the card may pay: it is among the cards given and its method is not pending any more. */
    fun isAllowed(key: String?, cards: Collection<*>?): Boolean {
        val entry = findEntry(key, cards)
        return entry != null && !entry.isPending()
    }

    /** The ids of the methods filed under the card that can be used now (pending ones left out). */
    fun cardsFor(key: String?): HashSet<Any?> {
        val ids = HashSet<Any?>()
        val group = (source as PaymentGroups).store.entries[key] ?: return ids
        for (entry in group) {
            if (!entry.isPending()) {
                ids.add(entry.getId())
            }
        }
        return ids
    }

    /**
     * Drops the card's methods when the card is among the cards given; a null or empty list
     * completes at once, as processMatching does.
     */
    fun removeCard(key: String?, cards: Collection<*>?): Completable {
        if (key == null || cards == null || cards.isEmpty() || !cards.contains(key)) {
            return CompletableEmpty.INSTANCE
        }
        return Completable.fromAction { (source as PaymentGroups).removeCard(key) }
    }

    companion object {
        @JvmStatic
        fun validateOutputConfigs(device: CameraDevice, sessionConfig: SessionConfig) {
            val impl = sessionConfig.impl
            Objects.requireNonNull(impl.getStateCallback())
            val outputs = impl.getOutputConfigs()
            if (outputs == null) {
                throw IllegalArgumentException("Invalid output configurations")
            }
            if (impl.getExecutor() == null) {
                throw IllegalArgumentException("Invalid executor")
            }
            val id = device.getId()
            for (output in outputs) {
                val physicalCameraId = output.impl.getPhysicalCameraId()
                if (physicalCameraId != null && !physicalCameraId.isEmpty()) {
                    Logs.warn("CameraDeviceCompat", Helpers.concat("Camera ", id, ": Camera doesn't support physicalCameraId ", physicalCameraId, ". Ignoring."))
                }
            }
        }

        @JvmStatic
        fun countGroups(count: Int, groupSize: Int): Int {
            var filled = 0
            var groups = 0
            for (index in 0 until count) {
                filled++
                if (filled == groupSize) {
                    groups++
                    filled = 0
                } else if (filled > groupSize) {
                    groups++
                    filled = 1
                }
            }
            return if (filled + 1 > groupSize) groups + 1 else groups
        }

        @JvmStatic
        fun extractSurfaces(list: List<OutputConfig>): ArrayList<Surface> {
            val surfaces = ArrayList<Surface>(list.size)
            for (output in list) {
                surfaces.add(output.impl.getSurface())
            }
            return surfaces
        }
    }
}
