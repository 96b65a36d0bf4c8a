/*
 * Gathers small helpers used by UI code: view extensions for bounds, click listeners, drawables
 * and float resources, subscription day counting, merging hashed user data into the event logger
 * and sending it, card brand matching, customer parameter building, amount formatting and one-time
 * maps setup. Most functions stand alone and share nothing. The object's fields hold the shared
 * state: useVectorCompat switches loadVectorDrawable to the framework path, buttonDrawableField
 * and buttonFieldChecked cache a reflective lookup, and mapsInitialized and loadedRenderer record
 * what initializeMaps achieved.
 */
package app.ui.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.RemoteException
import android.text.format.DateUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.checks.Checks
import app.click.ClickListener
import app.core.OffsetRunnable
import app.crash.CrashReporter
import app.drawable.VectorDrawableLoader
import app.dynamic.ObjectWrapper
import numberformat.LocaleProvider
import numberformat.MoneyFormat
import numberformat.NumberFormatter
import app.gms.PlayServicesException
import app.json.JsonObject
import app.maps.MapsInitializer
import app.maps.descriptor.BitmapDescriptors
import app.model.Address
import model.CardRef
import domain.Payable
import app.model.UserData
import app.parcel.ParcelUtils
import app.payment.card.CardBrandProvider
import app.payment.card.CardBrands
import app.payment.card.MarkerType
import app.payment.card.PanUtils
import app.payment.card.StubCallback
import app.payment.card.StubHandler
import app.payment.card.StubRequest
import app.payment.card.StubResponse
import app.remote.RemoteError
import app.rx.Observable2
import app.sdk.AppContext as SdkConfig
import app.settings.SettingsHolder
import app.subscription.Subscription
import app.text.Wrappable
import app.textspan.WrappedSpan
import app.theme.ThemedContext
import app.trace.Tracer
import app.widget.ButtonCompatApi
import messaging.support.EventLogger
import messaging.support.SendTask
import java.lang.reflect.Field

object ViewUtils {
    /**
     * Volatile because loadVectorDrawable may clear it from any calling thread. Nothing in this
     * object sets it back to true, so after a NoClassDefFoundError every later load goes through
     * ResourcesCompat.
     */
    @Volatile
    var useVectorCompat = true

    /**
     * Uses the view's frame in its parent's coordinates, so a view at left 10, top 20, 100 wide
     * and 50 high gives Rect(10, 20, 110, 70).
     */
    fun View.toRect() = Rect(left, top, right, bottom)

    /**
     * The parent is cast to View, so this throws ClassCastException when the parent is not a View.
     * The work is posted to the parent's queue rather than run now, so it happens after the
     * current pass, and OffsetRunnable receives both pixel offsets and both views.
     */
    fun View.adjustParentOffset(@DimenRes parentOffsetRes: Int) {
        val listView = parent as View
        val res = resources
        val parentOffset = res.getDimensionPixelOffset(parentOffsetRes)
        // Dimension resource of the list scroll bar width
        val listScrollBarHidth = res.getDimensionPixelOffset(2131166050)
        listView.post(OffsetRunnable(listScrollBarHidth, parentOffset, this, listView))
    }

    /**
     * Returns null when the subscription is inactive, has no positive end time, or date is not
     * before it. Otherwise whole days are counted after integer division and then 1 is added: 1 ms
     * left gives 1, 36 hours left gives 2, and exactly 24 hours also gives 2.
     */
    fun Subscription.daysUntil(date: Long): Long? {
        val endTime = endTime
        if (!isActive || endTime <= 0) return null

        val daysRemained = endTime - date
        return if (daysRemained > 0) daysRemained / DateUtils.DAY_IN_MILLIS + 1 else null
    }

