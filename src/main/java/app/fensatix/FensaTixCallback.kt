/*
 * Bundles many small callbacks in one class, with the constructor's kind choosing what each
 * interface method does and how it casts its untyped arguments. The predicates check region data,
 * error codes, push-message fields, order equality and the distance between result items. The
 * functions unwrap region responses, turn lists of optional prices into new values, clean an
 * optional string and build navigation, pricing and list-update objects. toggle reacts to a
 * feature switch: kind 8 installs a crash handler and uploads parsed report files, kind 9 uploads
 * stored error reports, and any other kind starts hang monitoring.
 */
package app.fensatix

import android.content.Context
import android.util.Log
import app.analysis.ErrorAnalyzer
import app.callback.TriFunction
import app.client.ClientStateHolder
import app.common.CommonUtils
import app.common.FeedGroup
import app.common.ListUpdate
import app.common.RouteUtils
import app.crash.ReportComparator
import app.crash.UncaughtCrashHandler
import app.domain.Coordinator
import app.domain.DefaultCoordinatorSupplier
import app.domain.Payment
import app.domain.Price
import app.domain.ResultItem
import app.domain.SelectedItem
import app.features.FeatureCallback
import app.features.FeatureFlag
import app.features.FeatureGate
import app.features.Tracer
import app.instrument.ErrorReport
import app.instrument.ReportCallback
import app.instrument.ReportFileFilter
import app.launcher.LauncherController
import app.lists.ListSelector
import app.mapping.OptionMapper
import app.monitor.HangDetector
import app.monitor.HangMonitor
import app.navigation.NavigationEvent
import app.navigation.Screen
import app.order.Order
import app.parsing.ReportParser
import app.payment3.FieldAccessor
import app.pricing.PricedOrder
import app.push.PushMessage
import app.region.RegionInfoContainer
import app.reporting.FareMapper
import app.reports.PendingReports
import app.requests.RequestFactory
import app.sdk.ApiRequest
import app.sdk.AppContext
import app.sdk.RequestBatch
import app.sdk.SdkSettings
import app.selection.ValueSelector
import app.shield.CrashGuard
import app.startup.StartupConfig
import app.startup.StartupNavigator
import app.tasks.RequestAsyncTask
import app.tracking.SingletonHolder
import app.validation.Validation
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.BiPredicate
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.Optional
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Only the three-argument apply ignores kind; in every other method a kind missing from the when
 * falls into that method's else branch, and arguments of the wrong type fail with
 * ClassCastException.
 */
class FensaTixCallback(val kind: Int) : BiPredicate<Any, Any>, Predicate<Any>, Function<Any, Any>, BiFunction<Any, Any, Any>, FeatureCallback, TriFunction {

    /**
     * Passing false does nothing; with true, pending reports are sent and the handler is installed
     * under the lock before the feature-gated upload, and CrashGuard is switched on only after
     * that upload is queued.
     */
    private fun enableFensaTix(z: Boolean) {
        if (z) {
            // Holding the lock makes the check and the install one step, so two concurrent calls
            // cannot both wrap the default handler; the later call only logs a warning.
            synchronized(UncaughtCrashHandler.lock) {
                if (SdkSettings.isAutoLoggingEnabled()) {
                    PendingReports.send()
                }
                if (UncaughtCrashHandler.instance != null) {
                    Log.w("A2.c", "Already enabled!")
                } else {
                    // The current default handler is handed to the new one before it replaces it.
                    val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                    UncaughtCrashHandler.instance = UncaughtCrashHandler(defaultUncaughtExceptionHandler)
                    Thread.setDefaultUncaughtExceptionHandler(UncaughtCrashHandler.instance)
                }
            }
            if (FeatureGate.isEnabled(FeatureFlag.FensaTix)) {
                ErrorAnalyzer.enabled = true
                if (SdkSettings.isAutoLoggingEnabled() && !Tracer.isRestricted()) {
                    val reportDir = FareMapper.getReportDir()
                    // A null directory or a null listing both become an empty array, so the loop
                    // simply does not run.
                    val files: Array<File> = reportDir?.listFiles(ReportFileFilter(8)) ?: arrayOf()
                    val list: MutableList<ApiRequest> = ArrayList<ApiRequest>()
                    for (file in files) {
                        val data = ReportParser.parse(file)
                        // Reports that fail isValid are skipped, and a JSONException drops only
                        // the report being built.
                        if (data.isValid()) {
                            try {
                                val jSONObject = JSONObject()
                                jSONObject.put("crash_shield", data.toString())
                                // The path is the application id followed by "/instruments", so an
                                // id of "42" gives "42/instruments".
                                val format = String.format("%s/instruments", AppContext.getApplicationId())
                                list.add(RequestFactory.newPostRequest(null, format, jSONObject, ReportCallback(data, 2)))
                            } catch (e: JSONException) {
                            }
                        }
                    }
                    // No batch is sent when no file produced a request.
                    if (!list.isEmpty()) {
                        val batch = RequestBatch(list)
                        Validation.checkNotEmpty(batch)
                        RequestAsyncTask(batch).executeOnExecutor(AppContext.getExecutor())
                    }
                }
                CrashGuard.enabled = true
            }
            FeatureGate.isEnabled(FeatureFlag.ThreadCheck)
        }
    }

