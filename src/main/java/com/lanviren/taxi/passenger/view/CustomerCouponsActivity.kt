package com.lanviren.taxi.passenger.view

import android.content.Intent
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
import app.payment.SideMenuTask
import app.screen.ViewContext
import app.statesource.StateSource
import app.view.ScreenView
import com.google.firebase.messaging.q_2
import com.lanviren.taxi.passenger.R
import di.ScreenComponent
import io.reactivex.rxjava3.core.Observable
import lists.AdapterListView
import strings.AppStrings

/**
 * The passenger's coupons screen: the list of coupons and the promo code entry. Its parts are
 * built by CustomerCouponsViewProvider on first use (after onCreate has set the layout), on the
 * main thread.
 * The promotions' COUPON row (app.payment.ItemsPresenter variant 0, navigation.RouterAction 23)
 * launches its presenter, [SideMenuTask] kind 0 (the notice; app.factory.ScreenSupplier 9): this
 * screen takes it and shows it, its scope giving the presenter this screen's view, the coupons it
 * follows and a navigator that opens its next screen from here. The presenter's SHOW_COUPONS fills
 * the list (with the "no coupons" notice when it is empty); back is the notice's EXIT and the
 * add-promo button its NAVIGATE. Opened for another presenter (the trip's coupon change), it
 * shows its views only.
 */
class CustomerCouponsActivity : BaseActivity() {
    val couponsList = lazy(LazyThreadSafetyMode.NONE, CustomerCouponsViewProvider(this, 0))
    val codeInput = lazy(LazyThreadSafetyMode.NONE, CustomerCouponsViewProvider(this, 1))
    val codeContainer = lazy(LazyThreadSafetyMode.NONE, CustomerCouponsViewProvider(this, 2))
    val addPromoButton = lazy(LazyThreadSafetyMode.NONE, CustomerCouponsViewProvider(this, 3))
    val addPromoText = lazy(LazyThreadSafetyMode.NONE, CustomerCouponsViewProvider(this, 4))

    /** The presenter of this screen, when the promotions launched it. */
    var presenter: SideMenuTask? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_coupons)
        val notice = takeChildScreen() as? SideMenuTask ?: return
        presenter = notice
        val viewContext = ViewContext(this)
        val view = NoticeView(viewContext)
        val scope = ScreenComponent(null)
        scope.mainViewModel = view
        // The passenger's coupons: none are kept on the device.
        scope.stateSource = StateSource { Observable.just(emptyList<Any>()) }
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

    /** Starts the screen the notice leads to: the promo code entry. */
    private fun open(route: Any?) {
        if ((route as? Route)?.screen == NavigatorAction.NOTICE_TARGET) {
            startActivity(Intent(this, PassengerAddPromoActivity::class.java))
        }
    }

    override fun onDestroy() {
        // The promotions' launch of this screen ends when it closes.
        if (isFinishing && presenter != null) handlers.ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }

    /** The notice's view: the coupons the presenter shows, on this screen's list and text. */
    private inner class NoticeView(context: ViewContext) : ScreenView(context, null, null, null, null) {
        override fun onMessage(message: ViewMessage) {
            if (message.type != CouponsCommand.SHOW_COUPONS) return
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
