package com.lanviren.taxi.passenger.view

import app.passenger.ui.PickupTimeSupplier
import android.os.Bundle
import pickuptime.PickupTimeHost
import base.BaseSheetActivity
import helper.ActivityHelper

class PassengerPickupTimeActivity :
	BaseSheetActivity(),
	PickupTimeHost {

	/**
	 * NONE skips lazy's locking, so each view must be read on the main thread only.
	 */
	private val cancelView by lazy(LazyThreadSafetyMode.NONE, PickupTimeSupplier(this, 2))
	private val minuteView by lazy(LazyThreadSafetyMode.NONE, PickupTimeSupplier(this, 4))
	private val dateView by lazy(LazyThreadSafetyMode.NONE, PickupTimeSupplier(this, 5))
	private val confirmView by lazy(LazyThreadSafetyMode.NONE, PickupTimeSupplier(this, 1))
	private val hourView by lazy(LazyThreadSafetyMode.NONE, PickupTimeSupplier(this, 3))
	private val timeView by lazy(LazyThreadSafetyMode.NONE, PickupTimeSupplier(this, 0))

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (isFinishing) return
		ActivityHelper.setLayoutAlt(this, 2131558643)
		// Both the content view and the second view are registered with the sheet base class,
		// which handles sheet behaviour for them.
		bindSheetView(2131361965)
		bindSheetView(2131362475)
	}
}
