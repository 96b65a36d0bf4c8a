package com.lanviren.taxi.passenger.view

import app.passenger.ui.PickupDetailsSupplier
import android.os.Bundle
import pickupdetails.PickupDetailsHost
import base.BaseScreenActivity
import helper.ActivityHelper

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

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Unlike most screens, this one goes on with layout even when the activity is already
		// finishing.
		ActivityHelper.setLayoutNoToolbar(this, 2131558622)
	}
}
