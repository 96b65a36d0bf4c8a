/*
 * Bundles eleven small function bodies behind one Function0, and kind selects which body runs on
 * each invoke. The fields first and second hold the two values that body casts and uses. The
 * secondary constructors fix kind for common cases, and the three-argument one swaps its inputs so
 * the context lands in first. Each invoke builds a new result, and if first or second has the
 * wrong type for the chosen kind, the cast fails with ClassCastException.
 */
package app.datastore

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.os.Build
import android.view.View
import app.callbacks.CallbackExecutor
import app.passenger.ui.ButtonStyleBinder
import app.passenger.ui.ItemViewHolderFactory
import app.passenger.ui.LazyFieldsViewHolder
import app.passenger.ui.SettingsHolderFactory
import app.passenger.ui.TripBottomSheetController
import app.passenger.ui.ViewBinding
import decoration.DividerConfig
import listener.ApiListener
import listener.LegacyListener
import lists.AdapterListView
import carousel.CarouselAdapter
import lists.SpacingConfig
import ride.RideSnapshot
import theme.ThemeProvider
import ui.holders.ViewHolderConfig
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.function.Consumer
import androidx.work.impl.constraints.ConstraintListener
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

// Several small lambda bodies share this class; kind selects the one that runs.
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class SwitchCallable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {
    /**
     * Kind 5 with a fixed dimension id, so invoke returns that dimension in whole pixels from the
     * given resources.
     */
    constructor(resources: Resources) : this(5, 2131166049, resources)
    /**
     * Kind 9 with the fixed name "kotlin.Unit", and the serializer reaches CallbackExecutor as
     * second.
     */
    constructor(serializer: KSerializer<*>) : this(9, "kotlin.Unit", serializer)
    /**
     * The order is swapped here: context becomes first and owner becomes second, which matches the
     * casts in kinds such as 0.
     */
    constructor(owner: Any?, context: Context, kind: Int) : this(kind, context, owner)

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

            // Returns a new fill paint in the theme's accent colour for the context in first.
            1 -> {
                Paint().also {
                    it.color = ThemeProvider.instance.forContext(first as Context).colors.accent
                    it.style = Paint.Style.FILL
                }
            }

            2 -> {
                ButtonStyleBinder(
                    first as View,
                    second as LazyFieldsViewHolder
                )
            }

            // Builds a list view inside the bottom sheet's view, with dividers sized from the
            // activity in second.
            3 -> {
                val sheetView = (first as TripBottomSheetController).contentView
                val holderConfig =
                    ViewHolderConfig(2131558634, 0, SettingsHolderFactory)
                val dividerSize: Int = 2131166049
                val activity = second as Activity
                val dividerConfig = DividerConfig(activity, dividerSize, null)
                AdapterListView(sheetView, 2131362523, holderConfig, null, dividerConfig)
            }

            // Builds a carousel adapter for the activity in first, and spacing is read from the
            // resources of the binding's root view.
            4 -> {
                ViewHolderConfig(
                    2131558456,
                    1,
                    ItemViewHolderFactory.Creator
                ).let {
                    val resources = (second as ViewBinding).root.resources
                    val spacingRes = 2131166049
                    val edgeSpacingRes = 2131166051
                    // SpacingConfig receives the edge spacing id before the regular spacing id.
                    CarouselAdapter(
                        first as Activity,
                        2131362961,
                        it,
                        0,
                        false,
                        SpacingConfig(resources, edgeSpacingRes, spacingRes)
                    )
                }
            }

            5 -> {
                val dimenRes: Int? = first as Int?
                val resources: Resources = second as Resources
                // A null id yields 0 instead of failing, and toInt truncates, so 12.7 px becomes
                // 12.
                if (dimenRes != null) resources.getDimension(dimenRes).toInt() else 0
            }

            // Delivers the snapshot, which may be null, only when a consumer is present, and
            // either way the result is Unit.
            6 -> {
                (first as Consumer<RideSnapshot?>?)?.accept(second as RideSnapshot?)
                Unit
            }

            7 -> {
                // API 31 and up gets ApiListener, which takes the context, while older releases
                // get LegacyListener, which needs none.
                if (Build.VERSION.SDK_INT >= 31)
                    ApiListener(first as Context)
                else LegacyListener()
            }

            // Runs one request synchronously: it opens a connection to the request's URL, passes
            // connection and request to fe.b_2.a, then reads through fe.h_2. A successful result
            // has its string form passed to logger.b and is returned.
            8 -> {
                val client = first as C.k0_2
                val request = second as ve.v_2
                val urlConnection: HttpURLConnection =
                    URL(request.a()).openConnection() as HttpURLConnection
                fe.b_2.a.invoke(urlConnection, request)
                val reader = fe.h_2(urlConnection)
                val url = request.a()
                val logger = client.f as de.a_2
                val result = runCatching {
                    reader.a().also { logger.b(it.toString()) }
                }
                // A success returns here, so every path past this line throws after the error is
                // passed to logger.a.
                val error = result.exceptionOrNull() ?: return result.getOrNull()
                logger.a(error)
                // Only an IOException is wrapped in ee.a_2, with a message that names the URL in
                // parentheses when it is non-blank. A null or blank URL is left out of the
                // message.
                if (error is IOException) {
                    val displayUrl = if (url != null && !url.isBlank()) "($url)" else null
                    throw ee.a_2(
                        error,
                        "IOException during API request to " +
                            listOfNotNull("Stripe", displayUrl).joinToString(" ") +
                            ": " + error.message +
                            ". Please check your internet connection and try again. If this problem persists, you should check Stripe's service status at https://twitter.com/stripestatus, or let us know at support@stripe.com."
                    )
                }
                // Any other failure is rethrown unchanged.
                throw error
            }

            // Passes the name in first, fg.k_2.g, an empty array and a CallbackExecutor around the
            // serializer in second to I3.g_2.a.
            9 -> {
                buildSerialDescriptor(
                    first as String,
                    StructureKind.OBJECT,
                    *arrayOf<SerialDescriptor>(),
                    builder = CallbackExecutor(second as KSerializer<*>, 20)
                )
            }

            // Maps every suggested name to the index of the element that carries it, and fails on
            // the first name seen twice.
            10 -> {
                val intMap = LinkedHashMap<String, Int>()
                val descriptor = first as SerialDescriptor
                second as Json
                for (i in 0 until descriptor.elementsCount) {
                    // Only an element with exactly one JsonNames annotation contributes, because none
                    // or several make singleOrNull return null and the element is skipped.
                    val names = descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()?.names
                    names?.forEach {
                        // If element 0 is named a and b and element 1 is named b, this throws at b
                        // and reports both elements. A name repeated within one element also
                        // throws.
                        if (intMap.containsKey(it)) {
                            throw SerializationException(
                                "The suggested name '" + it + "' for property " + descriptor.getElementName(i) +
                                    " is already one of the names for property " +
                                    descriptor.getElementName(intMap.getValue(it)) + " in " + descriptor
                            )
                        }
                        intMap[it] = i
                    }
                }
                // An empty result is returned as emptyMap rather than as the mutable map.
                if (intMap.isEmpty()) emptyMap<String, Int>() else intMap
            }

            else -> {
                // Removes the listener under the holder's lock c, and n is called only when this
                // removal succeeds and leaves d empty. Removing an absent listener, or one of
                // several, does nothing more.
                val stateHolder = (first as u1.d_2).a as androidx.work.impl.constraints.trackers.ConstraintTracker<Any?>
                val stateListener = second as ConstraintListener<Any?>

                stateHolder.removeListener(stateListener)
                Unit
            }
        }
    }
}
