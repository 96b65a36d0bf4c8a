/*
 * Bundles many unrelated callback, factory and reader roles into one class whose behaviour is set
 * by `kind`, fixed at construction, and by the untyped `target` that each constructor stores. Most
 * methods cast `target` to the one type they need, so a method only works on an instance built
 * with a matching target, and a mismatch fails at the cast. Config reads pass `this` to
 * ConfigDefaults as the source. Consent, byte-stream, camera and map-projection work each keeps
 * its state inside `target`, while toString, onSuccess and onFailure also branch on `kind`.
 */
package app.holder

import activation.ActivationState
import ui.holders.PositionedViewHolderFactory
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.os.RemoteException
import androidx.drawerlayout.widget.DrawerLayout
import bootstrap.AppBootstrapper
import camera.CloseableProxy
import app.pipeline.ProxyFrame as ImageProxy
import camera.ProcessingImageReader
import camera.ProcessingSurface
import app.dispatch5.CameraInfoRef as Config
import app.dispatch5.OptionKey as ConfigOption
import app.dispatch5.OptionsCompat as EmptyConfig
import cameraimpl.ImageAvailableListener
import cameraimpl.ImageReaderProxy
import app.dispatch5.OptionEntry as OptionPriority
import app.dispatch5.QueryParams
import cameraimpl.ReadableConfig
import cameraimpl.SyncHolder
import app.checks.Checks
import clicks.RoutingClickListener
import clienttransport.ClientStream
import clienttransport.TransportState
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.messaging.q_2
import concurrent.Completer
import concurrent.Resolver
import configutil.ConfigDefaults
import consent.ConsentConfig
import consent.ConsentSource
import consent.ConsentType
import drawer.DrawerViews
import drawer.ViewAction
import encoding.TextEncoding
import errors.WrappedException
import events.EventReceiver
import futures.FutureCallback
import futures.FutureChain
import hashing.Digester
import holders.CombinedHolder
import inject.Factory
import io.reactivex.rxjava3.core.Completable
import core.Logs as Logger
import mapsdelegate.ProjectionDelegate
import app.dispatch2.OptionCallback as OptionMatcher
import app.parcel.ParcelUtils as ParcelHelper
import app.bootstrap.PreferenceStore
import app.dns.PushFallbackHandler
import quirks.CameraQuirk
import quirks.DeviceQuirks
import quirks.ImageCaptureQuirk
import quirks.SurfaceQuirk
import recycler.RecyclerViewHolder
import requests.PendingRequest
import routing.DirectionsAdapter
import routing.TitleViewHolder
import rpc.RequestHeaders
import services.ContextProvider
import startup.StartupCallback
import streams.EventSubject
import textinput.EditTextHelper
import tracing.Tracer
import transport.CounterFactory
import transport.InflatingBuffer
import transport.TimeSource
import wiring.HolderInputs
import app.dynamic.ObjectWrapper as BinderWrapper
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.EnumMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicLong

