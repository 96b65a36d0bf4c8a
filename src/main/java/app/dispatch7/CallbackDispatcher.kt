/*
 * Routes many unrelated callbacks through one class: each instance holds a target object and a
 * kind code, and every callback interface method switches on that code to choose a branch. Each
 * branch casts the target and the incoming argument to the types that branch expects. A kind only
 * makes sense with the interface method that lists it, and a kind a method does not list runs that
 * method's else branch. The visit method fills fare rows on screen, and apply maps values in
 * RxJava chains. then, onComplete and test serve Play Services task continuations and predicates.
 * Kind 22 builds a further instance with kind 7 as its flat-map function, so branches can chain
 * into each other.
 */
package app.dispatch7

import actions.ControllerAction
import actions.StoreAction

import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.util.Log

import api.Fee
import api.FeeConfig
import api.FeeType
import api.FeedRequest
import api.FieldRequirements
import api.QueryRequest
import api.SubmitRequest

import binding.SectionGroup
import binding.SectionVisitorBase

import app.ui.binding.ScreenBinding

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.A_2
import com.google.firebase.messaging.y_2

import app.connection.TaskResultConsumer

import app.functions.DispatchFunction as ProviderContinuation

import controllers.ScreenController

import fareformat.FareSummaryFormatter
import fareformat.FareTextFormatter

import app.fare.FareScreenHandler
import app.fare.FareSection
import app.fare.InfoListItem

import fares.FareSummary

import feeds.DateFormatter
import feeds.ProviderSelection

import formatters.DayFormatter

import handlers.NetworkCallbackImpl

import inject.LazyRef

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.internal.fuseable.FuseToMaybe
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCompletable
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess

import java.io.IOException
import java.util.Calendar
import java.util.HashSet
import java.util.LinkedList
import java.util.Optional
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

import app.core2.SyncJob

import json.JsonBuildException
import json.JsonBuilder

import kotlin.text.Charsets

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import listeners.ConfigListener

import location.NearbyPlacesSource
import location.NetworkMonitor

import chat.MessageCache

import domain.FareAdjustment as FeeStep
import model.GeoAddress
import model.GeoPoint
import domain.Payable
import model.ChargeType as ProgressView
import model.ProviderType
import model.ResolveResult
import model.StatusUpdate
import model.UnitSettings

import network.NetworkEnvironment
import network.ServerConfig

import payables.PayableProcessor
import payables.StatusService

import payments.CustomerForm
import app.dispatch8.PaymentMethodStore
import app.dispatch8.EntityUpdater as ProviderSwitcher

import places.PlaceBuffer

import placeutil.PlaceConverter

import platform.RecaptchaPlatform

import providers.PaymentBinding
import app.paymentmethods.PaymentMethodEntry

import records.PayableRecord

import remote.CountedBuilder
import remote.RemoteProviderSource

import remoteconfig.ActivatedConfig

import reports.ReportLogger
import reports.ReportSendResult

import repository.CaptchaPlatform
import repository.ProviderLookup
import repository.ReceiptStore
import repository.TicketStore

import rows.LabelRowHolder
import app.passenger.ui.StyledOptionViewHolder

import app.store.StoreAccess as ServiceHub

import sessions.SessionEvent
import sessions.SessionEvents

import app.bootstrap2.DispatchAdapter
import app.bootstrap2.ExperimentState

import storage.StatusStore

import text.TemplateFormatter

import app.payment.card.TextJoiner

import util.CommonUtils
import util.DistanceConverter
import app.util.FeedGroup
import util.WeekDays

