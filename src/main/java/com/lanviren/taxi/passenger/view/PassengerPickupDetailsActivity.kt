package com.lanviren.taxi.passenger.view

import app.passenger.ui.PickupDetailsSupplier
import android.os.Bundle
import app.base.BaseActivity
import app.dagger.AppComponent
import app.data.DataModule
import app.factory.ScreenOpener
import app.instance.AppInstance
import app.localization.LocalizedStrings
import app.modules.BatteryOptimizationCheck
import app.modules.ModuleSource
import app.parent.LocalizationFactory
import app.payment.ScreenPresenter
import app.screen.ViewContext
import app.ui.binding.BindingScreenView
import app.ui.binding.ScreenBinding
import com.google.firebase.messaging.q_2
import pickupdetails.PickupDetailsHost
import base.BaseScreenActivity
import helper.ActivityHelper

/**
 * The pickup details of an order (the contact name and the comment for the driver). Its presenter
 * is [ScreenPresenter] kind 2 over the order's stream, made by app.factory.ProviderSupplier 0 for
 * the screen that opens this one and taken here from [ScreenOpener] under this activity's request
 * code; it is injected from a screen graph of the app graph and its screen is [ScreenBinding] 6 on
 * this activity's views. Saving puts the name and comment into the order stream.
 */
class PassengerPickupDetailsActivity :
	BaseScreenActivity(),
	PickupDetailsHost {

	/**
	 * NONE skips lazy's locking, so these may only be read on the main thread. The screen's view
	 * states read them by these names: secondaryInput is the entrance input, primaryInput the
	 * note input and confirmButton the done button.
	 */
	@JvmField val secondaryInput = lazy(LazyThreadSafetyMode.NONE, PickupDetailsSupplier(this, 1))
	@JvmField val primaryInput = lazy(LazyThreadSafetyMode.NONE, PickupDetailsSupplier(this, 0))
	@JvmField val confirmButton = lazy(LazyThreadSafetyMode.NONE, PickupDetailsSupplier(this, 2))

	/** The presenter of this screen. */
	lateinit var presenter: ScreenPresenter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Unlike most screens, this one goes on with layout even when the activity is already
		// finishing.
		ActivityHelper.setLayoutNoToolbar(this, 2131558622)
		// The presenter waits under the request code the opener started this screen with (the ride
		// order screen launches it as its child); opened without one there is no order to edit,
		// and the screen closes.
		val waiting = takeChildScreen() as? ScreenPresenter
		if (waiting == null) {
			finish()
			return
		}
		presenter = waiting
		// The screen's graph is a child of the app graph (the presenter reads its parent's shared
		// services).
		presenter.inject(screenGraph())
		val viewContext = ViewContext(this)
		presenter.hostView = BindingScreenView(viewContext, presenter.controller as ScreenBinding)
		host(presenter, viewContext)
	}

	override fun onDestroy() {
		if (isFinishing) handlers.ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
		super.onDestroy()
	}
}