    override fun test(o: Any): Boolean {
        var z = false
        when (kind) {
            1 -> {
                val regionInfoContainer = o as RegionInfoContainer
                return regionInfoContainer.point != null && regionInfoContainer.regionInfoResponse != null
            }
            11 -> return ClientStateHolder.errorCode(o as Throwable) == 4
            12 -> return o as Boolean
            // With the literal on the left, a missing NAVIGATION_INFO_TYPE key yields false
            // instead of throwing.
            27 -> return "DELIVERY_ORDER_TYPE" == (o as PushMessage).data.get("NAVIGATION_INFO_TYPE")
            else -> {
                val message = o as PushMessage
                if (message.data.get("promo") != null) {
                    z = true
                }
                return z
            }
        }
    }

    /**
     * Kind 0 compares two orders; every other kind is true only for a distance strictly below 500,
     * so 499.9 passes and 500.0 does not.
     */
    override fun test(o: Any, o1: Any): Boolean {
        when (kind) {
            0 -> {
                val same = FareMapper.areEqual(o as Order, o1 as Order)
                return same
            }
            else -> {
                val order = o as ResultItem
                val other = o1 as ResultItem
                val distance = RouteUtils.distance(order, other)
                return distance < 500.0f
            }
        }
    }

    override fun apply(o: Any): Any {
        when (kind) {
            2 -> {
                val regionInfoContainer = o as RegionInfoContainer
                // This branch dereferences regionInfoResponse without a null check, so it needs an
                // input that passes the kind 1 test.
                return regionInfoContainer.regionInfoResponse.body.region
            }
            6 -> {
                val feedGroup = o as FeedGroup
                val payment = feedGroup.payload as Payment
                val extensions = payment.extensions
                val found = CommonUtils.findOfType(extensions, Coordinator::class.java, DefaultCoordinatorSupplier())
                // Whatever the lookup returns is cast to Coordinator, so any other result throws.
                val coordinator = found as Coordinator
                return coordinator.value
            }
            7 -> {
                val list = o as List<Optional<Payment>>
                // Each Optional becomes its own emission, and an empty list gives an Observable
                // that completes without emitting.
                return Observable.fromIterable(list)
            }
            13 -> {
                return SingletonHolder.INSTANCE
            }
            14 -> {
                val selectedItem = o as SelectedItem
                return Optional.ofNullable(selectedItem.value)
            }
            15 -> {
                return NavigationEvent(Screen.SELECT_REGION, null)
            }
            17 -> {
                val optional = o as Optional<String>
                // The result is a Boolean, not the string itself.
                return optional.isPresent()
            }
            18 -> {
                val list = o as List<Optional<Price>>
                return CommonUtils.mapPresent(list, OptionMapper(13))
            }
            19 -> {
                val list = o as List<Optional<Price>>
                // Kinds 19, 21, 22 and 24 build the same mapping; kind 23 differs only in the
                // ValueSelector argument.
                return CommonUtils.mapPresent(list, ValueSelector(16))
            }
            21 -> {
                val list = o as List<Optional<Price>>
                return CommonUtils.mapPresent(list, ValueSelector(16))
            }
            22 -> {
                val list = o as List<Optional<Price>>
                return CommonUtils.mapPresent(list, ValueSelector(16))
            }
            23 -> {
                val list = o as List<Optional<Price>>
                return CommonUtils.mapPresent(list, ValueSelector(17))
            }
            24 -> {
                val list = o as List<Optional<Price>>
                return CommonUtils.mapPresent(list, ValueSelector(16))
            }
            25 -> {
                val optional = o as Optional<String?>
                val s = optional.orElse(null)
                val normalized = CommonUtils.normalize(s)
                var cleaned: String? = normalized
                if (cleaned != null) {
                    // The pattern matches only the space character, so tabs and other whitespace
                    // stay in.
                    cleaned = cleaned.replace(" ".toRegex(), "")
                    // For example, "1234 5678 9012 3456 7890" becomes 20 characters once spaces
                    // are removed and is cut to its first 19.
                    if (cleaned.length > 19) {
                        cleaned = cleaned.substring(0, 19)
                    }
                }
                // A null from normalize gives an empty Optional rather than an exception.
                return Optional.ofNullable(cleaned)
            }
            26 -> {
                val optional = o as Optional<*>
                return optional.map(FieldAccessor(14))
            }
            else -> {
                val message = o as PushMessage
                // A missing DeliveryUrl key gives null, and casting it to String throws.
                return message.data.get("DeliveryUrl") as String
            }
        }
    }