/**
 * The pair of target and kind is fixed at construction and never changes. A caller must pass a
 * target whose runtime type matches what the chosen kind casts it to, or the cast throws
 * ClassCastException when the callback runs.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : SectionVisitorBase, Continuation<Any?, Any?>, Function<Any, Any>, SuccessContinuation<Any?, Any?>,
    OnCompleteListener<Any?>, Predicate<Any>, ConfigListener {

    /**
     * Kind 0 writes a formatted fare summary into a label row. Every other kind fills one fare
     * option row: primary text, secondary text, a badge, a value and an expanded flag, each
     * derived from the fare info's category.
     */
    override fun visit(event: Any?, item: SectionGroup) {
        when (kind) {
            0 -> {
                val evt = event as FareSummary
                val view = item as LabelRowView
                val base = target as ScreenBinding
                val title = (view as LabelRowHolder).title
                title.setText(FareSummaryFormatter.format(evt, null, base.dependencies.context))
            }
            else -> {
                val info = event as InfoListItem
                val section = item as FareSection
                val screenBinding = target as FareScreenHandler
                val container = section as StyledOptionViewHolder
                val primaryText = container.primaryView
                // The money and percent formatters, labels, unit settings and screen all come from
                // the adapter held in the handler's cachedItems, not from the handler itself.
                val business = screenBinding.cachedItems as DispatchAdapter
                // The same category code drives all three when blocks below, and any code a block
                // does not list yields null for that slot.
                val fareCategory = TemplateFormatter.categoryOf(info.fareInfoType)
                val fixedPriceFare = info.fixedPriceFare
                val periodFare = info.periodFare
                val tariffFare = info.tariffFare
                val expansion = info.expansion
                val waitingTimeFare = info.meterFare
                val units = business.units as UnitSettings
                val screen = business.screen as FareScreenHandler

                val primaryTextValue: String? = when (fareCategory) {
                    0 -> {
                        val distanceRate = tariffFare.perKilometerAmount
                        // This first Payable only carries the currency taken from the expansion.
                        // The next line rebuilds it with the rate converted to the user's distance
                        // unit, so the text reads as money per that unit's label.
                        var mf = Payable(distanceRate, expansion)
                        mf = Payable(DistanceConverter.convert(distanceRate, units), mf.currency)
                        screen.formatters.money().format(mf) + " / " + screen.unitFor(units).label
                    }
                    1 -> screen.labels().hourlyRateTitle()
                    2 -> fixedPriceFare.label
                    3 -> screen.labels().flagDownTitle()
                    4 -> screen.labels().maximumPriceTitle()
                    5 -> screen.labels().minimumPriceTitle()
                    6 -> {
                        val formatter = screen.unitLabels()
                        val string1 = screen.labels()
                        val distanceRate = tariffFare.perKilometerAmount
                        var mf1 = Payable(distanceRate, expansion)
                        mf1 = Payable(DistanceConverter.convert(distanceRate, units), mf1.currency)
                        val formatters = screen.formatters
                        val price = formatters.money().format(mf1) + " / " + screen.unitFor(units).label
                        // The minute rate comes from integer division of the hourly amount, so a
                        // perHourAmount of 1530 gives 25 and the remainder of 30 is dropped.
                        val durationText = TextJoiner.concat(
                            formatters.money().format(Payable(tariffFare.perHourAmount / 60L, expansion)), " / ",
                            formatter.labels.timeUnit(),
                        )
                        // Only taximeter mode ordinals 0 and 1 have a combined title; any other
                        // mode leaves the primary text null.
                        when (info.taximeterMode.ordinal) {
                            0 -> string1.combinedRateTitle(durationText, price)
                            1 -> string1.combinedRateAltTitle(durationText, price)
                            else -> null
                        }
                    }
                    7 -> {
                        FareTextFormatter.typeLabel(
                            waitingTimeFare.kind, screen.formatters.context(),
                        )
                    }
                    8 -> screen.labels().flatRateTitle()
                    9 -> screen.labels().freeRideTitle()
                    10 -> periodFare.description
                    else -> null
                }
                primaryText.setText(primaryTextValue)

                val secondaryAdapter = screenBinding.cachedItems as DispatchAdapter
                val fareType = info.fareInfoType
                val fareTypeCategory = TemplateFormatter.categoryOf(fareType)
                val secondaryScreen = secondaryAdapter.screen as FareScreenHandler
                val secondaryTextValue: String? = when (fareTypeCategory) {
                    7 -> {
                        // A note appears only for the TRANSACTIONAL charge kind; other kinds get
                        // no secondary text in this category.
                        if (!waitingTimeFare.kind.equals(ProgressView.TRANSACTIONAL)) null else {
                            secondaryScreen.labels().transactionalFeesNote()
                        }
                    }
                    10 -> {
                        val dateTimeUtils = secondaryScreen.formatters.dates()
                        // The text starts with the period's time range. The day list is appended
                        // only when at least one weekday is absent from the period's days.
                        val sb = StringBuilder(secondaryScreen.labels().timeRange(periodFare.startTime, periodFare.endTime))
                        val availableDays = periodFare.days
                        // When the period does not cover every day of the week, the listed days are appended
                        for (day in WeekDays.names) {
                            // The loop looks for the first weekday missing from the period. If all
                            // are present, nothing is appended. With days MON to FRI, for example,
                            // SAT is missing, so " (Monday, Tuesday, Wednesday, Thursday, Friday)"
                            // is appended, in the locale's day names.
                            if (availableDays.contains(day)) continue
                            sb.append(" (")
                            val listedDays = periodFare.days
                            val size = listedDays.size
                            for (arrayIndex in 0 until size) {
                                // Names found in WeekDays.names go through the calendar to become
                                // localized, capitalized day names. Any other value is appended as
                                // it stands.
                                var day1 = listedDays[arrayIndex] as String?
                                if (WeekDays.names.contains(day1)) {
                                    val calendar = Calendar.getInstance()
                                    when (day1) {
                                        "MON" -> {
                                            // Field 7 is Calendar.DAY_OF_WEEK, where SUNDAY is 1
                                            // and SATURDAY is 7. Setting it moves the current date
                                            // to that weekday, so formatting the time yields that
                                            // day's name.
                                            calendar.set(7, 2)
                                            day1 = CommonUtils.capitalize(
                                                dateTimeUtils.dayNameFormat.format(
                                                    calendar.timeInMillis,
                                                ),
                                            )
                                        }
                                        "TUE" -> {
                                            calendar.set(7, 3)
                                            day1 = CommonUtils.capitalize(
                                                dateTimeUtils.dayNameFormat.format(
                                                    calendar.timeInMillis,
                                                ),
                                            )
                                        }
                                        "WED" -> {
                                            calendar.set(7, 4)
                                            day1 = CommonUtils.capitalize(
                                                dateTimeUtils.dayNameFormat.format(
                                                    calendar.timeInMillis,
                                                ),
                                            )
                                        }
                                        "THU" -> {
                                            calendar.set(7, 5)
                                            day1 = CommonUtils.capitalize(
                                                dateTimeUtils.dayNameFormat.format(
                                                    calendar.timeInMillis,
                                                ),
                                            )
                                        }
                                        "FRI" -> {
                                            calendar.set(7, 6)
                                            day1 = CommonUtils.capitalize(
                                                dateTimeUtils.dayNameFormat.format(
                                                    calendar.timeInMillis,
                                                ),
                                            )
                                        }
                                        "SAT" -> {
                                            calendar.set(7, 7)
                                            day1 = CommonUtils.capitalize(
                                                dateTimeUtils.dayNameFormat.format(
                                                    calendar.timeInMillis,
                                                ),
                                            )
                                        }
                                        "SUN" -> {
                                            calendar.set(7, 1)
                                            day1 = CommonUtils.capitalize(
                                                dateTimeUtils.dayNameFormat.format(
                                                    calendar.timeInMillis,
                                                ),
                                            )
                                        }
                                        else -> {
                                            // A name that WeekDays.names holds but that matches
                                            // none of the seven cases is logged and replaced by
                                            // null before it is appended.
                                            DayFormatter.log.warn("Wrong day of week name")
                                            day1 = null
                                        }
                                    }
                                }
                                sb.append(day1)
                                // Separators go between entries only, never after the last one.
                                if (arrayIndex < size - 1) sb.append(", ")
                            }
                            sb.append(")")
                            // Breaking out after the first missing day keeps the list from being
                            // appended more than once.
                            break
                        }
                        sb.toString()
                    }
                    else -> null
                }
                val secondaryText = container.secondaryView
                secondaryText.setText(secondaryTextValue)
                // The secondary view is hidden whenever the computed text is null or has no text.
                secondaryText.setVisible(CommonUtils.hasText(secondaryTextValue))

                // The badge checks the raw fare type, not its category, so only type 12 shows it.
                val showBadge = fareType == 12
                container.firstSlot.setVisible(showBadge)

                val valueAdapter = screenBinding.cachedItems as DispatchAdapter
                val valueCategory = TemplateFormatter.categoryOf(fareType)
                val valueScreen = valueAdapter.screen as FareScreenHandler
                // The value slot shows an amount for categories 1 to 5 and 7. Categories 0, 6, 8,
                // 9 and 10 leave it null.
                val valueText: String? = when (valueCategory) {
                    1 -> {
                        val mf3 = Payable(tariffFare.perHourAmount, expansion)
                        valueScreen.formatters.money().format(mf3)
                    }
                    2 -> {
                        // The fixed price is already a Payable with its own currency, so it is
                        // formatted directly instead of being wrapped with the expansion.
                        val mf4 = valueScreen.formatters.money().format(fixedPriceFare.price)
                        mf4
                    }
                    3 -> {
                        val mf6 = Payable(tariffFare.flagDownAmount, expansion)
                        valueScreen.formatters.money().format(mf6)
                    }
                    4 -> {
                        val mf8 = Payable(tariffFare.maximumAmount, expansion)
                        valueScreen.formatters.money().format(mf8)
                    }
                    5 -> {
                        val mf10 = Payable(tariffFare.minimumAmount, expansion)
                        valueScreen.formatters.money().format(mf10)
                    }
                    7 -> {
                        val steps = waitingTimeFare.items
                        var summaryPrice = 0.0
                        var summaryCost = 0L
                        var index = 0
                        // The first step's percentage is the base, each further one compounds on it
                        while (index < steps.size) {
                            val step = steps[index] as FeeStep
                            val value = step.percent
                            if (index == 0) summaryPrice += value
                            else summaryPrice = (value / 100.0 + 1.0) * summaryPrice
                            summaryCost += step.amount
                            index += 1
                        }
                        val note = waitingTimeFare.note
                        val mf11 = Payable(summaryCost, expansion)
                        val currency = valueScreen.formatters.money()
                        val format = valueScreen.formatters.percent()
                        FareTextFormatter.feeText(
                            if (mf11.amount != 0L) mf11 else null, note, summaryPrice, currency, format,
                        )
                    }
                    else -> null
                }
                container.secondSlot.setValue(valueText)
                // The third slot receives the info's expanded flag as it stands.
                val highlighted = info.expanded
                container.thirdSlot.setValue(highlighted)
            }
        }
    }

    /**
     * Used as an RxJava Function. Each kind maps one input to a value, a Single, a Maybe or a
     * Completable, and an exception thrown here becomes an error signal in the stream.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(event: Any): Any {
        when (kind) {
            3 -> {
                val list = event as List<*>?
                val base = target as NetworkMonitor
                // A null or empty geocoder result is logged and then thrown, so the stream fails
                // instead of emitting an empty address.
                if (list != null) {
                    if (list.size != 0) {
                        val row = list[0] as Address
                        // Only the first Address is used. Its coordinates and each address
                        // component are copied into a GeoAddress.
                        val location = GeoPoint(row.latitude, row.longitude)
                        val postalCode = GeoAddress(location)
                        postalCode.subThoroughfare = row.getSubThoroughfare()
                        postalCode.thoroughfare = row.getThoroughfare()
                        postalCode.subLocality = row.getSubLocality()
                        postalCode.locality = row.getLocality()
                        postalCode.subAdminArea = row.getSubAdminArea()
                        postalCode.adminArea = row.getAdminArea()
                        postalCode.countryName = row.getCountryName()
                        postalCode.postalCode = row.getPostalCode()
                        postalCode.countryCode = row.getCountryCode()
                        postalCode.featureName = row.getFeatureName()
                        postalCode.premises = row.getPremises()
                        // Android's getMaxAddressLineIndex returns -1 when the address has no
                        // lines, so the address line stays null in that case.
                        postalCode.addressLine = if (row.getMaxAddressLineIndex() >= 0) row.getAddressLine(0) else null
                        return postalCode
                    }
                }
                base.logger.reportError("Error on geocoding on android platform.")
                throw Exception("Error on geocoding on android platform.")
            }
            4 -> {
                val buffer = event as PlaceBuffer
                val sink = target as NearbyPlacesSource
                val places = LinkedList<Any?>()
                try {
                    // The places are copied into a fresh LinkedList before the buffer is released
                    // in the finally block. Release happens whether conversion succeeds or throws,
                    // and a conversion failure is logged and rethrown with its cause.
                    places.addAll(PlaceConverter.toPlaces(buffer))
                } catch (ex: Exception) {
                    sink.logger.reportException("Error on loading nearby places on android platform.", ex)
                    throw Exception("Error on loading nearby places on android platform.", ex)
                } finally {
                    buffer.release()
                }
                return places
            }
            6 -> {
                val entry = event as PaymentMethodEntry
                val base = target as CaptchaPlatform
                // The binding's primary type is the provider type sent in the query.
                val paymentMethod = (entry.data as PaymentBinding).primaryType
                val source = base.source as RemoteProviderSource
                val strategy = QueryRequest()
                strategy.providerType = paymentMethod
                val single = source.gateway.api.query(strategy).map(CountedBuilder(8))
                val consumer = TaskResultConsumer(7, base, entry)
                // The consumer, built with kind 7 and holding the repository and the entry, runs
                // on each successful mapped result before that result moves downstream.
                return SingleDoOnSuccess(single, consumer)
            }
            7 -> {
                val providerType = event as ProviderType
                val sink = target as RemoteProviderSource
                val payload = SubmitRequest()
                payload.providerType = providerType
                // Kind 22 also uses this branch as its flat-map function, so each provider type
                // there becomes one submit call.
                return sink.gateway.api.submit(payload)
            }
            8 -> {
                val internalApi = (target as LazyRef).get() as MessageCache
                // Completable.fromAction defers the store action until subscription; building the
                // Completable does not run it.
                val completable = Completable.fromAction(StoreAction(internalApi, 19))
                return completable
            }
            14 -> {
                val sink = target as PayableProcessor
                return sink.process(event as PayableRecord)
            }
            15 -> {
                val update = event as StatusUpdate
                ((target as StatusService).store as StatusStore).save(update)
                return CompletableEmpty.INSTANCE
            }
            17 -> {
                val config = event as ServerConfig
                val job = target as SyncJob
                // The log endpoint's path ends with the job's tag.
                val endpoint = config.urlFor("api/log/" + job.tag)
                val logBody = JsonBuilder()
                try {
                    logBody.put(job.key, "BUNDLE")
                    val appInfo = NetworkEnvironment.appInfo
                    logBody.put(appInfo.buildNumber as String, "APP_BUILD_NUMBER")
                    logBody.put(appInfo.version as String, "APP_VERSION")
                    logBody.put(true, "IS_CRASH")
                } catch (ignored: JsonBuildException) {
                }
                val encoded = logBody.toString()
                val logPayload = NetworkCallbackImpl(18)
                val body = encoded.toRequestBody("application/json".toMediaType())
                // The request is sent as an application/json POST. ignoreElement drops the
                // response body and keeps only completion or error.
                return job.service.request("POST", endpoint, body, logPayload)
                    .ignoreElement()
            }
            19 -> {
                val list = event as List<*>
                // Pairs the incoming list with the target map into one FeedGroup, which kind 20
                // later unpacks.
                return FeedGroup(list, target as Map<*, *>)
            }
            20 -> {
                val group = event as FeedGroup
                val bin = target as FeedRequest
                // The cursor is null when the request has no meta.
                val query = DateFormatter(
                    bin.id, bin.title, group.first as List<*>,
                    group.second as Map<*, *>, bin.meta?.cursor,
                )
                return query
            }
            22 -> {
                val collection = event as HashSet<*>
                val sink = target as PaymentMethodStore
                // An empty set completes at once without any network call.
                val completable: Completable = if (!collection.isEmpty()) {
                    val repository = sink.primary as CaptchaPlatform
                    val iterable = Observable.fromIterable(collection)
                    val source = repository.source
                    val func = CallbackDispatcher(source, 7)
                    // Each provider type in the set goes through kind 7's submit call. With error
                    // delay off, the first failing submit errors the whole Completable.
                    ObservableFlatMapCompletableCompletable(
                        iterable, func as Function<Any, CompletableSource>, false,
                    )
                } else {
                    CompletableEmpty.INSTANCE
                }
                return completable
            }
            23 -> {
                val result = event as ResolveResult
                val sink = target as ExperimentState
                val maybe: Maybe<*>
                // When a refresh is needed, the result's value is dropped and the returned Maybe
                // follows the logout Completable. Otherwise the value is emitted directly.
                if (result.needsRefresh) {
                    val holder = sink.secondary as RecaptchaPlatform
                    // The controller is the app's services (the personal info's deleted account): they sign the session out.
                    val controller = (holder.data as CallbackDispatcher).target as app.services.AppServices
                    val completable = controller.logout()
                    // A Completable that can fuse supplies its own Maybe. Otherwise it is wrapped,
                    // and the wrapped Maybe completes empty when logout completes.
                    maybe = if (completable is FuseToMaybe<*>) completable.fuseToMaybe()
                    else MaybeFromCompletable<Any?>(completable)
                } else {
                    maybe = Maybe.just(result.value)
                }
                return maybe
            }
            24 -> {
                // Kinds 24 to 26 share one shape: the provider type is handed to a different
                // store's loadFor, and its result is returned as is.
                return (target as TicketStore).loadFor(event as ProviderType)
            }
            25 -> {
                return (target as ProviderLookup).loadFor(event as ProviderType)
            }
            26 -> {
                return (target as ReceiptStore).loadFor(event as ProviderType)
            }
            27 -> {
                val selection = event as ProviderSelection
                val switcher = target as ProviderSwitcher
                val providerType = selection.providerType
                // Like ActionSupplier kind 12: the provider type is kept in the updater's store once the
                // store has its current entities.
                return (switcher.store as ServiceHub).entities().firstElement().flatMapCompletable(ProviderContinuation(29, switcher, providerType))
            }
            28 -> {
                val config = event as FeeConfig?
                val invoice = target as Payable?
                var discount: Payable? = null
                // A fee is computed only for a non-null invoice with a TRANSACTIONAL config. Every
                // other case returns an empty Optional.
                if (invoice != null && config != null && config.type == FeeType.TRANSACTIONAL) {
                    var percentage = 0.0
                    var fixed = 0L
                    // Fixed parts are added up, the percentage part is taken of the invoice amount
                    for (fare in CommonUtils.nonNullList(config.fees) as List<Fee>) {
                        fixed += fare.fixedAmount
                        percentage += fare.percent
                    }
                    // For an invoice of 2000 with fees of 2.5 percent plus 10 and 1.5 percent plus
                    // 20, percentage is 4.0 and fixed is 30. The result is round(2000 × 4.0 / 100)
                    // + 30 = 110. A total of zero or less yields no fee.
                    val u = Math.round(invoice.amount * percentage / 100.0) + fixed
                    if (u > 0L) discount = Payable(u, invoice.currency)
                }
                return Optional.ofNullable(discount)
            }
            else -> {
                // The fallback encodes a session event, logs the encoded text under the
                // EventGDTLogger tag and returns its UTF-8 bytes.
                val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event as SessionEvent)
                Log.d("EventGDTLogger", "Session Event: $encoded")
                return encoded.toByteArray(Charsets.UTF_8)
            }
        }
    }

    /**
     * Ignores both the activated value it receives and the kind, and returns an already completed
     * task holding the target.
     */
    override fun then(config: Any?): Task<Any?> {
        return Tasks.forResult(target as ActivatedConfig)
    }

    /**
     * Completion listener that runs whether the task succeeded or failed.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            11 -> {
                val event = target as Intent
                y_2.b(event)
            }
            12 -> {
                val mail = target as A_2
                mail.b.trySetResult(null)
            }
            else -> {
                val sink = target as ScheduledFuture<*>
                // The default kind cancels the scheduled future without interrupting it if it is
                // already running.
                sink.cancel(false)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            1 -> {
                // On success the report id is logged and the local report file is deleted, and the
                // continuation yields true. On failure the file is kept and it yields false.
                return if (task.isSuccessful) {
                    val crashlyticsLogSummary = task.result as ReportSendResult
                    val l = ReportLogger.shared
                    l.debug("Crashlytics report successfully enqueued to DataTransport: " + crashlyticsLogSummary.reportId)
                    val crashlyticsLocalReportId = crashlyticsLogSummary.reportFile
                    val result = crashlyticsLocalReportId.delete()
                    if (result) {
                        l.debug("Deleted report file: " + crashlyticsLocalReportId.path)
                    } else {
                        l.warn("Crashlytics could not delete report file: " + crashlyticsLocalReportId.path, null)
                    }
                    true
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
                    false
                }
            }
            2 -> {
                val sink = target as CountDownLatch
                // The latch is counted down whatever the task's outcome, so a thread waiting on it
                // is released even on failure.
                sink.countDown()
                return null
            }
            else -> {
                // Maps the registration response to the token or to the reported error
                val response = task.getResult(IOException::class.java) as Bundle?
                if (response != null) {
                    // Keys are checked in a fixed order: registration_id first, then unregistered,
                    // then error. The first string found is returned.
                    var responseValue = response.getString("registration_id")
                    if (responseValue == null) {
                        responseValue = response.getString("unregistered")
                        if (responseValue == null) {
                            val responseValue3 = response.getString("error")
                            // An error value of "RST" becomes INSTANCE_ID_RESET. Any other error
                            // value is thrown as the IOException's message.
                            if ("RST" == responseValue3) {
                                throw IOException("INSTANCE_ID_RESET")
                            }
                            if (responseValue3 != null) {
                                throw IOException(responseValue3)
                            }
                            // A bundle with none of the three keys is logged with a fresh
                            // Throwable for its stack trace and reported as SERVICE_NOT_AVAILABLE,
                            // the same outcome as a null bundle.
                            Log.w("FirebaseMessaging", "Unexpected response: $response", Throwable())
                            throw IOException("SERVICE_NOT_AVAILABLE")
                        }
                    }
                    return responseValue
                }
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
    }

    /**
     * Used as an RxJava Predicate. Kind 18 checks a customer form against field requirements, and
     * every other kind tests membership in a collection.
     */
    override fun test(event: Any): Boolean {
        when (kind) {
            18 -> {
                val flags = event as FieldRequirements
                val form = target as CustomerForm
                // Each required field only has to be non-null, so an empty string passes. When no
                // field is required, the form always passes.
                return (!flags.requiresFirstName || form.firstName != null) &&
                    (!flags.requiresLastName || form.lastName != null) &&
                    (!flags.requiresEmail || form.email != null) &&
                    (!flags.requiresPhone || form.phone != null) &&
                    (!flags.requiresStreet || form.street != null) &&
                    (!flags.requiresCity || form.city != null) &&
                    (!flags.requiresPostalCode || form.postalCode != null) &&
                    (!flags.requiresCountry || form.country != null)
            }
            else -> {
                val sink = target as Collection<*>
                val strategy = (event as PaymentMethodEntry).data as PaymentBinding
                // Keeps an entry when the target collection contains its binding's secondary type.
                return sink.contains(strategy.secondaryType)
            }
        }
    }
}
