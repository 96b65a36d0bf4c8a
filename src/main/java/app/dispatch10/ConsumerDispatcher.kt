/*
 * Bundles many small callbacks into one Consumer. The fixed kind picks a branch of accept, target
 * is cast to that branch's receiver type, and each accepted value is cast to its argument type.
 * Most branches do one of three things. They copy a value into a view model, settings object or
 * holder and publish it on a subject. They build an Rx chain over session updates or an interactor
 * and add the resulting Disposable to the receiver's disposables, so it is released with them. Or
 * they open a screen through a navigator. A target or value of the wrong type fails with a
 * ClassCastException on the first accept.
 */
package app.dispatch10

import app.transition.TransitionAnim
import booking.BookingPresenter
import booking.ResultConsumer
import app.bootstrap.CallbackDispatcher
import app.bootstrap.FlowFunctions
import intents.IntentUtils
import cards.PaymentContext
import app.payment.ActionConsumer
import app.payment.CheckoutEventConsumer
import app.payment.OrderScreen
import app.payment.PaymentPresenter2 as PositionScroller
import app.payment.StateConsumer
import app.payment.StateEventConsumer
import app.payment.WaypointPresenter
import app.payment.WaypointPresenter2
import core.AppContext
import session.FirebaseSession
import core.TripInfoProvider
import countdown.FareCountdownHost
import countdown.FareCountdownViewModel
import app.data.Feed
import countrycode.CountryCodeViewModel
import events.CountryCodeEvent
import events.PhoneCodeEvent
import events.PhoneEvent
import feedback.FeedbackOwner as FeedbackHost
import feedback.OptionHolder
import filters.ItemFilter
import input.InputEvent
import levels.LogLevel
import mainscreen.PassengerMainScreen
import app.mvp.Presenter as ManagerBase
import model.CardRef
import model.PaymentMethod
import app.booking.ui.ProfileEvent
import navigation.ActivityNavigator
import numberformat.MoneyFormat
import numberformat.NumberFormatter
import options.AudioController
import options.ServiceSettings
import app.order.ServiceClass as VehicleClassOption
import orderstate.OrderStateHolder
import passenger.ActivityRouter
import passenger.PassengerListener
import passenger.PassengerNavigator
import passengerphone.PassengerPhoneViewModel
import phone.PhoneInputViewModel
import phoneauth.PhoneNumberViewModel
import phoneauth.TripRequestHandler
import phoneauth.TripRequestViewModel
import app.booking.ui.PlaceEvent
import app.order3.ChildRouter
import app.settings.SettingsHolder as ScreenSettings
import signals.ClickSignal
import state.ServiceTypeState
import subscription.SubscriptionSet
import app.dispatch8.DelayedRunnable
import text.TextHandler
import app.marker.TripScreenHost
import tripstate.TripScreenState
import util.EnumOrdinals
import app.util.FeedGroup
import values.MoneyFormatter
import wallet.PaymentCodeConsumer
import wallet.PaymentCodePredicate
import wallet.PaymentCodePresenter

import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity
import com.lanviren.taxi.passenger.view.PassengerMainActivity
import com.lanviren.taxi.passenger.view.PassengerRateTripActivity
import com.lanviren.taxi.passenger.view.PassengerTripActivity
import com.lanviren.taxi.passenger.view.PassengerTripTotalActivity

import android.app.NotificationManager
import android.service.notification.StatusBarNotification
import android.view.View

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtMaybe
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.Optional
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.LinkedList
import java.util.function.Consumer

import kotlin.jvm.functions.Function0

/**
 * Single [Consumer] implementation that routes each accepted value to the handler selected by [kind],
 * using [target] as the handler's receiver.
 */
class ConsumerDispatcher(val target: Any?, val kind: Int) : Consumer<Any?> {

