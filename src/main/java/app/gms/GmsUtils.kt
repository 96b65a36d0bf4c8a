/*
 * Static helpers that connect Play services tasks and map objects to the app. They suspend on a
 * Task or wrap it, turn a Bitmap into a BitmapDescriptor through the remote renderer stub, convert
 * between ProfileEvent and LatLng, pick a label for a TripStatus and apply image tints. Every
 * logging helper follows one path: truncateTag shortens the tag, shouldLog compares the Android
 * priority with the shared logLevel or the system tag setting, and only then is Log called.
 * bitmapDescriptorFactory is shared mutable state and must be assigned before toBitmapDescriptor
 * is called.
 */
package app.gms

import remote.RemoteCallException as RemoteError
import remotecalls.RemoteCaller
import mapmodel.BitmapDescriptor
import providerhandles.ProviderHandle
import poweractions.PowerAction
import providers.ProviderRegistry
import app.core.TaskObservable
import app.order.TripStatus
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import app.checks.Checks
import androidx.core.widget.ImageViewCompat as ImageTintApi
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.tasks.await
import objectwrappers.ObjectWrapper
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Build
import android.os.RemoteException
import android.util.Log
import android.widget.ImageView
import java.util.concurrent.CancellationException
import models.ProfileEvent
import labels.CouponLabels
import renderers.ParcelUtils
import renderers.RendererDelegate
import renderers.RendererDelegateStub

abstract class GmsUtils(@JvmField val id: Int) {