    // Hashes the given values and merges them into the internal user data, keeping at most 5 values per key
    fun addUserData(ud: HashMap<String, String>) {
        // If the crash reporter has flagged the EventLogger class, the whole merge and send is
        // skipped.
        if (CrashReporter.isObjectCrashing(EventLogger::class.java)) return
        try {
            if (!EventLogger.initialized.get()) {
                EventLogger.instance.initialize()
            }
            val logger = EventLogger.instance
            for (entry in ud.entries) {
                val key = entry.key
                // Trims whitespace and control characters before hashing, and the hash covers the
                // normalized key and value together.
                val value = entry.value.trim { it <= ' ' }
                var hashed = Tracer.sha256hash(logger.normalize(key, value))
                val internalUserData = EventLogger.internalUserData
                // Each key's stored value is a comma-joined list of hashes.
                if (internalUserData.containsKey(key)) {
                    val existing = internalUserData[key]
                    val values: Array<String> = existing?.let { Regex(",").split(it).toTypedArray() } ?: emptyArray()
                    val set = mutableSetOf(*values)
                    // A hash that is already stored is skipped, and the next entry is merged.
                    if (set.contains(hashed)) {
                        continue
                    }
                    val builder = StringBuilder()
                    // This branch is reached only when the stored value is null, because splitting
                    // any string gives at least one element.
                    if (values.isEmpty()) {
                        builder.append(hashed)
                    } else if (values.size < 5) {
                        builder.append(existing)
                        builder.append(",")
                        builder.append(hashed)
                    } else {
                        // Drop the oldest value
                        for (i in 1 until 5) {
                            builder.append(values[i])
                            builder.append(",")
                        }
                        builder.append(hashed)
                        set.remove(values[0])
                    }
                    hashed = builder.toString()
                }
                internalUserData[key] = hashed
            }
            // The whole map is serialized, not only changed keys. A failure to submit the task is
            // reported against the logger instance, and any other failure against the EventLogger
            // class.
            val json = Tracer.mapToJsonString(EventLogger.internalUserData)
            if (CrashReporter.isObjectCrashing(logger)) return
            try {
                SdkConfig.getExecutor().execute(SendTask(json))
            } catch (e: Throwable) {
                CrashReporter.handleThrowable(logger, e)
            }
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(EventLogger::class.java, e)
        }
    }

    /**
     * Returns null for any Wrappable that is not a WrappedSpan or whose span is null. Otherwise it
     * defers to the span's own unwrap.
     */
    fun Wrappable.unwrap(): Observable2? = (this as? WrappedSpan)?.span?.unwrap()

    /**
     * Yields four outcomes: StubCallback for a null or empty PAN, StubHandler when neither
     * brandName nor brand is set, StubRequest only when both are set and both match, and
     * StubResponse otherwise. A missing field counts as a non-match. The name check compares the
     * PAN's first four characters, or the whole PAN if it is shorter, so "12345678" matches
     * brandName "1234". The brand check looks up the normalized PAN and uses CardBrands.FALLBACK
     * when the lookup finds nothing.
     */
    fun CardBrandProvider.matchCard(pan: String?): MarkerType {
        if (pan.isNullOrEmpty())
            return StubCallback.INSTANCE
        if (brandName == null && brand == null)
            return StubHandler.INSTANCE

        val nameMatch = brandName?.let {
            (if (pan.length < 4) pan else pan.take(4)) == brandName
        } ?: false

        val brandMatch = brand?.let {
            (PanUtils.binInfo(PanUtils.normalize(pan))?.brand ?: CardBrands.FALLBACK) == brand
        } ?: false

        return if (nameMatch && brandMatch) StubRequest.INSTANCE else StubResponse.INSTANCE
    }

    /**
     * Builds nested parameters. The location becomes a "point" object inside the address object,
     * and the address object is stored under "customerAddress" only when an address is given. Note
     * that put takes the value first and the key second, unlike putString and putOrNull.
     */
    fun buildCustomerParams(companyId: CardRef, userData: UserData, address: Address?,
                            localeProvider: LocaleProvider,
                            token: String?): SettingsHolder {
        val params = SettingsHolder(2)
        params.putString("companyID", companyId.toString())
        params.putOrNull("customerLocale", localeProvider.locale())
        params.putOrNull("customerName", userData.name)
        params.putString("customerPhone", userData.phone)
        params.putOrNull("customerEmail", userData.email)

        address?.let {
            val pointJson = SettingsHolder(2)
            with(address.location) {
                pointJson.put(latitude, "latitude")
                pointJson.put(longitude, "longitude")
            }

            val addressJson = SettingsHolder(2)
            addressJson.put(pointJson.json as JsonObject, "point")
            addressJson.putOrNull("houseNumber", address.houseNumber)
            addressJson.putOrNull("street", address.street)
            addressJson.putOrNull("subLocality", address.subLocality)
            addressJson.putOrNull("locality", address.locality)
            addressJson.putOrNull("city", address.city)
            addressJson.putOrNull("district", address.district)
            addressJson.putOrNull("province", address.province)
            addressJson.putOrNull("country", address.country)
            addressJson.putOrNull("postCode", address.postCode)
            addressJson.putOrNull("countryCode", address.countryCode)
            addressJson.putOrNull("poiName", address.poiName)
            addressJson.putOrNull("premise", address.premise)

            params.put(addressJson.json as JsonObject, "customerAddress")
        }

        // Written last, and through putString even though token may be null.
        params.putString("token", token)
        return params
    }