class MultiTypeHolder : Factory, FutureCallback, ReadableConfig, StartupCallback, ImageAvailableListener,
    OnFailureListener, PositionedViewHolderFactory, Resolver, Digester, ViewAction, EventReceiver {

    /**
     * Set once per instance; apart from the constructors, only toString (28), onSuccess and
     * onFailure (5) read it.
     */
    @JvmField val kind: Int
    /**
     * Untyped state shared by all methods; the (kind, dummy) constructor leaves it null, so any
     * method that casts it fails on such an instance.
     */
    @JvmField var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kinds without a case fall back to an empty HashSet, which is the target snapshot
        // expects; for example, kind 0 yields a HashSet.
        target = when (kind) {
            3 -> DeviceQuirks.all.findInstanceOf(ImageCaptureQuirk::class.java)
            9 -> try {
                MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                // The checked exception is rethrown unchecked with its cause kept, since without a
                // digest hashBytes has nothing to call.
                throw WrappedException(e, "Not supported algorithm SHA-256", *arrayOfNulls<Any>(0))
            }
            10 -> SyncHolder(Any())
            21 -> TimeSource.DEFAULT
            22 -> AtomicLong()
            // Starts empty, so toString prints UNSET's code for every consent type until setStatus
            // fills entries.
            28 -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            else -> HashSet<Any>()
        }
    }

    /**
     * The Boolean only separates this overload from the (kind) one; target stays null.
     */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") dummy: Boolean) {
        this.kind = kind
    }

    constructor(b: ConsentConfig) {
        kind = 29
        Validation.checkNotNull(b)
        target = b
    }

    constructor(b: PreferenceStore) {
        kind = 12
        target = b
        // Registers the fixed tag after target is stored.
        b.register("ANALYTICS_INFO_UPDATED_TAG")
    }

    constructor(editText: EditText) {
        kind = 17
        Checks.checkNotNull(editText, "editText cannot be null")
        val b = EditTextHelper(editText)
        target = b
    }

    /**
     * General path where the caller supplies both target and kind, so the caller must pair them
     * with the methods it will call.
     */
    constructor(`object`: Any?, kind: Int) {
        this.kind = kind
        target = `object`
    }

    constructor(map: EnumMap<ConsentType, ConsentSource>) {
        kind = 28
        // Copies the given entries into a new map instead of keeping the caller's map, so later
        // setStatus calls change only this copy.
        val enumMap = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        target = enumMap
        enumMap.putAll(map)
    }

    constructor(queryParams: QueryParams, kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 2 stores the SurfaceQuirk lookup itself; every other kind stores the
            // CameraQuirk's value, or null when none is found.
            2 -> target = queryParams.findInstanceOf(SurfaceQuirk::class.java)
            else -> {
                val decl = queryParams.findInstanceOf(CameraQuirk::class.java) as CameraQuirk?
                target = decl?.value
            }
        }
    }

    override fun completable(): Completable? {
        return null
    }

    override fun fallbackCompletable(): Completable? {
        return null
    }

    /**
     * This and the other config overrides delegate to ConfigDefaults with this instance as the
     * config being read.
     */
    override fun snapshotKeys(): Set<*> = ConfigDefaults.listOptions(this)

    fun snapshot(): Set<*> {
        // Needs the HashSet target that the primary constructor gives to unlisted kinds; it wraps
        // the set in a read-only view while holding the set's lock.
        val set = target as HashSet<*>
        synchronized(set) {
            return Collections.unmodifiableSet(set)
        }
    }

    /**
     * Returns an unsigned byte (0–255), taken from the in-memory window [start, end) when that
     * window is non-empty and from source otherwise, then feeds it to crc and counts it. For
     * example, start 4 and end 6 read buffer[4] and move start to 5.
     */
    fun readByte(): Int {
        val fallback = target as InflatingBuffer
        val pos = fallback.start
        val value = if (fallback.end - pos > 0) {
            // Masking turns a stored byte of -1 into 255 rather than keeping it negative.
            val v = fallback.buffer[pos].toInt() and 0xFF
            fallback.start++
            v
        } else {
            fallback.source.readUnsignedByte()
        }
        fallback.crc.update(value)
        fallback.bytesConsumed++
        return value
    }

    override fun readValue(c: ConfigOption, y: OptionPriority): Any? = ConfigDefaults.retrieveWithPriority(this, c, y)

    // Little-endian 16-bit value built from two bytes.
    fun readShort(): Int {
        // The first byte read is the low byte: reading 0x34 and then 0x12 gives 0x1234.
        val n = 8
        return readByte() or (readByte() shl n)
    }

    override fun readNext(c: ConfigOption): Any? = ConfigDefaults.retrieve(this, c)
    override fun onClear() {}

    override fun readWithArg(c: ConfigOption, p: Any?): Any? = ConfigDefaults.retrieveOrDefault(this, c, p)

    override fun release() {
        (target as AppBootstrapper).shutdown()
    }

    /**
     * viewType -4095 inflates the title layout, binds it, sets its text and routes its clicks
     * through RoutingClickListener with 2. Every other viewType inflates the step layout and lets
     * the bindings build the holder.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val viewerBindings = target as DirectionsAdapter
        val context = parent.getContext()

        when (viewType) {
            -4095 -> {
                val inflater = LayoutInflater.from(context)
                val itemView = inflater.inflate(2131558680, parent, false)!!
                viewerBindings.titleBinding = viewerBindings.bindings.bindTitle(itemView)
                val title = viewerBindings.title
                title.binding.titleView?.setText(title.text)
                val titleHolder = TitleViewHolder(itemView)
                itemView.setOnClickListener(RoutingClickListener(viewerBindings, 2))
                return titleHolder
            }
            else -> {
                val inflater = LayoutInflater.from(context)
                val itemView = inflater.inflate(2131558679, parent, false)!!
                return viewerBindings.bindings.createStepHolder(itemView)
            }
        }
    }

    override fun isAvailable(c: ConfigOption): Boolean = ConfigDefaults.contains(this, c)

    fun available(): Int {
        val fallback = target as InflatingBuffer
        // Counts the bytes left in the window plus what source reports as readable; for example,
        // start 2, end 10 and 5 readable give 13.
        return (fallback.end - fallback.start) + fallback.source.readableBytes
    }

    override fun getDefaultKey(): Config = EmptyConfig.EMPTY
    override fun start() { startInitialization() }
    /**
     * Sets InitializingApp and begins the initializer before branching, so both paths run after
     * those two steps. A ready manager resumes, and any other manager is initialized.
     */
    override fun startInitialization() {
        val placer = target as AppBootstrapper
        val activationManager = placer.activationManager

        activationManager.setState(ActivationState.InitializingApp)

        activationManager.initializer.begin()

        if (activationManager.isReady()) {
            activationManager.resume()
        } else {
            activationManager.initialize()
        }
    }

    override fun resolveValue(c: ConfigOption): OptionPriority = ConfigDefaults.priorityOf(this, c)

    /**
     * Each call builds a new q_2 with three fresh counters and the TimeSource target; kind 21 from
     * the primary constructor supplies TimeSource.DEFAULT.
     */
    fun createConfig(): q_2 {
        val wrapper = target as TimeSource
        val builder: q_2 = q_2()
        builder.b = CounterFactory.create()
        builder.c = CounterFactory.create()
        builder.d = CounterFactory.create()
        builder.a = wrapper
        return builder
    }

    /**
     * Writes the LatLng into a parcel, runs transaction 2 on the delegate, reads a binder from the
     * reply and unwraps it into a Point. A RemoteException is rethrown as a WrappedException with
     * 4.
     */
    fun toScreenLocation(latLng: LatLng): Point {
        Validation.checkNotNull(latLng)
        return try {
            val bindings = target as ProjectionDelegate
            var parcel = bindings.obtainParcel()
            ParcelHelper.writeParcelable(parcel, latLng)
            parcel = bindings.transact(parcel, 2)
            val screenPoint = BinderWrapper.asInterface(parcel.readStrongBinder())
            // The reply parcel is recycled once its binder has been read, before the unwrap.
            parcel.recycle()
            BinderWrapper.unwrap(screenPoint) as Point
        } catch (e: RemoteException) {
            throw WrappedException(4, e)
        }
    }

    /**
     * The path is "/" plus the method's full name. When data is given, the stream switches to GET
     * and the encoded bytes are appended after "?", giving, for example, "/svc/M?<encoded>".
     */
    fun sendRequest(queue: RequestHeaders, data: ByteArray?) {
        Tracer.startTask()
        try {
            var format = "/" + (target as ClientStream).method.fullName
            if (data != null) {
                (target as ClientStream).useGet = true
                val encoded = TextEncoding.DEFAULT.encode(data)
                format = "$format?$encoded"
            }
            // The transport is started while holding the state's lock, so the start does not
            // interleave with other code synchronized on that lock.
            synchronized((target as ClientStream).state.lock) {
                TransportState.start((target as ClientStream).state, queue, format)
            }
        } catch (e: Throwable) {
            // If touching the tracer scope also throws, that throwable is attached as suppressed,
            // so the original exception is still the one thrown.
            try {
                Tracer.scope.javaClass
            } catch (e1: Throwable) {
                e.addSuppressed(e1)
            }
            throw e
        }
        Tracer.scope.javaClass
    }

    override fun onDispatch(matcher: OptionMatcher) { ConfigDefaults.findMatching(this, matcher) }

    /**
     * Does the reverse of toScreenLocation: it wraps the Point as a binder, runs transaction 1 and
     * reads a LatLng from the reply.
     */
    fun fromScreenLocation(screenPoint: Point): LatLng {
        Validation.checkNotNull(screenPoint)
        try {
            val bindings = target as ProjectionDelegate
            val wrapped = BinderWrapper(screenPoint)
            var parcel = bindings.obtainParcel()
            ParcelHelper.writeInterface(parcel, wrapped)
            parcel = bindings.transact(parcel, 1)
            val latLng = ParcelHelper.readParcelable(parcel, LatLng.CREATOR) as LatLng
            parcel.recycle()
            return latLng
        } catch (e: RemoteException) {
            throw WrappedException(4, e)
        }
    }

    /**
     * With the SHA-256 digest from kind 9, each result is 32 bytes.
     */
    override fun hashBytes(data: ByteArray): ByteArray {
        return (target as MessageDigest).digest(data)
    }

    /**
     * Kind 28 renders as "1" followed by one code per ConsentType in declaration order, with
     * missing entries shown as UNSET; parseConsent reads the same layout back.
     */
    override fun toString(): String {
        when (kind) {
            28 -> {
                val builder = StringBuilder("1")
                for (type in ConsentType.values()) {
                    var source = (target as EnumMap<ConsentType, ConsentSource>)[type]
                    if (source == null) {
                        source = ConsentSource.UNSET
                    }
                    builder.append(source.code)
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    override fun onEventReceived(eventType: Int, data: Bundle) {
        // Only event type 2 forwards the "events" string, which may be null, to the subject; other
        // types are ignored.
        if (eventType == 2) {
            val events = data.getString("events")
            (target as EventSubject).onNext(events)
        }
    }

    override fun getKeysFor(c: ConfigOption): Set<*> = ConfigDefaults.priorities(this, c)

    /**
     * Maps numeric codes to sources: -30 gives TCF, -20 and 0 both give API, -10 gives MANIFEST
     * and 30 gives INITIALIZATION. Any other code, such as 5, gives UNSET.
     */
    fun setStatusFromCode(w: ConsentType, i: Int) {
        val statusValue = when (i) {
            -30 -> {
                ConsentSource.TCF
            }
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> {
                ConsentSource.INITIALIZATION
            }
            else -> ConsentSource.UNSET
        }
        setStatus(w, statusValue)
    }

    /**
     * Removes the request's key from the shared ACTIVE registry.
     */
    override fun onFailure(exception: Exception) {
        val data = target as PendingRequest
        PendingRequest.ACTIVE.remove(data.key)
    }

    /**
     * Kind 5 ignores the result. Other kinds set the surface into output slot 1 under the
     * ProcessingSurface lock, and a null result sets a null surface.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            5 -> {}
            else -> {
                val surface = result as Surface?
                synchronized((target as ProcessingSurface).lock) {
                    (target as ProcessingSurface).outputTarget.setSurface(1, surface)
                }
            }
        }
    }

    /**
     * Kind 5 closes its proxy on failure, while other kinds only log the error.
     */
    override fun onFailure(e: Throwable) {
        when (kind) {
            5 -> (target as CloseableProxy).close()
            else -> Logger.error("ProcessingSurfaceTextur", "Failed to extract Listenable<Surface>.", e)
        }
    }

    // Hands the latest image to the pending bundle when its capture id is expected.
    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        val reader = target as ProcessingImageReader
        synchronized(reader.lock) {
            // A closed reader drops new images, and the check runs under the reader's lock
            // together with the bundle update.
            if (!reader.closed) {
                val image: ImageProxy?
                try {
                    image = imageReader.acquireLatestImage()
                } catch (e: IllegalStateException) {
                    Logger.error("ProcessingImageReader", "Failed to acquire latest image.", e)
                    return
                }
                if (image == null) {
                    return
                }
                val tagBundle = image.getMetadata().getTagBundle()
                val captureId = tagBundle.tagMap.get(reader.tagBundleKey) as Int?
                if (!reader.captureIdList.contains(captureId)) {
                    Logger.warn("ProcessingImageReader", "ImageProxyBundle does not contain this id: $captureId")
                    image.close()
                } else {
                    reader.imageBundle.addImage(image)
                }
            }
        }
    }

    /**
     * Overwrites any existing entry for the type.
     */
    fun setStatus(w: ConsentType, i: ConsentSource) {
        (target as EnumMap<ConsentType, ConsentSource>).put(w, i)
    }

    /**
     * Closes the view only when DrawerViews recognizes it as a drawer and its lock mode is not 2,
     * and returns whether it called closeDrawer.
     */
    override fun closeDrawerIfOpen(view: View): Boolean {
        val drawerLayout = target as DrawerLayout
        if (DrawerViews.isDrawerView(view) && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view)
            return true
        }
        return false
    }

    /**
     * Each call builds a new CombinedHolder from the two inputs, casting them to the provider and
     * handler it expects.
     */
    override fun createHolder(): Any {
        val inputs = target as HolderInputs
        return CombinedHolder(
            inputs.first as ContextProvider,
            inputs.second as PushFallbackHandler
        )
    }

    /**
     * A chain accepts a single completer; a second call fails checkState before anything is
     * replaced.
     */
    override fun chainFuture(futureCallback: Completer): Any {
        val chain = target as FutureChain
        Checks.checkState(
            "The result can only set once!",
            chain.completer == null
        )
        chain.completer = futureCallback
        return "FutureChain[$chain]"
    }

    companion object {
        /**
         * Volatile, so a write from one thread is seen by readers on others; nothing in this class
         * assigns it.
         */
        @Volatile
        @JvmField var instance: MultiTypeHolder? = null

        // Expects "1" followed by one source code per consent type.
        @JvmStatic
        fun parseConsent(rawConsent: String): MultiTypeHolder {
            val map = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            // The length check requires one more char than there are types, since the loop
            // reads indexes 1 to the type count. Input that fails the check yields an empty map,
            // where every type prints as UNSET.
            if (rawConsent.length > ConsentType.values().size && rawConsent[0] == '1') {
                var charIndex = 1
                for (store in ConsentType.values()) {
                    // For example, with three types, "1xyz" has length 4 and passes the check; x,
                    // y and z are read in type order, and any extra characters are ignored.
                    val rawChar = rawConsent[charIndex]
                    // A character that matches no source code becomes UNSET.
                    val resolved = ConsentSource.values().firstOrNull { it.code == rawChar } ?: ConsentSource.UNSET
                    map[store] = resolved
                    charIndex++
                }
                return MultiTypeHolder(map)
            }
            return MultiTypeHolder(28)
        }

        @JvmStatic
        fun advanceChecksum(holder: MultiTypeHolder, length: Int) {
            val fallback = holder.target as InflatingBuffer
            val remaining = fallback.end - fallback.start
            val checksum = fallback.crc
            val skipFromMem = if (remaining > 0) Math.min(remaining, length) else 0
            if (remaining > 0) {
                val pos = fallback.start
                checksum.update(fallback.buffer, pos, skipFromMem)
                fallback.start += skipFromMem
            }
            val remainingToSkip = length - skipFromMem
            if (remainingToSkip > 0) {
                val discard = ByteArray(512)
                var skipped = 0
                while (skipped < remainingToSkip) {
                    val chunkSize = Math.min(remainingToSkip - skipped, 512)
                    fallback.source.readBytes(0, chunkSize, discard)
                    checksum.update(discard, 0, chunkSize)
                    skipped += chunkSize
                }
            }
            // Adds the full length, matching the per-byte count that readByte keeps.
            fallback.bytesConsumed += length
        }
    }
}