    /**
     * With id 7, toString gives the simple class name and hashCode hashes that name, so every
     * instance of one subclass built with id 7 has the same hash; any other id keeps Object's
     * identity-based behaviour for both methods.
     */
    override fun hashCode(): Int {
        return when (id) {
            7 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (id) {
            7 -> this::class.simpleName!!
            else -> super.toString()
        }
    }

    companion object {
        /**
         * This is the lowest Android priority that is always logged, whatever the system tag
         * setting says. The default 3 equals Log.DEBUG, so debug, info, warn and error calls all
         * pass; raising it to 6 leaves lower priorities to Log.isLoggable.
         */
        @JvmField
        var logLevel = 3

        /**
         * This is the remote stub used by toBitmapDescriptor. It stays null until assigned, and it
         * must be a RendererDelegateStub because toBitmapDescriptor casts it to that type.
         */
        @JvmField
        var bitmapDescriptorFactory: RendererDelegate? = null

        /**
         * A task that has already finished is settled without suspending. A stored exception is
         * rethrown first, so a failed task never reports cancellation; next, cancellation becomes
         * a CancellationException; otherwise the result is returned. A pending task suspends the
         * coroutine until the task completes (the coroutines library's Task.await).
         */
        @JvmStatic
        suspend fun <T> awaitTask(task: Task<T>): T {
            if (task.isComplete) {
                val exception = task.exception
                if (exception != null) {
                    throw exception
                }
                if (task.isCanceled) throw CancellationException("Task " + task + " was cancelled normally.")
                return task.result
            } else {
                return task.await()
            }
        }

        /**
         * A handle is returned only when a provider is registered and mode.mask returns non-null
         * for it. A missing provider short-circuits the check, so mask is never called with null.
         */
        @JvmStatic
        fun resolveProvider(context: Context, mode: PowerAction): ProviderHandle? {
            val provider = ProviderRegistry.provider
            return if (provider != null && mode.mask(context, provider) != null) ProviderHandle(17) else null
        }

        @JvmStatic
        fun logDebug(tag: String, message: String) {
            var tag = tag
            tag = truncateTag(tag)
            // Priority 3 is Log.DEBUG. The same check with 6, 4 and 5 gates the error, info and
            // warning helpers.
            if (shouldLog(3, tag)) {
                Log.d(tag, message)
            }
        }

        @JvmStatic
        fun logError(tag: String, message: String) {
            var tag = tag
            tag = truncateTag(tag)
            if (shouldLog(6, tag)) {
                Log.e(tag, message)
            }
        }

        @JvmStatic
        fun logErrorWithThrowable(tag: String, message: String, e: Throwable) {
            var tag = tag
            tag = truncateTag(tag)
            if (shouldLog(6, tag)) {
                Log.e(tag, message, e)
            }
        }

        /**
         * The bitmap check runs before the try, so a null image fails outright instead of taking
         * the remote error path. Inside the try, the bitmap is written to a parcel and sent with
         * transaction code 6, and the strong binder in the reply is wrapped as an ObjectWrapper.
         * The reply is recycled only after the binder has been read.
         */
        @JvmStatic
        fun toBitmapDescriptor(bitmap: Bitmap): BitmapDescriptor {
            Checks.checkNotNull(bitmap, "image must not be null")
            return try {
                val factory = bitmapDescriptorFactory
                Checks.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized")
                val caller: RemoteCaller = factory as RendererDelegateStub
                val parcel = caller.obtainParcel()
                ParcelUtils.writeBitmap(parcel, bitmap)
                val reply = caller.transact(parcel, 6)
                val wrapper = ObjectWrapper.asInterface(reply.readStrongBinder())
                reply.recycle()
                BitmapDescriptor(wrapper, 1)
            } catch (e: RemoteException) {
                // Binder failures surface as the app's RemoteError instead of the checked
                // RemoteException.
                throw RemoteError(4, e)
            }
        }

        /**
         * The status's words, as the labels give them. The first commit branched on the status's
         * position in a list of 29 or more statuses; the app's own list (app.order.TripStatus) has
         * 18 in another order, so the labels name each of its statuses themselves.
         */
        @JvmStatic
        fun labelFor(status: TripStatus, labels: CouponLabels): String {
            return labels.statusLabel(status)
        }

        @JvmStatic
        fun logInfo(tag: String, message: String) {
            var tag = tag
            tag = truncateTag(tag)
            if (shouldLog(4, tag)) {
                Log.i(tag, message)
            }
        }

        /**
         * This reports whether debug output would be written for the tag. It uses the same
         * truncation as the logging helpers, so the answer matches what logDebug does.
         */
        @JvmStatic
        fun isLoggable(tag: String): Boolean {
            return shouldLog(3, truncateTag(tag))
        }

        /**
         * Either condition is enough. With logLevel 3, a call for level 4 passes at once; with
         * logLevel 6, the same call passes only if Log.isLoggable enables that level for the tag.
         */
        @JvmStatic
        fun shouldLog(level: Int, tag: String): Boolean {
            return logLevel <= level || Log.isLoggable(tag, level)
        }

        /**
         * The tint list is always set. On API 21 only, when the view has both a drawable and a
         * tint, a stateful drawable is given the view's current drawable state, and the drawable
         * is then set on the view again.
         */
        @JvmStatic
        fun applyImageTint(view: ImageView, list: ColorStateList?) {
            val sdk = Build.VERSION.SDK_INT
            ImageTintApi.setImageTintList(view, list)
            if (sdk == 21) {
                val drawable = view.getDrawable()
                if (drawable != null && ImageTintApi.getImageTintList(view) != null) {
                    if (drawable.isStateful) {
                        drawable.setState(view.drawableState)
                    }
                    view.setImageDrawable(drawable)
                }
            }
        }

        @JvmStatic
        fun toLatLng(point: ProfileEvent?): LatLng? {
            return if (point != null) LatLng(point.latitude.toDouble(), point.longitude.toDouble()) else null
        }

        /**
         * This is the inverse of toLatLng and also passes null through.
         */
        @JvmStatic
        fun fromLatLng(lng: LatLng?): ProfileEvent? {
            return if (lng != null) ProfileEvent(lng.latitude, lng.longitude) else null
        }

        @JvmStatic
        fun <T : Any> toSingle(task: Task<T>): Single<T> {
            return Single.create(TaskObservable(task)) as Single<T>
        }

        // Log tags are limited to 23 characters up to API 25
        @JvmStatic
        fun truncateTag(tag: String): String {
            // Example: on API 24 a 30-character tag is cut to its first 23 characters. On API 26,
            // or for any tag of 23 characters or fewer, the tag is returned unchanged.
            return if (Build.VERSION.SDK_INT <= 25 && 23 < tag.length) {
                tag.substring(0, 23)
            } else tag
        }

        @JvmStatic
        fun logWarn(tag: String, message: String) {
            var tag = tag
            tag = truncateTag(tag)
            if (shouldLog(5, tag)) {
                Log.w(tag, message)
            }
        }

        @JvmStatic
        fun logWarnWithThrowable(tag: String, message: String, e: Throwable) {
            var tag = tag
            tag = truncateTag(tag)
            if (shouldLog(5, tag)) {
                Log.w(tag, message, e)
            }
        }
    }
}
