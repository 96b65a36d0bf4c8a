package com.lanviren.taxi.passenger.view

import android.os.Bundle
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import app.base.BaseActivity
import app.booking.ui.CostRange
import app.booking.ui.CouponsCommand
import app.events.NoticeAction
import app.events.NoticeEvent
import app.message.ViewMessage
import app.navigation.Navigator
import app.navigation.NavigatorAction
import app.navigation.Route
import app.passenger.ui.CustomerCouponsViewProvider
import app.api.CouponRequest
import app.factory.AppInfoFunction
import app.factory.CardRepository
import app.factory.PassengerRouteConsumer
import app.factory.ScreenSupplier
import app.payment.OrderListPresenter
import app.payment.SideMenuTask
import app.payment.TripSummaryPresenter
import app.screen.ViewContext
import app.statesource.StateSource
import app.view.ScreenView
import com.google.firebase.messaging.q_2
import com.lanviren.taxi.android.application.PassengerApplication
import com.lanviren.taxi.passenger.R
import coupons.Coupon
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import di.ScreenComponent
import lists.AdapterListView
import model.CardRef
import strings.AppStrings
import uievents.OrderListEvent
import uievents.OrderListEventType

/**
 * The passenger's coupons screen: the list of coupons and the promo code entry. Its parts are
 * built by CustomerCouponsViewProvider on first use (after onCreate has set the layout), on the
 * main thread.
 * The promotions' COUPON row (app.payment.ItemsPresenter variant 0, navigation.RouterAction 23)
 * launches its presenter, [SideMenuTask] kind 0 (the notice; app.factory.ScreenSupplier 9): this
 * screen takes it and shows it, its scope giving the presenter this screen's view, the coupons it
 * follows (the passenger's, from the backend) and a navigator that opens its next screen from here. The presenter's SHOW_COUPONS fills
 * the list (with the "no coupons" notice when it is empty); back is the notice's EXIT and the
 * add-promo button its NAVIGATE, which opens the promo code entry: the code entered there is added
 * to the passenger's coupons, and the list shows them. Opened for an order (the trip's coupon change, dialogs.OrderDialogSpec
 * 10), it takes [OrderListPresenter]'s order mode (app.factory.ControllerSupplier 10), injected from
 * this screen's graph: its coupons (the passenger's, from the backend) fill the list with the
 * order's coupon marked, a tapped coupon is added to the order, the add-promo button opens the
 * promo code entry (the presenter's OPEN_FOR_RESULT) and back closes the screen.
 */
class CustomerCouponsActivity : BaseActivity() {
    val couponsList = lazy(LazyThreadSafetyMode.NONE, CustomerCouponsViewProvider(this, 0))
    val codeInput = lazy(LazyThreadSafetyMode.NONE, CustomerCouponsViewProvider(this, 1))
    val codeContainer = lazy(LazyThreadSafetyMode.NONE, CustomerCouponsViewProvider(this, 2))
    val addPromoButton = lazy(LazyThreadSafetyMode.NONE, CustomerCouponsViewProvider(this, 3))
    val addPromoText = lazy(LazyThreadSafetyMode.NONE, CustomerCouponsViewProvider(this, 4))

    /** The presenter of this screen, when the promotions launched it. */
    var presenter: SideMenuTask? = null

    /** The presenter of this screen, when it was opened for an order. */
    var orderPresenter: OrderListPresenter? = null

    /** The view of [orderPresenter]: the coupon rows' taps reach the presenter through it. */
    private var orderView: NoticeView? = null