    /**
     * A Payable takes priority. The plain number is used only when it is nonzero, and null comes
     * back when neither is usable, so (null, 2.5) formats 2.5 and (null, 0.0) gives null.
     */
    fun formatAmount(moneyFormat: MoneyFormat, numberFormatter: NumberFormatter,
                     amount: Payable?, number: Double): String? =
            if (amount != null) moneyFormat.format(amount) else if (number != 0.0) numberFormatter.format(number) else null

    /**
     * Negates both inputs before delegating. An amount of 0.0 becomes -0.0, which still equals 0.0
     * under the != test, so the result stays null when payable is null.
     */
    @JvmStatic fun formatNegatedAmount(moneyFormat: MoneyFormat, numberFormatter: NumberFormatter,
                            payable: Payable?, amount: Double): String? {
        val negated = payable?.run { Payable(-this.amount, currency) }
        return formatAmount(moneyFormat, numberFormatter, negated, -amount)
    }

    /**
     * ContextCompat resolves the drawable with the view context's theme.
     */
    fun ImageView.setImageResourceCompat(@DrawableRes res: Int) {
        setImageDrawable(ContextCompat.getDrawable(context, res))
    }

    /**
     * Only Animatable drawables are started; any other drawable is just shown.
     */
    fun ImageView.setAnimatedImageResource(@DrawableRes res: Int) {
        val drawable = ContextCompat.getDrawable(context, res)
        setImageDrawable(drawable)
        if (drawable is Animatable) {
            drawable.start()
        }
    }

    /**
     * References are resolved before the type check. Only type code 4 is accepted; anything else,
     * such as a dimension, throws with the id and type in hex.
     */
    fun Context.getFloatResource(@DimenRes res: Int): Float {
        val value = TypedValue()
        getResources().getValue(res, value, true)
        if (value.type != 4)
            throw android.content.res.Resources.NotFoundException(
                    "Resource ID #0x" + Integer.toHexString(res) + " type #0x" + Integer.toHexString(
                            value.type) + " is not valid")
        return value.float
    }

    /**
     * Null clears the listener; otherwise the lambda is wrapped in a ClickListener.
     */
    fun View.setOnClick(onClick: (() -> Unit)?) {
        if (onClick == null) {
            setOnClickListener(null)
        } else {
            setOnClickListener(ClickListener { onClick() })
        }
    }

    /**
     * Adapts a Runnable by wrapping it in a lambda, and null still clears the listener.
     */
    fun View.setOnClickRunnable(onClick: Runnable?) =
            setOnClick(onClick?.let { { onClick.run() } })

