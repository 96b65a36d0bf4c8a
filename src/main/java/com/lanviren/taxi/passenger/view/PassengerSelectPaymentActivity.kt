package com.lanviren.taxi.passenger.view

import app.passenger.ui.PassengerSelectPaymentViewFactory
import android.os.Bundle
import android.view.View
import app.dagger.AppComponent
import app.data.DataModule
import app.factory.CardRepository
import app.inject.Provider
import app.instance.AppInstance
import app.localization.LocalizedStrings
import app.modules.BatteryOptimizationCheck
import app.modules.ModuleSource
import app.parent.LocalizationDependencies
import app.parent.LocalizationFactory
import app.payment.ui.CardPaymentPresenter
import app.payment.ui.PaymentMethodPresenter
import app.payment.ui.PaymentMethodsView
import app.screen.ViewContext
import app.stores.AnalyticsLogger
import com.google.firebase.messaging.q_2
import com.lanviren.taxi.passenger.R
import handlers.ChildLauncher
import lists.SimpleRecyclerListView
import selectpayment.PaymentHost
import base.BaseSheetActivity
import helper.ActivityHelper
import widgets.ButtonViewHolder

/**
 * The payment type of an order. Its presenter is the [PaymentMethodPresenter] that the order
 * summary launched for this screen (made by app.factory.ProviderSupplier 1 on the order, started
 * by app.factory.WalletStep 15 under a request code); it is injected from a screen graph of the app
 * graph and shown on this activity's views by [PaymentMethodsView] (the methods allowed for the
 * order's vehicle, the new-card button, the progress).
 *
 * It also shows the [CardPaymentPresenter] that the post-trip payment launched for its trip's order
 * (app.factory.ControllerSupplier 4, started by app.factory.WalletStep 27) on the same views; once
 * it closes, the presenter is its answer (the opener reads the chosen payment from it).
 */
class PassengerSelectPaymentActivity :
	BaseSheetActivity(),
	PaymentHost {

	/**
	 * These lazies are unsynchronized, so all access must stay on the main thread.
	 */
	private val methodView by lazy(LazyThreadSafetyMode.NONE, PassengerSelectPaymentViewFactory(this, 0))
	private val cardView by lazy(LazyThreadSafetyMode.NONE, PassengerSelectPaymentViewFactory(this, 1))
	private val actionView by lazy(LazyThreadSafetyMode.NONE, PassengerSelectPaymentViewFactory(this, 2))

	/** The presenter of this screen. */
	lateinit var presenter: PaymentMethodPresenter

	/** The presenter of this screen when it shows the payment of a trip's order, else null. */
	var cardPresenter: CardPaymentPresenter? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		ActivityHelper.setLayoutAlt(this, 2131558626)
		// Both the content view and the second view are registered as parts of the sheet.
		bindSheetView(2131362702)
		bindSheetView(2131362703)
		// The presenter was made by the screen that opened this one; without one there is no order.
		val screen = takeChildScreen()
		if (screen !is PaymentMethodPresenter && screen !is CardPaymentPresenter) {
			finish()
			return
		}
		if (screen is PaymentMethodPresenter) presenter = screen
		if (screen is CardPaymentPresenter) cardPresenter = screen
		val shown = screen as app.handlers.BasePresenter
		// The screen's graph is a child of the app graph; its module's main binding is the
		// repository that opens the add-card screen from this one. Of this screen's dependencies
		// the trip tips store reads the analytics logger and the required one (the app graph).
		val app = AppComponent(BatteryOptimizationCheck(), ModuleSource(), AppInstance(applicationContext))
		val dependencies = LocalizationDependencies(null, null, Provider { app }, Provider { AnalyticsLogger() },
			null, null, null, null, null, null, null)
		shown.inject(AppComponent(DataModule(), LocalizedStrings(0), LocalizationFactory(), app, null, dependencies,
			q_2(CardRepository(this), null, null, null)))
		val viewContext = ViewContext(this)
		shown.hostView = PaymentMethodsView(viewContext, window.decorView, actionView as SimpleRecyclerListView,
			cardView as ButtonViewHolder, findViewById<View>(R.id.selectPayment_progress))
		host(shown, viewContext)
	}

	override fun onDestroy() {
		// The launch of the screen (the order summary's) ends with the presenter once it closes.
		if (isFinishing) ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
		// The post-trip payment reads the chosen payment from the presenter.
		cardPresenter?.let { if (isFinishing) app.factory.ScreenOpener.deliver(intent.getIntExtra(EXTRA_REQUEST_CODE, 0), it) }
		super.onDestroy()
	}
}
