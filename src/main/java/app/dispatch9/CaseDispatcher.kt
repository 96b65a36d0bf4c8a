/*
 * Routes many small reactive and UI callbacks through one class. Each CaseDispatcher pairs a
 * target object with a case number, and test, the one-argument apply and create branch on that
 * number to pick the behaviour run against the target. The two-argument apply (fare digit entry),
 * bind (service type rows), accept (triggered in-app messages) and displayMessage (in-app message
 * rendering) ignore the case number and always treat target as one fixed type. Some cases build
 * further dispatchers: case 25 re-emits through case 26, and case 27 forwards to the default
 * branch. Target is cast per case, so a dispatcher made with the wrong target type for its case
 * throws ClassCastException.
 */
package app.dispatch9

import activities.HostActivity

import android.os.Build
import android.text.TextUtils

import api.LastRideResponse
import domain.PaymentOption
import api.PricingOption
import api.PricingType
import api.WalletPricingItem
import api.WalletPricingRequest

import com.google.firebase.FirebaseApp

import availability.CarAvailability

import binding.BindableView
import binding.ViewBinder

import callbacks.MessageConsumer

import cards.CardStore

import app.booking.pricing.ServiceKey as CarClass

import checkout.CapturedFunction
import checkout.CardMapper
import selection.SelectionState as WalletCheckout

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.google.firebase.inappmessaging.model.MessageType
import com.lanviren.taxi.android.service.InAppMessagesChecker.ImageChecker

import common.CardMessageBuilder
import common.WorkRequestBuilder

import comparators.CarClassSortKey

import compare.Equality

import container.DependencyContainer

import converters.ConverterFunction

import drivers.DriverSearch

import dto.CurrencyInfo
import model.GeoPoint
import dto.Order
import model.PaymentMethod
import dto.PlacesResponse
import api.Tariff

import durations.EtaText

import errors.ErrorCodes

import events.Event
import events.EventType

import fares.FareInput

import fiamcore.DisplayCallbacks
import fiamcore.MessagingController

import fiamdisplay.MessageCallbacks

import fiammappers.MessageCopies

import fiammodel.BannerMessage
import fiammodel.CardMessage
import fiammodel.ImageData
import fiammodel.ImageOnlyMessage
import fiammodel.MessageModel
import fiammodel.ModalMessage
import fiammodel.TriggeredMessage
import fiammodel.UnsupportedMessage

import fiamui.InAppDisplay

import format.Localizer

import forms.FormHolder

import handlers.ScreenErrorLogger

import inapp.InAppMessages

import interactors.RefreshAction
import app.factory.PassengerRouteConsumer as RefreshErrorHandler
import interactors.RunnerAction
import app.factory.PassengerRouteConsumer as RunnerErrorHandler

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty

import java.util.Collections
import java.util.LinkedList
import java.util.Optional
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.stream.Collectors

import joining.Joins

import loaders.AvailabilityLoader

import logging.Logger

import levels.LogLevel

import mappers.TupleKeyMapper

import mapping.PlaceConverter

import models.CarrierMessageCarrierInfo
import app.booking.ui.MenuItem2 as MenuItem

import money.AmountFormatter
import money.CurrencyDigits

import pages.PagerScreen

import payments.CheckoutScreen
import payments.PaymentMethodsScreen

import pickup.PickupDetailsForm

import presenters.ServiceTypeBinder

import prices.PriceText

import routes.RouteMapper as DiscountPricing

import profile.ServiceTypeItem

import registry.InstanceFactory

import screens.HomeScreen
import screens.MenuScreen
import screens.OrderFallback
import screens.OrderResultHandler
import screens.OrderScreen

import search.FilterState
import app.state.TimestampStateAction as RegionFallback
import app.state.CheckoutNode as RegionInfoLoader
import app.state.ServiceSettings
import search.TimeZoneFallback

import sets.EmptySets
import sets.SetConversions

import sorting.CarClassSorter

import state.ValueHolder

import text.Concat

import timezone.TimeZoneLookup

import ui.TextState

import update.UpdateFlowResult
import update.UpdateMode
import update.UpdateStatus

import app.collections.ListUtils
import util.Tuple
import common.Utils

import views.ServiceTypeView

import work.BackoffMode
import work.NetworkRequirement
import work.WorkConstraints
import work.WorkData
import work.WorkLogger

import workruntime.WorkRuntime

import app.bootstrap2.WorkSpec

/**
 * target is the object each branch casts and works on, and caseID picks the branch in test, the
 * one-argument apply and create. One instance implements every interface listed here, but only the
 * members that match its case and target type can run without a cast failure.
 */