    override fun apply(o1: Any, o2: Any): Any {
        when (kind) {
            3 -> {
                val order = o1 as Order
                val price = o2 as Price
                return PricedOrder(order, price)
            }
            4 -> {
                val optional = o1 as Optional<List<Price>>
                val list = o2 as List<Price>
                // A present list is mapped by ListSelector, and an empty Optional or a null
                // mapping result falls back to the second argument.
                return optional.map(ListSelector(19)).orElse(list) as List<Price>
            }
            else -> {
                val list1 = o1 as List<Price>
                val list2 = o2 as List<Price>
                return ListUpdate(list1, list2, 0)
            }
        }
    }

    override fun apply(o: Any?, o1: Any?, o2: Any?): Any? {
        val context = o as Context
        val config = o1 as StartupConfig
        val navigator = o2 as StartupNavigator
        return LauncherController(context, config, navigator)
    }

    override fun toggle(b: Boolean) {
        when (kind) {
            8 -> enableFensaTix(b)
            9 -> {
                if (b) {
                    if (SdkSettings.isAutoLoggingEnabled() && !Tracer.isRestricted()) {
                        val reportDir = FareMapper.getReportDir()
                        // Report files are listed with a different ReportFileFilter argument than
                        // in enableFensaTix.
                        val files: Array<File> = if (reportDir == null) arrayOf() else reportDir.listFiles(ReportFileFilter(0))
                        val list: MutableList<ErrorReport> = ArrayList<ErrorReport>()
                        for (file in files) {
                            val report = ErrorReport()
                            val name = file.name
                            report.filename = name
                            val jSONObject = FareMapper.readReport(name)
                            if (jSONObject != null) {
                                // A missing timestamp defaults to 0, so once the file is read only
                                // a missing error_message can exclude it.
                                report.timestamp = jSONObject.optLong("timestamp", 0L)
                                report.errorMessage = jSONObject.optString("error_message", null as String?)
                            }
                            // Files that FareMapper.readReport cannot turn into JSON leave both
                            // fields unset and are dropped here.
                            if (report.errorMessage != null && report.timestamp != null) {
                                list.add(report)
                            }
                        }
                        val comparator = ReportComparator(3)
                        // Sorting happens only when there are at least two reports, since fewer
                        // are already in order.
                        if (list.size > 1) {
                            Collections.sort(list, comparator)
                        }
                        val jSONArray = JSONArray()
                        for (i in 0 until list.size) {
                            // At most the first 1000 reports after sorting go into the array,
                            // while the callback below still receives the full list.
                            if (i >= 1000) break
                            jSONArray.put(list.get(i))
                        }
                        FareMapper.sendReports("error_reports", jSONArray, ReportCallback(list, 0))
                    }
                }
            }
            else -> {
                if (b) {
                    // The class lock together with the started flag makes sure only the first
                    // enabling call sends reports and schedules the check; later calls return from
                    // toggle at once.
                    synchronized(HangMonitor::class.java) {
                        if (!CrashGuard.isCrashing(HangMonitor::class.java)) {
                            try {
                                if (HangMonitor.started.getAndSet(true)) return
                                if (SdkSettings.isAutoLoggingEnabled()) {
                                    HangMonitor.sendReports()
                                }
                                // CrashGuard.isCrashing is checked for each class before using it,
                                // so a component whose earlier failure was recorded is skipped.
                                if (!CrashGuard.isCrashing(HangDetector::class.java)) {
                                    try {
                                        // The check task runs immediately and then 500 ms after
                                        // each run finishes, so a slow run pushes back the next
                                        // one.
                                        HangDetector.scheduler.scheduleWithFixedDelay(HangDetector.checkTask, 0L, 500L, TimeUnit.MILLISECONDS)
                                    } catch (e: Throwable) {
                                        CrashGuard.handle(HangDetector::class.java, e)
                                    }
                                }
                            } catch (e: Throwable) {
                                // A failure anywhere in the setup is handed to CrashGuard under
                                // HangMonitor's class, which the check at the top of this block
                                // then sees.
                                CrashGuard.handle(HangMonitor::class.java, e)
                            }
                        }
                    }
                }
            }
        }
    }
}
