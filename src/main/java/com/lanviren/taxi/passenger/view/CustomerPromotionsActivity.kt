package com.lanviren.taxi.passenger.view

import android.os.Bundle
import app.base.BaseActivity
import app.factory.ComponentHolder
import app.factory.ScreenSupplier
import app.payment.ItemsPresenter
import app.screen.ViewContext
import app.ui.binding.BindingScreenView
import app.ui.binding.ScreenBinding
import com.google.firebase.messaging.q_2
import com.lanviren.taxi.passenger.R
import core.ViewProvider
import dependencies.AppDependencies
import di.ScreenComponent
import navigation.Router

/**
 * The promotions (the main menu's PROMOTIONS item): its presenter is [ItemsPresenter] variant 0,
 * made by [ScreenSupplier] 2; it builds its screen ([ScreenBinding] 1: back, title, subtitle and
 * the list of promotions, coupons and referrals) from this activity's scope and opens each row's
 * screen through the scope's router (this activity starts them). The screen is shown on this
 * activity's views ([BindingScreenView]).
 */
class CustomerPromotionsActivity : BaseActivity() {

	/** The presenter of this screen. */
	lateinit var presenter: ItemsPresenter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_customer_promotions)
		// The one the main menu made for this screen, else this screen's own.
		presenter = takeChildScreen() as? ItemsPresenter
			?: ScreenSupplier(ComponentHolder(this), KIND_PROMOTIONS).get() as ItemsPresenter
		// The presenter reads the shared services of its scope's parent and the scope's router.
		val app = ScreenComponent(null)
		app.viewProvider = ViewProvider { AppDependencies(null, null, null, null, this) }
		val scope = ScreenComponent(app)
		scope.routerSource = q_2(Router(this), null, null, null)
		presenter.inject(scope)
		val viewContext = ViewContext(this)
		presenter.hostView = BindingScreenView(viewContext, presenter.binding as ScreenBinding)
		host(presenter, viewContext)
	}

	override fun onDestroy() {
		// The main menu's launch of the promotions ends when they close.
		if (isFinishing) handlers.ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
		super.onDestroy()
	}

	companion object {
		/** The kind of [ScreenSupplier] that makes the promotions' presenter. */
		const val KIND_PROMOTIONS = 2
	}
}