@Suppress("KotlinConstantConditions", "UNCHECKED_CAST")
class CaseDispatcher(@JvmField val target: Any, @JvmField val caseID: Int) : Predicate<Any>, Function<Any, Any>, ViewBinder, BiFunction<Any, Any, Any>,
    MessageConsumer, FirebaseInAppMessagingDisplay, InstanceFactory {

    /**
     * Case 0 compares the holder's payment option with the target, case 15 decides whether a
     * filter selection changed, and any other case compares a page index with the pager's current
     * page.
     */
    override fun test(t: Any): Boolean {
        return when (caseID) {
            0 -> Equality.same(
                ((t as ValueHolder).value as PaymentOption),
                target as PaymentOption
            )

            // Passes only while the filter's mode is 0 and the incoming set differs from the last
            // remembered selection. With no previous selection any set passes, and in any other
            // mode nothing passes.
            15 -> {
                val capsToNotShow = t as Set<*>
                val taInAppMessageDisplay = target as FilterState
                if (taInAppMessageDisplay.mode == 0) {
                    val previous = taInAppMessageDisplay.lastSelection as Set<*>?
                    previous == null || previous != capsToNotShow
                } else false
            }

            else -> {
                val pageEntry = t as Tuple
                // The tuple's first element must be an Int page index, and it passes only for the
                // page shown now; for example, (2, …) passes while currentPage() returns 2.
                val pager = target as PagerScreen
                (pageEntry.first as Int) == pager.currentPage()
            }
        }
    }

    /**
     * Picks the conversion by caseID. Most cases return a value or an Rx stream built from the
     * input and the target. The default branch, which case 27 also reaches, returns a Completable.
     */
    override fun apply(it: Any): Any {
        return when (caseID) {

            // Builds the menu rows in a fixed order. The saved places row always comes first. The
            // appearance, contact and update rows follow only when their conditions hold, and the
            // input Optional only says whether an update is available.
            1 -> {
                val preferenceObject = it as Optional<*>
                val versionRes = target as MenuScreen
                val items: LinkedList<Tuple> = LinkedList()
                items.add(
                    Tuple(
                        MenuItem.SAVED_PLACES,
                        null
                    )
                )
                // The appearance row carries true as its payload, while every other row carries
                // null.
                if (versionRes.appConfig.current().features.isAppearanceEnabled()) {
                    items.add(
                        Tuple(
                            MenuItem.APPEARANCE,
                            true
                        )
                    )
                }
                val costsSettings =
                    versionRes.settings().contacts
                // One filled contact channel of any kind is enough to show the get-in-touch row,
                // and all channels blank hides it.
                if (Utils.hasText(costsSettings.phone) ||
                    Utils.hasText(costsSettings.email) ||
                    Utils.hasText(costsSettings.whatsApp) ||
                    Utils.hasText(costsSettings.telegram) ||
                    Utils.hasText(costsSettings.viber) ||
                    Utils.hasText(costsSettings.website) ||
                    Utils.hasText(costsSettings.facebook) ||
                    Utils.hasText(costsSettings.instagram) ||
                    Utils.hasText(costsSettings.twitter) ||
                    Utils.hasText(costsSettings.supportChat) ||
                    Utils.hasText(costsSettings.feedbackUrl)
                ) {
                    items.add(
                        Tuple(
                            MenuItem.GET_IN_TOUCH,
                            null
                        )
                    )
                }
                // Example: an empty Optional, no contacts and appearance off give a list holding
                // only the saved places row.
                if (preferenceObject.isPresent) items.add(
                    Tuple(
                        MenuItem.UPDATE_AVAILABLE,
                        null
                    )
                )
                items
            }

            // Hands the order to the checkout screen's action runner, which runs a RunnerAction
            // for it and routes failures to the error handler built with code 13. The runner's
            // result is returned unchanged.
            3 -> {
                val observable = it as Order
                val name = target as CheckoutScreen
                val interactor = name.actionRunner
                interactor.completeWith(
                    name,
                    RunnerAction(interactor, observable, 0),
                    RunnerErrorHandler(interactor, 13)
                )
            }

            // Builds the wallet pricing request for the selected service class. Only prices listed
            // under the wallet payment method become items, and among those only estimated or
            // fixed-estimated ones.
            4 -> {
                val bookingRideDetailsPricings: DiscountPricing =
                    it as DiscountPricing
                val bookingRideDetailsUiModel: WalletPricingRequest =
                    WalletPricingRequest()
                val current: WalletCheckout =
                    target as WalletCheckout
                val car: CarClass =
                    current.serviceClass as CarClass
                val wallet = PaymentMethod.WALLET
                val priceSettings = ArrayList<PricingOption>()
                // A class with no price map gives an empty loop, so the request comes back with
                // items never created (still null).
                val pricesByMethod =
                    bookingRideDetailsPricings.pricesByCar.get(car) as Map<*, *>?
                for (entry in pricesByMethod?.entries ?: emptySet()) {
                    // The key is compared with equals against PaymentMethod.WALLET, and entries
                    // under other methods are skipped.
                    if (entry.key == wallet) {
                        priceSettings.addAll(entry.value as Collection<PricingOption>)
                    }
                }

                for (bookingRideDetailsPricing: PricingOption in priceSettings) {
                    val pricingType = bookingRideDetailsPricing.type
                    if (pricingType != PricingType.ESTIMATED && pricingType != PricingType.FIXED_ESTIMATED) {
                        continue
                    }
                    // The tariff is looked up in serviceIndex. A tariff missing from the index
                    // leaves mappedTariff null, but the raw tariff and amount are still copied.
                    val mappedTariff =
                        (current.serviceIndex as HashMap<*, *>).get(bookingRideDetailsPricing.tariff) as Tariff?
                    val walletNeeded =
                        WalletPricingItem()
                    walletNeeded.mappedTariff = mappedTariff
                    walletNeeded.tariff = bookingRideDetailsPricing.tariff
                    walletNeeded.amount = bookingRideDetailsPricing.amount
                    // The list is created on the first matching price, so null items means no
                    // match and a non-null list holds at least one item.
                    if (bookingRideDetailsUiModel.items == null) {
                        bookingRideDetailsUiModel.items = ArrayList()
                    }
                    bookingRideDetailsUiModel.items.add(walletNeeded)
                }
                bookingRideDetailsUiModel
            }

            // Sorts into a new list without changing the input. Items go first by sort key 0 as a
            // Double, largest first, then by keys 1 and 2 in their natural order to break ties.
            5 -> {
                val carClassesPrices =
                    (it as List<Any>).stream()
                val comparator = java.util.Comparator.comparing(
                    CarClassSortKey(
                        target as CarClassSorter,
                        0
                    ),
                    java.util.Comparator.reverseOrder<Double>()
                )
                    .thenComparing(
                        CarClassSortKey(
                            target,
                            1
                        )
                    )
                    .thenComparing(
                        CarClassSortKey(
                            target,
                            2
                        )
                    )
                // Example: key-0 values 5.0, 7.0 and 5.0 put the 7.0 item first. The two 5.0 items
                // are then ordered by key 1, and by key 2 if that also ties.
                carClassesPrices.sorted(comparator).collect(Collectors.toList())
            }

            6 -> {
                val categories = it as List<app.util.FeedGroup>?
                // The classes' pictures (the rates helper's items are the service pictures'
                // repository): the one a class's tariffs bring, else the repository's.
                val drivers: rates.RatesHelper =
                    target as rates.RatesHelper
                var observable: Observable<*>
                if (categories != null && !categories.isEmpty()) {
                    val carsResponse =
                        Utils.mapToList(categories) { (it as app.util.FeedGroup).first }
                    // Estimator.estimate runs twice per group, once to test and once to store. A
                    // group whose estimate is null stays in carsResponse.
                    val carsAvailable = HashMap<Any?, Any?>()
                    for (drivers1 in categories) {
                        if (estimator.Estimator.estimate(drivers1.second as List<*>) != null) {
                            carsAvailable.put(
                                drivers1.first as CarClass,
                                estimator.Estimator.estimate(drivers1.second as List<*>)
                            )
                        }
                    }
                    // Removing the estimated keys leaves only the classes that need the
                    // repository. Example: groups A (estimate found) and B (none) give the map {A:
                    // estimate} and the keys [B].
                    carsResponse.removeAll(carsAvailable.keys)
                    // concat subscribes in order, so the map is emitted before the repository
                    // stream. With no estimates only the repository stream runs, and with no
                    // leftovers only the map is emitted.
                    observable =
                        if (carsAvailable.size > 0) Observable.just(carsAvailable)
                        else ObservableEmpty.INSTANCE
                    if (!carsResponse.isEmpty()) {
                        val loaded =
                            (drivers.items as account.sync.ItemRepository).observeByKeys(carsResponse)
                        observable =
                            Observable.concat(
                                observable,
                                loaded
                            )
                    }
                } else {
                    // Null or empty input completes at once without emitting anything.
                    observable = ObservableEmpty.INSTANCE
                }
                observable
            }

            7 -> {
                val carClasses =
                    it as Order
                val observable: OrderScreen =
                    target as OrderScreen
                // An order that already has details is used as is; otherwise it is loaded through
                // the screen's order loader. Load errors are first logged by ScreenErrorLogger,
                // then replaced by OrderFallback built from the original order. doOnError must
                // stay before onErrorReturn, or the error would be swallowed before reaching the
                // logger.
                if (carClasses.details != null) Maybe.just(carClasses)
                else observable.orderLoader.load(
                    ListUtils.singletonList(
                        carClasses
                    )
                )
                    .flatMapMaybe(OrderResultHandler(observable, 1))
                    .doOnError(ScreenErrorLogger(observable, 17))
                    .onErrorReturn(OrderFallback(carClasses, 0))
            }

            // Pushes the ride from the response into the home screen's last-rides holder and
            // returns whatever update returns.
            8 -> {
                val responseLastRide: LastRideResponse =
                    it as LastRideResponse
                val target1: HomeScreen =
                    target as HomeScreen
                target1.lastRides.update(
                    responseLastRide.ride
                )
            }

            // Ignores the input and builds a SUBMIT_PICKUP_DETAILS event from the form's current
            // entrance and comment values. Either value may be null.
            12 -> {
                val artifactMetadata = EventType.SUBMIT_PICKUP_DETAILS
                val details =
                    (target as FormHolder).form as PickupDetailsForm
                val metadata = CarrierMessageCarrierInfo(
                    details.entrance.state.value as String?,
                    details.comment.state.value as String?
                )
                Event(
                    artifactMetadata,
                    metadata
                )
            }

            // Handles a failed timezone lookup: it logs the failure, forgets the queried point and
            // falls back to the device's default timezone.
            14 -> {
                val throwable =
                    it as Throwable
                val zoneIdTaskRxFuture: TimeZoneLookup =
                    target as TimeZoneLookup
                // Errors with code 1 are not logged. A NoSuchElementException is logged as a
                // zero-results warning, and anything else as an error with its message.
                if (ErrorCodes.codeOf(throwable) != 1) {
                    val logger = zoneIdTaskRxFuture.logger as Logger
                    if (throwable is NoSuchElementException) logger.warn(
                        "Zero results for geocoding timezone in point: "
                                + (zoneIdTaskRxFuture.lastPoint as GeoPoint?).toString()
                    )
                    else logger.error(
                        Joins.concat(
                            "Error on geocoding timezone in point: ",
                            (zoneIdTaskRxFuture.lastPoint as GeoPoint?).toString(),
                            " ",
                            throwable.message
                        ),
                        throwable
                    )
                }
                // Cleared only after logging, because both log messages read lastPoint; swapping
                // the order would log null.
                zoneIdTaskRxFuture.lastPoint =
                    null
                // Emits one (zone id, raw offset in milliseconds as Long) tuple, such as ("UTC",
                // 0). TimeZoneFallback then runs on the target when the stream completes.
                val timeZone = TimeZone.getDefault()
                Observable.just(
                    Tuple(timeZone.id, timeZone.rawOffset.toLong())
                )
                    .doOnComplete(
                        TimeZoneFallback(
                            zoneIdTaskRxFuture,
                            0
                        )
                    )
            }

            // A null places list becomes an empty one. The result is therefore always a present
            // Optional holding a list, possibly empty, of places converted by the target with
            // ConverterFunction case 23.
            16 -> {
                val places = (it as PlacesResponse).places
                Optional.of(
                    (places ?: Collections.emptyList<Any>())
                        .stream()
                        .map(ConverterFunction(target as PlaceConverter, 23))
                        .collect(Collectors.toList())
                )
            }

            // Emits one empty Optional for the region, then runs RegionFallback on the region
            // loader when the stream completes.
            17 -> Observable.just(
                Optional.empty<Any>()
            )
                .doOnComplete(
                    RegionFallback(
                        target as RegionInfoLoader,
                        0
                    )
                )

            // Handles a failed driver search. The CANCELLED instance, compared by identity, and
            // errors ErrorCodes marks as expected are not logged; any other error is logged as
            // severe.
            18 -> {
                val managerThrowable =
                    it as Throwable
                val throwable = DriverSearch.CANCELLED
                val action =
                    target as DriverSearch
                if (managerThrowable !== throwable && !ErrorCodes.isExpected(managerThrowable)
                ) (action.logger as Logger).severe(
                    "Search drivers has failed",
                    managerThrowable
                )
                // Emits one (null, null) tuple in place of a result. On completion,
                // CapturedFunction receives the search and the original error.
                Observable.just(
                    Tuple(
                        null,
                        null
                    )
                )
                    .doOnComplete(CapturedFunction(17, action, managerThrowable))
            }

            // Maps the update flow result. Ordinal 0 gives USER_CANCELLED; any other ordinal gives
            // UPDATED when the mode is REQUIRED and UPDATING otherwise.
            20 -> {
                val regionInfoWarmUp =
                    it as UpdateFlowResult
                val regionInfoDetails =
                    target as UpdateMode
                if (regionInfoWarmUp.ordinal != 0) if (regionInfoDetails
                    == UpdateMode.REQUIRED
                ) UpdateStatus.UPDATED else UpdateStatus.UPDATING
                else UpdateStatus.USER_CANCELLED
            }

            // Handles a failed region info request. Code 1 is logged at debug level, code 4 is not
            // logged, and any other code is logged as severe.
            23 -> {
                val exception = it as Throwable
                val tripleMergeFunction: RegionInfoLoader =
                    target as RegionInfoLoader
                val errorCode = ErrorCodes.codeOf(exception)
                val logger = tripleMergeFunction.logger as Logger
                if (errorCode == 1) {
                    logger.log(
                        LogLevel.DEBUG,
                        exception, "Region info future (request message) have canceled"
                    )
                } else if (errorCode != 4) {
                    logger.severe("Error on receiving region info", exception)
                }
                // Like case 17, emits one empty Optional. DeferredAction, given the error code,
                // the number 1 and the loader, runs when the stream completes.
                Observable.just(
                    Optional.empty<Any>()
                )
                    .doOnComplete(
                        DeferredAction(
                            errorCode,
                            1,
                            tripleMergeFunction
                        )
                    )
            }

            25 -> {
                // CardPaymentPresenter's order: its methods and its selection (a ResultPair), again
                // on each change of the passenger's saved cards (the presenter's payment methods store).
                val holder: app.pairs.ResultPair =
                    it as app.pairs.ResultPair
                val paymentRepo: app.payment.ui.CardPaymentPresenter =
                    target as app.payment.ui.CardPaymentPresenter
                // If the methods include CREDIT_CARD, the holder is emitted again on every change
                // of the saved card store, because case 26 maps each change to the same holder.
                // Otherwise the holder is emitted once and the stream completes.
                val observable: Observable<*> =
                    if ((holder.items as List<*>).contains(PaymentMethod.CREDIT_CARD))
                        Observable.concat(
                            Observable.just(
                                holder
                            ), (paymentRepo.paymentMethodStore.source as app.store.PaymentGroups).store.changes
                                .map(
                                    CaseDispatcher(holder, 26)
                                )
                        )
                    else Observable.just(holder)
                observable
            }

            // Ignores the input and returns target, so map() replaces each upstream item with one
            // fixed value, as case 25 relies on.
            26 -> target

            27 -> {
                // The payment method screen's wallet checks (ZipPairFunction 4: the passenger has a
                // wallet; a wallet owes money): a wallet that owes nothing is enabled, else the
                // wallet page opens first (the default case below, for that screen).
                val checks = it as app.pairs.ResultPair
                // Case 28 has no branch of its own, so this lands in the default branch with
                // enabled set to "items is true and selection is not true". For example, items
                // true and selection null give enabled = true.
                CaseDispatcher(target, 28).apply(checks.items == true && checks.selection != true)
            }

            else -> {
                // True gives a Completable that completes at once. False makes the checkout
                // screen's runner run a RefreshAction with code 16, with errors handled under code
                // 13.
                val enabled = it as Boolean
                val screen = target as CheckoutScreen
                if (enabled) CompletableEmpty.INSTANCE
                else {
                    val runner = screen.actionRunner
                    runner.completeWith(
                        screen,
                        RefreshAction(runner, 16),
                        RefreshErrorHandler(runner, 13)
                    )
                }
            }
        }
    }

    /**
     * Ignores caseID. t holds the previous fare entry and u the new one. Returns the new amount in
     * hundredths as a Long, plus its formatted text, for the currency digits of the target's fare
     * settings.
     */
    override fun apply(t: Any, u: Any): Any {
        val lastConfiguredCarClass: ValueHolder =
            t as ValueHolder
        val data: ValueHolder =
            u as ValueHolder
        val selectedPlace: ServiceSettings =
            target as ServiceSettings
        val currencyPower: Int = CurrencyDigits.fractionDigits(
            selectedPlace.fareExpansion
        )
        val priceConfiguration =
            FareInput.digitsOf(
                lastConfiguredCarClass.details
                        as Optional<*>
            )
        var string =
            FareInput.digitsOf(
                data.details
                        as Optional<*>
            )

        // For currencies with more than two fraction digits, only two are kept. The previous
        // digits lose their last (digits − 2) characters, and a one-character edit is then
        // reapplied on top.
        if (currencyPower > 2 && !Utils.isNullOrEmpty(priceConfiguration) && !Utils.isNullOrEmpty(string)) {
            val mb = StringBuilder(priceConfiguration)
            val cliffPriceLength = priceConfiguration.length
            val fareLength = string.length
            mb.delete(cliffPriceLength - (currencyPower - 2), cliffPriceLength)
            // Example with 3 digits: previous "12345" and new "123456" share a prefix, so "1234"
            // gets "6" appended, giving "12346". If the new entry is "1234" instead, the last
            // character is deleted, giving "123".
            if (Math.abs(cliffPriceLength - fareLength) == 1) {
                val cliffPriceArray = priceConfiguration.toCharArray()
                val obj = string.toCharArray()
                var samePrefix = true
                for (i in 0 until Math.min(cliffPriceArray.size, obj.size)) {
                    if (cliffPriceArray[i] != obj[i]) {
                        samePrefix = false
                        break
                    }
                }
                // When the lengths differ by more than one or the prefixes differ, nothing is
                // reapplied and the truncated previous digits win. For example, previous "12345"
                // and new "99" give "1234".
                if (samePrefix) {
                    if (fareLength > cliffPriceLength) mb.append(
                        string[fareLength - 1]
                    ) else mb.delete(
                        mb.length - 1,
                        mb.length
                    )
                }
            }
            string = mb.toString()
        }

        // Scales to hundredths: 0 digits multiplies by 100, 1 digit by 10, and 2 or more by 1. For
        // example, "12" with 0 digits gives 1200, and with 1 digit gives 120.
        val value: Long =
            if (!string.isNullOrEmpty()) string.toLong() * if (currencyPower == 0) 100 else if (currencyPower == 1) 10 else 1
            else 0
        // Zero gives no text, so the Optional is empty. Otherwise value / 100 is formatted with
        // the currency's digits as both minimum and maximum; for example, 12346 with 3 digits
        // formats 123.46.
        val str = if (value != 0L) {
            val fractionDigits = CurrencyDigits.fractionDigits(
                selectedPlace.fareExpansion
            )
            AmountFormatter.instance.format(
                (value.toDouble()
                        / 100),
                fractionDigits,
                fractionDigits
            )
        }
        else null
        return ValueHolder(
            value,
            Optional.ofNullable(str)
        )
    }

    /**
     * Fills one service type row from its item. Each call sets both visibility and content on
     * every label, so values from an earlier binding of the same view do not remain.
     */
    override fun bind(t: Any, u: BindableView) {
        val profilePrepare = t as ServiceTypeItem
        val binder = target as ServiceTypeBinder
        val v = u as ServiceTypeView
        v.selectionMark.setVisible(profilePrepare.selected)

        val titleLabel = v.title
        val helper = profilePrepare.settings
        // A custom title takes priority; otherwise the item's names are localized for the current
        // language.
        var title = profilePrepare.customTitle
        if (title == null) {
            val language = helper.languageSource.current()
            title = Localizer.localize(profilePrepare.names, language)
        }
        // Bilingual items get " / " and the current language's display name appended after the
        // title.
        val fullTitle =
            if (profilePrepare.bilingual) Concat.of(title, " / ", helper.languageSource.current().displayName())
            else title
        titleLabel.setText(fullTitle)

        // With no surge info, all three flags are false. Unavailability takes priority, and high
        // demand or a limit only counts when the class is available.
        val localPlace = profilePrepare.surge
        val placeEmpty2 =
            localPlace != null

        val emptyImage2 =
            placeEmpty2 && localPlace!!.unavailable

        val displaySalePrice =
            placeEmpty2 && !emptyImage2 && localPlace!!.highDemand
        val codePrice =
            placeEmpty2 && !emptyImage2 && localPlace!!.limit != null

        v.unavailableLabel.setVisible(emptyImage2)

        val formatters = binder.formatters
        // There is no price text without surge info or when the class is unavailable; otherwise
        // PriceText builds it from the amount and range.
        val externalValue: String? = if (placeEmpty2 && !emptyImage2) PriceText.build(
            localPlace!!.amount,
            localPlace.range,
            binder.labels(),
            formatters.money()
        ) else null

        val priceLabel = v.price
        priceLabel.setText(externalValue)
        // A limit puts the price in the error state and shows the formatted limit in its own
        // label.
        priceLabel.setState(if (codePrice) TextState.ERROR else TextState.NORMAL)

        val limitLabel = v.limitLabel
        limitLabel.setVisible(codePrice)
        limitLabel.setText(if (codePrice) formatters.money().format(localPlace!!.limit) else null)

        val demandBadge = v.highDemandBadge
        demandBadge.setVisible(displaySalePrice)
        val images = binder.images
        demandBadge.setImage(if (displaySalePrice) images.byKey("HIGH_DEMAND") else null)

        val serviceImage = v.image
        serviceImage.setPlaceholder(images.byKey("SERVICE_TYPE_PLACEHOLDER_SMALL"))
        serviceImage.setImage(profilePrepare.icon)

        val etaLabel = v.etaLabel
        val eta = profilePrepare.eta
        // The ETA is shown only when it is present and not hidden. A fee switches it to the
        // labels' ETA-with-fee text.
        if (eta != null && !eta.hidden) {
            val etaText: String = EtaText.build(
                formatters.money(),
                formatters.time(),
                eta.minMinutes,
                eta.maxMinutes
            )
            val fee = eta.fee
            val fullEtaText = if (fee != null) binder.labels().etaWithFee(
                etaText,
                formatters.money().format(fee, false)
            ) else etaText
            etaLabel.setVisible(true)
            etaLabel.setText(fullEtaText)
        } else {
            etaLabel.setVisible(false)
            etaLabel.setText(null)
        }
    }

    /**
     * Shows a triggered message only when the controller has a display attached. Otherwise the
     * message is dropped and no callbacks are created.
     */
    override fun accept(o: Any) {
        val triggered =
            o as TriggeredMessage
        val controller = target as MessagingController
        val display = controller.display
        if (display != null) {
            val message = triggered.message
            val factory = controller.callbacksFactory
            // The callbacks combine the factory's shared services with this message and the
            // trigger that fired it.
            display.displayMessage(
                message, MessageCallbacks(
                    factory.impressions,
                    factory.clock,
                    factory.schedulers,
                    factory.rateLimiter,
                    factory.campaignCache,
                    factory.rateLimit,
                    factory.metrics,
                    message,
                    triggered.trigger
                )
            )
        }
    }

    /**
     * Copies the incoming message according to its type, checking required parts along the way. It
     * then either schedules a background image check or shows the message on the host activity at
     * once. A failed check throws before anything is stored.
     */
    override fun displayMessage(
        message: MessageModel,
        callbacks: DisplayCallbacks
    ) {

        val activity =
            target as HostActivity
        // Each branch rebuilds the model from MessageCopies copies. A null type yields null, which
        // ends in the failure log at the bottom.
        val converted: MessageModel? = when (message.type) {
            MessageType.CARD -> {
                val media =
                    message as CardMessage
                val buttonBuilder =
                    CardMessageBuilder()
                buttonBuilder.body = MessageCopies.copyText(media.body)
                buttonBuilder.title = MessageCopies.copyText(media.title)
                buttonBuilder.primaryAction = MessageCopies.copyAction(media.primaryAction)
                buttonBuilder.secondaryAction = MessageCopies.copyAction(media.secondaryAction)
                buttonBuilder.backgroundColor = MessageCopies.copyColor(media.backgroundColor)
                buttonBuilder.landscapeImage = MessageCopies.copyImage(media.landscapeImage)
                buttonBuilder.portraitImage = MessageCopies.copyImage(media.portraitImage)

                buttonBuilder.build(MessageCopies.copyCampaign(media.campaign), MessageCopies.copyData(media.data))
            }

            MessageType.MODAL -> {
                val modal =
                    message as ModalMessage
                val title = MessageCopies.copyText(modal.title)
                val body = MessageCopies.copyText(modal.body)
                val backgroundColor = MessageCopies.copyColor(modal.backgroundColor)
                val action = MessageCopies.copyAction(modal.action)
                val image = MessageCopies.copyImage(modal.image)
                val campaign = MessageCopies.copyCampaign(modal.campaign)
                val data = MessageCopies.copyData(modal.data)
                // A modal needs a title, an action that is absent or has a button, and a non-empty
                // background colour. Any breach throws IllegalArgumentException out of
                // displayMessage.
                if (title == null) {
                    throw IllegalArgumentException("Modal model must have a title")
                }
                if (action != null && action.button == null) {
                    throw IllegalArgumentException("Modal model action must be null or have a button")
                }
                if (TextUtils.isEmpty(backgroundColor)) {
                    throw IllegalArgumentException("Modal model must have a background color")
                }
                ModalMessage(campaign, title, body, image, action, backgroundColor, data)
            }

            MessageType.IMAGE_ONLY -> {
                val imageOnly =
                    message as ImageOnlyMessage
                val action = MessageCopies.copyAction(imageOnly.action)
                val image = MessageCopies.copyImage(imageOnly.image)
                val campaign = MessageCopies.copyCampaign(imageOnly.campaign)
                val data = MessageCopies.copyData(imageOnly.data)
                // Image-only messages must carry image data, but their action may be null.
                if (image == null) {
                    throw IllegalArgumentException("ImageOnly model must have image data")
                }
                ImageOnlyMessage(campaign, MessageType.IMAGE_ONLY, data).apply {
                    this.image = image
                    this.action = action
                }
            }

            MessageType.BANNER -> {
                val banner =
                    message as BannerMessage
                val title = MessageCopies.copyText(banner.title)
                val body = MessageCopies.copyText(banner.body)
                val action = MessageCopies.copyAction(banner.action)
                val image = MessageCopies.copyImage(banner.image)
                val backgroundColor = MessageCopies.copyColor(banner.backgroundColor)
                val campaign = MessageCopies.copyCampaign(banner.campaign)
                val data = MessageCopies.copyData(banner.data)
                // Banners need a title and a background colour, but unlike modals their action is
                // not checked for a button.
                if (title == null) {
                    throw IllegalArgumentException("Banner model must have a title")
                }
                if (TextUtils.isEmpty(backgroundColor)) {
                    throw IllegalArgumentException("Banner model must have a background color")
                }
                BannerMessage(campaign, title, body, image, action, backgroundColor, data)
            }

            MessageType.UNSUPPORTED -> UnsupportedMessage(
                MessageCopies.copyCampaign(message.campaign),
                MessageType.UNSUPPORTED,
                MessageCopies.copyData(message.data)
            )

            null -> null
        }
        val applicationContext =
            activity.applicationContext
        // converted is null only when the type is null, so every typed message takes this branch.
        if (converted?.type != null) {
            val id =
                System.currentTimeMillis()
            // The message and its callbacks are stored in InAppMessages.pending, keyed by the
            // current time in milliseconds. That key is the id later passed to the worker as
            // input.
            InAppMessages.pending.put(
                id, Pair(
                    converted,
                    callbacks
                )
            )
            // Orientation value 2 is Android's Configuration.ORIENTATION_LANDSCAPE.
            val landscape =
                applicationContext.resources.configuration.orientation == 2
            val externalValue: ImageData? = when (converted.type) {
                MessageType.CARD -> {
                    val imageData =
                        converted as CardMessage
                    val portraitImage = imageData.portraitImage
                    val landscapeImage = imageData.landscapeImage
                    // Prefer the image for the current orientation, else fall back to the other one
                    var chosen = if (landscape) landscapeImage else portraitImage
                    if (chosen != null) {
                        val url = chosen.imageUrl
                        // A null or blank URL counts as no image. For example, in landscape with
                        // an empty landscape URL, the portrait image is used, and that may itself
                        // be null.
                        if (url == null || url.isBlank()) {
                            chosen = if (!landscape) landscapeImage else portraitImage
                        }
                    } else {
                        chosen = if (!landscape) landscapeImage else portraitImage
                    }
                    chosen
                }
                MessageType.IMAGE_ONLY -> (converted as ImageOnlyMessage).image
                MessageType.MODAL -> (converted as ModalMessage).image
                MessageType.BANNER -> (converted as BannerMessage).image
                else -> null
            }
            // With a usable image URL, an ImageChecker work request is enqueued with the message
            // id and URL as input. The method then returns without showing anything.
            if (externalValue != null) {
                val imageUrl =
                    externalValue.imageUrl
                if (imageUrl != null && !imageUrl.isBlank()) {
                    val workScheduler = WorkRuntime.getInstance(applicationContext)
                    val requestBuilder = WorkRequestBuilder(ImageChecker::class.java)
                    val backoffMode = BackoffMode.EXPONENTIAL
                    val unit = TimeUnit.SECONDS
                    requestBuilder.backoffCriteriaSet = true
                    val spec = requestBuilder.workSpec as WorkSpec
                    spec.backoffPolicy = backoffMode
                    // 20 seconds is 20000 ms, inside the 10000–18000000 ms range, so neither
                    // warning fires and coerceIn keeps the value unchanged.
                    val toMillis = unit.toMillis(20L)
                    val tag = WorkSpec.TAG
                    if (toMillis > 18000000L) {
                        WorkLogger.get().warning(tag, "Backoff delay duration exceeds maximum value")
                    }
                    if (toMillis < 10000L) {
                        WorkLogger.get().warning(tag, "Backoff delay duration less than minimum value")
                    }
                    spec.backoffDelayDuration = toMillis.coerceIn(10000L, 18000000L)
                    val inputValues = HashMap<String, Any>()
                    inputValues.put("MESSAGE_KEY", id)
                    inputValues.put("MESSAGE_IMAGE_KEY", imageUrl)
                    val inputData = WorkData(inputValues)
                    WorkData.toByteArray(inputData)
                    (requestBuilder.workSpec as WorkSpec).input = inputData
                    val contentTriggers = LinkedHashSet<Any>()
                    val networkType = NetworkRequirement.CONNECTED
                    // The content trigger set is empty. On API 24 and above it goes through
                    // SetConversions; below that, the shared empty set is used.
                    val triggers =
                        if (Build.VERSION.SDK_INT >= 24) SetConversions.toSet(contentTriggers) else EmptySets.instance
                    // Only a connected network is required as a constraint. The four false flags
                    // and the two -1 values are passed as given.
                    val constraints = WorkConstraints(
                        networkType,
                        false,
                        false,
                        false,
                        false,
                        -1L, -1L,
                        triggers
                    )
                    (requestBuilder.workSpec as WorkSpec).constraints = constraints
                    workScheduler.enqueue(requestBuilder.build())
                    return
                }
            }
            // With no image, or a blank image URL, the message is shown at once through the
            // InAppDisplay registered with the default FirebaseApp, using the stored callbacks.
            InAppMessages.logger.info(
                "Continue displaying in app message: {}",
                converted
            )
            val display = FirebaseApp.getInstance().get(InAppDisplay::class.java) as InAppDisplay
            display.message = converted
            display.callbacks = callbacks
            display.show(activity)
        } else {
            // Reached only when the converted message is null. It logs the failure with that null
            // message and 0.
            InAppMessages.logFailure(
                "Message type is null",
                converted,
                0L
            )
        }
    }


    /**
     * Builds a component for the given dependency container. Case 22 goes through the in-app
     * messaging registrar, and any other case through the display registrar.
     */
    override fun create(registrar: DependencyContainer): Any {
        return when (caseID) {
            22 -> FirebaseInAppMessagingRegistrar.a(target as FirebaseInAppMessagingRegistrar, registrar)
            else -> FirebaseInAppMessagingDisplayRegistrar.a(target as FirebaseInAppMessagingDisplayRegistrar, registrar)
        }
    }

}