    /**
     * The reflective lookup happens at most once, because buttonFieldChecked is set even when it
     * fails. An IllegalAccessException clears the cached field, so later calls return null without
     * trying again.
     */
    fun CompoundButton.getButtonDrawableCompat(): Drawable? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ButtonCompatApi.getButtonDrawable(this)
        } else {
            // Before API 23 the drawable is only reachable through the private mButtonDrawable field
            if (!buttonFieldChecked) {
                try {
                    buttonDrawableField = CompoundButton::class.java.getDeclaredField("mButtonDrawable")
                    buttonDrawableField?.isAccessible = true
                } catch (e: NoSuchFieldException) {
                    Log.i("CompoundButtonCompat", "Failed to retrieve mButtonDrawable field", e)
                }

                buttonFieldChecked = true
            }
            if (buttonDrawableField != null) {
                try {
                    return buttonDrawableField?.get(this) as Drawable?
                } catch (e: IllegalAccessException) {
                    Log.i("CompoundButtonCompat", "Failed to get button drawable via reflection", e)
                    buttonDrawableField = null
                }

            }
            null
        }
    }

    var buttonDrawableField: Field? = null
    var buttonFieldChecked: Boolean = false

    /**
     * Set only after both delegates are stored. A RemoteException before that leaves it false, so
     * the next call retries.
     */
    var mapsInitialized = false

    // 1 = legacy renderer, 2 = latest renderer
    var loadedRenderer = 1

    /**
     * Synchronized on the object so that concurrent callers do not both create delegates. It
     * returns 0 on success or when already initialized, and the PlayServicesException error code
     * when no creator can be obtained. A RemoteException while creating delegates is rethrown as
     * RemoteError.
     */
    @Synchronized
    fun initializeMaps(context: Context): Int {
        Checks.checkNotNull(context, "Context is null")
        Log.d("b", "preferredRenderer: null")
        if (mapsInitialized) return 0

        val creator = try {
            MapsInitializer.getCreator(context)
        } catch (e: PlayServicesException) {
            return e.errorCode
        }
        try {
            val cameraDelegate = creator.newCameraUpdateFactoryDelegate()
            Checks.requireNonNull(cameraDelegate)
            VectorDrawableLoader.cameraUpdateDelegate = cameraDelegate
            val bitmapDelegate = creator.newBitmapDescriptorFactoryDelegate()
            // The bitmap delegate is stored only if none exists yet, while the camera delegate is
            // replaced on every run that reaches here.
            if (BitmapDescriptors.delegate == null) {
                Checks.checkNotNull(bitmapDelegate, "delegate must not be null")
                BitmapDescriptors.delegate = bitmapDelegate
            }
        } catch (e: RemoteException) {
            throw RemoteError(4, e)
        }
        mapsInitialized = true
        // Failures here are only logged. Initialization still counts as done, and loadedRenderer
        // keeps 1 unless the reply reads 2.
        try {
            // Transaction 9 reads the renderer type, transaction 10 logs the initialization
            val reply = creator.transact(creator.newRequestParcel(), 9)
            val rendererType = reply.readInt()
            reply.recycle()
            if (rendererType == 2) {
                loadedRenderer = 2
            }
            val wrappedContext = ObjectWrapper(context)
            val request = creator.newRequestParcel()
            ParcelUtils.writeInterface(request, wrappedContext)
            request.writeInt(0)
            creator.transactVoid(request, 10)
        } catch (e: RemoteException) {
            Log.e("b", "Failed to retrieve renderer type or log initialization.", e)
        }
        val renderer = loadedRenderer
        Log.d("b", "loadedRenderer: " + when (renderer) {
            1 -> "LEGACY"
            2 -> "LATEST"
            else -> "null"
        })
        return 0
    }

    /**
     * Tries VectorDrawableLoader first, wrapping resContext in a ThemedContext when a theme is
     * given. A missing class turns that path off for good. An IllegalStateException is rethrown
     * when both contexts share a package; for another package it falls back to ContextCompat. A
     * missing resource falls through to ResourcesCompat, which uses the given theme or else
     * resContext's own.
     */
    fun loadVectorDrawable(context: Context, resContext: Context, vectorResId: Int, theme: Resources.Theme?): Drawable? {
        try {
            if (useVectorCompat) {
                val themedContext: Context = if (theme != null) {
                    ThemedContext(resContext).also { it.themeOverride = theme }
                } else {
                    resContext
                }
                return VectorDrawableLoader.loadDrawable(themedContext, vectorResId)
            }
        } catch (e: NoClassDefFoundError) {
            useVectorCompat = false
        } catch (e: IllegalStateException) {
            if (context.packageName == resContext.packageName) {
                throw e
            }
            return ContextCompat.getDrawable(resContext, vectorResId)
        } catch (e: Resources.NotFoundException) {
            // Fall back to the framework lookup below
        }

        val localTheme: Resources.Theme = theme ?: resContext.theme
        return ResourcesCompat.getDrawable(resContext.resources, vectorResId, localTheme)
    }
}