    /**
     * Any kind outside 0..28 falls through to the else branch, which treats target as a
     * ChildRouter.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val holder = target as TripStateHolder
                val subscription = value as SubscriptionSet
                // Locks the holder so the move between its sets is atomic with respect to other
                // code that synchronizes on the same holder.
                synchronized(holder) {
                    // The || short-circuits, so pending is searched only when the subscription was
                    // not in paused. The subscription goes back into active only if it was found
                    // in one of the two sets and is still in registered; otherwise it is just
                    // dropped from them.
                    if (holder.paused.remove(subscription) || holder.pending.remove(subscription)) {
                        if (holder.registered.contains(subscription)) holder.active.add(subscription)
                    }
                }
            }

            1 -> {
                val text = value as String
                ((target as CallbackDispatcher).data as TextHandler).handle(text)
            }

            2 -> {
                val session = value as FirebaseSession
                val presenter = target as PaymentCodePresenter
                // Waits for the first session update that passes presenter predicate 0, the
                // mapping, the FlowFunctions(20) filter and presenter predicate 1, then hands it
                // to PaymentCodeConsumer. Index 0 makes the Maybe finish after that single item,
                // or empty if updates complete first.
                presenter.disposables.addAll(
                    *arrayOf<Disposable>(
                        ObservableElementAtMaybe(
                            ObservableFilter(
                                ObservableFilter(
                                    ObservableFilter(session.updates, PaymentCodePredicate(presenter, 0))
                                        .map(FlowFunctions(19)), FlowFunctions(20)
                                ), PaymentCodePredicate(presenter, 1)
                            ), 0L
                        ).subscribe(PaymentCodeConsumer(presenter, 1))
                    )
                )
            }

            3 -> {
                // Only the event's value reaches the subject; the event itself is not kept.
                val event = value as InputEvent
                (target as PhoneInputViewModel).codeUpdates.onNext(event.value)
            }

            4 -> {
                // Runs target as a no-argument function whenever a View is accepted.
                val view = value as View
                (target as Function0<Unit>).invoke()
            }

            5 -> {
                val statusBarNotification = value as StatusBarNotification
                val tag = statusBarNotification.tag
                // Cancels by tag and id together, the pair NotificationManager uses to identify a
                // posted notification, so a notification with the same id but another tag stays.
                val id = statusBarNotification.id
                (target as NotificationManager).cancel(tag, id)
            }

            6 -> {
                val pageId = value as Int
                val state = target as ServiceTypeState
                // FROM_BOTTOM only when queue, children and closing are all empty (0+0+0); one
                // queued entry gives a total of 1 and picks RIGHT_TO_LEFT.
                val anim = if ((state.queue as LinkedList<*>).size + (state.children as HashSet<*>).size + (state.closing as HashSet<*>).size == 0) TransitionAnim.FROM_BOTTOM else TransitionAnim.RIGHT_TO_LEFT
                val args = arrayOf(pageId, anim)
                val manager: ManagerBase = state.owner as BookingPresenter
                // Traces the call as ChildManager.show3DSecurePage with the page id and animation
                // before navigating.
                val message = ManagerBase.formatCall("ChildManager", "show3DSecurePage", *args)
                manager.logger.log(LogLevel.TRACE, null, message)
                val navigator = manager.context.navigator as PaymentContext
                (navigator as ActivityNavigator).open(Card3DSecureActivity::class.java, pageId, anim)
            }

            7 -> {
                val country = value as Feed
                val viewModel = target as CountryCodeViewModel
                // Compares by reference, so accepting the same Feed object again posts nothing,
                // while an equal but distinct object still posts SET_PHONE_CODE.
                if (viewModel.selectedCountry !== country) {
                    viewModel.selectedCountry = country
                    viewModel.postEvent(CountryCodeEvent.SET_PHONE_CODE, country)
                }
            }

            8 -> {
                val country = value as Feed
                val viewModel = target as PhoneNumberViewModel
                // Same identity check as kind 7, posting a PhoneEvent instead.
                if (viewModel.selectedCountry !== country) {
                    viewModel.selectedCountry = country
                    viewModel.postEvent(PhoneEvent.SET_PHONE_CODE, country)
                }
            }

            9 -> {
                val session = value as FirebaseSession
                val viewModel = target as TripRequestViewModel
                // Same one-shot chain as kind 2, with TripRequestHandler predicates and
                // ResultConsumer receiving the first matching update.
                viewModel.disposables.addAll(
                    *arrayOf<Disposable>(
                        ObservableElementAtMaybe(
                            ObservableFilter(
                                ObservableFilter(
                                    ObservableFilter(session.updates, TripRequestHandler(viewModel, 0)).map(FlowFunctions(19)),
                                    FlowFunctions(20)
                                ),
                                TripRequestHandler(viewModel, 1)
                            ), 0L
                        ).subscribe(ResultConsumer(viewModel, 2))
                    )
                )
            }

            10 -> {
                val country = value as Feed
                val viewModel = target as PassengerPhoneViewModel
                if (viewModel.selectedCountry !== country) {
                    viewModel.selectedCountry = country
                    viewModel.postEvent(PhoneCodeEvent.SET_PHONE_CODE, country)
                }
            }

            11 -> {
                // A null card is stored as is and clears the holder's card.
                val card = value as CardRef?
                (target as OrderStateHolder).card = card
            }

            // Roles are inverted here: the accepted value is the settings receiver and target is
            // the vehicle class stored under order_vehicle_class.
            12 -> {
                (value as ScreenSettings).putValue(target as VehicleClassOption?, "order_vehicle_class")
            }

            // Same inverted roles as kind 12, storing the payment method under
            // order_payment_method.
            13 -> {
                (value as ScreenSettings).putValue(target as PaymentMethod?, "order_payment_method")
            }

            // Copies a summary of the trip from the provider into settings as named string and
            // number entries, then sets the settings' amount and currency from the cost.
            14 -> {
                val settings = value as ScreenSettings
                val provider = target as TripInfoProvider
                // Distance and duration are null when there is no route; they are written as 0.0
                // further down.
                val distance: Long? = if (provider.details().route != null) provider.details().route.distance else null
                val duration: Long? = if (provider.details().route != null) provider.details().route.duration else null
                settings.putString("schedule type", if (provider.isPreOrder()) "pre-order" else "regular")
                settings.putValue(provider.serviceType(), "service type")
                settings.putString("promo", if (provider.promo() != null) "yes" else "no")
                settings.putValue(if (provider.paymentMethod() != null) provider.paymentMethod().type else null, "final payment method")
                val moneyFormat = MoneyFormat.DEFAULT
                val estimate = provider.details().estimate
                // A missing estimate yields a null price, which is passed on to the formatter
                // unchanged.
                val estimatedPrice = if (estimate == null) null else estimate.price
                settings.putString("estimated cost", moneyFormat.format(estimatedPrice))
                val latestEstimate = provider.details().estimate
                val latestEstimatedPrice = if (latestEstimate == null) null else latestEstimate.price
                settings.putNumber("estimated cost amount", MoneyFormatter.amountOf(latestEstimatedPrice))
                settings.putString("cost", moneyFormat.format(provider.cost()))
                settings.putNumber("cost amount", MoneyFormatter.amountOf(provider.cost()))
                settings.putString("tip", NumberFormatter.DEFAULT.format(provider.tip()))
                // A route distance of 1200 becomes 1200.0, and no route gives 0.0; duration
                // follows the same rule.
                settings.putNumber("mileage", distance?.let { it.toDouble() } ?: 0.0)
                settings.putNumber("duration", duration?.let { it.toDouble() } ?: 0.0)
                settings.amount = MoneyFormatter.amountOf(provider.cost())
                settings.currency = MoneyFormatter.currencyOf(provider.cost())
            }

            15 -> {
                val screen = value as PassengerMainScreen
                // The event payload must be the URL string, and the screen must be the main
                // activity so it can serve as the context for opening it.
                val url = (target as PlaceEvent).payload as String
                val activity = screen as PassengerMainActivity
                IntentUtils.openUrl(activity, url)
            }

            16 -> {
                val remaining = value as Long
                val viewModel = target as FareCountdownViewModel
                // Progress is the elapsed share of 5000: remaining 5000 gives 0.0, 2000 gives 0.6,
                // and 0 gives 1.0 and then finishes the view model.
                remaining.let { longValue ->
                    (viewModel.host as FareCountdownHost).progress.update(FeedGroup(viewModel.itemId, (5000L - longValue).toFloat() / 5000L.toFloat()))
                    if (longValue == 0L) viewModel.finish()
                }
            }

            17 -> {
                val session = value as FirebaseSession
                val scroller = target as PositionScroller
                // Long-lived subscription in which each update passing ItemFilter(16) goes to
                // StateEventConsumer 1 and an error goes to StateEventConsumer 2. The work sits in
                // doOnNext and doOnError, so subscribe takes no arguments.
                scroller.disposables.addAll(
                    *arrayOf<Disposable>(
                        ObservableFilter(session.updates, ItemFilter(16)).doOnNext(StateEventConsumer(scroller, 1))
                            .doOnError(StateEventConsumer(scroller, 2)).subscribe()
                    )
                )
            }

            18 -> {
                val runnable = value as Runnable
                val screen = target as OrderScreen
                // Stores the runnable before subscribing. On completion DelayedRunnable(10) gets
                // the screen and the runnable, and each emitted item goes to
                // CheckoutEventConsumer(15).
                screen.pendingAction = runnable
                screen.disposables.addAll(
                    *arrayOf<Disposable>(
                        screen.interactor.observe().doOnComplete(DelayedRunnable(10, screen, runnable)).subscribe(CheckoutEventConsumer(screen, 15))
                    )
                )
            }

            // The subject keeps this Boolean as its latest value and replays it to later
            // subscribers.
            19 -> {
                (target as BehaviorSubject<Any?>).onNext(value as Boolean)
            }

            20 -> {
                val runnable = value as Runnable
                val presenter = target as WaypointPresenter
                // Same pattern as kind 18, with DelayedRunnable(11) on completion and
                // ActionConsumer(0) for emitted items.
                presenter.pendingAction = runnable
                presenter.disposables.addAll(
                    *arrayOf<Disposable>(
                        presenter.interactor.observe().doOnComplete(DelayedRunnable(11, presenter, runnable)).subscribe(ActionConsumer(presenter, 0))
                    )
                )
            }

            21 -> {
                val runnable = value as Runnable
                val presenter = target as WaypointPresenter2
                // Same pattern as kind 18, with DelayedRunnable(12) on completion and
                // StateConsumer(2) for emitted items.
                presenter.pendingAction = runnable
                presenter.disposables.addAll(
                    *arrayOf<Disposable>(
                        presenter.interactor.observe().doOnComplete(DelayedRunnable(12, presenter, runnable)).subscribe(StateConsumer(presenter, 2))
                    )
                )
            }

            22 -> {
                val settings = target as ServiceSettings
                val selected = value
                // Saves before publishing, so a subscriber reacting to updates already finds the
                // value stored. A null selection is published as an empty Optional.
                settings.storage.save(selected)
                settings.updates.onNext(Optional.ofNullable(selected))
            }

            23 -> {
                val s = value as String
                val controller = target as AudioController
                // Same save-then-publish order as kind 22, for a String.
                controller.storage.save(s)
                controller.updates.onNext(Optional.ofNullable(s))
            }

            24 -> {
                val holder = target as OptionHolder<Any?>
                // Same save-then-publish order as kind 22, for a value of any type.
                holder.storage.save(value)
                holder.updates.onNext(Optional.ofNullable(value))
            }

            25 -> {
                val view = value as View
                val callback = (target as TripScreenHost).clickCallback
                // Without a click callback the view is ignored; otherwise a ClickSignal is pushed
                // to the callback owner's clicks subject.
                if (callback != null) {
                    (callback.owner as FeedbackHost).clicks.onNext(ClickSignal)
                }
            }

            26 -> {
                val id = value as Int
                val state = target as TripScreenState
                // Sets the animation only when none is set, so an earlier choice is kept.
                if (state.enterAnim == null) state.enterAnim = TransitionAnim.RIGHT_TO_LEFT
                // The stage ordinal picks the screen: 1 opens the trip, 2 the trip total and 3 the
                // rating screen. Any other ordinal, 0 included, opens nothing.
                val stage = EnumOrdinals.ordinalOf(state.stage)
                val manager = state.manager
                when (stage) {
                    1 -> {
                        ((manager.context.navigator as AppContext) as PassengerNavigator).open(PassengerTripActivity::class.java, id, state.enterAnim)
                    }

                    2 -> {
                        ((manager.context.navigator as AppContext) as PassengerNavigator).open(PassengerTripTotalActivity::class.java, id, state.enterAnim)
                    }

                    3 -> {
                        ((manager.context.navigator as AppContext) as PassengerNavigator).open(PassengerRateTripActivity::class.java, id, state.enterAnim)
                    }
                }
            }

            27 -> {
                val listener = value as PassengerListener
                val host = target as FeedbackHost
                (host.listeners as LinkedHashSet<Any?>).add(listener)
                // The set keeps insertion order and ignores a duplicate listener, yet a new or
                // repeated listener is still sent the current value right away when that value is
                // non-null.
                host.currentValue?.let { listener.onValue(it) }
            }

            28 -> {
                val event = value as ProfileEvent
                target as ActivityRouter
            }

            else -> {
                val id = value as Int
                val router = target as ChildRouter
                // Opens the child with the accepted id through the router manager's navigator.
                router.showChild(id, router.manager.context.navigator as AppContext)
            }
        }
    }
}