    /** The order's coupon (its id), marked in the list; null for none. */
    var selected: CardRef? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_coupons)
        // The toolbar's back is the screen's back.
        findViewById<android.view.View>(R.id.screen_backButton).setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        val screen = takeChildScreen()
        if (screen is OrderListPresenter) {
            showOrder(screen)
            return
        }
        val notice = screen as? SideMenuTask ?: return
        presenter = notice
        val viewContext = ViewContext(this)
        val view = NoticeView(viewContext)
        val scope = ScreenComponent(null)
        scope.mainViewModel = view
        // The passenger's coupons, as the backend keeps them (the application's coupon repository).
        scope.stateSource = StateSource { (application as PassengerApplication).coupons.observe().map<Any> { it } }
        scope.navigatorProvider = q_2(Navigator { route -> open(route) }, null, null, null)
        notice.inject(scope)
        host(notice, viewContext)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = view.emit(NoticeEvent(NoticeAction.EXIT, null))
        })
        findViewById<android.view.View>(R.id.customerCouponsActivity_addNewPromoCode).setOnClickListener {
            view.emit(NoticeEvent(NoticeAction.NAVIGATE, null))
        }
    }

    /** Shows the order's coupons presenter on this screen's views; its events are [OrderListEvent]s. */
    private fun showOrder(order: OrderListPresenter) {
        orderPresenter = order
        order.inject(screenGraph(q_2(CardRepository(this), null, null, null)))
        val view = NoticeView(ViewContext(this))
        orderView = view
        order.hostView = view
        host(order)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = view.emit(OrderListEvent(OrderListEventType.CLOSE, null))
        })
        findViewById<android.view.View>(R.id.customerCouponsActivity_addNewPromoCode).setOnClickListener {
            view.emit(OrderListEvent(OrderListEventType.OPEN_FOR_RESULT, null))
        }
    }

    /** A coupon row was tapped: the order's presenter adds it to the order. */
    fun pick(coupon: Coupon) {
        orderView?.emit(OrderListEvent(OrderListEventType.SELECT_ORDER, coupon.id))
    }

    /** The promo code entries opened from here, until the screen ends. */
    private val codeEntries = CompositeDisposable()

    /**
     * Starts the screen the notice leads to: the promo code entry, on the presenter it answers with
     * (a [TripSummaryPresenter], app.factory.ScreenSupplier 15, as the order's coupons open it with
     * 17; app.factory.PassengerRouteConsumer 18 starts it). The code it answers with
     * (app.api.CouponRequest, as AppInfoFunction 17 reads it) is added to the passenger's coupons on
     * the backend (the application's coupon repository), which the notice's list follows; a code
     * the backend refuses adds nothing.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(route: Any?) {
        if ((route as? Route)?.screen == NavigatorAction.NOTICE_TARGET) {
            val repo = CardRepository(this)
            val coupons = (application as PassengerApplication).coupons
            codeEntries.add(repo.navigator.openForResult(presenter, ScreenSupplier(repo, 15), PassengerRouteConsumer(repo, 18))
                .mapOptional(AppInfoFunction(17) as Function<Any, Optional<Any>>)
                .flatMapCompletable { coupons.addCode(it as CouponRequest) }
                .subscribe({}, { logger.warning("The promo code was not added: %s", it) }))
        }
    }

    override fun onDestroy() {
        codeEntries.dispose()
        // The promotions' launch of this screen ends when it closes.
        if (isFinishing && presenter != null) handlers.ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }

    /**
     * The presenter's view: the coupons it shows, on this screen's list and text (the order's coupon
     * marked); while a coupon is being added, the add-promo button is off.
     */
    private inner class NoticeView(context: ViewContext) : ScreenView(context, null, null, null, null) {
        override fun onMessage(message: ViewMessage) {
            if (message.type == CouponsCommand.SHOW_COUPON_ADDING) {
                findViewById<android.view.View>(R.id.customerCouponsActivity_addNewPromoCode).isEnabled = message.payload != true
                return
            }
            if (message.type != CouponsCommand.SHOW_COUPONS) return
            selected = (message.payload as CostRange).to
            val coupons = (message.payload as CostRange).items
            val adapter = (couponsList.value as AdapterListView).recyclerView.adapter as AdapterListView.HolderAdapter
            adapter.items.clear()
            adapter.items.addAll(coupons)
            adapter.notifyDataSetChanged()
            findViewById<TextView>(R.id.customerCouponsActivity_addNewPromoText).text =
                if (coupons.isEmpty()) AppStrings(this@CustomerCouponsActivity).noCouponsText() else ""
        }
    }
}
